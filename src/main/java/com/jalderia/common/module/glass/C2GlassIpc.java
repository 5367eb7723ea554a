/*
 * Binds one player window to a camera channel and reacts to taps on it. bindGlass fills the name,
 * edit checkbox and selection from the WindowItem and the owning JVMultiPlayActivity, then
 * connects the channel's BasePlayHelper and starts drawing with JniUtil.show when the surface is
 * ready. A surface created later is handled by surfaceCreated, which draws the same glass number.
 * A tap posts an EventBus MsgEvent: in edit mode tag 17 toggles the item's check, otherwise tag 1
 * carries a JSON description of the channel.
 */
package com.jalderia.common.module.glass;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.common.base.event.MsgEvent;
import com.jalderia.common.module.R;
import com.jalderia.common.module.live.GlassData;
import com.jalderia.common.module.live.PlayChannel;
import com.jalderia.common.module.live.WindowItem;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jalderia.common.module.mvp.ui.fragment.WindowFragment;
import com.jalderia.common.module.util.BasePlayHelper;
import com.jalderia.common.module.util.JniUtil;
import com.jalderia.common.view.live.BaseGlass;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A window that plays a camera channel: name, state (connecting, playing, offline) and the picture
 * surface. A tap selects it (EventBus tag 1); in edit mode it ticks it (tag 17).
 */
public class C2GlassIpc extends BaseGlass implements SurfaceHolder.Callback {
    public final WindowFragment fragment;
    public final View root;
    public final SurfaceView surface;
    public final TextView nameText;
    public final TextView stateText;
    public final CheckBox checkBox;
    public final int mode;
    public boolean enabled;
    public boolean selected;
    /**
     * Null until bindGlass runs; onGlassClick and surfaceCreated do nothing while it is null.
     */
    public WindowItem item;

    public C2GlassIpc(WindowFragment fragment, View view, GlassData.Size size, int mode, boolean enabled, boolean selected) {
        super(view);
        this.fragment = fragment;
        this.root = view;
        this.mode = mode;
        this.enabled = enabled;
        this.selected = selected;
        this.surface = view.findViewById(R.id.sv_glass);
        this.nameText = view.findViewById(R.id.tv_glass_name);
        this.stateText = view.findViewById(R.id.tv_glass_state);
        this.checkBox = view.findViewById(R.id.cb_glass);
        // Registers this window as the holder's callback, so surfaceCreated can start drawing if
        // the surface appears after bindGlass.
        surface.getHolder().addCallback(this);
        // Sets the layout params' width and height before the first layout pass, so the window
        // appears at its grid size.
        changeGlassSize(size);
        view.setOnClickListener(v -> onGlassClick());
    }

    @Override
    public void changeGlassSize(GlassData.Size size) {
        root.getLayoutParams().width = size.width;
        root.getLayoutParams().height = size.height;
    }

    /**
     * Must run after the fragment's play activity exists, because the edit mode and the selected
     * glass number are read from it.
     */
    public void bindGlass(GlassData data) {
        item = data.getItem();
        PlayChannel channel = item.getChannel();
        JVMultiPlayActivity activity = fragment.getPlayActivity();
        nameText.setText(channel.getNickName());
        checkBox.setVisibility(activity.mEditMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isChecked());
        // Marks the window as selected only when its glass number equals the activity's selected
        // glass number.
        root.setSelected(item.getGlassNo() == activity.getSelectedGlassNo());
        // An online status other than 1 shows the offline text and stops here, so an offline
        // channel gets no helper, no connect and no drawing.
        if (channel.getOnlineStatus() != 1) {
            stateText.setText("设备离线");
            return;
        }
        // The helper is stored on the WindowItem, so rebinding the same item reuses one connection
        // instead of opening another.
        BasePlayHelper helper = (BasePlayHelper) item.getPlayHelper();
        if (helper == null) {
            helper = new BasePlayHelper(item);
            item.setPlayHelper(helper);
        }
        // Only connects while not yet connected, so repeated binds do not reconnect.
        if (!helper.isConnected()) {
            stateText.setText("连接中…");
            helper.connect();
        }
        SurfaceHolder holder = surface.getHolder();
        // Draws right away only if the surface already exists and is valid; otherwise
        // surfaceCreated starts it later.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            JniUtil.show(item.getGlassNo(), holder);
        }
        // Overwrites the text set above: it shows playing once the helper reports its I-frame is
        // ready, and connecting until then.
        stateText.setText(helper.isIFrameOk() ? "播放中" : "连接中…");
    }

    public void onGlassClick() {
        if (item == null) {
            return;
        }
        JVMultiPlayActivity activity = fragment.getPlayActivity();
        MsgEvent event = new MsgEvent();
        // In edit mode a tap flips the item's check and mirrors it on the checkbox; no channel
        // data is sent with tag 17.
        if (activity.mEditMode) {
            item.setChecked(!item.isChecked());
            checkBox.setChecked(item.isChecked());
            event.setMsgTag(17);
        } else {
            JSONObject o = new JSONObject();
            try {
                o.put("glassNo", item.getGlassNo());
                // An empty device number is sent when the channel has no device, so the JSON
                // always has all four keys.
                o.put("deviceNo", item.getChannel().getDevice() == null ? "" : item.getChannel().getDevice().getSn());
                o.put("channelNo", item.getChannel().getChannelId());
                o.put("deviceType", item.getChannel().getConnectType());
            } catch (JSONException e) {
                // Turns the checked JSON exception into an unchecked one, so a failed put stops
                // the click instead of posting an incomplete event.
                throw new IllegalStateException(e);
            }
            event.setMsgTag(1);
            event.setAttachment(o.toString());
        }
        EventBus.getDefault().post(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Redraws on every new surface, for example after the window returns from the background,
        // as long as a channel is bound.
        if (item != null) {
            JniUtil.show(item.getGlassNo(), holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

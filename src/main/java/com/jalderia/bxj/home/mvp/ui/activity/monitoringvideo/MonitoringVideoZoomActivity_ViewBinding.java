/*
 * Connects the activity to its layout. The constructor looks up each view by id, checks its type,
 * stores it in the activity's field, and sends clicks on six of those views to the activity's
 * single onClick. ButterKnife.bind in the activity creates this object and returns it as the
 * Unbinder kept there. unbind then nulls every view field and detaches the click listeners.
 * Lookups use the required-find helpers, so a missing view or a wrong type fails when binding
 * instead of leaving a null field.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class MonitoringVideoZoomActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    public MonitoringVideoZoomActivity target;
    /**
     * The six clickable views are kept here so that unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    public View ivPlayVideoView;
    public View ivSmallPlayView;
    public View ivVolumeView;
    public View ivBlowZoomView;
    public View rlPalyLayoutView;
    public View flPalyLayoutView;

    @UiThread
    public MonitoringVideoZoomActivity_ViewBinding(final MonitoringVideoZoomActivity target, View source) {
        this.target = target;

        View view;
        // Views without click handling are found and cast in one step; clickable ones are found
        // first and then cast, so the same View can also receive a listener.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
        target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_play_video, "field 'ivPlayVideo' and method 'onClick'");
        target.ivPlayVideo = Utils.castView(view, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
        ivPlayVideoView = view;
        // Each listener forwards to the activity's one onClick, which tells the buttons apart by
        // view id; the debouncing listener filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_small_play, "field 'ivSmallPlay' and method 'onClick'");
        target.ivSmallPlay = Utils.castView(view, R.id.iv_small_play, "field 'ivSmallPlay'", ImageView.class);
        ivSmallPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onClick'");
        target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
        ivVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_blow_zoom, "field 'ivBlowZoom' and method 'onClick'");
        target.ivBlowZoom = Utils.castView(view, R.id.iv_blow_zoom, "field 'ivBlowZoom'", ImageView.class);
        ivBlowZoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlPlayBootomWidget = Utils.findRequiredViewAsType(source, R.id.rl_play_bootom_widget, "field 'rlPlayBootomWidget'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_paly_layout, "field 'rlPalyLayout' and method 'onClick'");
        target.rlPalyLayout = Utils.castView(view, R.id.rl_paly_layout, "field 'rlPalyLayout'", RelativeLayout.class);
        rlPalyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPlayHintName = Utils.findRequiredViewAsType(source, R.id.tv_play_hint_name, "field 'tvPlayHintName'", TextView.class);
        target.flPlayBootomWidget = Utils.findRequiredViewAsType(source, R.id.fl_play_bootom_widget, "field 'flPlayBootomWidget'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_paly_layout, "field 'flPalyLayout' and method 'onClick'");
        target.flPalyLayout = Utils.castView(view, R.id.fl_paly_layout, "field 'flPalyLayout'", FrameLayout.class);
        flPalyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flPlayVideo = Utils.findRequiredViewAsType(source, R.id.fl_play_video, "field 'flPlayVideo'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitoringVideoZoomActivity target = this.target;
        // Calling unbind a second time throws; the activity calls it only once, in onDestroy.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is copied into a local first, so its fields can still be nulled after the
        // binding is marked released.
        this.target = null;

        target.mVideoView = null;
        target.LoadingView = null;
        target.ivPlayVideo = null;
        target.ivSmallPlay = null;
        target.ivVolume = null;
        target.ivBlowZoom = null;
        target.rlPlayBootomWidget = null;
        target.rlPalyLayout = null;
        target.tvPlayHintName = null;
        target.flPlayBootomWidget = null;
        target.flPalyLayout = null;
        target.flPlayVideo = null;

        // Listeners are removed through the views stored here, because the activity's fields are
        // already null at this point.
        ivPlayVideoView.setOnClickListener(null);
        ivPlayVideoView = null;
        ivSmallPlayView.setOnClickListener(null);
        ivSmallPlayView = null;
        ivVolumeView.setOnClickListener(null);
        ivVolumeView = null;
        ivBlowZoomView.setOnClickListener(null);
        ivBlowZoomView = null;
        rlPalyLayoutView.setOnClickListener(null);
        rlPalyLayoutView = null;
        flPalyLayoutView.setOnClickListener(null);
        flPalyLayoutView = null;
    }
}

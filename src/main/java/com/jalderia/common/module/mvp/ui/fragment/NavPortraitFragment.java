/*
 * Drives the portrait control strip under a live video window: top buttons for audio, stream
 * quality, multi-screen layout and fullscreen, a four-column grid of function items, a talk panel,
 * and a PTZ panel with a draggable knob and press-and-hold buttons. Most taps are not handled
 * here. The buttons get the host activity as click listener, and grid taps are given a button's
 * view id before being passed to activity.onClick. State comes in three ways: the bundle from
 * newInstance and refreshState (span counts and selected glass number), EventBus messages that
 * change single controls, and setSelectedItem or setLocked calls that rebuild or redraw the grid.
 * Item position in functionItems is the contract shared by the click switch, updateFunctionItems
 * and the event handler, and it differs between GB and non-GB devices. PTZ moves go through
 * activity.sendPtzCommand, and ptzDirection remembers the last direction so a drag sends a command
 * only when the direction changes.
 */
package com.jalderia.common.module.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.base.constance.live.DevGBType;
import com.jalderia.common.base.event.MsgEvent;
import com.jalderia.common.module.R;
import com.jalderia.common.resources.view.live.VerticalSeekBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import com.jalderia.common.module.live.FunctionItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalderia.common.module.live.PlayChannel;
import com.jalderia.common.module.live.WindowItem;

/**
 * Implements both listener interfaces itself: onClick only tracks the last clicked id and time,
 * and onTouch is attached in onCreateView to the PTZ knob image, while the pad buttons use the
 * inner PtzButtonTouchListener.
 */
public class NavPortraitFragment extends SimpleFragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * The four top-row buttons get activity as click listener in onCreateView; refreshState sets
     * their enabled state and icons from controlsDisabled.
     */
    public ImageButton audioButton;
    public ImageButton streamButton;
    public ImageButton multiScreenButton;
    public ImageButton fullscreenButton;
    /**
     * Hidden by the switchPtz event whenever the PTZ panel ends up visible, and shown again when
     * the panel is hidden.
     */
    public LinearLayout videoControlLayout;
    /**
     * Hidden while the talk or PTZ panel is open and by setPlaying(false); showCallPanel and
     * togglePtzPanel show it again only when the other panel is closed too.
     */
    public RecyclerView functionRecyclerView;
    public View callLayout;//对讲面板
    public View ptzLayout;//云台面板
    public ImageView callingImage;//对讲中图片
    public ImageView callButton;//对讲按钮
    /**
     * The draggable knob. onTouch moves it by changing its FrameLayout margins, so its parent must
     * be a FrameLayout for the casts there to hold.
     */
    public ImageView ptzCenterImage;
    /**
     * Background of the PTZ pad; sendPtzDirection swaps its image to show the current direction
     * and releasing the knob restores the neutral image.
     */
    public ImageView ptzImage;
    /**
     * Its progress becomes ptzSpeed through the listener set in onCreateView.
     */
    public VerticalSeekBar ptzSeekBar;
    /**
     * Replaced by a new adapter each time setSelectedItem rebuilds the list; refresh and
     * refreshState notify whichever adapter is current, so both need onCreateView to have created
     * one.
     */
    public BaseQuickAdapter<FunctionItem, BaseViewHolder> functionAdapter;

    /**
     * Selected window number, read from the selectedGlassNo argument and passed to
     * activity.findItemByGlassNo to find playWindow.
     */
    public int glassNo;
    /**
     * In this class it is written only by setLocked. When true, refreshState disables the top
     * buttons and picks the disable icons, and updateFunctionItems disables every grid item of a
     * non-GB device.
     */
    public boolean controlsDisabled;
    /**
     * playDevice is the device of this window; refreshState sets it to null when no window is
     * found, while setSelectedItem(null) leaves the previous device in place.
     */
    public WindowItem playWindow;
    public PlayChannel playDevice;
    /**
     * Loaded from R.array.array_stream; entry 1 is the name the refreshStream event compares
     * against to choose the HD icon, so the array needs at least two entries.
     */
    public String[] streamNames;
    /**
     * List backing functionAdapter, where position carries the meaning: for non-GB devices 0 snap,
     * 1 record, 2 call, 3 PTZ; for GB devices 0 snap, 1 record, 2 PTZ, 3 local playback.
     */
    public ArrayList<FunctionItem> functionItems = new ArrayList<>();

    //模拟滑动时的阈值，是否需要发送指令
    public int ptzLeftThreshold = -50;
    //模拟滑动最大进度
    public int ptzHorizontalLimit = 50;
    /**
     * ptzLeftThreshold splits the knob's x offset into three bands for sendPtzDirection: below -50
     * is the left band, above 50 the right band, and in between only vertical moves count, and
     * only when the absolute xD is under ptzHorizontalLimit and the absolute yD is over this
     * limit.
     */
    public int ptzVerticalLimit = 50;
    //当前模拟滑动进度所传达的云台方向
    public int ptzDirection = 0;
    /**
     * Speed magnitude sent with every PTZ move; the sign carries the direction, with left and up
     * positive and right and down negative, for both the knob and the pad buttons. Starts at 120
     * and then follows the seek bar progress.
     */
    public int ptzSpeed = 120;
    /**
     * Copied from the arguments in onCreate and again in each refreshState; showSpanCount selects
     * the multi-screen icon, while spanCount is only stored and handed back by setLocked.
     */
    public int spanCount = 1;
    public int showSpanCount = 1;
    /**
     * Debounce state for onClick: a second click on the same view id within clickIntervalMillis
     * returns early.
     */
    public long lastClickTime;
    public int lastClickId;
    public long clickIntervalMillis = 300;
    /**
     * Largest margin, in pixels, the knob may move from its rest position on each axis; onTouch
     * clamps both axes to -130..130.
     */
    public int ptzMaxOffset = 130;
    /**
     * Cached after the first inflate; later onCreateView calls return the same view and skip all
     * setup, so listeners and the function list are built once per fragment instance.
     */
    public View rootView;
    /**
     * Difference between the raw touch point and the knob margins at ACTION_DOWN, so on each move
     * the margin is the raw point minus this offset and the knob does not jump to the finger.
     */
    public int dragOffsetX;
    public int dragOffsetY;

    public NavPortraitFragment() {
    }

    /**
     * Copies only the three keys into a fresh bundle; a key missing from the input reads as 0,
     * which refreshState treats as the single-screen layout for showSpanCount.
     */
    public static NavPortraitFragment newInstance(Bundle bundle) {
        NavPortraitFragment fragment = new NavPortraitFragment();
        Bundle args = new Bundle();
        args.putInt("spanCount", bundle.getInt("spanCount"));
        args.putInt("selectedGlassNo", bundle.getInt("selectedGlassNo"));
        args.putInt("showSpanCount", bundle.getInt("showSpanCount"));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing false disables the stream, multi-screen and audio buttons and hides the function
     * grid; the fullscreen button is not touched. Message tag 19 calls it with false.
     */
    public void setPlaying(boolean z) {
        streamButton.setEnabled(z);
        multiScreenButton.setEnabled(z);
        audioButton.setEnabled(z);
        functionRecyclerView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * 接受EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MsgEvent event) {
        // Only tags 19 and 3 are handled and other tags are ignored. Tag 3 carries a JSON
        // attachment whose type field selects the update; an attachment that does not parse, or a
        // missing key read with getBoolean, throws JSONException, which is printed and the event
        // dropped.
        switch (event.getMsgTag()) {
            case 19:
                setPlaying(false);
                break;
            case 3:
                JSONObject json;
                try {
                    json = new JSONObject(event.getAttachment());
                    String type = json.optString("type");
                    switch (type) {
                        case "switchPtz":
                            // currentPtzShow is the opposite of the current visibility, so each
                            // switchPtz message toggles the panel; the next line then hides the
                            // video control row exactly when the panel ended up visible.
                            boolean currentPtzShow = ptzLayout.getVisibility() != View.VISIBLE;
                            togglePtzPanel(currentPtzShow);
                            videoControlLayout.setVisibility(ptzLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            break;
                        case "switchCall":
                            // getBoolean throws when startCall is absent, so such a message is
                            // caught below and leaves the panel unchanged.
                            showCallPanel(json.getBoolean("startCall"));
                            break;
                        case "switchRecord":
                            //开始录像
                            functionItems.get(1).setSelected(json.getBoolean("startRecord"));
                            functionAdapter.notifyItemChanged(1);
                            break;
                        case "switchAudio":
                            // optBoolean yields false when audioOpen is absent, so such a message
                            // shows audio as off.
                            audioButton.setSelected(json.optBoolean("audioOpen"));
                            break;
                        case "refreshStream":
                            // GB devices keep the disabled HD icon set in refreshState, so
                            // stream updates are ignored for them.
                            if (playDevice != null && playDevice.getDevGbType() != DevGBType.GB) {
                                // Any value other than streamNames[1], including an empty or
                                // missing field, falls to the SD icon; the disable variants follow
                                // controlsDisabled.
                                String currentStream = json.optString("currentStream");
                                if (!TextUtils.isEmpty(currentStream) && TextUtils.equals(currentStream, streamNames[1])) {
                                    //高清
                                    if (controlsDisabled) {
                                        streamButton.setImageResource(R.mipmap.ic_stream_hd_disable);
                                    } else {
                                        streamButton.setImageResource(R.mipmap.ic_stream_hd);
                                    }
                                } else {
                                    //标清
                                    if (controlsDisabled) {
                                        streamButton.setImageResource(R.mipmap.ic_stream_sd_disable);
                                    } else {
                                        streamButton.setImageResource(R.mipmap.ic_stream_sd);
                                    }
                                }

                            }
                            break;
                        case "favor":
                            // Neither four-item list has a favor item at index 4.
                            if (functionItems.size() > 4) {
                                functionItems.get(4).setSelected(json.optBoolean("favor"));
                                functionAdapter.notifyItemChanged(4);
                            }
                            break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
        }
    }

    /**
     * Redraws every grid item from functionItems after other code changes their flags; needs the
     * adapter built in onCreateView.
     */
    public void refresh() {
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // refreshState reads the bundle without a null check, so the fragment must have arguments,
        // as newInstance sets.
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the buttons and panels that refreshState touches
        // already exist.
        refreshState(getArguments());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Example with the 300 ms interval: for clicks on the same id at 1000 and 1200 ms, the
        // second returns early and leaves lastClickTime at 1000, so a third at 1350 ms passes. A
        // click on a different id skips the check and restarts the timer.
        if (v.getId() == lastClickId) {
            if (System.currentTimeMillis() - lastClickTime < clickIntervalMillis) {
                return;
            }
        }
        lastClickId = v.getId();
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, matched by the unregister call there.
        EventBus.getDefault().register(this);
        // Without arguments the field defaults stay at 1, 1 and 0; with arguments, any missing key
        // reads as 0.
        if (getArguments() != null) {
            spanCount = getArguments().getInt("spanCount");
            showSpanCount = getArguments().getInt("showSpanCount");
            glassNo = getArguments().getInt("selectedGlassNo");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_play_nav_portrait, container, false);
            audioButton = rootView.findViewById(R.id.btn_portrait_audio);
            streamButton = rootView.findViewById(R.id.btn_portrait_stream);
            multiScreenButton = rootView.findViewById(R.id.btn_portrait_multi_screen);
            fullscreenButton = rootView.findViewById(R.id.btn_fullscreen);
            videoControlLayout = rootView.findViewById(R.id.ll_video_control);

            // Clicks go to the host activity, which tells the buttons apart by view id; this
            // fragment's own onClick is not attached here.
            audioButton.setOnClickListener(activity);
            streamButton.setOnClickListener(activity);
            multiScreenButton.setOnClickListener(activity);
            fullscreenButton.setOnClickListener(activity);

            streamNames = getResources().getStringArray(R.array.array_stream);
            functionRecyclerView = rootView.findViewById(R.id.rv_function);

            callLayout = rootView.findViewById(R.id.layout_portrait_call);
            callingImage = rootView.findViewById(R.id.iv_calling);
            // The cast needs iv_calling to have an AnimationDrawable background; the animation
            // starts here and showCallPanel later stops or restarts it.
            AnimationDrawable animationDrawable = (AnimationDrawable) callingImage.getBackground();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            callButton = rootView.findViewById(R.id.btn_portrait_call);
            ptzCenterImage = rootView.findViewById(R.id.ptz_center_img);
            ptzImage = rootView.findViewById(R.id.ptz_img);
            ptzSeekBar = rootView.findViewById(R.id.ptz_seekBar);
            callButton.setOnClickListener(activity);
            rootView.findViewById(R.id.btn_close_call).setOnClickListener(activity);
            ptzLayout = rootView.findViewById(R.id.layout_portrait_ptz);
            rootView.findViewById(R.id.btn_close_ptz).setOnClickListener(activity);
            // Only the knob uses this fragment's onTouch; the ten pad views below share one
            // PtzButtonTouchListener.
            ptzCenterImage.setOnTouchListener(this);

            PtzButtonTouchListener listener = new PtzButtonTouchListener();
            rootView.findViewById(R.id.bbd_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.bbx_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.bjd_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.bjx_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.gqd_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.gqx_img).setOnTouchListener(listener);
            rootView.findViewById(R.id.ptz_left).setOnTouchListener(listener);
            rootView.findViewById(R.id.ptz_right).setOnTouchListener(listener);
            rootView.findViewById(R.id.ptz_up).setOnTouchListener(listener);
            rootView.findViewById(R.id.ptz_down).setOnTouchListener(listener);

            // Four columns match the four items of either list, so the grid is a single row.
            functionRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            // setSelectedItem may already have set playWindow; otherwise it is looked up from the
            // glass number read in onCreate.
            if (playWindow == null) {
                playWindow = activity.findItemByGlassNo(glassNo);
            }
            // With no window or no device, the non-GB list is built.
            int devGbType = DevGBType.CLOUDSEE;
            if (playWindow != null) {
                PlayChannel device = playWindow.getDevice();
                if (device != null) {
                    devGbType = device.getDevGbType();
                }
            }
            // For non-GB devices the stream button keeps activity as click listener; the GB branch
            // removes it, so the stream button takes no clicks there.
            if (devGbType != DevGBType.GB) {
                //非国标设备
                streamButton.setOnClickListener(activity);
                // Item order is the contract for the click switch below. setSelectedItem and
                // refreshState expect call at 2 and PTZ at 3, and the record update expects
                // record at 1.
                Integer[] drawables = new Integer[]{
                        R.drawable.selector_play_portrait_snap,
                        R.drawable.selector_play_portrait_record,
                        R.drawable.selector_play_portrait_call,
                        R.drawable.selector_play_portrait_ptz};
                // Flags are set afterwards by updateFunctionItems, which refreshState calls.
                for (int i = 0; i < drawables.length; i++) {
                    FunctionItem item = new FunctionItem();
                    item.setImageRes(drawables[i]);
                    functionItems.add(item);
                }
                functionAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.item_play_function, functionItems) {
                    @Override
                    public void convert(BaseViewHolder baseViewHolder, FunctionItem item) {
                        // The selected and enabled states on the image view drive the selector
                        // drawables, so an item's flags show in its icon.
                        baseViewHolder.setImageResource(R.id.iv_image, item.getImageRes());
                        baseViewHolder.getView(R.id.iv_image).setSelected(item.isSelected());
                        baseViewHolder.getView(R.id.iv_image).setEnabled(!item.isDisabled());
                        if (baseViewHolder.getLayoutPosition() == 5) {
                            baseViewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                            ((TextView) baseViewHolder.getView(R.id.tv_status)).setText(activity.orientationPaused ? "使用中" : "未开通");
                        } else {
                            baseViewHolder.getView(R.id.tv_status).setVisibility(View.GONE);
                        }
                    }
                };
                functionRecyclerView.setAdapter(functionAdapter);
                functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Disabled items swallow taps. Otherwise the tapped item view gets the id
                        // of the matching button and is passed to activity.onClick, so the
                        // activity's button handlers also serve grid taps.
                        if (functionItems.get(i).isDisabled()) return;
                        switch (i) {
                            case 0:
                                view.setId(R.id.btn_land_snap);
                                activity.onClick(view);
                                break;
                            case 1:
                                view.setId(R.id.btn_land_video);
                                activity.onClick(view);
                                break;
                            case 2:
                                view.setId(R.id.btn_portrait_call);
                                activity.onClick(view);
                                break;
                            case 3:
                                view.setId(R.id.btn_land_ptz);
                                activity.onClick(view);
                                break;
                            case 4:
                                view.setId(R.id.btn_land_playback);
                                activity.onClick(view);
                                break;
                            case 5:
                                view.setId(R.id.btn_land_cloud_memory);
                                activity.onClick(view);
                                break;
                        }
                    }
                });
            } else {
                //国标设备
                streamButton.setOnClickListener(null);
                // For GB devices PTZ moves to index 2 and local playback takes index 3, and the
                // click switch below is shifted to match; updateFunctionItems leaves these items'
                // flags alone.
                Integer[] drawables = new Integer[]{
                        R.drawable.selector_play_portrait_snap,
                        R.drawable.selector_play_portrait_record,
                        R.drawable.selector_play_portrait_ptz,
                        R.drawable.selector_play_portrait_playback_local};
                for (int i = 0; i < drawables.length; i++) {
                    FunctionItem item = new FunctionItem();
                    item.setImageRes(drawables[i]);
                    functionItems.add(item);
                }
                functionAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.item_play_function, functionItems) {
                    // Same binding as the non-GB adapter without the status text.
                    @Override
                    public void convert(BaseViewHolder baseViewHolder, FunctionItem view) {
                        baseViewHolder.setImageResource(R.id.iv_image, view.getImageRes());
                        baseViewHolder.getView(R.id.iv_image).setSelected(view.isSelected());
                        baseViewHolder.getView(R.id.iv_image).setEnabled(!view.isDisabled());
                    }
                };
                functionRecyclerView.setAdapter(functionAdapter);
                functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Index 2 opens PTZ here, not the call as in the non-GB list.
                        if (functionItems.get(i).isDisabled()) return;
                        switch (i) {
                            case 0:
                                view.setId(R.id.btn_land_snap);
                                activity.onClick(view);
                                break;
                            case 1:
                                view.setId(R.id.btn_land_video);
                                activity.onClick(view);
                                break;
                            case 2:
                                view.setId(R.id.btn_land_ptz);
                                activity.onClick(view);
                                break;
                            case 3:
                                view.setId(R.id.btn_land_playback);
                                activity.onClick(view);
                                break;
                        }
                    }
                });
            }

            ptzSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change, from the user or from code, sets the speed for later
                    // PTZ commands; commands already sent are not resent.
                    ptzSpeed = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Rebuilds a bundle from the current fields so that refreshState redraws every control with
     * the new disabled flag.
     */
    public void setLocked(boolean controlsDisabled) {
        // Needs the view to exist, since refreshState updates the buttons and the adapter; it also
        // closes any open talk or PTZ panel.
        this.controlsDisabled = controlsDisabled;
        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", spanCount);
        bundle.putInt("showSpanCount", showSpanCount);
        bundle.putInt("selectedGlassNo", glassNo);
        refreshState(bundle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates keep the math independent of the knob's own moving position.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Other views return true without any action.
        if (v.getId() == R.id.ptz_center_img) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // Example: a press at raw (500, 800) with margins (0, 0) stores offsets (500,
                    // 800).
                    dragOffsetX = x - lParams.leftMargin;
                    dragOffsetY = y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // Continuing the example, a move to (700, 760) gives xD 200, clamped to 130,
                    // and yD -40; the knob sits at margins (130, -40) and sendPtzDirection(130,
                    // -40) picks right.
                    int xD = x - dragOffsetX;
                    int yD = y - dragOffsetY;
                    if (xD > ptzMaxOffset) {
                        xD = ptzMaxOffset;
                    }
                    if (xD < -ptzMaxOffset) {
                        xD = -ptzMaxOffset;
                    }
                    if (yD > ptzMaxOffset) {
                        yD = ptzMaxOffset;
                    }
                    if (yD < -ptzMaxOffset) {
                        yD = -ptzMaxOffset;
                    }
                    layoutParams2.leftMargin = xD;
                    layoutParams2.topMargin = yD;
                    v.setLayoutParams(layoutParams2);

                    sendPtzDirection(xD, yD);
                    break;
                case MotionEvent.ACTION_UP:
                    // Release recenters the knob, restores the neutral pad image, sends command 2
                    // with zero speeds and clears ptzDirection, so the next drag sends a command
                    // even in the same direction as before.
                    FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) v.getLayoutParams();
                    layoutParams3.leftMargin = 0;
                    layoutParams3.topMargin = 0;
                    v.setLayoutParams(layoutParams3);
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_bg);
                    activity.sendPtzCommand(2, 0, 0, 0);
                    ptzDirection = 0;
                    break;
            }
            ptzImage.invalidate();
        }
        // Returning true keeps the gesture with this view, so MOVE and UP events arrive.
        return true;
    }

    /**
     * 根据滑块移动到的角度发送云台指令
     */
    public final void sendPtzDirection(int xD, int yD) {
        // Direction codes written to ptzDirection: 1 left, 2 right, 3 up, 4 down, 5 left-up, 6
        // left-down, 7 right-up, 8 right-down, 0 none. A code equal to the stored one returns at
        // once, so a drag sends one command per change of direction, not one per move event.
        int xxspeed = 0;
        int yyspeed = 0;
        // Left band. Math.abs(yD) / Math.abs(xD) is integer division, done before comparing with
        // the tangents of 22.5 and 67.5 degrees (about 0.414 and 2.414): a quotient of 0 counts as
        // horizontal, 1 or 2 as diagonal, 3 or more as vertical. xD is below -50 here, so the
        // divisor is never zero. Example: xD -100, yD -150 gives 1, so left-up.
        if (xD < ptzLeftThreshold) {
            if (Math.abs(yD) / Math.abs(xD) <= Math.tan(22.5 / 180 * Math.PI)) {
                if (ptzDirection == 1) return;
                xxspeed = ptzSpeed;
                ptzDirection = 1;
                ptzImage.setImageResource(R.mipmap.device_live_ptz_left);

            } else if (yD < 0) {
                // Screen y grows downward, so negative yD means up and gets a positive y speed.
                if (Math.abs(yD) / Math.abs(xD) > Math.tan(22.5 / 180 * Math.PI) && Math.abs(yD) / Math.abs(xD) < Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 5) return;
                    yyspeed = ptzSpeed;
                    xxspeed = ptzSpeed;
                    ptzDirection = 5;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_left_up);
                } else if (Math.abs(yD) / Math.abs(xD) >= Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 3) return;
                    yyspeed = ptzSpeed;
                    ptzDirection = 3;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_up);
                }
            } else {
                // Reached only with yD above 0, since yD 0 gives quotient 0 and was taken as
                // horizontal; left-down sends x +speed and y -speed.
                if (Math.abs(yD) / Math.abs(xD) > Math.tan(22.5 / 180 * Math.PI) && Math.abs(yD) / Math.abs(xD) < Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 6) return;
                    yyspeed = -ptzSpeed;
                    xxspeed = ptzSpeed;
                    ptzDirection = 6;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_left_down);
                } else if (Math.abs(yD) / Math.abs(xD) >= Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 4) return;
                    yyspeed = -ptzSpeed;
                    ptzDirection = 4;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_down);
                }
            }
        } else if (xD <= -ptzLeftThreshold) {
            // Middle band, -50 to 50 inclusive, where no division happens and only a clear
            // vertical pull counts: xD 20, yD 100 gives down, while xD 20, yD 40 sends nothing.
            // With xD exactly -50 or 50 the strict check fails and nothing is sent.
            if (Math.abs(xD) < ptzHorizontalLimit) {
                if (Math.abs(yD) > ptzVerticalLimit) {
                    if (yD > 0) {
                        if (ptzDirection == 4) return;
                        yyspeed = -ptzSpeed;
                        ptzDirection = 4;
                        ptzImage.setImageResource(R.mipmap.device_live_ptz_down);
                    } else {
                        if (ptzDirection == 3) return;
                        yyspeed = ptzSpeed;
                        ptzDirection = 3;
                        ptzImage.setImageResource(R.mipmap.device_live_ptz_up);
                    }
                }
            }
        } else {
            // Right band, xD above 50, with the same quotient rules and the x speed negated; xD
            // 130, yD -40 gives quotient 0, so right with x -speed.
            if (Math.abs(yD) / Math.abs(xD) <= Math.tan(22.5 / 180 * Math.PI)) {
                if (ptzDirection == 2) return;
                xxspeed = -ptzSpeed;
                ptzDirection = 2;
                ptzImage.setImageResource(R.mipmap.device_live_ptz_right);

            } else if (yD < 0) {
                if (Math.abs(yD) / Math.abs(xD) > Math.tan(22.5 / 180 * Math.PI) && Math.abs(yD) / Math.abs(xD) < Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 7) return;
                    yyspeed = ptzSpeed;
                    xxspeed = -ptzSpeed;
                    ptzDirection = 7;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_right_up);
                } else if (Math.abs(yD) / Math.abs(xD) >= Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 3) return;
                    yyspeed = ptzSpeed;
                    ptzDirection = 3;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_up);
                }
            } else {
                if (Math.abs(yD) / Math.abs(xD) > Math.tan(22.5 / 180 * Math.PI) && Math.abs(yD) / Math.abs(xD) < Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 8) return;
                    yyspeed = -ptzSpeed;
                    xxspeed = -ptzSpeed;
                    ptzDirection = 8;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_right_down);
                } else if (Math.abs(yD) / Math.abs(xD) >= Math.tan(67.5 / 180 * Math.PI)) {
                    if (ptzDirection == 4) return;
                    yyspeed = -ptzSpeed;
                    ptzDirection = 4;
                    ptzImage.setImageResource(R.mipmap.device_live_ptz_down);
                }
            }
        }
        // Both speeds stay zero only in the middle band when no vertical pull matched; then
        // nothing is sent and ptzDirection keeps its previous value.
        if (xxspeed == 0 && yyspeed == 0) return;
        // Command code 1 carries the x and y speeds; releasing the knob sends code 2 with zeros.
        activity.sendPtzCommand(1, xxspeed, yyspeed, 0);
    }

    /**
     * Clears the list and rebuilds it with new items and a new adapter, then updates the flags
     * of the new items. When playWindow is set, its
     * device must be non-null for the rebuild.
     */
    public void setSelectedItem(WindowItem item) {
        playWindow = item;
        if (playWindow != null) {
            playDevice = playWindow.getDevice();
        }
        // With a null item the list is cleared and left empty, no adapter is built, and playDevice
        // keeps the previous device.
        functionItems.clear();
        if (playWindow != null) {
            // Same two item layouts and click mappings as in onCreateView; the GB check decides
            // index meanings and whether the stream button takes clicks.
            if (playWindow.getDevice().getDevGbType() != DevGBType.GB) {
                streamButton.setOnClickListener(activity);
                Integer[] drawables = new Integer[]{
                        R.drawable.selector_play_portrait_snap,
                        R.drawable.selector_play_portrait_record,
                        R.drawable.selector_play_portrait_call,
                        R.drawable.selector_play_portrait_ptz};
                for (int i = 0; i < drawables.length; i++) {
                    FunctionItem xItem = new FunctionItem();
                    xItem.setImageRes(drawables[i]);
                    functionItems.add(xItem);
                }
                functionAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.item_play_function, functionItems) {
                    @Override
                    public void convert(BaseViewHolder baseViewHolder, FunctionItem yItem) {
                        baseViewHolder.setImageResource(R.id.iv_image, yItem.getImageRes());
                        baseViewHolder.getView(R.id.iv_image).setSelected(yItem.isSelected());
                        baseViewHolder.getView(R.id.iv_image).setEnabled(!yItem.isDisabled());
                        if (baseViewHolder.getLayoutPosition() == 5) {
                            baseViewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                            ((TextView) baseViewHolder.getView(R.id.tv_status)).setText(activity.orientationPaused ? "使用中" : "未开通");
                        } else {
                            baseViewHolder.getView(R.id.tv_status).setVisibility(View.GONE);
                        }
                    }
                };
                // Setting a new adapter makes the grid bind the rebuilt list, so no separate
                // notify call is needed.
                functionRecyclerView.setAdapter(functionAdapter);
                functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        if (functionItems.get(i).isDisabled()) return;
                        switch (i) {
                            case 0:
                                view.setId(R.id.btn_land_snap);
                                activity.onClick(view);
                                break;
                            case 1:
                                view.setId(R.id.btn_land_video);
                                activity.onClick(view);
                                break;
                            case 2:
                                view.setId(R.id.btn_portrait_call);
                                activity.onClick(view);
                                break;
                            case 3:
                                view.setId(R.id.btn_land_ptz);
                                activity.onClick(view);
                                break;
                            case 4:
                                view.setId(R.id.btn_land_playback);
                                activity.onClick(view);
                                break;
                            case 5:
                                view.setId(R.id.btn_land_cloud_memory);
                                activity.onClick(view);
                                break;
                        }
                    }
                });
            } else {
                streamButton.setOnClickListener(null);
                Integer[] drawables = new Integer[]{
                        R.drawable.selector_play_portrait_snap,
                        R.drawable.selector_play_portrait_record,
                        R.drawable.selector_play_portrait_ptz,
                        R.drawable.selector_play_portrait_playback_local};
                for (int i = 0; i < drawables.length; i++) {
                    FunctionItem yItem = new FunctionItem();
                    yItem.setImageRes(drawables[i]);
                    functionItems.add(yItem);
                }
                functionAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.item_play_function, functionItems) {
                    @Override
                    public void convert(BaseViewHolder baseViewHolder, FunctionItem item) {
                        baseViewHolder.setImageResource(R.id.iv_image, item.getImageRes());
                        baseViewHolder.getView(R.id.iv_image).setSelected(item.isSelected());
                        baseViewHolder.getView(R.id.iv_image).setEnabled(!item.isDisabled());
                    }
                };
                functionRecyclerView.setAdapter(functionAdapter);
                functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        if (functionItems.get(i).isDisabled()) return;
                        switch (i) {
                            case 0:
                                view.setId(R.id.btn_land_snap);
                                activity.onClick(view);
                                break;
                            case 1:
                                view.setId(R.id.btn_land_video);
                                activity.onClick(view);
                                break;
                            case 2:
                                view.setId(R.id.btn_land_ptz);
                                activity.onClick(view);
                                break;
                            case 3:
                                view.setId(R.id.btn_land_playback);
                                activity.onClick(view);
                                break;
                        }
                    }
                });
            }
        }
        // Runs even for a null item, using whatever playDevice was last set.
        updateFunctionItems();
    }

    /**
     * Sets the function items' flags for playDevice: index 2 is disabled when the device supports
     * neither call nor talk, and index 3 when it lacks PTZ. All other items also lose their selected
     * state. A GB device shows the disabled HD stream icon instead.
     */
    private void updateFunctionItems() {
        if (playDevice != null) {
            if (playDevice.getDevGbType() != DevGBType.GB) {
                for (int i = 0; i < functionItems.size(); i++) {
                    if (i == 2) {
                        // Example: a device with neither call nor talk support keeps index 2
                        // disabled even when controls are unlocked.
                        functionItems.get(i).setDisabled(controlsDisabled || (!playDevice.isCallSupported() && !playDevice.isTalkSupported()));
                    } else if (i == 3) {
                        functionItems.get(i).setDisabled(controlsDisabled || !playDevice.isPtzSupported());
                    } else {
                        functionItems.get(i).setSelected(false);
                        functionItems.get(i).setDisabled(controlsDisabled);
                    }
                }
            } else {
                // refreshState calls this after setting the SD icon, so this disabled HD icon is
                // the one a GB device ends up with.
                streamButton.setImageResource(R.mipmap.ic_stream_hd_disable);
            }
        }
    }

    /**
     * Re-reads the bundle, looks up the window and device again, redraws every top button and grid
     * item for controlsDisabled and closes any open talk or PTZ panel. The bundle must be non-null
     * and the views must exist. When activity is null the previous playWindow is kept and its
     * device reused.
     */
    public void refreshState(Bundle arguments) {
        spanCount = arguments.getInt("spanCount");
        showSpanCount = arguments.getInt("showSpanCount");
        glassNo = arguments.getInt("selectedGlassNo");
        if (activity != null) {
            playWindow = activity.findItemByGlassNo(glassNo);
        }
        if (playWindow != null) {
            playDevice = playWindow.getDevice();
        } else {
            playDevice = null;
        }
        if (playDevice != null) {
            // Called before updateFunctionItems reads the device's support flags.
            playDevice.refreshStatus();
        }
        audioButton.setEnabled(!controlsDisabled);
        streamButton.setEnabled(!controlsDisabled);
        // SD is the icon after every refresh; a later refreshStream event switches it to HD for
        // non-GB devices.
        if (controlsDisabled) {
            streamButton.setImageResource(R.mipmap.ic_stream_sd_disable);
        } else {
            streamButton.setImageResource(R.mipmap.ic_stream_sd);
        }
        multiScreenButton.setEnabled(!controlsDisabled);
        // Only 4, 9 and 16 have their own icons; any other value, including 0 from a missing key,
        // shows the single-screen icon.
        if (showSpanCount == 4) {
            if (controlsDisabled) {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_4_disable);
            } else {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_4);
            }
        } else if (showSpanCount == 9) {
            if (controlsDisabled) {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_9_disable);
            } else {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_9);
            }
        } else if (showSpanCount == 16) {
            if (controlsDisabled) {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_16_disable);
            } else {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_16);
            }
        } else {
            if (controlsDisabled) {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_1_disable);
            } else {
                multiScreenButton.setImageResource(R.mipmap.ic_multi_screen_1);
            }
        }
        fullscreenButton.setEnabled(!controlsDisabled);
        if (controlsDisabled) {
            fullscreenButton.setImageResource(R.mipmap.ic_play_fullscreen_disable);
        } else {
            fullscreenButton.setImageResource(R.mipmap.ic_play_fullscreen);
        }
        updateFunctionItems();
        // Redraws the flags just changed by updateFunctionItems.
        functionAdapter.notifyDataSetChanged();
        // The talk panel is closed before the PTZ panel, so when both are open the grid reappears
        // once the PTZ panel closes; closing PTZ also reports the hidden state to the device.
        if (callLayout.getVisibility() == View.VISIBLE) {
            showCallPanel(false);
        }
        if (ptzLayout.getVisibility() == View.VISIBLE) {
            togglePtzPanel(false);
        }
    }

    /**
     * Showing the panel hides the grid and restarts the calling animation; hiding it stops the
     * animation and shows the grid only if the PTZ panel is closed, so closing one panel does not
     * uncover the grid under the other.
     */
    public final void showCallPanel(boolean isShow) {
        if (isShow) {
            callLayout.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) callingImage.getBackground();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            functionRecyclerView.setVisibility(View.GONE);
        } else {
            if (ptzLayout.getVisibility() != View.VISIBLE) {
                functionRecyclerView.setVisibility(View.VISIBLE);
            }
            callLayout.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) callingImage.getBackground();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Also stores the visibility on playDevice through setPtzShowing when a device is known; grid
     * handling mirrors showCallPanel.
     */
    public final void togglePtzPanel(boolean isShow) {
        if (playDevice != null) {
            playDevice.setPtzShowing(isShow);
        }
        if (isShow) {
            ptzLayout.setVisibility(View.VISIBLE);
            functionRecyclerView.setVisibility(View.GONE);
        } else {
            if (callLayout.getVisibility() != View.VISIBLE) {
                functionRecyclerView.setVisibility(View.VISIBLE);
            }
            ptzLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Press-and-hold handler shared by the four arrow views and six other pad views. Only the
     * arrows send a move on ACTION_DOWN, with the same sign rules as the knob, and mark themselves
     * selected; every attached view sends command 2 with zero speeds on ACTION_UP and clears
     * ptzDirection.
     */
    public class PtzButtonTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ptzId = v.getId();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // ptzSpeed is read at press time, so a seek bar change during a hold affects
                    // only the next press.
                    if (ptzId == R.id.ptz_up) {
                        activity.sendPtzCommand(1, 0, ptzSpeed, 0);
                        rootView.findViewById(R.id.ptz_up).setSelected(true);
                    } else if (ptzId == R.id.ptz_down) {
                        activity.sendPtzCommand(1, 0, -ptzSpeed, 0);
                        rootView.findViewById(R.id.ptz_down).setSelected(true);
                    } else if (ptzId == R.id.ptz_left) {
                        activity.sendPtzCommand(1, ptzSpeed, 0, 0);
                        rootView.findViewById(R.id.ptz_left).setSelected(true);
                    } else if (ptzId == R.id.ptz_right) {
                        activity.sendPtzCommand(1, -ptzSpeed, 0, 0);
                        rootView.findViewById(R.id.ptz_right).setSelected(true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // Sent for every attached view on release, including the six that sent nothing
                    // on press.
                    activity.sendPtzCommand(2, 0, 0, 0);
                    ptzDirection = 0;
                    if (ptzId == R.id.ptz_up) {
                        rootView.findViewById(R.id.ptz_up).setSelected(false);
                    } else if (ptzId == R.id.ptz_down) {
                        rootView.findViewById(R.id.ptz_down).setSelected(false);
                    } else if (ptzId == R.id.ptz_left) {
                        rootView.findViewById(R.id.ptz_left).setSelected(false);
                    } else if (ptzId == R.id.ptz_right) {
                        rootView.findViewById(R.id.ptz_right).setSelected(false);
                    }
                    break;
            }
            // Returning true on ACTION_DOWN is what lets the UP event reach this listener.
            return true;
        }
    }
}

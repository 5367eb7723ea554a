/*
 * Wires the video-call screen's layout views into the fields of an RtcChatVideoActivity and routes
 * clicks on eight of them to its single onClick method. The constructor looks up each view by id
 * inside the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference, so unbind can detach the listener after the
 * target's fields are gone. unbind must follow the constructor exactly once: it nulls all
 * seventeen target fields, clears the eight listeners and drops the target, and a second call
 * throws.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * 视频界面布局
 *
 **/
public class RtcChatVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, and that null is what marks the
     * binding as already cleared.
     */
    public RtcChatVideoActivity target;

    /**
     * The eight clickable views are held here as well as on the target because unbind nulls the
     * target's fields first and still needs these references to remove the listeners.
     */
    public View viewIvVideo;
    public View viewTvVideo;
    public View viewIvAnswerDropped;
    public View viewTvAnswerDropped;
    public View viewIvOpenDoor;
    public View viewTvOpenDoor;
    public View viewSfLocalView;
    public View viewFlLocalClick;

    /**
     * Must run on the UI thread with a source view that already contains every id below; each
     * lookup is required, so a missing or wrongly typed view stops binding with an exception that
     * quotes the field named in the description string.
     */
    @UiThread
    public RtcChatVideoActivity_ViewBinding(final RtcChatVideoActivity target, View source) {
        this.target = target;

        target.chartContentUserlist = Utils.findRequiredViewAsType(source, R.id.chart_content_userlist, "field 'chartContentUserlist'", RecyclerView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'parentView'", RelativeLayout.class);
        // Clickable views are found and cast in two steps so the same View reference can be stored
        // on the target, kept in this class and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        viewIvVideo = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. All eight listeners call the same target.onClick, so that method must tell
        // the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        viewTvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
        target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
        viewIvAnswerDropped = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
        target.tvAnswerDropped = Utils.castView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
        viewTvAnswerDropped = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open_door, "field 'ivOpenDoor' and method 'onClick'");
        target.ivOpenDoor = Utils.castView(view, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
        viewIvOpenDoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onClick'");
        target.tvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
        viewTvOpenDoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local video surface is itself clickable, in addition to the separate fl_local_click
        // frame bound further down.
        view = Utils.findRequiredView(source, R.id.sf_local_view, "field 'mSfLocalView' and method 'onClick'");
        target.mSfLocalView = Utils.castView(view, R.id.sf_local_view, "field 'mSfLocalView'", SophonSurfaceView.class);
        viewSfLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three frames are bound for the activity's use only and get no click listener.
        target.flLocalView = Utils.findRequiredViewAsType(source, R.id.fl_local_view, "field 'flLocalView'", FrameLayout.class);
        target.flRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_remote_view, "field 'flRemoteView'", FrameLayout.class);
        target.flScreenRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_screen_remote_view, "field 'flScreenRemoteView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_local_click, "field 'flLocalClick' and method 'onClick'");
        target.flLocalClick = Utils.castView(view, R.id.fl_local_click, "field 'flLocalClick'", FrameLayout.class);
        viewFlLocalClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two visibility frames are also plain bindings with no listener, so unbind only nulls
        // them.
        target.flLocalVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_localVideo_visibility, "field 'flLocalVideoVisibility'", FrameLayout.class);
        target.flRemoteVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_remoteVideo_visibility, "field 'flRemoteVideoVisibility'", FrameLayout.class);
    }

    /**
     * Callable once per binding; any subclass overriding it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        RtcChatVideoActivity target = this.target;
        // A second unbind finds target already null and fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chartContentUserlist = null;
        target.tvClientName = null;
        target.tvCallTime = null;
        target.parentView = null;
        target.ivVideo = null;
        target.tvVideo = null;
        target.ivAnswerDropped = null;
        target.tvAnswerDropped = null;
        target.ivOpenDoor = null;
        target.tvOpenDoor = null;
        target.mSfLocalView = null;
        target.flLocalView = null;
        target.flRemoteView = null;
        target.flScreenRemoteView = null;
        target.flLocalClick = null;
        target.flLocalVideoVisibility = null;
        target.flRemoteVideoVisibility = null;

        // Each anonymous listener captures the final target, so removing the listeners stops the
        // views from holding on to the activity after unbind.
        viewIvVideo.setOnClickListener(null);
        viewIvVideo = null;
        viewTvVideo.setOnClickListener(null);
        viewTvVideo = null;
        viewIvAnswerDropped.setOnClickListener(null);
        viewIvAnswerDropped = null;
        viewTvAnswerDropped.setOnClickListener(null);
        viewTvAnswerDropped = null;
        viewIvOpenDoor.setOnClickListener(null);
        viewIvOpenDoor = null;
        viewTvOpenDoor.setOnClickListener(null);
        viewTvOpenDoor = null;
        viewSfLocalView.setOnClickListener(null);
        viewSfLocalView = null;
        viewFlLocalClick.setOnClickListener(null);
        viewFlLocalClick = null;
    }
}

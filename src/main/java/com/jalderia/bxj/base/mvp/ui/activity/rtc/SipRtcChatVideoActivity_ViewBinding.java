/*
 * Connects the video call activity to its layout. The constructor looks up each view by id inside
 * the root view passed to it and assigns it to the matching activity field. Clicks on eight of
 * those views go to the activity's single onClick handler. Those eight clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind is
 * meant to run once after binding: it clears every activity field, removes the listeners and
 * forgets the target, and a second call throws.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference through one
 * unbind call.
 */
public class SipRtcChatVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled by unbind,
     * which treats null here as the marker that bindings were already cleared.
     */
    public SipRtcChatVideoActivity target;
    /**
     * These fields keep the views that carry a click listener, so unbind can still reach them
     * after it has nulled the activity's own fields.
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
     * Must run on the UI thread. Every lookup is required: a missing id, or a view of another
     * type, makes the lookup throw with the quoted field description in its message. The layout
     * and these ids must therefore stay in step.
     */
    @UiThread
    public SipRtcChatVideoActivity_ViewBinding(final SipRtcChatVideoActivity sipRtcChatVideoActivity, View view) {
        this.target = sipRtcChatVideoActivity;
        sipRtcChatVideoActivity.tvClientName = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        sipRtcChatVideoActivity.tvCallTime = Utils.findRequiredViewAsType(view, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        sipRtcChatVideoActivity.parentView = Utils.findRequiredViewAsType(view, R.id.chart_parent, "field 'parentView'", RelativeLayout.class);
        // A clickable view is fetched untyped first, so the same reference can be cast into the
        // activity field and also stored for unbinding.
        View clickView = Utils.findRequiredView(view, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        sipRtcChatVideoActivity.ivVideo = Utils.castView(clickView, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        this.viewIvVideo = clickView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so a quick double tap does not call onClick twice. All these listeners
        // call the same onClick, so the handler has to tell the views apart by the view it
        // receives.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        // The text label beside the video icon follows the same pattern, so both the icon and its
        // label reach onClick.
        clickView = Utils.findRequiredView(view, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
        sipRtcChatVideoActivity.tvVideo = Utils.castView(clickView, R.id.tv_video, "field 'tvVideo'", TextView.class);
        this.viewTvVideo = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
        sipRtcChatVideoActivity.ivAnswerDropped = Utils.castView(clickView, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
        this.viewIvAnswerDropped = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
        sipRtcChatVideoActivity.tvAnswerDropped = Utils.castView(clickView, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
        this.viewTvAnswerDropped = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.iv_open_door, "field 'ivOpenDoor' and method 'onClick'");
        sipRtcChatVideoActivity.ivOpenDoor = Utils.castView(clickView, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
        this.viewIvOpenDoor = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onClick'");
        sipRtcChatVideoActivity.tvOpenDoor = Utils.castView(clickView, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
        this.viewTvOpenDoor = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        // The local preview surface is clickable as well, in addition to the fl_local_click frame
        // bound further down.
        clickView = Utils.findRequiredView(view, R.id.sf_local_view, "field 'mSfLocalView' and method 'onClick'");
        sipRtcChatVideoActivity.mSfLocalView = Utils.castView(clickView, R.id.sf_local_view, "field 'mSfLocalView'", SurfaceView.class);
        this.viewSfLocalView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        // Plain containers are bound without listeners, so unbind only nulls the activity fields
        // for them.
        sipRtcChatVideoActivity.flLocalView = Utils.findRequiredViewAsType(view, R.id.fl_local_view, "field 'flLocalView'", FrameLayout.class);
        sipRtcChatVideoActivity.flRemoteView = Utils.findRequiredViewAsType(view, R.id.fl_remote_view, "field 'flRemoteView'", FrameLayout.class);
        sipRtcChatVideoActivity.flScreenRemoteView = Utils.findRequiredViewAsType(view, R.id.fl_screen_remote_view, "field 'flScreenRemoteView'", FrameLayout.class);
        clickView = Utils.findRequiredView(view, R.id.fl_local_click, "field 'flLocalClick' and method 'onClick'");
        sipRtcChatVideoActivity.flLocalClick = Utils.castView(clickView, R.id.fl_local_click, "field 'flLocalClick'", FrameLayout.class);
        this.viewFlLocalClick = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sipRtcChatVideoActivity.onClick(view);
            }
        });
        sipRtcChatVideoActivity.flLocalVideoVisibility = Utils.findRequiredViewAsType(view, R.id.fl_localVideo_visibility, "field 'flLocalVideoVisibility'", FrameLayout.class);
        sipRtcChatVideoActivity.flRemoteVideoVisibility = Utils.findRequiredViewAsType(view, R.id.fl_remoteVideo_visibility, "field 'flRemoteVideoVisibility'", FrameLayout.class);
        // The cast requires the view with id rl_call_tk to be a LinearLayout or a subclass of it.
        sipRtcChatVideoActivity.rl_call_tk = Utils.findRequiredViewAsType(view, R.id.rl_call_tk, "field 'rl_call_tk'", LinearLayout.class);
        sipRtcChatVideoActivity.mFloorList = Utils.findRequiredViewAsType(view, R.id.rv_floor_list, "field 'mFloorList'", RecyclerView.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind must call this version, or the fields are
     * not cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        SipRtcChatVideoActivity sipRtcChatVideoActivity = this.target;
        // A null target means unbind has already run, and control falls through to the exception
        // below.
        if (sipRtcChatVideoActivity != null) {
            // The target is cleared before anything else, so a repeated call takes the throwing
            // path.
            this.target = null;
            // Nulling the activity's fields means it no longer holds views from this layout after
            // unbinding.
            sipRtcChatVideoActivity.tvClientName = null;
            sipRtcChatVideoActivity.tvCallTime = null;
            sipRtcChatVideoActivity.parentView = null;
            sipRtcChatVideoActivity.ivVideo = null;
            sipRtcChatVideoActivity.tvVideo = null;
            sipRtcChatVideoActivity.ivAnswerDropped = null;
            sipRtcChatVideoActivity.tvAnswerDropped = null;
            sipRtcChatVideoActivity.ivOpenDoor = null;
            sipRtcChatVideoActivity.tvOpenDoor = null;
            sipRtcChatVideoActivity.mSfLocalView = null;
            sipRtcChatVideoActivity.flLocalView = null;
            sipRtcChatVideoActivity.flRemoteView = null;
            sipRtcChatVideoActivity.flScreenRemoteView = null;
            sipRtcChatVideoActivity.flLocalClick = null;
            sipRtcChatVideoActivity.flLocalVideoVisibility = null;
            sipRtcChatVideoActivity.flRemoteVideoVisibility = null;
            sipRtcChatVideoActivity.rl_call_tk = null;
            sipRtcChatVideoActivity.mFloorList = null;
            // Removing the listeners drops the views' references to the anonymous listeners, and
            // those listeners capture the activity.
            this.viewIvVideo.setOnClickListener(null);
            this.viewIvVideo = null;
            this.viewTvVideo.setOnClickListener(null);
            this.viewTvVideo = null;
            this.viewIvAnswerDropped.setOnClickListener(null);
            this.viewIvAnswerDropped = null;
            this.viewTvAnswerDropped.setOnClickListener(null);
            this.viewTvAnswerDropped = null;
            this.viewIvOpenDoor.setOnClickListener(null);
            this.viewIvOpenDoor = null;
            this.viewTvOpenDoor.setOnClickListener(null);
            this.viewTvOpenDoor = null;
            this.viewSfLocalView.setOnClickListener(null);
            this.viewSfLocalView = null;
            this.viewFlLocalClick.setOnClickListener(null);
            this.viewFlLocalClick = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the views of ChannelRtcFullScreenActivity into its fields and routes taps on four of them
 * to its onClick method. The constructor looks each id up in the source view and stores the cast
 * view in the activity's field. For the four clickable views it also keeps the view in a field of
 * its own, so unbind can remove the listener later. unbind reverses this: it clears the activity
 * fields and the listeners, and it may run only once.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class ChannelRtcFullScreenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  public ChannelRtcFullScreenActivity target;

  /**
   * The four clickable views are also kept here, apart from the activity's fields, so their
   * listeners can still be removed after those fields are set to null.
   */
  public View viewPlayPause;

  public View viewBack;

  public View viewOpenADoor;

  public View viewOpenBDoor;

  @UiThread
  public ChannelRtcFullScreenActivity_ViewBinding(final ChannelRtcFullScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails as soon as the activity binds.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoTextureView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. All four clickable views forward to
    // the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // ll_paly_pause, and fl_paly_video_a_door further down, are bound as fields only and get no
    // listener.
    target.llPalyPause = Utils.findRequiredViewAsType(source, R.id.ll_paly_pause, "field 'llPalyPause'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flPalyVideoADoor = Utils.findRequiredViewAsType(source, R.id.fl_paly_video_a_door, "field 'flPalyVideoADoor'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_open_a_door, "field 'llOpenADoor' and method 'onClick'");
    target.llOpenADoor = Utils.castView(view, R.id.ll_open_a_door, "field 'llOpenADoor'", LinearLayout.class);
    viewOpenADoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_b_door, "field 'llOpenBDoor' and method 'onClick'");
    target.llOpenBDoor = Utils.castView(view, R.id.ll_open_b_door, "field 'llOpenBDoor'", LinearLayout.class);
    viewOpenBDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelRtcFullScreenActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.LoadingView = null;
    target.ivPlayPause = null;
    target.tvHint = null;
    target.llPalyPause = null;
    target.ll_back = null;
    target.flPalyVideoADoor = null;
    target.llOpenADoor = null;
    target.llOpenBDoor = null;

    // Listeners are removed through the saved views because the activity fields that pointed at
    // them were just set to null.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOpenADoor.setOnClickListener(null);
    viewOpenADoor = null;
    viewOpenBDoor.setOnClickListener(null);
    viewOpenBDoor = null;
  }
}

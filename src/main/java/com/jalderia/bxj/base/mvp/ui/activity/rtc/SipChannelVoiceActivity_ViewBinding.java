/*
 * Connects a SipChannelVoiceActivity to the views in its inflated layout. The constructor looks up
 * each required view by id under the given root, casts it and stores it in the activity's fields.
 * For the four buttons that trigger onClick, it also installs a click listener. Those four View
 * references are kept in this object so that unbind can detach the listeners and drop every
 * reference to the activity's views. unbind may run only once.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.view.View;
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

public class SipChannelVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it is null afterwards, which is how unbind
   * detects a second call.
   */
  public SipChannelVoiceActivity target;

  /**
   * Kept only so unbind can remove the listener from the call-time view; the other three View
   * fields below serve the same purpose for their image buttons.
   */
  public View callTimeView;

  public View openADoorView;

  public View droppedView;

  public View openBDoorView;

  @UiThread
  public SipChannelVoiceActivity_ViewBinding(final SipChannelVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout lacking any of these
    // views fails here instead of leaving a null field; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime' and method 'onClick'");
    target.tvCallTime = Utils.castView(view, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    callTimeView = view;
    // All four debounced listeners forward to the same target.onClick, so that method must branch
    // on the clicked view's id to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvOpenADoor = Utils.findRequiredViewAsType(source, R.id.tv_open_a_door, "field 'tvOpenADoor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_a_door, "field 'ivOpenADoor' and method 'onClick'");
    target.ivOpenADoor = Utils.castView(view, R.id.iv_open_a_door, "field 'ivOpenADoor'", ImageView.class);
    openADoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlOpenADoor = Utils.findRequiredViewAsType(source, R.id.rl_open_a_door, "field 'rlOpenADoor'", RelativeLayout.class);
    target.tvDropped = Utils.findRequiredViewAsType(source, R.id.tv_dropped, "field 'tvDropped'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dropped, "field 'ivDropped' and method 'onClick'");
    target.ivDropped = Utils.castView(view, R.id.iv_dropped, "field 'ivDropped'", ImageView.class);
    droppedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDropped = Utils.findRequiredViewAsType(source, R.id.rl_dropped, "field 'rlDropped'", RelativeLayout.class);
    target.tvOpenBDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_b_door, "field 'tvOpenBDoor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_b_door, "field 'ivOpenBDoor' and method 'onClick'");
    target.ivOpenBDoor = Utils.castView(view, R.id.iv_open_b_door, "field 'ivOpenBDoor'", ImageView.class);
    openBDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlOpenBDoor = Utils.findRequiredViewAsType(source, R.id.rl_open_b_door, "field 'rlOpenBDoor'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SipChannelVoiceActivity target = this.target;
    // A second unbind reaches this throw because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding stops holding the activity even if a later
    // step fails.
    this.target = null;

    target.tvCallTime = null;
    target.rvVideoList = null;
    target.rlVideo = null;
    target.tvOpenADoor = null;
    target.ivOpenADoor = null;
    target.rlOpenADoor = null;
    target.tvDropped = null;
    target.ivDropped = null;
    target.rlDropped = null;
    target.tvOpenBDoor = null;
    target.ivOpenBDoor = null;
    target.rlOpenBDoor = null;
    target.llBottom = null;

    // Each anonymous listener captures target, so without removing them the views would keep
    // referencing the activity after unbinding.
    callTimeView.setOnClickListener(null);
    callTimeView = null;
    openADoorView.setOnClickListener(null);
    openADoorView = null;
    droppedView.setOnClickListener(null);
    droppedView = null;
    openBDoorView.setOnClickListener(null);
    openBDoorView = null;
  }
}

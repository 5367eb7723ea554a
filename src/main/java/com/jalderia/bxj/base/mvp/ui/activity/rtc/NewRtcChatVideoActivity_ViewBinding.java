/*
 * Connects NewRtcChatVideoActivity to its layout. The constructor looks up twelve views by
 * resource id and stores them in the activity's fields. It also attaches click handlers to eight
 * views, and all of them forward to the activity's single onClick. The binding keeps its own
 * reference to each clickable view so that unbind can later detach the listeners. unbind may be
 * called at most once after construction; it clears the activity's view fields and those
 * listeners, so the views no longer reach the activity.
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

/**
 * Implements Unbinder so the owner can release every view reference with one call; the instance
 * holds state only between construction and unbind.
 */
public class NewRtcChatVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and relies on that null to detect a second
   * call.
   */
  public NewRtcChatVideoActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. Four of them (the
   * B-door icon and label, the local view and the local click area) are never stored on the
   * activity itself.
   */
  public View ivAnswerDroppedView;

  public View tvAnswerDroppedView;

  public View ivOpenDoorView;

  public View tvOpenDoorView;

  public View openBDoorView;

  public View tvOpenBDoorView;

  public View localViewView;

  public View localClickView;

  @UiThread
  public NewRtcChatVideoActivity_ViewBinding(NewRtcChatVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source layout or the view has
    // another type, so a layout that loses one of these ids fails at bind time instead of leaving
    // a null field.
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'parentView'", RelativeLayout.class);
    target.rlOpenBDoor = Utils.findRequiredViewAsType(source, R.id.rl_open_b_door, "field 'rlOpenBDoor'", RelativeLayout.class);
    // Clickable views are found once and then cast, so the same object both fills the activity
    // field and receives the listener; the description string names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
    target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    ivAnswerDroppedView = view;
    // The debouncing listener ignores further clicks until the main thread has dispatched the
    // first, so a quick double tap on hang up reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
    target.tvAnswerDropped = Utils.castView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
    tvAnswerDroppedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_door, "field 'ivOpenDoor' and method 'onClick'");
    target.ivOpenDoor = Utils.castView(view, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
    ivOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onClick'");
    target.tvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
    tvOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_call_tk = Utils.findRequiredViewAsType(source, R.id.rl_call_tk, "field 'rl_call_tk'", LinearLayout.class);
    target.mFloorList = Utils.findRequiredViewAsType(source, R.id.rv_floor_list, "field 'mFloorList'", RecyclerView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    // These four views only get a click handler; the activity tells them apart by id inside
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_open_b_door, "method 'onClick'");
    openBDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_b_door, "method 'onClick'");
    tvOpenBDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_local_view, "method 'onClick'");
    localViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_local_click, "method 'onClick'");
    localClickView = view;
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
    NewRtcChatVideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as used, while the local copy still lets the rest
    // of the method reach the activity.
    this.target = null;

    target.tvClientName = null;
    target.tvCallTime = null;
    target.parentView = null;
    target.rlOpenBDoor = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.ivOpenDoor = null;
    target.tvOpenDoor = null;
    target.rl_call_tk = null;
    target.mFloorList = null;
    target.rvVideoList = null;
    target.rlVideo = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captures target.
    ivAnswerDroppedView.setOnClickListener(null);
    ivAnswerDroppedView = null;
    tvAnswerDroppedView.setOnClickListener(null);
    tvAnswerDroppedView = null;
    ivOpenDoorView.setOnClickListener(null);
    ivOpenDoorView = null;
    tvOpenDoorView.setOnClickListener(null);
    tvOpenDoorView = null;
    openBDoorView.setOnClickListener(null);
    openBDoorView = null;
    tvOpenBDoorView.setOnClickListener(null);
    tvOpenBDoorView = null;
    localViewView.setOnClickListener(null);
    localViewView = null;
    localClickView.setOnClickListener(null);
    localClickView = null;
  }
}

/*
 * Binds the views of an RtcVoiceDialog to its fields using ButterKnife, and routes clicks on the
 * open-A-door, dropped and open-B-door icons to the dialog's onClick. unbind reverses this: it
 * clears the fields and listeners, and it can run only once.
 */
package com.jalderia.bxj.home.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class RtcVoiceDialog_ViewBinding implements Unbinder {
  public RtcVoiceDialog target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * dialog's fields are cleared.
   */
  public View openADoorView;

  public View droppedView;

  public View openBDoorView;

  @UiThread
  public RtcVoiceDialog_ViewBinding(RtcVoiceDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing from source or has the wrong
    // type; the quoted text names the field in that error.
    target.tvCallHint = Utils.findRequiredViewAsType(source, R.id.tv_call_hint, "field 'tvCallHint'", TextView.class);
    target.tvOpenADoor = Utils.findRequiredViewAsType(source, R.id.tv_open_a_door, "field 'tvOpenADoor'", TextView.class);
    // This view is looked up untyped first, because it is needed both as the target's ImageView
    // field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_open_a_door, "field 'ivOpenADoor' and method 'onClick'");
    target.ivOpenADoor = Utils.castView(view, R.id.iv_open_a_door, "field 'ivOpenADoor'", ImageView.class);
    openADoorView = view;
    // ButterKnife's debouncing listener drops quick repeat taps, so one press does not reach
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three icons share the dialog's single onClick, which must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.tvDropped = Utils.findRequiredViewAsType(source, R.id.tv_dropped, "field 'tvDropped'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dropped, "field 'ivDropped' and method 'onClick'");
    target.ivDropped = Utils.castView(view, R.id.iv_dropped, "field 'ivDropped'", ImageView.class);
    droppedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenBDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_b_door, "field 'tvOpenBDoor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_b_door, "field 'ivOpenBDoor' and method 'onClick'");
    target.ivOpenBDoor = Utils.castView(view, R.id.iv_open_b_door, "field 'ivOpenBDoor'", ImageView.class);
    openBDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlOpenADoor = Utils.findRequiredViewAsType(source, R.id.rl_open_a_door, "field 'rlOpenADoor'", RelativeLayout.class);
    target.rlDropped = Utils.findRequiredViewAsType(source, R.id.rl_dropped, "field 'rlDropped'", RelativeLayout.class);
    target.rlOpenBDoor = Utils.findRequiredViewAsType(source, R.id.rl_open_b_door, "field 'rlOpenBDoor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcVoiceDialog target = this.target;
    // A second unbind fails fast here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallHint = null;
    target.tvOpenADoor = null;
    target.ivOpenADoor = null;
    target.tvDropped = null;
    target.ivDropped = null;
    target.tvOpenBDoor = null;
    target.ivOpenBDoor = null;
    target.rlOpenADoor = null;
    target.rlDropped = null;
    target.rlOpenBDoor = null;

    // Clearing the listeners breaks the link from the views back to the dialog through the
    // anonymous listener classes.
    openADoorView.setOnClickListener(null);
    openADoorView = null;
    droppedView.setOnClickListener(null);
    droppedView = null;
    openBDoorView.setOnClickListener(null);
    openBDoorView = null;
  }
}

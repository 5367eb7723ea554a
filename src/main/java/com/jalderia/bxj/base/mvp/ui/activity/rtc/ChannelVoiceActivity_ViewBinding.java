/*
 * Attaches fourteen views of ChannelVoiceActivity's layout to its fields. It fails fast when a
 * required id is absent or when the view has the wrong type. Four views share one handler:
 * tvCallTime, ivOpenADoor, ivDropped and ivOpenBDoor. Each of their debouncing listeners calls
 * target.onClick(v) with the clicked view as the argument. unbind nulls every field, detaches
 * those four listeners and throws if it is called a second time.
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

public class ChannelVoiceActivity_ViewBinding implements Unbinder {
  public ChannelVoiceActivity target;

  /**
   * The four clickable views are also stored here, separately from the target's fields, so that
   * unbind can remove their listeners after the target references are gone.
   */
  public View tvCallTimeView;

  public View ivOpenADoorView;

  public View ivDroppedView;

  public View ivOpenBDoorView;

  @UiThread
  public ChannelVoiceActivity_ViewBinding(final ChannelVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvCallIngHint = Utils.findRequiredViewAsType(source, R.id.tv_call_ing_hint, "field 'tvCallIngHint'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the untyped reference takes the
    // listener while the typed one goes into the field. The description string names both the
    // field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime' and method 'onClick'");
    target.tvCallTime = Utils.castView(view, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    tvCallTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run.
    // Its flag is static in the library, so rapid taps are collapsed across all four of these
    // views, not only within one of them.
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
    ivOpenADoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining fields are plain typed lookups with no listener, so nothing for them is kept
    // on this object.
    target.rlOpenADoor = Utils.findRequiredViewAsType(source, R.id.rl_open_a_door, "field 'rlOpenADoor'", RelativeLayout.class);
    target.tvDropped = Utils.findRequiredViewAsType(source, R.id.tv_dropped, "field 'tvDropped'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dropped, "field 'ivDropped' and method 'onClick'");
    target.ivDropped = Utils.castView(view, R.id.iv_dropped, "field 'ivDropped'", ImageView.class);
    ivDroppedView = view;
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
    ivOpenBDoorView = view;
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
    ChannelVoiceActivity target = this.target;
    // Clearing this.target first makes any later unbind throw. This keeps the listener removal
    // below from being reached again on view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallIngHint = null;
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

    // Listeners are removed through the stored references rather than through the target's fields,
    // which were nulled above. Each reference is then dropped so that this object holds no views.
    tvCallTimeView.setOnClickListener(null);
    tvCallTimeView = null;
    ivOpenADoorView.setOnClickListener(null);
    ivOpenADoorView = null;
    ivDroppedView.setOnClickListener(null);
    ivDroppedView = null;
    ivOpenBDoorView.setOnClickListener(null);
    ivOpenBDoorView = null;
  }
}

/*
 * Connects NewChannelVoiceActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It also attaches click listeners that forward to the
 * activity's onClick for the call-time text, both door buttons and the hang-up button. The four
 * clickable views are kept here so that unbind can detach their listeners and clear every field,
 * which may only happen once.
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

public class NewChannelVoiceActivity_ViewBinding implements Unbinder {
  public NewChannelVoiceActivity target;

  public View viewTvCallTime;

  public View viewIvOpenADoor;

  public View viewIvDropped;

  public View viewIvOpenBDoor;

  /**
   * findRequiredView throws when a view id is missing from the layout, and the exception names the
   * field and method from the description string. castView fails the same way when the view has
   * the wrong type.
   */
  @UiThread
  public NewChannelVoiceActivity_ViewBinding(final NewChannelVoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime' and method 'onClick'");
    target.tvCallTime = Utils.castView(view, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    viewTvCallTime = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before onClick is
    // reached, so a quick double tap does not run the handler twice in a row.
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
    viewIvOpenADoor = view;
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
    viewIvDropped = view;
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
    viewIvOpenBDoor = view;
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
    NewChannelVoiceActivity target = this.target;
    // A second unbind finds target already null and throws, so the cleanup below cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed from the stored views, so the views no longer hold the activity
    // through these anonymous listeners.
    viewTvCallTime.setOnClickListener(null);
    viewTvCallTime = null;
    viewIvOpenADoor.setOnClickListener(null);
    viewIvOpenADoor = null;
    viewIvDropped.setOnClickListener(null);
    viewIvDropped = null;
    viewIvOpenBDoor.setOnClickListener(null);
    viewIvOpenBDoor = null;
  }
}

/*
 * Binds RtcCallActivity's layout views into its fields by id and sends clicks on the two hang-up
 * views and the two answer views to its onClick. The constructor binds, and unbind reverses it
 * exactly once by clearing those fields and click listeners.
 */
package com.jalderia.bxj.base.mvp.ui.activity.rtc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

public class RtcCallActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  public RtcCallActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  public View viewIvAnswerDropped;

  public View viewTvAnswerDropped;

  public View viewIvAnswer;

  public View viewTvAnswer;

  @UiThread
  public RtcCallActivity_ViewBinding(final RtcCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type, so a layout mismatch fails at bind time.
    target.ivDefaultRtcIcon = Utils.findRequiredViewAsType(source, R.id.iv_default_rtc_icon, "field 'ivDefaultRtcIcon'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
    target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    viewIvAnswerDropped = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the main thread
    // posts its next message. The activity's own 2000 ms guard then applies on top of this.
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
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    viewIvAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    viewTvAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefaultRtcIcon = null;
    target.tvLocation = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.ivAnswer = null;
    target.tvAnswer = null;

    // Removing the listeners lets the views stop referring to the activity, which is already unset
    // from target above.
    viewIvAnswerDropped.setOnClickListener(null);
    viewIvAnswerDropped = null;
    viewTvAnswerDropped.setOnClickListener(null);
    viewTvAnswerDropped = null;
    viewIvAnswer.setOnClickListener(null);
    viewIvAnswer = null;
    viewTvAnswer.setOnClickListener(null);
    viewTvAnswer = null;
  }
}

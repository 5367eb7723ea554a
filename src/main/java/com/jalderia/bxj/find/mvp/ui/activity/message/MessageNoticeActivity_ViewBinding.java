/*
 * Connects MessageNoticeActivity's view fields to the views in a source view by resource id. It
 * wires the back button, through a debouncing listener, to the activity's onClick. unbind nulls
 * each field, detaches that listener and throws if called a second time.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.find.R;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  public MessageNoticeActivity target;

  /**
   * Held so unbind can clear the listener set on it.
   */
  public View viewIbBack;

  @UiThread
  public MessageNoticeActivity_ViewBinding(final MessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlMessageNoticeList = Utils.findRequiredViewAsType(source, R.id.rl_message_notice_list, "field 'rlMessageNoticeList'", RecyclerView.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlMessageNoticeList = null;
    target.rl_not_data = null;

    // Detaches the listener so the button stops referring back to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}

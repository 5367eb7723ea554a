/*
 * Connects MessageDetailActivity's view fields to the views inside a source view by resource id
 * and wires the back button to the activity's onClick. The constructor fills every field, and
 * unbind reverses this by nulling each field and detaching the click listener. unbind may be
 * called only once.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.find.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  public MessageDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View viewIbBack;

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the layout lacks the
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been released, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.rlMessageDetail = Utils.findRequiredViewAsType(source, R.id.rl_message_detail, "field 'rlMessageDetail'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.tvMessageTitle = null;
    target.tvDate = null;
    target.rcvList = null;
    target.tvMessageContent = null;
    target.rlMessageDetail = null;
    target.scrollView = null;
    target.ivNotData = null;
    target.rlNotData = null;

    // Removes the listener so the button no longer holds a reference back to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}

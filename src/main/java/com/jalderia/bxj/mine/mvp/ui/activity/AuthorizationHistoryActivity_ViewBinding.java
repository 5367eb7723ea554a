/*
 * Connects AuthorizationHistoryActivity's view fields and its onClick handler to views in an
 * inflated layout, and undoes that on unbind. The constructor looks up each required id, casts it
 * to the field's type and assigns it. The three clickable views also get a debouncing listener
 * that forwards to target.onClick, and they are kept so those listeners can be removed later.
 * unbind may be called only once: it clears the target reference, nulls every field and detaches
 * the listeners.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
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

import com.jalderia.bxj.mine.R;

public class AuthorizationHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats a null here as a second call.
   */
  public AuthorizationHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  public View ibBackView;
  public View llTakeawayView;
  public View llVisitorView;

  @UiThread
  public AuthorizationHistoryActivity_ViewBinding(final AuthorizationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup, cast and listener wiring as the back button; the visitor tab below follows the
    // same pattern.
    view = Utils.findRequiredView(source, R.id.ll_takeaway, "field 'llTakeaway' and method 'onClick'");
    target.llTakeaway = Utils.castView(view, R.id.ll_takeaway, "field 'llTakeaway'", LinearLayout.class);
    llTakeawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'llVisitor' and method 'onClick'");
    target.llVisitor = Utils.castView(view, R.id.ll_visitor, "field 'llVisitor'", LinearLayout.class);
    llVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views that take no clicks are looked up and cast in one call each, with no stored
    // reference.
    target.rvAuthorizationList = Utils.findRequiredViewAsType(source, R.id.rv_authorization_list, "field 'rvAuthorizationList'", RecyclerView.class);
    target.tvTakeawayAuthorizationHistory = Utils.findRequiredViewAsType(source, R.id.tv_takeaway_authorization_history, "field 'tvTakeawayAuthorizationHistory'", TextView.class);
    target.viewTakeawayAuthorizationHistory = Utils.findRequiredView(source, R.id.view_takeaway_authorization_history, "field 'viewTakeawayAuthorizationHistory'");
    target.tvVisitorAuthorizationHistory = Utils.findRequiredViewAsType(source, R.id.tv_visitor_authorization_history, "field 'tvVisitorAuthorizationHistory'", TextView.class);
    target.viewVisitorAuthorizationHistory = Utils.findRequiredView(source, R.id.view_visitor_authorization_history, "field 'viewVisitorAuthorizationHistory'");
    target.icNotAuthorizationData = Utils.findRequiredViewAsType(source, R.id.ic_not_authorization_data, "field 'icNotAuthorizationData'", ImageView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ibBack = null;
    target.llTakeaway = null;
    target.llVisitor = null;
    target.rvAuthorizationList = null;
    target.tvTakeawayAuthorizationHistory = null;
    target.viewTakeawayAuthorizationHistory = null;
    target.tvVisitorAuthorizationHistory = null;
    target.viewVisitorAuthorizationHistory = null;
    target.icNotAuthorizationData = null;
    target.tvNotData = null;
    target.rlNotData = null;

    // Listeners are removed from the kept views, so a late click can no longer reach the unbound
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llTakeawayView.setOnClickListener(null);
    llTakeawayView = null;
    llVisitorView.setOnClickListener(null);
    llVisitorView = null;
  }
}

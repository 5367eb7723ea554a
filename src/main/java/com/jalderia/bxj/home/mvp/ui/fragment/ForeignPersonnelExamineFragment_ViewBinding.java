/*
 * Binds views from a fragment's inflated layout to the fragment's fields, sends clicks on four of
 * them to one handler, and later undoes all of it. The constructor finds each view by id in source
 * and assigns it to the matching field on target. The residential, visitor type and examine status
 * selectors and the search text also get a debounced click listener, and the binding keeps a
 * reference to each of those views. unbind can run only once after construction: it nulls the
 * target's fields, detaches the four listeners and drops the kept views.
 */
package com.jalderia.bxj.home.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

public class ForeignPersonnelExamineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings are already cleared.
   */
  public ForeignPersonnelExamineFragment target;

  /**
   * Kept only so unbind can detach the listener, so plain View is enough and no cast is needed.
   */
  public View llSelectResidentialView;
  public View llSelectVisitorTypeView;
  public View llSelectExamineStatusView;
  public View tvSearchView;

  @UiThread
  public ForeignPersonnelExamineFragment_ViewBinding(final ForeignPersonnelExamineFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has a
    // different type, and the description string goes into that error message.
    target.et_keyword_search = Utils.findRequiredViewAsType(source, R.id.et_keyword_search, "field 'et_keyword_search'", EditText.class);
    // The view is found once and then cast, so the field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
    target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", LinearLayout.class);
    llSelectResidentialView = view;
    // All four listeners call the same onViewClicked, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_all_residential = Utils.findRequiredViewAsType(source, R.id.tv_all_residential, "field 'tv_all_residential'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_visitor_type, "field 'll_select_visitor_type' and method 'onViewClicked'");
    target.ll_select_visitor_type = Utils.castView(view, R.id.ll_select_visitor_type, "field 'll_select_visitor_type'", LinearLayout.class);
    llSelectVisitorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_all_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_all_visitor_type, "field 'tv_all_visitor_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_examine_status, "field 'll_select_examine_status' and method 'onViewClicked'");
    target.ll_select_examine_status = Utils.castView(view, R.id.ll_select_examine_status, "field 'll_select_examine_status'", LinearLayout.class);
    llSelectExamineStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_all_examine_status = Utils.findRequiredViewAsType(source, R.id.tv_all_examine_status, "field 'tv_all_examine_status'", TextView.class);
    // Field and id names differ here: refreshLayout becomes mRefreshLayout, and rv_examine below
    // becomes mRecyclerView.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_examine, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_not_data = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rl_not_data'", RelativeLayout.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForeignPersonnelExamineFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any later call.
    this.target = null;

    target.et_keyword_search = null;
    target.ll_select_residential = null;
    target.tv_all_residential = null;
    target.ll_select_visitor_type = null;
    target.tv_all_visitor_type = null;
    target.ll_select_examine_status = null;
    target.tv_all_examine_status = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_not_data = null;
    target.tvNotData = null;
    target.tv_search = null;

    // Each anonymous listener captures target, so detaching it stops the view from holding the
    // fragment after unbinding.
    llSelectResidentialView.setOnClickListener(null);
    llSelectResidentialView = null;
    llSelectVisitorTypeView.setOnClickListener(null);
    llSelectVisitorTypeView = null;
    llSelectExamineStatusView.setOnClickListener(null);
    llSelectExamineStatusView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

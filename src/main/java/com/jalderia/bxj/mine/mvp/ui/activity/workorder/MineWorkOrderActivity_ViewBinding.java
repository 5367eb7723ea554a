/*
 * Connects the activity's annotated fields to views found under the given root view, and wires the
 * back button to the activity's onClick through a debouncing click listener. The required-view
 * helpers throw if an id is missing or the view has the wrong type. unbind may run only once: it
 * nulls the bound fields, detaches the back-button listener and throws if called again.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.workorder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;

public class MineWorkOrderActivity_ViewBinding implements Unbinder {
  public MineWorkOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  public View ibBackView;

  @UiThread
  public MineWorkOrderActivity_ViewBinding(final MineWorkOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWorkOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call to unbind hit the exception above.
    this.target = null;

    target.rcvList = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.mSwipeRefreshLayout = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

/*
 * Connects a HomeFragment to the views of its inflated layout and sends taps on six of those views
 * to the fragment's onClick. The constructor looks up each view by resource id inside the given
 * source view and stores it in the matching fragment field. For the six clickable views it also
 * keeps its own reference and attaches a click listener. unbind undoes this: it nulls the
 * fragment's view fields, removes the six listeners and drops its references. It can succeed only
 * once per binding instance.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.base.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; a null value is how unbind
   * detects a second call.
   */
  public HomeFragment target;

  /**
   * These six fields hold the clickable views separately from the fragment's fields. unbind nulls
   * the fragment's fields before removing the listeners, so it can reach these views only through
   * the references kept here.
   */
  public View viewIvScan;

  public View viewIvMessage;

  public View viewLlEarningsDetail;

  public View viewRlScan;

  public View viewRlReceivePayment;

  public View viewRlSendWorkorder;

  /**
   * Runs on the UI thread after source has been inflated. Each lookup throws if the id is absent
   * from source or the view has the wrong type. The quoted text names the field, and the method
   * where there is one, for that error message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Each clickable view follows the same four steps: find it as a plain View, cast it into the
    // fragment field, keep the reference here, and attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread. Two quick taps, even on two different bound views,
    // therefore produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same onClick, so the fragment must tell them apart by
        // the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The banner is only stored in its field; no listener is attached to it.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_earnings_detail, "field 'llEarningsDetail' and method 'onClick'");
    target.llEarningsDetail = Utils.castView(view, R.id.ll_earnings_detail, "field 'llEarningsDetail'", LinearLayout.class);
    viewLlEarningsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only assigned to fields; none of them receives a listener here.
    target.rvCommonFunction = Utils.findRequiredViewAsType(source, R.id.rv_common_function, "field 'rvCommonFunction'", RecyclerView.class);
    target.llCommonFunction = Utils.findRequiredViewAsType(source, R.id.ll_common_function, "field 'llCommonFunction'", LinearLayout.class);
    target.rvWorkPlatform = Utils.findRequiredViewAsType(source, R.id.rv_work_platform, "field 'rvWorkPlatform'", RecyclerView.class);
    target.llWorkPlatform = Utils.findRequiredViewAsType(source, R.id.ll_work_platform, "field 'llWorkPlatform'", LinearLayout.class);
    target.tvCommonFunction = Utils.findRequiredViewAsType(source, R.id.tv_common_function, "field 'tvCommonFunction'", TextView.class);
    target.tvWorkPlatform = Utils.findRequiredViewAsType(source, R.id.tv_work_platform, "field 'tvWorkPlatform'", TextView.class);
    target.llNotListData = Utils.findRequiredViewAsType(source, R.id.ll_not_list_data, "field 'llNotListData'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.ivReceivePayment = Utils.findRequiredViewAsType(source, R.id.iv_receive_payment, "field 'ivReceivePayment'", ImageView.class);
    target.tvReceivePayment = Utils.findRequiredViewAsType(source, R.id.tv_receive_payment, "field 'tvReceivePayment'", TextView.class);
    target.ivSendWorkorder = Utils.findRequiredViewAsType(source, R.id.iv_send_workorder, "field 'ivSendWorkorder'", ImageView.class);
    target.tvSendWorkorder = Utils.findRequiredViewAsType(source, R.id.tv_send_workorder, "field 'tvSendWorkorder'", TextView.class);
    target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    target.ivHomeNotData = Utils.findRequiredViewAsType(source, R.id.iv_home_not_data, "field 'ivHomeNotData'", ImageView.class);
    target.tvHomeNotData = Utils.findRequiredViewAsType(source, R.id.tv_home_not_data, "field 'tvHomeNotData'", TextView.class);
    target.tvWorkorderManager = Utils.findRequiredViewAsType(source, R.id.tv_workorder_manager, "field 'tvWorkorderManager'", TextView.class);
    target.rvWorkorderManager = Utils.findRequiredViewAsType(source, R.id.rv_workorder_manager, "field 'rvWorkorderManager'", RecyclerView.class);
    target.llWorkorderManager = Utils.findRequiredViewAsType(source, R.id.ll_workorder_manager, "field 'llWorkorderManager'", LinearLayout.class);
    // The type is the CardView from the imported custom library, not the androidx one.
    target.cardviewWorkPlatform = Utils.findRequiredViewAsType(source, R.id.cardview_work_platform, "field 'cardviewWorkPlatform'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onClick'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    viewRlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receive_payment, "field 'rlReceivePayment' and method 'onClick'");
    target.rlReceivePayment = Utils.castView(view, R.id.rl_receive_payment, "field 'rlReceivePayment'", RelativeLayout.class);
    viewRlReceivePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_workorder, "field 'rlSendWorkorder' and method 'onClick'");
    target.rlSendWorkorder = Utils.castView(view, R.id.rl_send_workorder, "field 'rlSendWorkorder'", RelativeLayout.class);
    viewRlSendWorkorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If any lookup before this one throws, the fields and listeners set up before it stay in
    // place, because no binding object is returned to unbind them.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * An override of unbind must call this method, as the CallSuper annotation requires, so that the
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind fails at the check above.
    this.target = null;

    target.tvTitleName = null;
    target.ivScan = null;
    target.ivMessage = null;
    target.ivBanner = null;
    target.llEarningsDetail = null;
    target.rvCommonFunction = null;
    target.llCommonFunction = null;
    target.rvWorkPlatform = null;
    target.llWorkPlatform = null;
    target.tvCommonFunction = null;
    target.tvWorkPlatform = null;
    target.llNotListData = null;
    target.rlTitle = null;
    target.tvScanName = null;
    target.ivReceivePayment = null;
    target.tvReceivePayment = null;
    target.ivSendWorkorder = null;
    target.tvSendWorkorder = null;
    target.llHomeTop = null;
    target.ivHomeNotData = null;
    target.tvHomeNotData = null;
    target.tvWorkorderManager = null;
    target.rvWorkorderManager = null;
    target.llWorkorderManager = null;
    target.cardviewWorkPlatform = null;
    target.rlScan = null;
    target.rlReceivePayment = null;
    target.rlSendWorkorder = null;
    target.mSwipeRefreshLayout = null;

    // Each anonymous listener holds a reference to the fragment. Removing the listeners, not just
    // nulling the fields, means the views no longer point back to the fragment after unbinding.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlEarningsDetail.setOnClickListener(null);
    viewLlEarningsDetail = null;
    viewRlScan.setOnClickListener(null);
    viewRlScan = null;
    viewRlReceivePayment.setOnClickListener(null);
    viewRlReceivePayment = null;
    viewRlSendWorkorder.setOnClickListener(null);
    viewRlSendWorkorder = null;
  }
}

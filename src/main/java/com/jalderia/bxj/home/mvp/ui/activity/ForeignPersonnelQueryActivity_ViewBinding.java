/*
 * Binds the views of the activity's layout onto a ForeignPersonnelQueryActivity's fields and sends
 * clicks on eight of them to the activity's single onClick(View). The constructor looks up each
 * view by id, casts it to the field's type and assigns it. For every clickable view it also keeps
 * its own reference, so that unbind can detach the listener later. The expected order is construct
 * once, then call unbind once. A second unbind throws, because the cleared target field is how
 * cleared state is detected.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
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

import com.jalderia.bxj.home.R;

/**
 * Holds the bound activity and the clickable views, so unbind can clear the activity's fields and
 * remove every listener this constructor attached.
 */
public class ForeignPersonnelQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. unbind reads this field to
   * refuse a second call.
   */
  public ForeignPersonnelQueryActivity target;

  /**
   * Only views that received a click listener get a field here. Views that are merely assigned
   * need no extra handling, because unbind only nulls the activity's fields for them.
   */
  public View ibBackView;
  public View rlTakeawayView;
  public View rlVisitorsView;
  public View rlIllegalPersonnelView;
  public View llAllCommunityView;
  public View llTimeFiltrateView;
  public View tvAddAuthorityView;
  public View ivAddAuthorityView;

  @UiThread
  public ForeignPersonnelQueryActivity_ViewBinding(ForeignPersonnelQueryActivity target,
      View source) {
    // Stored so that unbind can reach the same activity. The anonymous listeners below capture the
    // constructor parameter instead.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source hierarchy. The text names the
    // field and method so the error message points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView fails if the view found under this id is not an ImageButton, so the layout element
    // must have that type.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debouncing drops a rapid repeat click that arrives before the previous one has been let
    // through, so one tap cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the activity has to tell the sources apart
        // by v.getId().
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTakeaway = Utils.findRequiredViewAsType(source, R.id.tv_takeaway, "field 'tvTakeaway'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted under this id.
    target.viewTakeaway = Utils.findRequiredView(source, R.id.view_takeaway, "field 'viewTakeaway'");
    view = Utils.findRequiredView(source, R.id.rl_takeaway, "field 'rlTakeaway' and method 'onClick'");
    target.rlTakeaway = Utils.castView(view, R.id.rl_takeaway, "field 'rlTakeaway'", RelativeLayout.class);
    rlTakeawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVisitors = Utils.findRequiredViewAsType(source, R.id.tv_visitors, "field 'tvVisitors'", TextView.class);
    target.viewVisitors = Utils.findRequiredView(source, R.id.view_visitors, "field 'viewVisitors'");
    view = Utils.findRequiredView(source, R.id.rl_visitors, "field 'rlVisitors' and method 'onClick'");
    target.rlVisitors = Utils.castView(view, R.id.rl_visitors, "field 'rlVisitors'", RelativeLayout.class);
    rlVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIllegalPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_illegal_personnel, "field 'tvIllegalPersonnel'", TextView.class);
    target.viewIllegalPersonnel = Utils.findRequiredView(source, R.id.view_illegal_personnel, "field 'viewIllegalPersonnel'");
    view = Utils.findRequiredView(source, R.id.rl_illegal_personnel, "field 'rlIllegalPersonnel' and method 'onClick'");
    target.rlIllegalPersonnel = Utils.castView(view, R.id.rl_illegal_personnel, "field 'rlIllegalPersonnel'", RelativeLayout.class);
    rlIllegalPersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast is LinearLayout, so the element with this id must be a LinearLayout or a subclass,
    // whatever its name prefix says.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all_community, "field 'llAllCommunity' and method 'onClick'");
    target.llAllCommunity = Utils.castView(view, R.id.ll_all_community, "field 'llAllCommunity'", LinearLayout.class);
    llAllCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_filtrate, "field 'llTimeFiltrate' and method 'onClick'");
    target.llTimeFiltrate = Utils.castView(view, R.id.ll_time_filtrate, "field 'llTimeFiltrate'", LinearLayout.class);
    llTimeFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelCommunity = Utils.findRequiredViewAsType(source, R.id.tv_sel_community, "field 'tvSelCommunity'", TextView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
    // The layout id is swipeRefreshLayout, not a snake_case name like the others.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rv_query_list, "field 'rvQueryList'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.icNotQuery = Utils.findRequiredViewAsType(source, R.id.ic_not_query, "field 'icNotQuery'", ImageView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    // The add-authority text and the icon after it are two separate click targets that lead to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_add_authority, "field 'tvAddAuthority' and method 'onClick'");
    target.tvAddAuthority = Utils.castView(view, R.id.tv_add_authority, "field 'tvAddAuthority'", TextView.class);
    tvAddAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_authority, "field 'ivAddAuthority' and method 'onClick'");
    target.ivAddAuthority = Utils.castView(view, R.id.iv_add_authority, "field 'ivAddAuthority'", ImageView.class);
    ivAddAuthorityView = view;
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
    ForeignPersonnelQueryActivity target = this.target;
    // Makes unbind single-use: the second call finds the target already null and fails instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work that follows, and the local copy is used from here on.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvTakeaway = null;
    target.viewTakeaway = null;
    target.rlTakeaway = null;
    target.tvVisitors = null;
    target.viewVisitors = null;
    target.rlVisitors = null;
    target.tvIllegalPersonnel = null;
    target.viewIllegalPersonnel = null;
    target.rlIllegalPersonnel = null;
    target.rlTop = null;
    target.llAllCommunity = null;
    target.llTimeFiltrate = null;
    target.tvSelCommunity = null;
    target.tvSelTime = null;
    target.mSwipeRefreshLayout = null;
    target.rvQueryList = null;
    target.viewLine = null;
    target.icNotQuery = null;
    target.rlNotData = null;
    target.tvAddAuthority = null;
    target.ivAddAuthority = null;

    // The listeners capture the activity, so removing them from the views ends the views' hold on
    // the activity. The view reference is then dropped too.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlTakeawayView.setOnClickListener(null);
    rlTakeawayView = null;
    rlVisitorsView.setOnClickListener(null);
    rlVisitorsView = null;
    rlIllegalPersonnelView.setOnClickListener(null);
    rlIllegalPersonnelView = null;
    llAllCommunityView.setOnClickListener(null);
    llAllCommunityView = null;
    llTimeFiltrateView.setOnClickListener(null);
    llTimeFiltrateView = null;
    tvAddAuthorityView.setOnClickListener(null);
    tvAddAuthorityView = null;
    ivAddAuthorityView.setOnClickListener(null);
    ivAddAuthorityView = null;
  }
}

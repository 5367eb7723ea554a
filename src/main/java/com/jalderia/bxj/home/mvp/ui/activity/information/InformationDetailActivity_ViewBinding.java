/*
 * Connects InformationDetailActivity's view fields and click handling to a view hierarchy, and
 * later releases them. The constructor looks up each required view by id and stores it in the
 * activity's public fields. It then attaches a listener to the back, agree and disagree views that
 * forwards each click to onViewClicked. Those three views are kept in fields so that unbind can
 * detach their listeners. unbind also sets every view field it assigned back to null, and it may
 * be called only once.
 */
package com.jalderia.bxj.home.mvp.ui.activity.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  public InformationDetailActivity target;

  /**
   * Kept only so that unbind can remove its click listener; the same holds for agreeView and
   * disagreeView.
   */
  public View backView;

  public View agreeView;

  public View disagreeView;

  @UiThread
  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
    target.tvBroadcastTypeName = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_type_name, "field 'tvBroadcastTypeName'", TextView.class);
    target.tvBroadcastContent = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_content, "field 'tvBroadcastContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_broadcast_pic_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvBroadcastCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_create_user, "field 'tvBroadcastCreateUser'", TextView.class);
    target.tvBroadcastTypeName1 = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_type_name_1, "field 'tvBroadcastTypeName1'", TextView.class);
    target.tvBroadcastTargetCount = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_target_count, "field 'tvBroadcastTargetCount'", TextView.class);
    target.tvBroadcastTargetName = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_target_name, "field 'tvBroadcastTargetName'", TextView.class);
    target.tvBroadcastEmergency = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_emergency, "field 'tvBroadcastEmergency'", TextView.class);
    target.llBroadcastBtn = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_btn, "field 'llBroadcastBtn'", LinearLayout.class);
    target.ivBroadcastStatus = Utils.findRequiredViewAsType(source, R.id.iv_broadcast_status, "field 'ivBroadcastStatus'", ImageView.class);
    target.iv_item_broadcast_type_name = Utils.findRequiredViewAsType(source, R.id.iv_item_broadcast_type_name, "field 'iv_item_broadcast_type_name'", ImageView.class);
    target.llBroadcastDisagreeReason = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_disagree_reason, "field 'llBroadcastDisagreeReason'", LinearLayout.class);
    target.tvBroadcastDisagreeReason = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_disagree_reason, "field 'tvBroadcastDisagreeReason'", TextView.class);
    // The description names the target method, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_disagree, "method 'onViewClicked'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    target.ibTitle = null;
    target.tvBroadcastTypeName = null;
    target.tvBroadcastContent = null;
    target.mRecyclerView = null;
    target.tvBroadcastCreateUser = null;
    target.tvBroadcastTypeName1 = null;
    target.tvBroadcastTargetCount = null;
    target.tvBroadcastTargetName = null;
    target.tvBroadcastEmergency = null;
    target.llBroadcastBtn = null;
    target.ivBroadcastStatus = null;
    target.iv_item_broadcast_type_name = null;
    target.llBroadcastDisagreeReason = null;
    target.tvBroadcastDisagreeReason = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    backView.setOnClickListener(null);
    backView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}

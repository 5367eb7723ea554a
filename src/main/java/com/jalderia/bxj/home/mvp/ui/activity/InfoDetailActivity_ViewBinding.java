/*
 * Connects an InfoDetailActivity to its inflated layout. The constructor looks up every required
 * view by id, stores each one in the activity's field, and sends clicks on the back, delete and
 * edit views to the activity's onClick. unbind later clears those fields and listeners. unbind
 * must follow construction and may run only once; a second call throws.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  public InfoDetailActivity target;

  /**
   * This view and the two below are kept so unbind can remove the click listeners set on them.
   */
  public View ibBackView;

  public View tvDeleteView;

  public View tvEditPublishView;

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // back button fails during binding rather than later in onClick.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is in progress, so a
    // quick double tap on delete sends one delete request from onClick rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlRefuseHint = Utils.findRequiredViewAsType(source, R.id.rl_refuse_hint, "field 'rlRefuseHint'", RelativeLayout.class);
    target.tvRefuseContent = Utils.findRequiredViewAsType(source, R.id.tv_refuse_content, "field 'tvRefuseContent'", TextView.class);
    // rlRefuseContent is the block that initTitleAndStatus shows only for rejected messages.
    target.rlRefuseContent = Utils.findRequiredViewAsType(source, R.id.rl_refuse_content, "field 'rlRefuseContent'", RelativeLayout.class);
    target.ivNoticationType = Utils.findRequiredViewAsType(source, R.id.iv_notication_type, "field 'ivNoticationType'", ImageView.class);
    target.tvNoticationType = Utils.findRequiredViewAsType(source, R.id.tv_notication_type, "field 'tvNoticationType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvImgList'", RecyclerView.class);
    target.tvPublishType = Utils.findRequiredViewAsType(source, R.id.tv_publish_type, "field 'tvPublishType'", TextView.class);
    target.tvPublishObject = Utils.findRequiredViewAsType(source, R.id.tv_publish_object, "field 'tvPublishObject'", TextView.class);
    target.tvUrgencyNotification = Utils.findRequiredViewAsType(source, R.id.tv_urgency_notification, "field 'tvUrgencyNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_publish, "field 'tvEditPublish' and method 'onClick'");
    target.tvEditPublish = Utils.castView(view, R.id.tv_edit_publish, "field 'tvEditPublish'", TextView.class);
    tvEditPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewRedPoint and viewLine are plain View fields, so no cast is made and any view type with
    // these ids is accepted.
    target.viewRedPoint = Utils.findRequiredView(source, R.id.view_red_point, "field 'viewRedPoint'");
    target.tvStatusType = Utils.findRequiredViewAsType(source, R.id.tv_status_type, "field 'tvStatusType'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind call fails the check above.
    this.target = null;

    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rlRefuseHint = null;
    target.tvRefuseContent = null;
    target.rlRefuseContent = null;
    target.ivNoticationType = null;
    target.tvNoticationType = null;
    target.tvDate = null;
    target.tvContent = null;
    target.rvImgList = null;
    target.tvPublishType = null;
    target.tvPublishObject = null;
    target.tvUrgencyNotification = null;
    target.tvDelete = null;
    target.tvEditPublish = null;
    target.viewRedPoint = null;
    target.tvStatusType = null;
    target.viewLine = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvEditPublishView.setOnClickListener(null);
    tvEditPublishView = null;
  }
}

/*
 * Binds the owner detail screen's views into fields of an OwnerDetailActivity and sends clicks on
 * twelve of them to that activity's single onViewClicked handler. The constructor resolves each id
 * against the supplied root view, storing views in activity fields and, for clickable ones, also
 * in this object's own fields. Unbind may run only once: it nulls the activity fields and then
 * detaches every listener. Several views, such as the end-time text and its icon, share the one
 * handler, so what a click does depends on the clicked view's id.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.home.R;
import com.jalderia.common.resources.widget.SwitchButton;

public class OwnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind as the marker that the bindings are cleared, so a second unbind then throws.
   */
  public OwnerDetailActivity target;

  /**
   * Each view* field keeps a view that has a click listener so unbind can clear it; viewBack and
   * viewDelUserName are kept only here, since the activity holds no field for them.
   */
  public View viewEditOwner;

  public View viewUserEndTime;

  public View viewUserDevices;

  public View viewUserPic1;

  public View viewUserPic2;

  public View viewUserPic3;

  public View viewDelPic1;

  public View viewDelPic2;

  public View viewDelPic3;

  /**
   * Holds the iv_user_end_time icon, separate from viewUserEndTime, which holds the text; both
   * send their clicks to the same handler.
   */
  public View viewUserEndTimeIcon;

  public View viewBack;

  public View viewDelUserName;

  /**
   * The UiThread annotation requires this to run on the main thread, since it sets listeners on
   * live views.
   */
  @UiThread
  public OwnerDetailActivity_ViewBinding(final OwnerDetailActivity target, View source) {
    this.target = target;

    View view;
    // The edit-owner text is both a field and a click target, so it is fetched once with
    // findRequiredView and then cast; if the id is missing or the view is not a TextView, an
    // IllegalStateException quoting this description stops binding.
    view = Utils.findRequiredView(source, R.id.tv_edit_owner, "field 'tvEditOwner' and method 'onViewClicked'");
    target.tvEditOwner = Utils.castView(view, R.id.tv_edit_owner, "field 'tvEditOwner'", TextView.class);
    viewEditOwner = view;
    // The anonymous listener holds the final target parameter directly, so it stays live after
    // unbind nulls this.target; only removing the listener in unbind severs it. Its debouncing
    // base ignores a click that comes while another is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step; an absent or wrongly typed one aborts the
    // constructor with an IllegalStateException, and any activity fields already assigned before
    // it stay assigned.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvResidentialName = Utils.findRequiredViewAsType(source, R.id.tv_residential_name, "field 'tvResidentialName'", TextView.class);
    target.tvRoomOwnerCount = Utils.findRequiredViewAsType(source, R.id.tv_room_owner_count, "field 'tvRoomOwnerCount'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserIdNum = Utils.findRequiredViewAsType(source, R.id.tv_user_id_num, "field 'tvUserIdNum'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_end_time, "field 'tvUserEndTime' and method 'onViewClicked'");
    target.tvUserEndTime = Utils.castView(view, R.id.tv_user_end_time, "field 'tvUserEndTime'", TextView.class);
    viewUserEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_devices, "field 'tvUserDevices' and method 'onViewClicked'");
    target.tvUserDevices = Utils.castView(view, R.id.tv_user_devices, "field 'tvUserDevices'", TextView.class);
    viewUserDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five groups follow one pattern: a ...Disable text, an ...Auth SwitchButton from the
    // project's widget package and an ...Able text. None of these fifteen views gets a click
    // listener from this class.
    target.tvRemoteOpenDisable = Utils.findRequiredViewAsType(source, R.id.tv_remote_open_disable, "field 'tvRemoteOpenDisable'", TextView.class);
    target.sbRemoteOpenAuth = Utils.findRequiredViewAsType(source, R.id.sb_remote_open_auth, "field 'sbRemoteOpenAuth'", SwitchButton.class);
    target.tvRemoteOpenAble = Utils.findRequiredViewAsType(source, R.id.tv_remote_open_able, "field 'tvRemoteOpenAble'", TextView.class);
    target.tvFamilyInviteDisable = Utils.findRequiredViewAsType(source, R.id.tv_family_invite_disable, "field 'tvFamilyInviteDisable'", TextView.class);
    target.sbFamilyInviteAuth = Utils.findRequiredViewAsType(source, R.id.sb_family_invite_auth, "field 'sbFamilyInviteAuth'", SwitchButton.class);
    target.tvFamilyInviteAble = Utils.findRequiredViewAsType(source, R.id.tv_family_invite_able, "field 'tvFamilyInviteAble'", TextView.class);
    target.tvVisitorInviteDisable = Utils.findRequiredViewAsType(source, R.id.tv_visitor_invite_disable, "field 'tvVisitorInviteDisable'", TextView.class);
    target.sbVisitorInviteAuth = Utils.findRequiredViewAsType(source, R.id.sb_visitor_invite_auth, "field 'sbVisitorInviteAuth'", SwitchButton.class);
    target.tvVisitorInviteAble = Utils.findRequiredViewAsType(source, R.id.tv_visitor_invite_able, "field 'tvVisitorInviteAble'", TextView.class);
    target.tvButtonElevatorDisable = Utils.findRequiredViewAsType(source, R.id.tv_button_elevator_disable, "field 'tvButtonElevatorDisable'", TextView.class);
    target.sbButtonElevatorAuth = Utils.findRequiredViewAsType(source, R.id.sb_button_elevator_auth, "field 'sbButtonElevatorAuth'", SwitchButton.class);
    target.tvButtonElevatorAble = Utils.findRequiredViewAsType(source, R.id.tv_button_elevator_able, "field 'tvButtonElevatorAble'", TextView.class);
    target.tvCallLadderDisable = Utils.findRequiredViewAsType(source, R.id.tv_call_ladder_disable, "field 'tvCallLadderDisable'", TextView.class);
    target.sbCallLadderAuth = Utils.findRequiredViewAsType(source, R.id.sb_call_ladder_auth, "field 'sbCallLadderAuth'", SwitchButton.class);
    target.tvCallLadderAble = Utils.findRequiredViewAsType(source, R.id.tv_call_ladder_able, "field 'tvCallLadderAble'", TextView.class);
    // The three picture slots and the three delete icons below are bound in matching pairs by
    // suffix 1 to 3. Each of the six passes its own view to the shared handler, which is how a tap
    // on slot 2 is told apart from a tap on its delete icon.
    view = Utils.findRequiredView(source, R.id.iv_user_pic_1, "field 'userPic1' and method 'onViewClicked'");
    target.userPic1 = Utils.castView(view, R.id.iv_user_pic_1, "field 'userPic1'", ImageView.class);
    viewUserPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_pic_2, "field 'userPic2' and method 'onViewClicked'");
    target.userPic2 = Utils.castView(view, R.id.iv_user_pic_2, "field 'userPic2'", ImageView.class);
    viewUserPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_pic_3, "field 'userPic3' and method 'onViewClicked'");
    target.userPic3 = Utils.castView(view, R.id.iv_user_pic_3, "field 'userPic3'", ImageView.class);
    viewUserPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name edit group and its EditText are plain fields, while the clear icon for the name is
    // bound later for its click only.
    target.llEditUserName = Utils.findRequiredViewAsType(source, R.id.ll_edit_user_name, "field 'llEditUserName'", ViewGroup.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'editUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_pic_1, "field 'delPic1' and method 'onViewClicked'");
    target.delPic1 = Utils.castView(view, R.id.iv_del_pic_1, "field 'delPic1'", ImageView.class);
    viewDelPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_2, "field 'delPic2' and method 'onViewClicked'");
    target.delPic2 = Utils.castView(view, R.id.iv_del_pic_2, "field 'delPic2'", ImageView.class);
    viewDelPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_3, "field 'delPic3' and method 'onViewClicked'");
    target.delPic3 = Utils.castView(view, R.id.iv_del_pic_3, "field 'delPic3'", ImageView.class);
    viewDelPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.devicesJiantou = Utils.findRequiredViewAsType(source, R.id.iv_devices_jiantou, "field 'devicesJiantou'", ImageView.class);
    // The end-time icon gets its own listener, even though the end-time text above already has
    // one, and both reach the same handler with different ids.
    view = Utils.findRequiredView(source, R.id.iv_user_end_time, "field 'ivUserEndTime' and method 'onViewClicked'");
    target.ivUserEndTime = Utils.castView(view, R.id.iv_user_end_time, "field 'ivUserEndTime'", ImageView.class);
    viewUserEndTimeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_list_img = Utils.findRequiredViewAsType(source, R.id.ll_list_img, "field 'll_list_img'", LinearLayout.class);
    // ib_back and iv_del_user_name are looked up only for their clicks, so their descriptions name
    // just the method, and a missing view's error mentions only that.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_user_name, "method 'onViewClicked'");
    viewDelUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version so the clearing
   * below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target before anything else means a repeated call
    // throws at once instead of clearing twice.
    OwnerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 activity fields set in the constructor are cleared here. A field added to the
    // constructor must be added to this list too, or the activity keeps a reference to the old
    // view.
    target.tvEditOwner = null;
    target.tvRoomName = null;
    target.tvResidentialName = null;
    target.tvRoomOwnerCount = null;
    target.tvOwnerName = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserIdNum = null;
    target.tvUserType = null;
    target.tvUserEndTime = null;
    target.tvUserDevices = null;
    target.tvRemoteOpenDisable = null;
    target.sbRemoteOpenAuth = null;
    target.tvRemoteOpenAble = null;
    target.tvFamilyInviteDisable = null;
    target.sbFamilyInviteAuth = null;
    target.tvFamilyInviteAble = null;
    target.tvVisitorInviteDisable = null;
    target.sbVisitorInviteAuth = null;
    target.tvVisitorInviteAble = null;
    target.tvButtonElevatorDisable = null;
    target.sbButtonElevatorAuth = null;
    target.tvButtonElevatorAble = null;
    target.tvCallLadderDisable = null;
    target.sbCallLadderAuth = null;
    target.tvCallLadderAble = null;
    target.userPic1 = null;
    target.userPic2 = null;
    target.userPic3 = null;
    target.llEditUserName = null;
    target.editUserName = null;
    target.delPic1 = null;
    target.delPic2 = null;
    target.delPic3 = null;
    target.devicesJiantou = null;
    target.ivUserEndTime = null;
    target.ll_list_img = null;

    // Each listener is detached before its stored view is dropped, so the views no longer reach
    // the activity through the anonymous listeners. All twelve are non-null because the
    // constructor either set each one or threw.
    viewEditOwner.setOnClickListener(null);
    viewEditOwner = null;
    viewUserEndTime.setOnClickListener(null);
    viewUserEndTime = null;
    viewUserDevices.setOnClickListener(null);
    viewUserDevices = null;
    viewUserPic1.setOnClickListener(null);
    viewUserPic1 = null;
    viewUserPic2.setOnClickListener(null);
    viewUserPic2 = null;
    viewUserPic3.setOnClickListener(null);
    viewUserPic3 = null;
    viewDelPic1.setOnClickListener(null);
    viewDelPic1 = null;
    viewDelPic2.setOnClickListener(null);
    viewDelPic2 = null;
    viewDelPic3.setOnClickListener(null);
    viewDelPic3 = null;
    viewUserEndTimeIcon.setOnClickListener(null);
    viewUserEndTimeIcon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelUserName.setOnClickListener(null);
    viewDelUserName = null;
  }
}

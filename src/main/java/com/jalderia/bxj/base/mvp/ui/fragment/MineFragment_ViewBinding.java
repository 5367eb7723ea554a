/*
 * Binds a MineFragment's view fields to views inside a given root view, routes clicks on eight row
 * layouts to the fragment's single onClick method, and later undoes both steps. The constructor
 * looks up each view by resource id and assigns it to the matching target field. Clickable rows
 * are also kept in this object's own fields so that unbind can detach their listeners. unbind
 * clears every target field and listener and may run only once per binding. Clicks pass through
 * DebouncingOnClickListener, which drops repeat clicks fired in quick succession.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.base.R;

/**
 * Implementing Unbinder lets the owner release these bindings through that interface without
 * knowing this concrete type.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that rejects a second unbind call.
   */
  public MineFragment target;

  /**
   * These eight fields hold the same views as the clickable target fields; unbind uses them to
   * remove listeners after the target fields have already been nulled.
   */
  public View facePhotosView;
  public View doorPasswordView;
  public View attendanceRecordView;
  public View authorizationHistoryView;
  public View useHelpView;
  public View settingView;
  public View selRoomView;
  public View workOrderView;

  /**
   * source must be the root view that contains every id used below; a missing id throws midway,
   * which leaves the fields assigned before it still set on the target.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, because each row needs its untyped view kept for the listener
    // and the stored field.
    View view;
    // Combines lookup and cast; the quoted description appears only in the exception message when
    // the view is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.ivCalling = Utils.findRequiredViewAsType(source, R.id.iv_calling, "field 'ivCalling'", ImageView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.rlMineName = Utils.findRequiredViewAsType(source, R.id.rl_mine_name, "field 'rlMineName'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivFaceImg = Utils.findRequiredViewAsType(source, R.id.iv_face_img, "field 'ivFaceImg'", ImageView.class);
    target.tvMyFacePhoto = Utils.findRequiredViewAsType(source, R.id.tv_my_face_photo, "field 'tvMyFacePhoto'", TextView.class);
    target.ivRightNext = Utils.findRequiredViewAsType(source, R.id.iv_right_next, "field 'ivRightNext'", ImageView.class);
    // Lookup and cast are split here so the raw view stays available for the listener; the
    // description names both the field and the method so a failure reports either use.
    view = Utils.findRequiredView(source, R.id.rl_face_photos, "field 'rlFacePhotos' and method 'onClick'");
    target.rlFacePhotos = Utils.castView(view, R.id.rl_face_photos, "field 'rlFacePhotos'", RelativeLayout.class);
    facePhotosView = view;
    // The listener captures the constructor's target parameter, not this.target, so clicks would
    // still reach the fragment after unbind unless unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight rows call the same method, so the only thing that tells the rows apart is the
        // view passed in, for example its id.
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View, so no cast check is made for this id.
    target.viewMineDecoration = Utils.findRequiredView(source, R.id.view_mine_decoration, "field 'viewMineDecoration'");
    target.ivDoorPassword = Utils.findRequiredViewAsType(source, R.id.iv_door_password, "field 'ivDoorPassword'", ImageView.class);
    target.tvDoorPassword = Utils.findRequiredViewAsType(source, R.id.tv_door_password, "field 'tvDoorPassword'", TextView.class);
    target.ivDoorPasswordNext = Utils.findRequiredViewAsType(source, R.id.iv_door_password_next, "field 'ivDoorPasswordNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_door_password, "field 'rlDoorPassword' and method 'onClick'");
    target.rlDoorPassword = Utils.castView(view, R.id.rl_door_password, "field 'rlDoorPassword'", RelativeLayout.class);
    doorPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound without any listener; it only gets the view reference.
    target.llHelpFaceDecorationPass = Utils.findRequiredViewAsType(source, R.id.ll_help_face_decoration_pass, "field 'llHelpFaceDecorationPass'", LinearLayout.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    target.viewNews = Utils.findRequiredView(source, R.id.view_news, "field 'viewNews'");
    target.ivAttendanceRecord = Utils.findRequiredViewAsType(source, R.id.iv_attendance_record, "field 'ivAttendanceRecord'", ImageView.class);
    target.tvAttendanceRecord = Utils.findRequiredViewAsType(source, R.id.tv_attendance_record, "field 'tvAttendanceRecord'", TextView.class);
    target.ivAttendanceRecordRightNext = Utils.findRequiredViewAsType(source, R.id.iv_attendance_record_right_next, "field 'ivAttendanceRecordRightNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_attendance_record, "field 'rlAttendanceRecord' and method 'onClick'");
    target.rlAttendanceRecord = Utils.castView(view, R.id.rl_attendance_record, "field 'rlAttendanceRecord'", RelativeLayout.class);
    attendanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewAttendanceRecord = Utils.findRequiredView(source, R.id.view_attendance_record, "field 'viewAttendanceRecord'");
    target.ivAuthorizationHistory = Utils.findRequiredViewAsType(source, R.id.iv_authorization_history, "field 'ivAuthorizationHistory'", ImageView.class);
    target.tvAuthorizationHistory = Utils.findRequiredViewAsType(source, R.id.tv_authorization_history, "field 'tvAuthorizationHistory'", TextView.class);
    target.ivContactPropertyRightNext = Utils.findRequiredViewAsType(source, R.id.iv_contact_property_right_next, "field 'ivContactPropertyRightNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_history, "field 'rlAuthorizationHistory' and method 'onClick'");
    target.rlAuthorizationHistory = Utils.castView(view, R.id.rl_authorization_history, "field 'rlAuthorizationHistory'", RelativeLayout.class);
    authorizationHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This row is bound without a click listener, so tapping it does not reach onClick through
    // this class.
    target.rlMessageProperty = Utils.findRequiredViewAsType(source, R.id.rl_message_property, "field 'rlMessageProperty'", RelativeLayout.class);
    target.ivUseHelp = Utils.findRequiredViewAsType(source, R.id.iv_use_help, "field 'ivUseHelp'", ImageView.class);
    target.tvUseHelp = Utils.findRequiredViewAsType(source, R.id.tv_use_help, "field 'tvUseHelp'", TextView.class);
    target.ivUseHelpRightNext = Utils.findRequiredViewAsType(source, R.id.iv_use_help_right_next, "field 'ivUseHelpRightNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_use_help, "field 'rlUseHelp' and method 'onClick'");
    target.rlUseHelp = Utils.castView(view, R.id.rl_use_help, "field 'rlUseHelp'", RelativeLayout.class);
    useHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewUseHelp = Utils.findRequiredView(source, R.id.view_use_help, "field 'viewUseHelp'");
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rlSettingExit gets no listener here, unlike rlSetting just above it.
    target.rlSettingExit = Utils.findRequiredViewAsType(source, R.id.rl_setting_exit, "field 'rlSettingExit'", RelativeLayout.class);
    target.ivCareBanner = Utils.findRequiredViewAsType(source, R.id.iv_care_banner, "field 'ivCareBanner'", ImageView.class);
    // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
    target.rvMineList = Utils.findRequiredViewAsType(source, R.id.rv_mine_list, "field 'rvMineList'", RecyclerView.class);
    // Same pattern as the other clickable rows: raw view kept in selRoomView, cast view assigned
    // to rlSelRoom, debounced click sent to onClick.
    view = Utils.findRequiredView(source, R.id.rl_sel_room, "field 'rlSelRoom' and method 'onClick'");
    target.rlSelRoom = Utils.castView(view, R.id.rl_sel_room, "field 'rlSelRoom'", RelativeLayout.class);
    selRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // Last clickable row; after this line all eight listener fields are set, which unbind relies
    // on.
    view = Utils.findRequiredView(source, R.id.rl_work_order, "field 'rlWorkOrder' and method 'onClick'");
    target.rlWorkOrder = Utils.castView(view, R.id.rl_work_order, "field 'rlWorkOrder'", RelativeLayout.class);
    workOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Final lookup; if it throws, all earlier assignments and listeners stay in place.
    target.viewMineWorkOrder = Utils.findRequiredView(source, R.id.view_mine_work_order, "field 'viewMineWorkOrder'");
  }

  /**
   * Must be called on a binding whose constructor finished; a second call throws instead of doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the fragment still reached for
    // clearing its fields.
    MineFragment target = this.target;
    // A null target means unbind already ran, so this guard makes repeated calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the view hierarchy be collected even if the fragment object
    // lives longer than its views.
    target.tvTitle = null;
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.ivCalling = null;
    target.tvPropertyType = null;
    target.rlMineName = null;
    target.rlHead = null;
    target.ivFaceImg = null;
    target.tvMyFacePhoto = null;
    target.ivRightNext = null;
    target.rlFacePhotos = null;
    target.viewMineDecoration = null;
    target.ivDoorPassword = null;
    target.tvDoorPassword = null;
    target.ivDoorPasswordNext = null;
    target.rlDoorPassword = null;
    target.llHelpFaceDecorationPass = null;
    target.ivNews = null;
    target.tvNews = null;
    target.rlNews = null;
    target.viewNews = null;
    target.ivAttendanceRecord = null;
    target.tvAttendanceRecord = null;
    target.ivAttendanceRecordRightNext = null;
    target.rlAttendanceRecord = null;
    target.viewAttendanceRecord = null;
    target.ivAuthorizationHistory = null;
    target.tvAuthorizationHistory = null;
    target.ivContactPropertyRightNext = null;
    target.rlAuthorizationHistory = null;
    target.rlMessageProperty = null;
    target.ivUseHelp = null;
    target.tvUseHelp = null;
    target.ivUseHelpRightNext = null;
    target.rlUseHelp = null;
    target.viewUseHelp = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.rlSetting = null;
    target.rlSettingExit = null;
    target.ivCareBanner = null;
    // The RecyclerView reference is dropped but its adapter is left untouched.
    target.rvMineList = null;
    target.rlSelRoom = null;
    target.tvHouse = null;
    target.rlWorkOrder = null;
    target.viewMineWorkOrder = null;

    // Removing the listener breaks the view-to-fragment link held by the anonymous class; without
    // it a later click would call onClick on a fragment whose view fields are now null.
    facePhotosView.setOnClickListener(null);
    facePhotosView = null;
    doorPasswordView.setOnClickListener(null);
    doorPasswordView = null;
    attendanceRecordView.setOnClickListener(null);
    attendanceRecordView = null;
    authorizationHistoryView.setOnClickListener(null);
    authorizationHistoryView = null;
    useHelpView.setOnClickListener(null);
    useHelpView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    selRoomView.setOnClickListener(null);
    // Each stored view is nulled after its listener is cleared, because setOnClickListener needs
    // the reference still present.
    selRoomView = null;
    workOrderView.setOnClickListener(null);
    // After this line the binding holds no references to views or to the fragment.
    workOrderView = null;
  }
}

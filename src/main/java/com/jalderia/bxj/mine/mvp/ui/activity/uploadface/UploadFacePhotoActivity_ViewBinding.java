/*
 * Connects the face-photo screen's fields to views found under a root view, and sends clicks from
 * nine of those views to the screen's single onClick. Each view is looked up by resource id and
 * cast to its field's type. The clickable ones are also kept here so unbind can remove their
 * listeners after it has nulled every field on the target. Construct this once per root view and
 * unbind exactly once; a second unbind throws.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.uploadface;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.view.customcamera.camera.widget.CameraContainer;

public class UploadFacePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null value means the bindings are already cleared.
   */
  public UploadFacePhotoActivity target;

  /**
   * Each of the nine view fields holds one clickable view, so unbind can remove its listener even
   * though the target's own field is nulled earlier.
   */
  public View viewCameraTvLight;

  public View viewCameraTvSwitch;

  public View viewCameraIvTake;

  public View viewCameraIvPicture;

  public View viewIbBack;

  public View viewIvFaceMessageHint;

  public View viewTvTakePictureNotice;

  public View viewTvCancel;

  public View viewTvSaveSubmit;

  /**
   * All lookups are required: a missing id or a view of the wrong type throws with the field name
   * in the message. The layout must define every id here, including views the screen never
   * touches.
   */
  @UiThread
  public UploadFacePhotoActivity_ViewBinding(final UploadFacePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The screen uses this container for preview, capture, camera switching, flash and release.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", CameraContainer.class);
    target.cameraIvBack = Utils.findRequiredViewAsType(source, R.id.camera_iv_back, "field 'cameraIvBack'", ImageView.class);
    target.cameraIvHistory = Utils.findRequiredViewAsType(source, R.id.camera_iv_history, "field 'cameraIvHistory'", ImageView.class);
    // The view is found untyped, cast into the field, and then given a debouncing listener that
    // forwards to onClick, so rapid repeat taps reach it once.
    view = Utils.findRequiredView(source, R.id.camera_tv_light, "field 'cameraTvLight' and method 'onClick'");
    target.cameraTvLight = Utils.castView(view, R.id.camera_tv_light, "field 'cameraTvLight'", TextView.class);
    viewCameraTvLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv_switch, "field 'cameraTvSwitch' and method 'onClick'");
    target.cameraTvSwitch = Utils.castView(view, R.id.camera_tv_switch, "field 'cameraTvSwitch'", TextView.class);
    viewCameraTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // setTakeButtonVisible toggles this field, and the cancel branch of onClick reads its
    // visibility, so it must be this exact view.
    view = Utils.findRequiredView(source, R.id.camera_iv_take, "field 'cameraIvTake' and method 'onClick'");
    target.cameraIvTake = Utils.castView(view, R.id.camera_iv_take, "field 'cameraIvTake'", ImageView.class);
    viewCameraIvTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_iv_picture, "field 'cameraIvPicture' and method 'onClick'");
    target.cameraIvPicture = Utils.castView(view, R.id.camera_iv_picture, "field 'cameraIvPicture'", ImageView.class);
    viewCameraIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back button shares onClick with the others; the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_face_message_hint, "field 'ivFaceMessageHint' and method 'onClick'");
    target.ivFaceMessageHint = Utils.castView(view, R.id.iv_face_message_hint, "field 'ivFaceMessageHint'", ImageView.class);
    viewIvFaceMessageHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_picture_notice, "field 'tvTakePictureNotice' and method 'onClick'");
    target.tvTakePictureNotice = Utils.castView(view, R.id.tv_take_picture_notice, "field 'tvTakePictureNotice'", TextView.class);
    viewTvTakePictureNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Cancel and save drive the retake-or-return flow in onClick, based on whether photoPath is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_submit, "field 'tvSaveSubmit' and method 'onClick'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tv_save_submit, "field 'tvSaveSubmit'", TextView.class);
    viewTvSaveSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining text and image views are bound without listeners.
    target.tvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'tvHintOne'", TextView.class);
    target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'tvHintTwo'", TextView.class);
    target.iv_show_photo = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'iv_show_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFacePhotoActivity target = this.target;
    // Unbinding twice throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the screen holds none of its bound views.
    target.cameraContainer = null;
    target.cameraIvBack = null;
    target.cameraIvHistory = null;
    target.cameraTvLight = null;
    target.cameraTvSwitch = null;
    target.cameraIvTake = null;
    target.cameraIvPicture = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivFaceMessageHint = null;
    target.tvTakePictureNotice = null;
    target.tvCancel = null;
    target.tvSaveSubmit = null;
    target.tvHintOne = null;
    target.tvHintTwo = null;
    target.iv_show_photo = null;

    // Listeners are removed through the views kept in this object, because the target's fields are
    // already null at this point.
    viewCameraTvLight.setOnClickListener(null);
    viewCameraTvLight = null;
    viewCameraTvSwitch.setOnClickListener(null);
    viewCameraTvSwitch = null;
    viewCameraIvTake.setOnClickListener(null);
    viewCameraIvTake = null;
    viewCameraIvPicture.setOnClickListener(null);
    viewCameraIvPicture = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvFaceMessageHint.setOnClickListener(null);
    viewIvFaceMessageHint = null;
    viewTvTakePictureNotice.setOnClickListener(null);
    viewTvTakePictureNotice = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSaveSubmit.setOnClickListener(null);
    viewTvSaveSubmit = null;
  }
}

/*
 * Butter Knife binding for the face recording activity. The constructor looks up each required
 * view in the inflated source and stores it in the activity's fields, throwing if a view is
 * missing or has the wrong type. It also sends clicks on the take-photo, back and edit/save views
 * to the activity's onClick through debouncing listeners. unbind may run only once: it clears
 * target, sets every view field to null and detaches the three click listeners, and a second call
 * throws IllegalStateException.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.face;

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

public class FaceRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind treats a null value as proof that the bindings were already
   * cleared.
   */
  public FaceRecordingActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  public View viewBtnTakePhoto;

  public View viewIbBack;

  public View viewEditSave;

  @UiThread
  public FaceRecordingActivity_ViewBinding(final FaceRecordingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if this view is not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onClick'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", TextView.class);
    viewBtnTakePhoto = view;
    // The debouncing listener filters out rapid repeat taps before calling the activity's shared
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers only need a typed lookup, so no reference to them is kept here.
    target.ivNotImgBg = Utils.findRequiredViewAsType(source, R.id.iv_not_img_bg, "field 'ivNotImgBg'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivNotGlasses = Utils.findRequiredViewAsType(source, R.id.iv_not_glasses, "field 'ivNotGlasses'", ImageView.class);
    target.rlNotGlasses = Utils.findRequiredViewAsType(source, R.id.rl_not_glasses, "field 'rlNotGlasses'", RelativeLayout.class);
    target.icShieldFace = Utils.findRequiredViewAsType(source, R.id.ic_shield_face, "field 'icShieldFace'", ImageView.class);
    target.rlShieldFace = Utils.findRequiredViewAsType(source, R.id.rl_shield_face, "field 'rlShieldFace'", RelativeLayout.class);
    target.icPitchPat = Utils.findRequiredViewAsType(source, R.id.ic_pitch_pat, "field 'icPitchPat'", ImageView.class);
    target.rlToastTakePhoto = Utils.findRequiredViewAsType(source, R.id.rl_toast_take_photo, "field 'rlToastTakePhoto'", RelativeLayout.class);
    target.mSelectedImageRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mSelectedImageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvFaceHint = Utils.findRequiredViewAsType(source, R.id.tv_face_hint, "field 'tvFaceHint'", TextView.class);
    target.ll_face_info_taost = Utils.findRequiredViewAsType(source, R.id.ll_face_info_taost, "field 'll_face_info_taost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'editSave' and method 'onClick'");
    target.editSave = Utils.castView(view, R.id.edit_save, "field 'editSave'", TextView.class);
    viewEditSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecordingActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity keep no view references after unbinding.
    target.btnTakePhoto = null;
    target.ivNotImgBg = null;
    target.tvInfo = null;
    target.ivNotGlasses = null;
    target.rlNotGlasses = null;
    target.icShieldFace = null;
    target.rlShieldFace = null;
    target.icPitchPat = null;
    target.rlToastTakePhoto = null;
    target.mSelectedImageRv = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvFaceHint = null;
    target.ll_face_info_taost = null;
    target.editSave = null;

    // The listeners are removed through the saved views because the activity's fields were already
    // set to null above.
    viewBtnTakePhoto.setOnClickListener(null);
    viewBtnTakePhoto = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewEditSave.setOnClickListener(null);
    viewEditSave = null;
  }
}

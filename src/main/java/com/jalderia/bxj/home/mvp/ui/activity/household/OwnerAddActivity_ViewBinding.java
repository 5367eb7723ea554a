/*
 * Wires the views of an OwnerAddActivity layout into the activity's fields through Butter Knife.
 * The constructor looks up each view by id under the given root, checks its type and stores it on
 * the target. On thirteen of those views it installs a debouncing click listener, and every one of
 * them forwards to the single target.onViewClicked(View). The unbind method undoes all of this: it
 * clears the target's view fields, detaches each installed listener, and then refuses to run a
 * second time.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;

/**
 * Holds the bound activity plus one extra reference per clickable view. unbind() can then detach
 * listeners from exactly the views that received them, after the activity's own fields are already
 * null.
 */
public class OwnerAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(), and unbind() treats null here as proof that
     * the bindings were already cleared.
     */
    public OwnerAddActivity target;

    /**
     * Each of these fields is set only in the constructor, to the same view whose target field
     * gets a click listener, and unbind() reads it once to remove that listener.
     */
    public View viewLlSelectResidential;
    public View viewIvResidentPulldown;
    public View viewLlSelectRoom;
    public View viewIvRoomPulldown;
    public View viewLlSelectUserType;
    public View viewIvUserTypePulldown;
    public View viewIvDelUserName;
    public View viewTvUserEndTime;
    public View viewIvUserEndTime;
    public View viewUserPic1;
    public View viewDelPic1;
    public View viewIbBack;
    public View viewTvConfirmSubmit;

    /**
     * Must run on the main thread, and source must contain every id referenced below. A missing
     * view or one of the wrong class makes Butter Knife throw IllegalStateException partway
     * through, leaving the target only partly bound.
     */
    @UiThread
    public OwnerAddActivity_ViewBinding(final OwnerAddActivity target, final View source) {
        this.target = target;

        // Reused scratch variable. It keeps each clickable view long enough to cast it, remember
        // it and attach its listener.
        View view;
        // The description string only feeds the exception message when the id is absent, so it
        // names both the field and the handler method that depend on this view.
        view = Utils.findRequiredView(source, R.id.ll_select_residential, "field 'll_select_residential' and method 'onViewClicked'");
        // castView checks the found view against ViewGroup. Any layout container with this id
        // therefore satisfies the field.
        target.ll_select_residential = Utils.castView(view, R.id.ll_select_residential, "field 'll_select_residential'", ViewGroup.class);
        viewLlSelectResidential = view;
        // DebouncingOnClickListener drops further clicks until the main thread has processed the
        // pending one. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All click listeners call the same method with the clicked view. The activity
                // must tell them apart by that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, and is used for
        // views that get no listener, so no extra reference is kept.
        target.tvAllResident = Utils.findRequiredViewAsType(source, R.id.tv_all_resident, "field 'tvAllResident'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_resident_pulldown, "field 'ivResidentPulldown' and method 'onViewClicked'");
        target.ivResidentPulldown = Utils.castView(view, R.id.iv_resident_pulldown, "field 'ivResidentPulldown'", ImageView.class);
        viewIvResidentPulldown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_room, "field 'll_select_room' and method 'onViewClicked'");
        target.ll_select_room = Utils.castView(view, R.id.ll_select_room, "field 'll_select_room'", ViewGroup.class);
        viewLlSelectRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAllRoom = Utils.findRequiredViewAsType(source, R.id.tv_all_room, "field 'tvAllRoom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_room_pulldown, "field 'ivRoomPulldown' and method 'onViewClicked'");
        target.ivRoomPulldown = Utils.castView(view, R.id.iv_room_pulldown, "field 'ivRoomPulldown'", ImageView.class);
        viewIvRoomPulldown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_user_type, "field 'll_select_user_type' and method 'onViewClicked'");
        target.ll_select_user_type = Utils.castView(view, R.id.ll_select_user_type, "field 'll_select_user_type'", ViewGroup.class);
        viewLlSelectUserType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_type_pulldown, "field 'ivUserTypePulldown' and method 'onViewClicked'");
        target.ivUserTypePulldown = Utils.castView(view, R.id.iv_user_type_pulldown, "field 'ivUserTypePulldown'", ImageView.class);
        viewIvUserTypePulldown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'editUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_user_name, "field 'ivDelUserName' and method 'onViewClicked'");
        target.ivDelUserName = Utils.castView(view, R.id.iv_del_user_name, "field 'ivDelUserName'", ImageView.class);
        viewIvDelUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'editUserPhone'", EditText.class);
        // Stored as a plain View with no type check, so any view class in the layout works here.
        target.viewLineUserType = Utils.findRequiredView(source, R.id.view_line_user_type, "field 'viewLineUserType'");
        view = Utils.findRequiredView(source, R.id.tv_user_end_time, "field 'tvUserEndTime' and method 'onViewClicked'");
        target.tvUserEndTime = Utils.castView(view, R.id.tv_user_end_time, "field 'tvUserEndTime'", TextView.class);
        viewTvUserEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_end_time, "field 'ivUserEndTime' and method 'onViewClicked'");
        target.ivUserEndTime = Utils.castView(view, R.id.iv_user_end_time, "field 'ivUserEndTime'", ImageView.class);
        viewIvUserEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on the picture and on its delete icon go through separate listeners, but both end
        // in the same onViewClicked call.
        view = Utils.findRequiredView(source, R.id.iv_user_pic_1, "field 'userPic1' and method 'onViewClicked'");
        target.userPic1 = Utils.castView(view, R.id.iv_user_pic_1, "field 'userPic1'", ImageView.class);
        viewUserPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_pic_1, "field 'delPic1' and method 'onViewClicked'");
        target.delPic1 = Utils.castView(view, R.id.iv_del_pic_1, "field 'delPic1'", ImageView.class);
        viewDelPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is bound like the other clickable views. Whatever leaving the screen
        // does is decided by onViewClicked, not here.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ibTitle = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ibTitle'", TextView.class);
        target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        target.llDelUserName = Utils.findRequiredViewAsType(source, R.id.ll_del_user_name, "field 'llDelUserName'", LinearLayout.class);
        target.viewLineInputUserName = Utils.findRequiredView(source, R.id.view_line_input_user_name, "field 'viewLineInputUserName'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.viewLinePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'viewLinePhone'");
        target.tvIdcardName = Utils.findRequiredViewAsType(source, R.id.tv_idcard_name, "field 'tvIdcardName'", TextView.class);
        target.tvIdcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tvIdcardno'", TextView.class);
        target.viewLineIdcardno = Utils.findRequiredView(source, R.id.view_line_idcardno, "field 'viewLineIdcardno'");
        target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
        target.rlExpireDate = Utils.findRequiredViewAsType(source, R.id.rl_expire_date, "field 'rlExpireDate'", RelativeLayout.class);
        target.viewLineEndTime = Utils.findRequiredView(source, R.id.view_line_end_time, "field 'viewLineEndTime'");
        target.tvFaceInfo = Utils.findRequiredViewAsType(source, R.id.tv_face_info, "field 'tvFaceInfo'", TextView.class);
        target.rlFace = Utils.findRequiredViewAsType(source, R.id.rl_face, "field 'rlFace'", RelativeLayout.class);
        // The expected class is the CardView from com.bigman.wmzx.customcardview.library. A layout
        // using a different CardView class under this id fails the type check.
        target.cardviewOwnerInfo = Utils.findRequiredViewAsType(source, R.id.cardview_owner_info, "field 'cardviewOwnerInfo'", CardView.class);
        // Bound last. If any earlier required view is missing, the constructor throws before this
        // submit control gets its listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onViewClicked'");
        target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
        viewTvConfirmSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerAddActivity target = this.target;
        // A second call finds target already null and fails here instead of calling
        // setOnClickListener on the view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so this binding no longer references the activity even
        // if a later step throws.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be reclaimed while the
        // activity object itself may still be referenced.
        target.ll_select_residential = null;
        target.tvAllResident = null;
        target.ivResidentPulldown = null;
        target.ll_select_room = null;
        target.tvAllRoom = null;
        target.ivRoomPulldown = null;
        target.ll_select_user_type = null;
        target.tvUserType = null;
        target.ivUserTypePulldown = null;
        target.editUserName = null;
        target.ivDelUserName = null;
        target.editUserPhone = null;
        target.viewLineUserType = null;
        target.tvUserEndTime = null;
        target.ivUserEndTime = null;
        target.userPic1 = null;
        target.delPic1 = null;
        target.ibBack = null;
        target.ibTitle = null;
        target.rlTitleBack = null;
        target.llDelUserName = null;
        target.viewLineInputUserName = null;
        target.tvPhone = null;
        target.viewLinePhone = null;
        target.tvIdcardName = null;
        target.tvIdcardno = null;
        target.viewLineIdcardno = null;
        target.tvExpireDate = null;
        target.rlExpireDate = null;
        target.viewLineEndTime = null;
        target.tvFaceInfo = null;
        target.rlFace = null;
        target.cardviewOwnerInfo = null;
        target.tvConfirmSubmit = null;

        // Each anonymous listener captured the target activity. Removing it from a view that
        // outlives this binding drops that hidden reference, and also stops clicks from reaching
        // an unbound activity.
        viewLlSelectResidential.setOnClickListener(null);
        viewLlSelectResidential = null;
        viewIvResidentPulldown.setOnClickListener(null);
        viewIvResidentPulldown = null;
        viewLlSelectRoom.setOnClickListener(null);
        viewLlSelectRoom = null;
        viewIvRoomPulldown.setOnClickListener(null);
        viewIvRoomPulldown = null;
        viewLlSelectUserType.setOnClickListener(null);
        viewLlSelectUserType = null;
        viewIvUserTypePulldown.setOnClickListener(null);
        viewIvUserTypePulldown = null;
        viewIvDelUserName.setOnClickListener(null);
        viewIvDelUserName = null;
        viewTvUserEndTime.setOnClickListener(null);
        viewTvUserEndTime = null;
        viewIvUserEndTime.setOnClickListener(null);
        viewIvUserEndTime = null;
        viewUserPic1.setOnClickListener(null);
        viewUserPic1 = null;
        viewDelPic1.setOnClickListener(null);
        viewDelPic1 = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        // Clearing each saved view after detaching its listener leaves every field of this binding
        // null once unbind() returns.
        viewTvConfirmSubmit.setOnClickListener(null);
        viewTvConfirmSubmit = null;
    }
}

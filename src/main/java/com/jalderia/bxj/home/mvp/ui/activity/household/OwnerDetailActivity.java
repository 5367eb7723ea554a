/*
 * Shows one owner's room record, passed in through the launching intent. An edit mode lets the
 * user change the name, end time, permission switches, chosen devices and up to three face photos,
 * and then save them through committer. loadOwnerFromIntent fills the views and asks committer for
 * the owner's devices and permission flags, which showOwnerDevices and showOwnerType then apply. A
 * new face photo passes through the picker result, an upload, face detection, and an optional
 * match against a stored photo before addFacePhoto puts it in photoList. These steps share the
 * fields editing, photoList, faceUrls, pendingPhotoIndex, deviceIds and baiduAccessToken.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.OwnerDetailComponent;
import app.home.di.OwnerDetailComponentImpl;
import home.mvp.contract.OwnerView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDetailResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.bxj.home.mvp.presenter.OwnerDetailPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.PreviewImageActivity;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.widget.SwitchButton;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 业主详情
 */
@Route(path = "/home/mvp/ui/activity/household/OwnerDetailActivity")
public class OwnerDetailActivity extends BaseActivity<OwnerDetailPresenter> implements OwnerView {

    /**
     * Header fields, filled once from ownerData in loadOwnerFromIntent and not changed by editing.
     */
    @BindView(R2.id.tv_owner_name)
    public TextView tvOwnerName;
    @BindView(R2.id.tv_residential_name)
    public TextView tvResidentialName;
    @BindView(R2.id.tv_edit_owner)
    public TextView tvEditOwner;

    /**
     * In view mode the name shows here, while editUserName inside llEditUserName replaces it in
     * edit mode; setEditMode swaps the two and copies the trimmed text across.
     */
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.edit_user_name)
    public EditText editUserName;
    @BindView(R2.id.ll_edit_user_name)
    public ViewGroup llEditUserName;
    /**
     * Arrow next to the device text, visible only in edit mode, where tapping tv_user_devices
     * opens the device picker.
     */
    @BindView(R2.id.iv_devices_jiantou)
    public ImageView devicesJiantou;

    @BindView(R2.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R2.id.tv_user_id_num)
    public TextView tvUserIdNum;
    @BindView(R2.id.tv_user_type)
    public TextView tvUserType;

    /**
     * Tapping either the end time text or its icon opens committer's date picker only while
     * editing; the icon itself is shown only in edit mode.
     */
    @BindView(R2.id.tv_user_end_time)
    public TextView tvUserEndTime;
    @BindView(R2.id.iv_user_end_time)
    public ImageView ivUserEndTime;

    /**
     * Container for the three photo slots; view mode makes it INVISIBLE when faceUrls is empty, so
     * the space stays reserved.
     */
    @BindView(R2.id.ll_list_img)
    public LinearLayout ll_list_img;

    @BindView(R2.id.tv_room_name)
    public TextView tvRoomName;

    /**
     * Slots 1 to 3 map to photoList indexes 0 to 2, and the click handler passes those indexes to
     * checkPermissionAndPick.
     */
    @BindView(R2.id.iv_user_pic_1)
    public ImageView userPic1;
    /**
     * Delete icons appear only for filled slots, and only in edit mode; tapping one removes that
     * index from photoList.
     */
    @BindView(R2.id.iv_del_pic_1)
    public ImageView delPic1;

    @BindView(R2.id.iv_user_pic_2)
    public ImageView userPic2;
    @BindView(R2.id.iv_del_pic_2)
    public ImageView delPic2;

    @BindView(R2.id.iv_user_pic_3)
    public ImageView userPic3;
    @BindView(R2.id.iv_del_pic_3)
    public ImageView delPic3;

    /**
     * Shows device names joined by "、", either from showOwnerDevices or from the device picker
     * result.
     */
    @BindView(R2.id.tv_user_devices)
    public TextView tvUserDevices;

    /**
     * Number of owners in the room, "0" when the intent record has none.
     */
    @BindView(R2.id.tv_room_owner_count)
    public TextView tvRoomOwnerCount;

    //远程开门权限 家属邀请权限 访客邀请权限 远程电梯权限 电梯呼叫权限
    @BindView(R2.id.sb_remote_open_auth)
    public SwitchButton sbRemoteOpenAuth;
    /**
     * Each switch has an "able" and a "disable" label: the label for the current state gets
     * color_00479D, the other color999999. The listeners in initAuthSwitches and showOwnerType
     * both keep this pairing.
     */
    @BindView(R2.id.tv_remote_open_able)
    public TextView tvRemoteOpenAble;
    @BindView(R2.id.tv_remote_open_disable)
    public TextView tvRemoteOpenDisable;

    @BindView(R2.id.sb_family_invite_auth)
    public SwitchButton sbFamilyInviteAuth;
    @BindView(R2.id.tv_family_invite_able)
    public TextView tvFamilyInviteAble;
    @BindView(R2.id.tv_family_invite_disable)
    public TextView tvFamilyInviteDisable;

    @BindView(R2.id.sb_visitor_invite_auth)
    public SwitchButton sbVisitorInviteAuth;
    @BindView(R2.id.tv_visitor_invite_able)
    public TextView tvVisitorInviteAble;
    @BindView(R2.id.tv_visitor_invite_disable)
    public TextView tvVisitorInviteDisable;

    @BindView(R2.id.sb_button_elevator_auth)
    public SwitchButton sbButtonElevatorAuth;
    @BindView(R2.id.tv_button_elevator_able)
    public TextView tvButtonElevatorAble;
    @BindView(R2.id.tv_button_elevator_disable)
    public TextView tvButtonElevatorDisable;

    @BindView(R2.id.sb_call_ladder_auth)
    public SwitchButton sbCallLadderAuth;
    @BindView(R2.id.tv_call_ladder_able)
    public TextView tvCallLadderAble;
    @BindView(R2.id.tv_call_ladder_disable)
    public TextView tvCallLadderDisable;

    /**
     * 编辑标识，默认为是false
     */
    public boolean editing = false;

    /**
     * 房间权限Data,其中RoomListBean内保留了房间信息，业主信息等
     */
    public GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean ownerData;

    /**
     * Copied from ownerData and sent with the permission-type query in requestOwnerDetails.
     */
    public int ownerType = 0; //业主类型
    /**
     * Sent both in the device query and, as a string, in the permission-type query.
     */
    public int residentialId = 0; //小区ID
    /**
     * Sent with the save request in updateOwnerPower.
     */
    public int roomId = 0;
    /**
     * Used for the device query and the save request; a record without an intent leaves all these
     * ids at 0.
     */
    public int ownerId = 0; //业主ID
    /**
     * Comma-separated device ids, for example "3,7", with no trailing comma. It is set by
     * showOwnerDevices or the device picker result, passed to the picker as SELECT_DEVICES and
     * sent on save.
     */
    public String deviceIds = "";

    /**
     * Image URL returned by the latest successful upload; detection and matching use it, and
     * addFacePhoto stores it as the new photo's picUrl.
     */
    public String faceImageUrl; //avatar人脸图片地址
    /**
     * Holds a JSON array of RecordOssUrl objects when read from the intent and in view mode.
     * Saving rebuilds it as a plain comma list of URLs, which dismissProgress turns back into
     * JSON.
     */
    public String faceUrls = ""; //已传照片地址集合
    /**
     * Photo slot (0 to 2) last tapped in edit mode. addFacePhoto replaces this index when three
     * photos are stored, and showDetectFace uses it to avoid comparing against the photo being
     * replaced.
     */
    public int pendingPhotoIndex = 0; //当前头像位置

    /**
     * Endpoint given to committer.fetchAccessToken to obtain the face service token.
     */
    private static final String ACCESS_TOKEN_URL = "https://owner-service.example/ownerapp/auth/getBaiduAccesstoken";
    /**
     * Detection endpoint given to committer.detectFace after each successful upload.
     */
    private static final String BAIDUDETECTFACEURL = "https://aip.baidubce.com/rest/2.0/face/v3/detect";
    /**
     * Match endpoint given to committer.matchFaces when at least one photo is already stored.
     */
    private static final String BAIDUFACEMATCHURL = "https://aip.baidubce.com/rest/2.0/face/v3/match";

    /**
     * Stays empty until showBaiduAccessToken stores a token; every detection and match call sends
     * whatever value it holds at that moment.
     */
    public String baiduAccessToken = ""; //百度人脸检测api token

    // 只能选一张图片
    public Image selectedImage;

    /**
     * 已选图片
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();

    /**
     * 之前已选的图片:在之前已选的基础上再新增选择图片
     */
    public List<RecordOssUrl> photoList = new ArrayList<RecordOssUrl>();

    /**
     * 全部可选设备
     */
    public List<QueryOwnerDetailResponse.Device> deviceList = new ArrayList<QueryOwnerDetailResponse.Device>();

    /**
     * Closes this activity through the base class's finishActivity.
     */
    @Override
    public void goBack() {
        finishActivity(OwnerDetailActivity.class);
    }

    /**
     * Builds the dependency component from the app component and this view, then injects into this
     * activity.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // The component builder must get both the app component and this view before build().
        OwnerDetailComponent.Builder builder = OwnerDetailComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    /**
     * loadOwnerFromIntent must run before initAuthSwitches, because the call-ladder switch reads
     * ownerData, which only the first step sets.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //加载跳转过来的传递数据
        loadOwnerFromIntent();

        //初始化权限信息
        initAuthSwitches();
        //获取百度auth
        fetchBaiduAccessToken();
    }

    /**
     * Supplies the layout the base class inflates.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_detail;
    }

    /**
     * All setup happens in initData, so this hook does nothing.
     */
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 加载跳转过来传递的业主信息。
     */
    public final void loadOwnerFromIntent() {
        // Without an intent or a "data" extra, the method returns before any view is filled,
        // ownerData stays null and no device or permission query is sent.
        Intent intent = getIntent();
        if (intent == null || intent.getParcelableExtra("data") == null) {
            return;
        }
        ownerData = intent.getParcelableExtra("data");
        // Each empty or null field becomes an empty string, so the views never show "null".
        tvUserPhone.setText(TextUtils.isEmpty(ownerData.getTelephone()) ? "" : ownerData.getTelephone());
        tvUserIdNum.setText(TextUtils.isEmpty(ownerData.getIdCard()) ? "" : ownerData.getIdCard());
        // An empty owner count shows as "0" instead of blank.
        tvRoomOwnerCount.setText(TextUtils.isEmpty(ownerData.getTotalOwner()) ? "0" : ownerData.getTotalOwner());
        tvOwnerName.setText(TextUtils.isEmpty(ownerData.getOwnerName()) ? "" : ownerData.getOwnerName());
        tvUserEndTime.setText(TextUtils.isEmpty(ownerData.getEndTime()) ? "" : ownerData.getEndTime());
        StringBuilder buildingNumber = new StringBuilder();
        // Building and room names are joined with no separator: "B2" and "1203" give "B21203".
        buildingNumber.append(TextUtils.isEmpty(ownerData.getBuildingName()) ? "" : ownerData.getBuildingName()).append(TextUtils.isEmpty(ownerData.getRoomName()) ? "" : ownerData.getRoomName());
        tvRoomName.setText(buildingNumber.toString());
        tvResidentialName.setText(TextUtils.isEmpty(ownerData.getResidentialName()) ? "" : ownerData.getResidentialName());
        tvUserName.setText(TextUtils.isEmpty(ownerData.getOwnerName()) ? "" : ownerData.getOwnerName());
        editUserName.setText(TextUtils.isEmpty(ownerData.getOwnerName()) ? "" : ownerData.getOwnerName());
        tvUserType.setText(TextUtils.isEmpty(ownerData.getOwnerTypeName()) ? "" : ownerData.getOwnerTypeName());
        // Starts from the record's stored face data, or "" when it has none.
        faceUrls = TextUtils.isEmpty(ownerData.getFaceUrl()) ? "" : ownerData.getFaceUrl();
        // editing is still false here, so this draws the view-mode photos straight from faceUrls.
        updatePhotos(editing, faceUrls);
        if (!TextUtils.isEmpty(faceUrls)) {
            try {
                // faceUrls must be a JSON array of RecordOssUrl. If parsing fails, the error is
                // logged and photoList stays empty, so edit mode then shows three add icons.
                List<RecordOssUrl> recordOssUrlList = JSON.parseArray(faceUrls, RecordOssUrl.class);
                if (recordOssUrlList != null) {
                    photoList.addAll(recordOssUrlList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The ids are copied before requestOwnerDetails because that method reads them from these
        // fields.
        ownerType = ownerData.getOwnerType();
        roomId = ownerData.getRoomId();
        ownerId = ownerData.getOwnerId();
        residentialId = ownerData.getResidentialId();
        //查询业主设备和权限信息
        requestOwnerDetails();
    }

    /**
     * 获取百度人脸检测token并保存
     */
    public final void fetchBaiduAccessToken() {
        // Without committer no token is requested, and baiduAccessToken stays empty.
        if (committer == null) {
            return;
        }
        committer.fetchAccessToken(ACCESS_TOKEN_URL);
    }

    /**
     * 初始化业主权限开关，禁用用户自行更改，并按开关状态切换文字颜色。
     */
    public final void initAuthSwitches() {
        // All five switches start disabled; only setEditMode(true) lets the user toggle them.
        sbRemoteOpenAuth.setEnabled(false);
        sbFamilyInviteAuth.setEnabled(false);
        sbVisitorInviteAuth.setEnabled(false);
        sbButtonElevatorAuth.setEnabled(false);
        sbCallLadderAuth.setEnabled(false);
        // These listeners only recolor the labels; the checked states themselves are read at save
        // time in onViewClicked.
        sbRemoteOpenAuth.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                tvRemoteOpenAble.setTextColor(getResources().getColor(R.color.color_00479D));
                tvRemoteOpenDisable.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvRemoteOpenDisable.setTextColor(getResources().getColor(R.color.color_00479D));
                tvRemoteOpenAble.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
        sbFamilyInviteAuth.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                tvFamilyInviteAble.setTextColor(getResources().getColor(R.color.color_00479D));
                tvFamilyInviteDisable.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvFamilyInviteDisable.setTextColor(getResources().getColor(R.color.color_00479D));
                tvFamilyInviteAble.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
        sbVisitorInviteAuth.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                tvVisitorInviteAble.setTextColor(getResources().getColor(R.color.color_00479D));
                tvVisitorInviteDisable.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvVisitorInviteDisable.setTextColor(getResources().getColor(R.color.color_00479D));
                tvVisitorInviteAble.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
        sbButtonElevatorAuth.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                tvButtonElevatorAble.setTextColor(getResources().getColor(R.color.color_00479D));
                tvButtonElevatorDisable.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvButtonElevatorDisable.setTextColor(getResources().getColor(R.color.color_00479D));
                tvButtonElevatorAble.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
        sbCallLadderAuth.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                tvCallLadderAble.setTextColor(getResources().getColor(R.color.color_00479D));
                tvCallLadderDisable.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                tvCallLadderDisable.setTextColor(getResources().getColor(R.color.color_00479D));
                tvCallLadderAble.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
        // The owner types carry no call-ladder right, so this switch takes the owner's own one.
        sbCallLadderAuth.setChecked(ownerData != null && ownerData.getAppointmentCallLadder() == 1);
    }

    /**
     * 根据保存的业主ID，小区ID，业主类型查询业主所能使用的设备和对应的权限开关状态
     */
    public final void requestOwnerDetails() {
        // Both queries are skipped when committer is null.
        if (committer == null) {
            return;
        }
        //查询业主产品信息
        QueryOwnerDevice queryOwnerDevice = new QueryOwnerDevice(ownerId, residentialId);
        // Device query by owner id and residential id; showOwnerDevices receives the result.
        committer.loadOwnerDevices(queryOwnerDevice);
        //查询业主权限信息
        QueryResOwnerTypeRequest queryResOwnerTypeRequest = new QueryResOwnerTypeRequest(String.valueOf(residentialId));
        // Permission query by residential id, with the owner type passed alongside; showOwnerType
        // applies the four flags.
        committer.loadOwnerTypes(queryResOwnerTypeRequest, ownerType);
    }

    /**
     * 刷新照片显示，无照片时显示默认图
     */
    public final void refreshPhotoViews() {
        // Redraws all three slots from photoList. Empty list: every slot shows the add icon and
        // every delete icon is hidden.
        if (photoList.isEmpty()) {
            delPic1.setVisibility(View.GONE);
            delPic2.setVisibility(View.GONE);
            delPic3.setVisibility(View.GONE);
            userPic1.setImageDrawable(null);
            userPic1.setBackgroundResource(R.mipmap.icon_user_add_face);
            userPic2.setImageDrawable(null);
            userPic2.setBackgroundResource(R.mipmap.icon_user_add_face);
            userPic3.setImageDrawable(null);
            userPic3.setBackgroundResource(R.mipmap.icon_user_add_face);
        } else {
            if (photoList.get(0) != null && !TextUtils.isEmpty(photoList.get(0).getPicUrl())) {
                // Glide loads the URL centre-cropped, showing the default face while loading and
                // on error.
                Glide.with(this).load(photoList.get(0).getPicUrl())
                        .error(R.mipmap.icon_owner_default_face)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_owner_default_face)
                        .centerCrop().into(userPic1);
                delPic1.setVisibility(View.VISIBLE);
            }
            // Slots 2 and 3 fall back to the add icon and lose their delete icon when the list is
            // shorter or the entry has no URL.
            if (photoList.size() >= 2 && photoList.get(1) != null && !TextUtils.isEmpty(photoList.get(1).getPicUrl())) {
                Glide.with(this).load(photoList.get(1).getPicUrl())
                        .error(R.mipmap.icon_owner_default_face)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_owner_default_face)
                        .centerCrop().into(userPic2);
                delPic2.setVisibility(View.VISIBLE);
            } else {
                userPic2.setImageDrawable(null);
                userPic2.setBackgroundResource(R.mipmap.icon_user_add_face);
                delPic2.setVisibility(View.GONE);
            }
            if (photoList.size() >= 3 && photoList.get(2) != null && !TextUtils.isEmpty(photoList.get(2).getPicUrl())) {
                Glide.with(this).load(photoList.get(2).getPicUrl())
                        .error(R.mipmap.icon_owner_default_face)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_owner_default_face)
                        .centerCrop().into(userPic3);
                delPic3.setVisibility(View.VISIBLE);
            } else {
                userPic3.setImageDrawable(null);
                userPic3.setBackgroundResource(R.mipmap.icon_user_add_face);
                delPic3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the picker with request code 17, which onActivityResult uses to start the upload
     * chain.
     */
    public final void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // Request code 17 is matched in onActivityResult.
        startActivityForResult(intent, 17);
    }

    /**
     * 添加照片
     */
    public final void addFacePhoto() {
        // Builds the record for the face that just passed detection and, if needed, matching.
        RecordOssUrl recordOssUrl = new RecordOssUrl();
        recordOssUrl.setPicUrl(faceImageUrl);
        if (selectedImage != null) {
            // The name is the timestamp-based name set in onActivityResult, for example
            // "1700000000.jpg".
            recordOssUrl.setPicName(selectedImage.getName());
        }

        // Below three photos the new one is appended, whatever slot was tapped: with one photo
        // stored and slot 3 tapped, it lands at index 1. At three, it replaces index
        // pendingPhotoIndex.
        if (photoList.size() < 3) {
            photoList.add(recordOssUrl);
        } else {
            photoList.set(pendingPhotoIndex, recordOssUrl);
        }
        refreshPhotoViews();
    }

    /**
     * Proceeds only when camera, write-storage and read-storage permissions are all granted.
     * Otherwise it requests all three with code 100, and onRequestPermissionsResult continues the
     * flow.
     */
    public void checkPermissionAndPick(int index) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 权限已获取，预览或选择图片
            previewOrPick(index);
        } else {
            // 权限未获取，进行处理
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 重新请求权限
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            } else {
                // 直接请求权限
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        }
    }

    /**
     * View mode opens a full preview of every stored photo; edit mode records the tapped slot and
     * opens the picker.
     */
    public final void previewOrPick(int index) {
        if (!editing) {
            Intent intent = new Intent(this, PreviewImageActivity.class);
            ArrayList<Image> list = new ArrayList<>();
            // Each RecordOssUrl becomes an Image whose path is the remote URL, so the preview
            // screen receives URLs rather than local files.
            for (RecordOssUrl ossUrl : photoList) {
                Image image = new Image();
                image.setPath(ossUrl.getPicUrl());
                image.setName(ossUrl.getPicName());
                list.add(image);
            }
            intent.putParcelableArrayListExtra("preview_images", list);
            startActivity(intent);
        } else {
            // Must be set before the picker opens, because later steps in the upload chain read
            // it.
            pendingPhotoIndex = index;
            // 编辑状态下选择图片
            openImagePicker();
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 starts the photo upload, and code 1000 applies the device selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 17 && data != null) {
                // 返回处理
                try {
                    // Only the first returned image is used. A missing extra makes the size call
                    // throw, and the catch below logs it.
                    ArrayList<Image> imageArrayList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (imageArrayList.size() > 0) {
                        selectedImage = imageArrayList.get(0);
                        if (selectedImage != null) {
                            // The timestamp name is kept on the Image for addFacePhoto's picName.
                            // The multipart file name below comes from the file path instead.
                            selectedImage.setName(DateUtils.getCurrentTimestampSeconds() + ".jpg");
                        }
                        // The picker result must carry a local file path, because the upload reads
                        // that file.
                        File file = new File(selectedImage.getPath());
                        // 创建RequestBody，用于封装构建RequestBody
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                        //上传图片
                        committer.uploadHeadImg(part);
                    } else {
                        ToastUtils.show("未获取到数据！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1000 && data != null) {
                // Result of the device picker opened with code 1000.
                List<QueryOwnerDetailResponse.Device> selectedDevices = data.getParcelableArrayListExtra("EXTRA_RESULT");
                // Cleared first, so an empty selection saves no devices. If the extra is null,
                // deviceIds ends up "" while the device text is left as it was.
                deviceIds = "";
                if (selectedDevices != null) {
                    StringBuilder devices = new StringBuilder();
                    for (QueryOwnerDetailResponse.Device device : selectedDevices) {
                        // Names are joined with "、" and ids with ",". Devices (3, "Gate A") and
                        // (7, "Lift") give the text "Gate A、Lift" and deviceIds "3,7".
                        devices.append(device.getDeviceName()).append("、");
                        deviceIds = deviceIds + device.getId() + ",";
                    }
                    if (!"".equals(deviceIds)) {
                        // Drops the trailing comma; an empty list skips this and leaves "".
                        deviceIds = deviceIds.substring(0, deviceIds.length() - 1);
                    }
                    // Drops the trailing "、" the same way; no devices gives empty text.
                    String r = devices.length() > 0 ? devices.substring(0, devices.length() - 1) : "";
                    tvUserDevices.setText(r);
                }
            } else {
                // Reached for any other request code, or for code 17 or 1000 with no data.
                ToastUtils.show("未获取到数据！");
            }
        }
    }

    /**
     * The request code is not checked. At least three results must exist and all three must be
     * granted before the pending flow resumes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length < 3 || (grantResults[0] != PackageManager.PERMISSION_GRANTED) || (grantResults[1] != PackageManager.PERMISSION_GRANTED) || (grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.show("请重新赋予权限，否则无法进行拍照和保存图片");
        } else {
            // Resumes with pendingPhotoIndex, the slot stored by the last edit-mode pick.
            previewOrPick(pendingPhotoIndex);
        }
    }

    @OnClick({R2.id.ib_back, R2.id.tv_edit_owner, R2.id.tv_user_end_time,
            R2.id.iv_user_pic_1, R2.id.iv_user_pic_2, R2.id.iv_user_end_time,
            R2.id.iv_user_pic_3, R2.id.iv_del_pic_1, R2.id.iv_del_pic_2,
            R2.id.iv_del_pic_3, R2.id.tv_user_devices, R2.id.iv_del_user_name})
    public void onViewClicked(View view) {
        // The click handler for all twelve bound ids; the branches match the same ids through
        // R.id.
        int id = view.getId();
        if (id == R.id.ib_back) {
            // 返回
            goBack();
        } else if (id == R.id.tv_edit_owner) {
            // 点击编辑按钮
            if (editing) {
                // Saving needs a non-empty name.
                if (TextUtils.isEmpty(editUserName.getText().toString())) {
                    ToastUtils.show("请输入姓名！");
                    return;
                }
                // Rebuilds faceUrls as a comma list of picUrls: photos "u1" and "u2" give "u1,u2".
                // Saving with no photos only shows a toast.
                faceUrls = "";
                if (!photoList.isEmpty()) {
                    for (RecordOssUrl ossUrl : photoList) {
                        faceUrls = faceUrls + ossUrl.getPicUrl() + ",";
                    }
                    if (!"".equals(faceUrls)) {
                        faceUrls = faceUrls.substring(0, faceUrls.length() - 1);
                    }
                    // Sends each switch as 1 or 0, plus the end time, name, deviceIds and photo
                    // list; edit mode stays on until dismissProgress ends it.
                    if (committer != null) {
                        committer.updateOwnerPower(ownerId, roomId, tvUserEndTime.getText().toString(),
                                editUserName.getText().toString(), sbRemoteOpenAuth.isChecked() ? 1 : 0, sbFamilyInviteAuth.isChecked() ? 1 : 0,
                                sbVisitorInviteAuth.isChecked() ? 1 : 0, sbButtonElevatorAuth.isChecked() ? 1 : 0, sbCallLadderAuth.isChecked() ? 1 : 0,
                                deviceIds, faceUrls);
                    }
                } else {
                    ToastUtils.show("请至少添加一张图片！");
                }
            } else {
                // 编辑状态
                editing = true;
                // Enables the switches, the name editor, the device arrow, the end-time icon and
                // the delete icons.
                setEditMode(editing);
            }
        } else if (id == R.id.tv_user_end_time || id == R.id.iv_user_end_time) {
            // 点击结束时间
            if (!editing) {
                return;
            }
            // The current text is passed to the picker; showMessage writes the chosen time back
            // into this field.
            String timeStr = tvUserEndTime.getText().toString();
            committer.showDatePicker(this, timeStr);
        } else if (id == R.id.iv_user_pic_1) {
            // 预览或选择第一张图片
            checkPermissionAndPick(0);
        } else if (id == R.id.iv_user_pic_2) {
            // 预览或选择第二张图片
            checkPermissionAndPick(1);
        } else if (id == R.id.iv_user_pic_3) {
            // 预览或选择第三张图片
            checkPermissionAndPick(2);
        } else if (id == R.id.iv_del_pic_1) {
            // 删除第一张图片
            photoList.remove(0);
            // Delete icons are shown only for filled slots. Removing an entry shifts the later
            // ones down, so deleting index 0 of [a, b, c] leaves [b, c], and the redraw moves b
            // into slot 1.
            refreshPhotoViews();
        } else if (id == R.id.iv_del_pic_2) {
            // 删除第二张图片
            photoList.remove(1);
            refreshPhotoViews();
        } else if (id == R.id.iv_del_pic_3) {
            // 删除第三张图片
            photoList.remove(2);
            refreshPhotoViews();
        } else if (id == R.id.tv_user_devices) {
            // 跳转到选择设备
            if (!editing) {
                return;
            }
            // deviceList holds the devices added by showOwnerDevices.
            if (deviceList == null) {
                return;
            }
            // The picker receives all devices, the current id list, and, when ownerData exists,
            // the owner and residential ids; it returns with code 1000.
            Intent it = new Intent(this, SelectDevicesActivity.class);
            // The cast holds because deviceList is created as an ArrayList and never reassigned
            // here.
            it.putParcelableArrayListExtra("ALL_DEVICES", (ArrayList<? extends Parcelable>) deviceList);
            it.putExtra("SELECT_DEVICES", deviceIds);
            if (ownerData != null) {
                it.putExtra("owner_id", ownerData.getOwnerId());
                it.putExtra("residential_id", ownerData.getResidentialId());
            }
            startActivityForResult(it, 1000);
        } else if (id == R.id.iv_del_user_name) {
            // 清空姓名
            editUserName.setText("");
        }
    }

    /**
     * This view uses showMessage to write the date picker's result into the end-time field.
     */
    @Override
    public void showMessage(String timeStr) {
        tvUserEndTime.setText(timeStr);
    }

    @Override
    public void showLoading() {
        // Shows and hides the shared loading indicator for this activity.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Ends edit mode after a save. setEditMode(false) disables the switches, copies the trimmed
     * name into the label and redraws the photos in view mode.
     */
    @Override
    public void dismissProgress() {
        // Leaving edit mode also redraws the photos from faceUrls, which the save left as the sent
        // comma list: it is put back into the JSON form the view mode reads.
        faceUrls = JSON.toJSONString(photoList);
        // Cleared before setEditMode so the view-mode photo layout applies.
        editing = false;
        setEditMode(editing);
    }

    /**
     * Passes straight through to updatePhotos.
     */
    @Override
    public void displayPhotos(boolean b, String faceUrls) {
        updatePhotos(b, faceUrls);
    }

    /**
     * Lays out the three photo slots. Edit mode shows all three, puts delete icons on filled slots
     * and add icons on empty ones, but loads no images itself. View mode loads up to three images
     * from faceUrls and hides the empty slots.
     */
    public final void updatePhotos(boolean b, String faceUrls) {
        if (b) {
            ll_list_img.setVisibility(View.VISIBLE);
            userPic1.setVisibility(View.VISIBLE);
            userPic2.setVisibility(View.VISIBLE);
            userPic3.setVisibility(View.VISIBLE);
            try {
                List<RecordOssUrl> recordOssUrlList;
                // An empty faceUrls falls back to photoList, so edit mode still reflects photos
                // added in this session.
                if (TextUtils.isEmpty(faceUrls)) {
                    recordOssUrlList = photoList;
                } else {
                    recordOssUrlList = JSON.parseArray(faceUrls, RecordOssUrl.class);
                }
                // The slot count is taken from the list size alone, so entries without a URL still
                // get a delete icon here.
                if (recordOssUrlList != null && recordOssUrlList.size() > 0) {
                    delPic1.setVisibility(View.VISIBLE);
                    if (recordOssUrlList.size() >= 2) {
                        delPic2.setVisibility(View.VISIBLE);
                    } else {
                        userPic2.setImageDrawable(null);
                        userPic2.setBackgroundResource(R.mipmap.icon_user_add_face);
                    }
                    if (recordOssUrlList.size() >= 3) {
                        delPic3.setVisibility(View.VISIBLE);
                    } else {
                        userPic3.setImageDrawable(null);
                        userPic3.setBackgroundResource(R.mipmap.icon_user_add_face);
                    }
                } else {
                    userPic1.setImageDrawable(null);
                    userPic1.setBackgroundResource(R.mipmap.icon_user_add_face);
                    userPic2.setImageDrawable(null);
                    userPic2.setBackgroundResource(R.mipmap.icon_user_add_face);
                    userPic3.setImageDrawable(null);
                    userPic3.setBackgroundResource(R.mipmap.icon_user_add_face);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In view mode an empty faceUrls hides the whole row while keeping its space.
            if (TextUtils.isEmpty(faceUrls)) {
                ll_list_img.setVisibility(View.INVISIBLE);
            } else {
                ll_list_img.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(faceUrls)) {
                try {
                    // A parse failure is logged, and the slots keep whatever they showed before.
                    List<RecordOssUrl> recordOssUrlList = JSON.parseArray(faceUrls, RecordOssUrl.class);
                    if (recordOssUrlList != null && recordOssUrlList.size() > 0) {
                        if (recordOssUrlList.get(0) != null && !TextUtils.isEmpty(recordOssUrlList.get(0).getPicUrl())) {
                            // Each slot with a usable URL is made visible and loaded; slots
                            // without one are GONE.
                            userPic1.setVisibility(View.VISIBLE);
                            Glide.with(this).load(recordOssUrlList.get(0).getPicUrl())
                                    .error(R.mipmap.icon_owner_default_face)
                                    .skipMemoryCache(false)
                                    .placeholder(R.mipmap.icon_owner_default_face)
                                    .centerCrop().into(userPic1);
                        }
                        if (recordOssUrlList.size() >= 2) {
                            if (recordOssUrlList.get(1) != null && !TextUtils.isEmpty(recordOssUrlList.get(1).getPicUrl())) {
                                userPic2.setVisibility(View.VISIBLE);
                                Glide.with(this).load(recordOssUrlList.get(1).getPicUrl())
                                        .error(R.mipmap.icon_owner_default_face)
                                        .skipMemoryCache(false)
                                        .placeholder(R.mipmap.icon_owner_default_face)
                                        .centerCrop().into(userPic2);
                            } else {
                                userPic2.setVisibility(View.GONE);
                            }
                        } else {
                            userPic2.setVisibility(View.GONE);
                        }
                        if (recordOssUrlList.size() >= 3) {
                            if (recordOssUrlList.get(2) != null && !TextUtils.isEmpty(recordOssUrlList.get(2).getPicUrl())) {
                                userPic3.setVisibility(View.VISIBLE);
                                Glide.with(this).load(recordOssUrlList.get(2).getPicUrl())
                                        .error(R.mipmap.icon_owner_default_face)
                                        .skipMemoryCache(false)
                                        .placeholder(R.mipmap.icon_owner_default_face)
                                        .centerCrop().into(userPic3);
                            } else {
                                userPic3.setVisibility(View.GONE);
                            }
                        } else {
                            userPic3.setVisibility(View.GONE);
                        }
                    } else {
                        userPic1.setVisibility(View.GONE);
                        userPic2.setVisibility(View.GONE);
                        userPic3.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // View mode always hides the delete icons, even when the parse fails.
            delPic1.setVisibility(View.GONE);
            delPic2.setVisibility(View.GONE);
            delPic3.setVisibility(View.GONE);
        }
    }

    /**
     * 设置编辑状态
     *
     * @param enable 是否进入编辑状态
     */
    public final void setEditMode(boolean enable) {
        // Photos are redrawn first, using the current faceUrls, before the controls switch modes.
        updatePhotos(enable, faceUrls);
        if (enable) {
            tvEditOwner.setText("保存");
            sbRemoteOpenAuth.setEnabled(true);
            sbFamilyInviteAuth.setEnabled(true);
            sbVisitorInviteAuth.setEnabled(true);
            sbButtonElevatorAuth.setEnabled(true);
            sbCallLadderAuth.setEnabled(true);
            llEditUserName.setVisibility(View.VISIBLE);
            // Trims the editor text into the label and writes it back, so edit mode starts from a
            // trimmed name.
            tvUserName.setText(editUserName.getText().toString().trim());
            editUserName.setText(tvUserName.getText().toString());
            tvUserName.setVisibility(View.GONE);
            devicesJiantou.setVisibility(View.VISIBLE);
            ivUserEndTime.setVisibility(View.VISIBLE);
        } else {
            // Leaving edit mode disables the switches again and copies the trimmed name out of the
            // editor.
            tvEditOwner.setText("编辑");
            sbRemoteOpenAuth.setEnabled(false);
            sbFamilyInviteAuth.setEnabled(false);
            sbVisitorInviteAuth.setEnabled(false);
            sbButtonElevatorAuth.setEnabled(false);
            sbCallLadderAuth.setEnabled(false);
            tvUserName.setText(editUserName.getText().toString().trim());
            llEditUserName.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);
            devicesJiantou.setVisibility(View.GONE);
            ivUserEndTime.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the upload result: only code 0 with a non-empty picUrl continues to face detection,
     * and every other case shows the failure toast.
     */
    @Override
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse) {
        if (headImgUploadResponse == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        if (headImgUploadResponse.getCode() == 0) {
            ToastUtils.show("上传图片成功！");
            if (headImgUploadResponse.getData() != null && !TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl())) {
                faceImageUrl = headImgUploadResponse.getData().getPicUrl();
                // Detection sends baiduAccessToken as it is now, empty if the token request has
                // not succeeded.
                committer.detectFace(this, BAIDUDETECTFACEURL, baiduAccessToken, faceImageUrl);
            } else {
                ToastUtils.show("上传图片失败！");
            }
        } else {
            ToastUtils.show("上传图片失败！");
        }
    }

    /**
     * Handles the detection result: a non-zero error code is shown in the toast, and a null result
     * stops the chain.
     */
    @Override
    public void showDetectFace(DetectFaceResponse detectFaceResponse) {
        if (detectFaceResponse == null) {
            ToastUtils.show("调用百度人脸检测api失败");
            return;
        }
        if (detectFaceResponse.getErrorCode() == 0) {
            if (detectFaceResponse.getResult() != null) {
                // Which photo the new face is compared with depends on how many are stored. With
                // none, it is added without a match. With one, it is matched against photo 0, and
                // with two, against photo 1. With three or more, it is matched against a stored
                // photo other than the one being replaced.
                if (photoList.size() == 0) {
                    addFacePhoto();
                } else if (photoList.size() == 1) {
                    RecordOssUrl recordOssUrl = photoList.get(0);
                    if (recordOssUrl != null) {
                        committer.matchFaces(BAIDUFACEMATCHURL, baiduAccessToken, recordOssUrl.getPicUrl(), faceImageUrl);
                    }
                } else if (photoList.size() == 2) {
                    RecordOssUrl recordOssUrl = photoList.get(1);
                    if (recordOssUrl != null) {
                        committer.matchFaces(BAIDUFACEMATCHURL, baiduAccessToken, recordOssUrl.getPicUrl(), faceImageUrl);
                    }
                } else {
                    // With three or more photos, tapping slot 1 (index 0) compares with photo 1;
                    // tapping slot 2 or 3 compares with photo 0.
                    RecordOssUrl recordOssUrl = photoList.get(pendingPhotoIndex == 0 ? 1 : 0);
                    if (recordOssUrl != null) {
                        committer.matchFaces(BAIDUFACEMATCHURL, baiduAccessToken, recordOssUrl.getPicUrl(), faceImageUrl);
                    }
                }
            } else {
                ToastUtils.show("未获取到检测的人脸数据！");
            }
        } else {
            ToastUtils.show("人脸检测未通过(" + detectFaceResponse.getErrorCode() + ")");
        }
    }

    /**
     * A score below 80 is rejected: 79.5 fails and 80 passes. A null result is rejected as well.
     */
    @Override
    public void showFaceMatch(FaceMatchResponse faceMatchResponse) {
        if (faceMatchResponse.getResult() != null) {
            if (faceMatchResponse.getResult().getScore() < 80) {
                ToastUtils.show("只能补录同一个人的人脸！");
            } else {
                addFacePhoto();
            }
        } else {
            ToastUtils.show("只能补录同一个人的人脸！");
        }
    }

    /**
     * A null response shows a toast. With code 0 and data present, the token is stored, empty if
     * blank. With code 0 and no data, the old token is kept. Other codes show the server message
     * or a default.
     */
    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {
        if (baiduAccessTokenResponse == null) {
            ToastUtils.show("获取百度人脸检测token失败");
            return;
        }

        if (baiduAccessTokenResponse.getCode() == 0) {
            if (baiduAccessTokenResponse.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" : baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }
        } else {
            ToastUtils.show(!TextUtils.isEmpty(baiduAccessTokenResponse.getMessage()) ? baiduAccessTokenResponse.getMessage() : "获取百度人脸检测token失败");
        }
    }

    /**
     * Applies four of the five permission flags; call ladder is left to initAuthSwitches. A flag
     * of 1 means on, any other value means off.
     */
    @Override
    public void showOwnerType(QueryResOwnerTypeBean.DataBean dataBean) {
        //设置开关状态
        if (dataBean.getOpenDoorStatus() == 1) {
            //远程开门
            if (!sbRemoteOpenAuth.isChecked()) {
                // The switch is enabled only around setChecked, so it ends read-only. setChecked
                // also fires the listener, and the explicit colors below apply even when the state
                // is already right.
                sbRemoteOpenAuth.setEnabled(true);
                sbRemoteOpenAuth.setChecked(true);
                sbRemoteOpenAuth.setEnabled(false);
            }
            tvRemoteOpenAble.setTextColor(getResources().getColor(R.color.color_00479D));
            tvRemoteOpenDisable.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            if (sbRemoteOpenAuth.isChecked()) {
                sbRemoteOpenAuth.setEnabled(true);
                sbRemoteOpenAuth.setChecked(false);
                sbRemoteOpenAuth.setEnabled(false);
            }
            tvRemoteOpenDisable.setTextColor(getResources().getColor(R.color.color_00479D));
            tvRemoteOpenAble.setTextColor(getResources().getColor(R.color.color999999));
        }

        if (dataBean.getInvitationStatus() == 1) {
            //家属邀请
            if (!sbFamilyInviteAuth.isChecked()) {
                // Family invite, handled the same way as remote open.
                sbFamilyInviteAuth.setEnabled(true);
                sbFamilyInviteAuth.setChecked(true);
                sbFamilyInviteAuth.setEnabled(false);
            }
            tvFamilyInviteAble.setTextColor(getResources().getColor(R.color.color_00479D));
            tvFamilyInviteDisable.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            if (sbFamilyInviteAuth.isChecked()) {
                sbFamilyInviteAuth.setEnabled(true);
                sbFamilyInviteAuth.setChecked(false);
                sbFamilyInviteAuth.setEnabled(false);
            }
            tvFamilyInviteDisable.setTextColor(getResources().getColor(R.color.color_00479D));
            tvFamilyInviteAble.setTextColor(getResources().getColor(R.color.color999999));
        }

        if (dataBean.getVisitorsStatus() == 1) {
            //访客邀请
            if (!sbVisitorInviteAuth.isChecked()) {
                // Visitor invite, handled the same way.
                sbVisitorInviteAuth.setEnabled(true);
                sbVisitorInviteAuth.setChecked(true);
                sbVisitorInviteAuth.setEnabled(false);
            }
            tvVisitorInviteAble.setTextColor(getResources().getColor(R.color.color_00479D));
            tvVisitorInviteDisable.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            if (sbVisitorInviteAuth.isChecked()) {
                sbVisitorInviteAuth.setEnabled(true);
                sbVisitorInviteAuth.setChecked(false);
                sbVisitorInviteAuth.setEnabled(false);
            }
            tvVisitorInviteDisable.setTextColor(getResources().getColor(R.color.color_00479D));
            tvVisitorInviteAble.setTextColor(getResources().getColor(R.color.color999999));
        }

        if (dataBean.getRemoteElevatorstatus() == 1) {
            //远程电梯控制
            if (!sbButtonElevatorAuth.isChecked()) {
                // Remote elevator, handled the same way.
                sbButtonElevatorAuth.setEnabled(true);
                sbButtonElevatorAuth.setChecked(true);
                sbButtonElevatorAuth.setEnabled(false);
            }
            tvButtonElevatorAble.setTextColor(getResources().getColor(R.color.color_00479D));
            tvButtonElevatorDisable.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            if (sbButtonElevatorAuth.isChecked()) {
                sbButtonElevatorAuth.setEnabled(true);
                sbButtonElevatorAuth.setChecked(false);
                sbButtonElevatorAuth.setEnabled(false);
            }
            tvButtonElevatorDisable.setTextColor(getResources().getColor(R.color.color_00479D));
            tvButtonElevatorAble.setTextColor(getResources().getColor(R.color.color999999));
        }
    }

    /**
     * devies is the ready-made display text and deviceStatu becomes deviceIds directly.
     */
    @Override
    public void showOwnerDevices(String devies, String deviceStatu, List<QueryOwnerDeviceBean.DataBean> data) {
        deviceIds = deviceStatu;
        tvUserDevices.setText(devies);
        // Each call appends to deviceList, so repeated calls add the devices again. A blank
        // production name is stored as "".
        for (int i = 0; i < data.size(); i++) {
            QueryOwnerDeviceBean.DataBean dataBean = data.get(i);
            QueryOwnerDetailResponse.Device device = new QueryOwnerDetailResponse.Device(dataBean.getDeviceId(), TextUtils.isEmpty(dataBean.getProductionName()) ? "" : dataBean.getProductionName());
            deviceList.add(device);
        }
    }
}

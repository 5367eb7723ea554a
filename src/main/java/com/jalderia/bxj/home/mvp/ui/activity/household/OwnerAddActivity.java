/*
 * Drives a form for registering a resident into a room: the user picks a building or unit, a room
 * and a resident type from three drop-down popups, enters a name and an optional phone number,
 * sets an expiry date and can attach a face photo. The popups share lists with their adapters, and
 * the presenter refills those lists in place through the handler callbacks. A selected photo is
 * uploaded first, and the returned URL is kept in ossUrl until submit. Submit checks the fields in
 * a fixed order and only then calls addOwner with the current ids. Entries with id -100 are
 * appended to the building and room lists to open the matching creation screens.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.bxj.home.mvp.presenter.OwnerAddPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingAddActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingChildDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.UserTypeDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import home.mvp.contract.OwnerAddView;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerOwnerAddComponent;

/**
 * ARouter registers the screen under this path; the class is the presenter's view, receiving load
 * and upload results through the handler methods below.
 */
@Route(path = "/home/mvp/ui/activity/household/OwnerAddActivity")
public class OwnerAddActivity extends BaseActivity<OwnerAddPresenter> implements OwnerAddView {
    @BindView(R2.id.iv_del_pic_1)
    public ImageView delPic1;
    @BindView(R2.id.iv_user_pic_1)
    public ImageView userPic1;
    @BindView(R2.id.edit_user_phone)
    public EditText editUserPhone;
    //注册按钮
    @BindView(R2.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_center)
    public TextView ibTitle;
    @BindView(R2.id.rl_title_back)
    public RelativeLayout rlTitleBack;
    @BindView(R2.id.tv_user_end_time)
    public TextView tvUserEndTime;
    @BindView(R2.id.iv_user_end_time)
    public ImageView ivUserEndTime;
    @BindView(R2.id.edit_user_name)
    public EditText editUserName;
    @BindView(R2.id.iv_del_user_name)
    public ImageView ivDelUserName;
    @BindView(R2.id.ll_del_user_name)
    public LinearLayout llDelUserName;
    @BindView(R2.id.view_line_input_user_name)
    public View viewLineInputUserName;
    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;

    @BindView(R2.id.ll_select_residential)
    public ViewGroup ll_select_residential;
    @BindView(R2.id.iv_resident_pulldown)
    public ImageView ivResidentPulldown;
    @BindView(R2.id.tv_all_room)
    public TextView tvAllRoom;
    @BindView(R2.id.ll_select_room)
    public ViewGroup ll_select_room;

    @BindView(R2.id.iv_room_pulldown)
    public ImageView ivRoomPulldown;
    @BindView(R2.id.tv_user_type)
    public TextView tvUserType;
    @BindView(R2.id.ll_select_user_type)
    public ViewGroup ll_select_user_type;
    @BindView(R2.id.iv_user_type_pulldown)
    public ImageView ivUserTypePulldown;

    //有效期
    @BindView(R2.id.tv_expire_date)
    public TextView tvExpireDate;
    @BindView(R2.id.rl_expire_date)
    public RelativeLayout rlExpireDate;
    @BindView(R2.id.view_line_end_time)
    public View viewLineEndTime;
    //人脸录入
    @BindView(R2.id.tv_face_info)
    public TextView tvFaceInfo;
    @BindView(R2.id.rl_face)
    public RelativeLayout rlFace;
    //身份证姓名
    @BindView(R2.id.tv_idcard_name)
    public TextView tvIdcardName;
    //证件号码
    @BindView(R2.id.tv_idcardno)
    public TextView tvIdcardno;
    //人脸信息整体卡片
    @BindView(R2.id.cardview_owner_info)
    public CardView cardviewOwnerInfo;
    @BindView(R2.id.view_line_idcardno)
    public View viewLineIdcardno;
    //手机号码
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.view_line_phone)
    public View viewLinePhone;
    @BindView(R2.id.view_line_user_type)
    public View viewLineUserType;

    /**
     * Assigned only when the residential popup builds its view; it holds the building list inside
     * that popup.
     */
    private RecyclerView buildingRecyclerView;//物业构件列表
    private BuildingChildDropDownListAdapter buildingAdapter;

    private DropDownPopup residentialPopup;
    private DropDownPopup.DropDownPopupConfig residentialPopupParams;

    private RoomDropDownAdapter roomAdapter;
    private DropDownPopup roomPopup;
    private DropDownPopup.DropDownPopupConfig roomPopupParams;

    private UserTypeDropDownAdapter userTypeAdapter;
    private DropDownPopup userTypePopup;
    private DropDownPopup.DropDownPopupConfig userTypePopupParams;

    /**
     * Ids use 0 for nothing chosen, and buildingId and roomId can hold -100 after the create entry
     * is tapped. Submit rejects any roomId or userTypeId at or below 0, so neither placeholder can
     * be sent.
     */
    private int residentialId=0;
    private int communityId= 0;
    private int roomId = 0;
    private int buildingId = 0;
    private int userTypeId = 0;

    /**
     * Filled from ossUrl at each submit and reset first, so a photo deleted after upload is not
     * sent.
     */
    private String picUrl="";
    private String picName="";

    /**
     * Holds the uploaded photo's URL and name; null means no photo, which refreshPicView shows as
     * the add-picture placeholder.
     */
    private RecordOssUrl ossUrl;

    /**
     * Passed to pickImage once every requested permission is granted; pickImage does not read its
     * argument.
     */
    private int pendingPermissionCode=0;

    /**
     * The popups' click handlers index these lists by adapter position, so they are cleared and
     * refilled in place by the handler methods and the adapter is notified afterwards.
     */
    private List<GetUnitBuildingListResponse.DataBean> buildingList =new ArrayList<>();
    private List<GetRoomByUidResponse.DataList> roomList = new ArrayList<>();
    private List<QueryResOwnerTypeBean.DataBean> userTypeList = new ArrayList<>();

    private Image selectedImage;
    /**
     * Sent to the image selector under the "selected_images" extra.
     */
    private ArrayList<Image> selectedImages = new ArrayList<>() ;
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_add;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent me) {
        DaggerOwnerAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(me)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The popups and adapters are set up before initIntentAndDate reads the ids from the intent.
     * onResume reloads the lists, and uses buildingId to fetch rooms when it is positive.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initResidentialPopup();
        initRoomPopup();
        initUserTypePopup();
        initIntentAndDate();
    }


    /**
     * Builds the building popup with a list of groups and their children; a tap on either level
     * stores the building id, clears the room choice and either opens BuildingAddActivity (id
     * -100) or loads that building's rooms (id above 0).
     */
    private void initResidentialPopup() {
        DisplayMetrics dMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        residentialPopup = new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {

                View contentView = getContentView();
                buildingRecyclerView = contentView.findViewById(R.id.rv_data_list);
                buildingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                buildingRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),1, Color.parseColor("#EAEAEE")));
                buildingAdapter = new BuildingChildDropDownListAdapter(getActivity(),buildingList);
                buildingAdapter.setOnItemClickListener(new BuildingChildDropDownListAdapter.ItemClickListener() {
                    @Override
                    public void onChildItemClick(int groupPosition, int childPosition) {
                        // Both positions are bounds-checked against the current lists, because the
                        // list may have been refilled since the popup last drew.
                        if(groupPosition >= 0 && groupPosition < buildingList.size()){
                            GetUnitBuildingListResponse.DataBean dataBeanParent = buildingList.get(groupPosition);
                            if (childPosition >= 0 && null != dataBeanParent.getChildren() && childPosition < dataBeanParent.getChildren().size()) {
                                GetUnitBuildingListResponse.DataBean dataBeanChild = dataBeanParent.getChildren().get(childPosition);
                                buildingId = dataBeanChild.getId();
                                tvAllResident.setText(dataBeanChild.getBuildingName());

                                // A new building invalidates the room, so roomId returns to 0 and
                                // the label to its prompt; submit then requires a new room.
                                roomId = 0;
                                tvAllRoom.setText("请选择");

                                // -100 is the id given to the create entry appended in
                                // handlerGetBuildingByUid. buildingId stays at -100, so onResume's
                                // positive check skips loading rooms for it.
                                if (buildingId == -100) {//跳转到 楼栋添加页面
                                    Intent _intent = new Intent(OwnerAddActivity.this, BuildingAddActivity.class);
                                    startActivity(_intent);
                                } else if (buildingId > 0) {
                                    //目前已经选择到 楼栋单元级别，可以去加载房间列表
                                    mPresenter.loadRoomsByUid(buildingId,0);
                                }
                            }
                        }

                        // Runs even when the positions fall outside the lists, so any child tap
                        // closes the popup.
                        residentialPopup.getPopupWindow().dismiss();
                    }

                    @Override
                    public void onItemClick(int groupPosition) {
                        if(groupPosition >= 0 && groupPosition < buildingList.size()){
                            GetUnitBuildingListResponse.DataBean dataBeanParent = buildingList.get(groupPosition);
                            buildingId = dataBeanParent.getId();
                            tvAllResident.setText(dataBeanParent.getBuildingName());

                            roomId = 0;
                            tvAllRoom.setText("请选择");
                            // Unlike the child handler, this dismisses only when the group
                            // position is valid.
                            residentialPopup.getPopupWindow().dismiss();

                            if (buildingId == -100) {//跳转到 楼栋添加页面
                                Intent _intent = new Intent(OwnerAddActivity.this, BuildingAddActivity.class);
                                startActivity(_intent);
                            } else if (buildingId > 0) {
                                //目前已经选择到 楼栋单元级别，可以去加载房间列表
                                mPresenter.loadRoomsByUid(buildingId,0);
                            }
                        }
                    }
                });

                buildingRecyclerView.setAdapter(buildingAdapter);
            }


            @Override
            public void initListener() {
            }
        };

        // The same config values are used for all three popups.
        residentialPopupParams = new DropDownPopup.DropDownPopupConfig(129);
        residentialPopupParams.setFlags(128);
    }


    /**
     * Preselects building and room when the caller passes their ids, showing a name only if its id
     * is positive and the name is non-empty. It also fills the expiry field with a default date.
     */
    private void initIntentAndDate(){
        Intent _intent = getIntent();
        if(_intent != null){
            buildingId = _intent.getIntExtra("buildingId",0);
            roomId = _intent.getIntExtra("roomId",0);
            String _buildingName = _intent.getStringExtra("buildingName");
            String _roomName = _intent.getStringExtra("roomName");

            if(buildingId > 0 && !TextUtils.isEmpty(_buildingName)){
                tvAllResident.setText(_buildingName);
            }
            if(roomId > 0 && !TextUtils.isEmpty(_roomName)){
                tvAllRoom.setText(_roomName);
            }
        }

        //设置日期默认十年以后
        Calendar calendar = Calendar.getInstance();
        // The default expiry is ten years ahead: year Y becomes Y+10, with the current month and
        // day kept.
        int year = calendar.get(Calendar.YEAR);
        year +=10;

        // Calendar.MONTH counts from 0, hence the +1. Single digits are zero-padded, so month
        // index 2 becomes "03" and day 5 becomes "05", giving yyyy-MM-dd.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        tvUserEndTime.setText(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));
    }


    /**
     * 房间列表
     */
    private void initRoomPopup() {
        DisplayMetrics dMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        // Builds the room popup over roomList; the entry with id -100 opens RoomAddActivity for
        // the current building instead of choosing a room.
        roomPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {

                View contentView = getContentView();

                RecyclerView rv_data_list = (RecyclerView) contentView.findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(OwnerAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(getActivity(),1, Color.parseColor("#ECECEC")));
                roomAdapter = new RoomDropDownAdapter(OwnerAddActivity.this, roomList, R.layout.item_popup_list);
                // route is the tapped adapter position. The room label and roomId change only when
                // it indexes a non-null entry.
                roomAdapter.setItemClickListener(route -> {
                    if(route >= 0 && route < roomList.size()){
                        GetRoomByUidResponse.DataList dataListItem = roomList.get(route);
                        int _tmpRoomId = 0;
                        if (null != dataListItem) {
                            _tmpRoomId = dataListItem.getRoomId();

                            String _roomShowName;

                            // The room number is shown when the room has no name.
                            if (TextUtils.isEmpty(dataListItem.getRoomName())) {
                                _roomShowName = dataListItem.getRoomNumber();
                            } else {
                                _roomShowName = dataListItem.getRoomName();
                            }
                            // Labels longer than five characters are cut to five plus an ellipsis,
                            // so "A-1201B" is shown as "A-120...".
                            if (_roomShowName.length() > 5) {
                                _roomShowName = _roomShowName.substring(0, 5) + "...";
                            }

                            tvAllRoom.setText(_roomShowName);
                        }

                        if (_tmpRoomId != roomId) {
                            roomId = _tmpRoomId;
                        }

                        // The popup is dismissed before the new screen opens, and the return skips
                        // the later dismiss. roomId stays at -100, which submit rejects until a
                        // real room is picked after the list reloads.
                        if (roomId == -100) {
                            //跳转到 房屋添加页面
                            roomPopup.getPopupWindow().dismiss();
                            Intent _intent = new Intent(OwnerAddActivity.this, RoomAddActivity.class);
                            _intent.putExtra("buildingId", OwnerAddActivity.this.buildingId);
                            startActivity(_intent);

                            return;
                        }
                    }

                    roomPopup.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(roomAdapter);
            }

            @Override
            public void initListener() {
            }
        };

        roomPopupParams = new DropDownPopup.DropDownPopupConfig(129);
        roomPopupParams.setFlags(128);
    }

    /**
     * Builds the resident-type popup over userTypeList; a tap stores the type id and shows its
     * name, truncated like room names.
     */
    private void initUserTypePopup(){

        DisplayMetrics dMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        userTypePopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {

                View contentView = getContentView();

                RecyclerView rv_data_list = (RecyclerView) contentView.findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(OwnerAddActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(getActivity(),1, Color.parseColor("#ECECEC")));
                userTypeAdapter = new UserTypeDropDownAdapter(OwnerAddActivity.this,userTypeList,R.layout.item_popup_list);
                userTypeAdapter.setItemClickListener(route -> {
                    // An out-of-range position changes nothing but still closes the popup.
                    if(route >= 0 && route < userTypeList.size()){
                        QueryResOwnerTypeBean.DataBean dataListItem = userTypeList.get(route);
                        int _tmpUserTypeId = 0;
                        if(null != dataListItem){
                            _tmpUserTypeId = dataListItem.getOwnerTypeId();

                            String _userTypeName = dataListItem.getOwnerTypeName();
                            if (_userTypeName.length() > 5) {
                                _userTypeName = _userTypeName.substring(0, 5) + "...";
                            }
                            tvUserType.setText(_userTypeName);
                        }

                        if(_tmpUserTypeId!= userTypeId){
                            userTypeId = _tmpUserTypeId;
                        }
                    }

                    userTypePopup.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(userTypeAdapter);
            }

            @Override
            public void initListener() {
            }
        };

        userTypePopupParams = new DropDownPopup.DropDownPopupConfig(129);
        userTypePopupParams.setFlags(128);
    }



    /**
     * The adapter fields are assigned only inside each popup's initView, so these helpers skip
     * notifying while they are still null.
     */
    private void notifyBuildingAdapter(){
        if(null != buildingAdapter){
            buildingAdapter.notifyDataSetChanged();
        }
    }
    private void notifyRoomAdapter(){
        if(null != roomAdapter){
            roomAdapter.notifyDataSetChanged();
        }
    }
    private void notifyUserTypeAdapter(){
        if(null != userTypeAdapter){
            userTypeAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Explains why camera and storage access are needed. Permissions are requested, with code 100,
     * only if the user confirms; cancelling just closes the dialog.
     */
    private void requestCameraPermission(String cameraP, String writeExP,String readExP) {
        CommomDialog dialog = new CommomDialog(this, com.jalderia.common.module.R.style.dialog, "住户人脸录入，需要访问您的相机,文件存储权限才能进行拍摄和保存，如果您拒绝开启，将无法使用此功能", true, true, false, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirm) {
                    ActivityCompat.requestPermissions(OwnerAddActivity.this, new String[]{cameraP, writeExP, readExP}, 100);
                }
            }
        });
        dialog.setTitleText("人脸信息授权提示");
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The photo picker opens only when at least three results came back and the first three
        // are all granted. Any denial, or a shorter result array, shows the toast instead.
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            pickImage(pendingPermissionCode);
        } else {
            ToastUtils.show("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mPresenter != null) {
            //保留小区Id后续操作使用
            residentialId = UserPrefs.getInstance().getResidentialId(getApplicationContext());
            communityId = UserPrefs.getInstance().getCommunityId(getApplicationContext());

            // residentialId and communityId come from stored user preferences, and the community
            // id is sent to the presenter as a string.
            mPresenter.loadUnitBuildings(residentialId, String.valueOf(communityId));

            // Rooms reload only for a real building id; 0 and the -100 create entry are skipped.
            if (buildingId > 0) {
                mPresenter.loadRoomsByUid(buildingId, roomId);
            }
            mPresenter.loadOwnerTypes(String.valueOf(communityId));
        }

    }

    @OnClick({R2.id.ib_back, R2.id.ll_select_residential, R2.id.ll_select_room, R2.id.ll_select_user_type, R2.id.tv_user_end_time,
            R2.id.iv_resident_pulldown, R2.id.iv_room_pulldown, R2.id.iv_user_type_pulldown, R2.id.iv_user_pic_1, R2.id.iv_user_end_time,
            R2.id.iv_del_pic_1, R2.id.iv_del_user_name, R2.id.tv_confirm_submit})
    public void onViewClicked(View view) {
        // One handler serves every bound view, branching on the clicked id; the arrow icons and
        // their rows open the same popup.
        int _id = view.getId();
        if (_id == R.id.ib_back) {
            closePage();
        } else if (_id == R.id.tv_user_end_time || _id == R.id.iv_user_end_time) {
            // The current label is passed as the picker's default, and the chosen date comes back
            // through setEndTime.
            String default_select_local_date = tvUserEndTime.getText().toString();
            mPresenter.showDatePicker(this,default_select_local_date);
        }  else if (_id == R.id.iv_user_pic_1) {
            //校验权限--拍照
            checkPermissionsAndPick(0);
        }else if(_id == R.id.iv_del_pic_1){
            // Clearing ossUrl removes the photo from the next submit, because picUrl is rebuilt
            // from ossUrl there.
            ossUrl = null;
            refreshPicView();
        }else if(_id == R.id.iv_del_user_name){
            editUserName.setText("");
        } else if(_id == R.id.ll_select_residential || _id == R.id.iv_resident_pulldown){
            // The adapter is notified before the popup is shown, so it draws the latest list.
            notifyBuildingAdapter();
            residentialPopup.showAsDropDown(ll_select_residential,residentialPopupParams,0,0);
        }else if(_id == R.id.ll_select_room || _id == R.id.iv_room_pulldown){
            notifyRoomAdapter();
            roomPopup.showAsDropDown(ll_select_room,roomPopupParams,0,0);
        }else if(_id == R.id.ll_select_user_type || _id == R.id.iv_user_type_pulldown){
            notifyUserTypeAdapter();
            userTypePopup.showAsDropDown(ll_select_user_type,userTypePopupParams,0,0);
        }else if(_id == R.id.tv_confirm_submit){

            // Checks run in order (room, name, resident type, phone format, future expiry), and
            // the first failure shows a toast and returns without calling the presenter.
            if (roomId <= 0) {
                ToastUtils.show("请完善必填内容（“房屋”）！");
                return;
            }
            if (TextUtils.isEmpty(editUserName.getText().toString())) {
                ToastUtils.show("请完善必填内容（“姓名”）！");
                return;
            }

            if (userTypeId <= 0) {
                ToastUtils.show("请完善必填内容（“家人”）！");
                return;
            }

            // Both fields stay empty unless ossUrl holds a non-empty URL.
            picUrl = "";
            picName = "";
            if (null != ossUrl && !TextUtils.isEmpty(ossUrl.getPicUrl())) {
                picUrl = ossUrl.getPicUrl();
                picName = ossUrl.getPicName();
            }

            String _phone = editUserPhone.getText().toString();

            // The phone number is optional; when it is given it must start with "1" and have
            // exactly 11 characters, so "13800000000" passes while "2380000000" or a 10-digit
            // number is rejected.
            if (!TextUtils.isEmpty(_phone)) {
                //校验手机号合法性
                if (!_phone.startsWith("1")
                        || _phone.length() != 11) {
                    ToastUtils.show("请填写正确的手机号码！");
                    return;
                }
            }

            if(mPresenter != null){
                String default_select_local_date = tvUserEndTime.getText().toString();

                // The presenter decides whether the expiry text lies after today; the default from
                // initIntentAndDate is ten years ahead.
                boolean isFuture = mPresenter.isFutureDate(default_select_local_date);
                if (!isFuture) {
                    ToastUtils.show("到期日期必须大于当天！");
                    return;
                }
                // The ID number comes from tvIdcardno's current text, and picName and picUrl are
                // empty when no photo is attached.
                mPresenter.addOwner(communityId, roomId, default_select_local_date, editUserName.getText().toString(), _phone, userTypeId, tvIdcardno.getText().toString(), picName,picUrl);
            }
        }

    }


    /**
     * Opens the selector directly; the request code argument is not used.
     */
    private void pickImage(int requestCode) {
        openImageSelector();
    }

    /**
     * 打开图片选择器
     */
    private void openImageSelector() {
        // Request code 17 is the one onActivityResult matches to read the chosen images.
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, 17);
    }


    /**
     * 处理图片选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns quietly, with no toast.
        if (resultCode != RESULT_OK) {
            return;
        }

        // A result with code 17 but no Intent, or any other request code, shows the no-data toast.
        if (requestCode == 17 && null != data) {
            try {
                List<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                // Only the first returned image is used, and its path is uploaded as a multipart
                // part named "file". Exceptions in this block are printed and not shown to the
                // user.
                if (images.size() > 0) {
                    selectedImage = images.get(0);
                    if(selectedImage != null){
                        //修改图片名称
                        String fileName = System.currentTimeMillis() + ".jpg";
                        selectedImage.setName(fileName);
                    }
                    File file = new File(selectedImage.getPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"),file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
                    mPresenter.uploadHeadImage(body);
                } else {
                    ToastUtils.show("未获取到数据！");
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("未获取到数据！");
        }

    }

    /**
     * 校验权限
     * <p>
     * 校验权限，视情况弹窗提示用户
     */
    public void checkPermissionsAndPick(int w) {
        // Any one of the three permissions missing leads to the explanation dialog, and both
        // rationale branches make the same call. With all three granted, the picker opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                requestCameraPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                requestCameraPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            pickImage(w);
        }
    }

    @Override
    public void handlerGetOwnerTypes(List<QueryResOwnerTypeBean.DataBean> dataList) {
        userTypeList.clear();
        if(dataList != null && dataList.size() >0){
            userTypeList.addAll(dataList);
        }else{
            QueryResOwnerTypeBean.DataBean dataBean = new QueryResOwnerTypeBean.DataBean();
            dataBean.setOwnerTypeId(0);
            dataBean.setOwnerTypeName(localize("请选择类型"));
            userTypeList.add(dataBean);
        }
        notifyUserTypeAdapter();
    }

    @Override
    public void handlerGetRoomByUid(List<GetRoomByUidResponse.DataList> dataList, int _buildingId) {
        roomList.clear();
        if (null != dataList && dataList.size() > 0) {
            roomList.addAll(dataList);

            //添加跳转本身功能
            GetRoomByUidResponse.DataList _tmpItem = new GetRoomByUidResponse.DataList();
            _tmpItem.setRoomId(-100);
            _tmpItem.setRoomName(localize("若无？点此创建房屋"));
            roomList.add(_tmpItem);
        } else {
            GetRoomByUidResponse.DataList _tmpItem = new GetRoomByUidResponse.DataList();
            _tmpItem.setRoomId(-100);
            _tmpItem.setRoomName(localize("若无？点此创建房屋"));
            roomList.add(_tmpItem);
        }

        notifyRoomAdapter();

    }

    @Override
    public void closePage() {
        killActivity(OwnerAddActivity.class);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(boolean isSuccess, String msg) {
        //显示操作结果
        handleResult(isSuccess,msg);
    }

    @Override
    public void finishPage() {
        closePage();
    }

    /**
     * As with rooms, the -100 create entry is always the last item, and it is the only item when
     * the response is empty.
     */
    @Override
    public void handlerGetBuildingByUid(List<GetUnitBuildingListResponse.DataBean> dataList) {
        buildingList.clear();
        if(null != dataList && dataList.size() > 0){
            buildingList.addAll(dataList);
            {
                //添加跳转本身功能
                GetUnitBuildingListResponse.DataBean _tmpItem = new GetUnitBuildingListResponse.DataBean();
                _tmpItem.setId(-100);
                _tmpItem.setBuildingName(localize("若无？点此创建楼栋/单元"));
                buildingList.add(_tmpItem);
            }
        }else{
            GetUnitBuildingListResponse.DataBean _tmpItem = new GetUnitBuildingListResponse.DataBean();
            _tmpItem.setId(-100);
            _tmpItem.setBuildingName(localize("若无？点此创建楼栋/单元"));
            buildingList.add(_tmpItem);
        }

        notifyBuildingAdapter();

    }

    /**
     * A null ossUrl restores the empty slot and hides the delete icon. A URL is loaded with centre
     * crop and with Glide's memory and disk caches skipped, so each load fetches from the URL. A
     * non-null ossUrl with an empty URL leaves the views as they are.
     */
    private void refreshPicView(){
        if(null == ossUrl){
            delPic1.setVisibility(View.GONE);
            userPic1.setImageDrawable(null);
            userPic1.setBackgroundResource(R.drawable.ic_broadcast_add_pic);
        }else if(null != ossUrl && !TextUtils.isEmpty(ossUrl.getPicUrl())){
            Glide.with(OwnerAddActivity.this)
                    .load(ossUrl.getPicUrl())
                    .error(R.drawable.ic_common_default_icon)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_common_default_icon)
                    .centerCrop()
                    .into(userPic1);
            delPic1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces ossUrl with a new record rather than mutating the old one, then redraws the photo
     * slot.
     */
    private void setPicInfo(String picUrl,String picName){
        RecordOssUrl _ossUrl = new RecordOssUrl();
        _ossUrl.setPicUrl(picUrl);
        _ossUrl.setPicName(picName);

        ossUrl = _ossUrl;

        refreshPicView();
    }

    @Override
    public void handlerUploadHeadImg(HeadImgUploadResponse uploadResponse) {
        if(null == uploadResponse){
            ToastUtils.show("上传图片失败！");
            return;
        }

        if(uploadResponse.getCode() == 0){
            //成功
            if(null != uploadResponse.getData() && !TextUtils.isEmpty(uploadResponse.getData().getPicUrl())){
                //更新图片视图
                setPicInfo(uploadResponse.getData().getPicUrl(),uploadResponse.getData().getPicName());
            }else{
                ToastUtils.show("上传图片失败：未获取到图片地址！");
            }
        }else{
            if (!TextUtils.isEmpty(uploadResponse.getMessage())) {
                ToastUtils.show("上传图片失败！"+uploadResponse.getMessage());
            }else{
                ToastUtils.show("上传图片失败！");
            }
        }
    }

    /**
     * Returns this activity, for the popup setup that needs an Activity context.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setEndTime(String endTime) {
        tvUserEndTime.setText(endTime);
    }

    @Override
    public void postInit(@Nullable Bundle savedInstanceState) {

    }
}

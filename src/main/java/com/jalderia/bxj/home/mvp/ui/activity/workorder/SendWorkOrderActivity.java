/*
 * Lets the user compose and send a work order by choosing a type, one or more assignees, a
 * description and pictures. On start, initData creates the type and person lists, the three-column
 * picture grid and both dropdown popups, then asks the presenter for the types of the user's
 * organization. showWorkOrderTypes keeps the status-1 types and preselects the first;
 * reloadPersons then fills personList from that type's comma-separated property ids and names.
 * Each picked picture is uploaded on its own, and the returned URL is appended to picPaths, which
 * the picture grid displays. Sending checks the description and the assignee label, then builds
 * the request from selType and the selected person entries.
 */
package com.jalderia.bxj.home.mvp.ui.activity.workorder;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.callback.PicListListener;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.core.common.popup.DropDownPopup;
import app.util.DensityUtils;
import app.core.common.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.widget.listener.OnItemClickListener;
import home.mvp.contract.WorkOrderView;
import app.home.di.DaggerSendWorkOrderComponent;
import app.home.di.SendWorkOrderComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.AddWorkOrderRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.bxj.home.mvp.presenter.SnedWorkOrderPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.SelPersonDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.SelTypeDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.SendWorkOrderListPicAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起工单页面
 *
 */
@Route(path = "/home/mvp/ui/activity/workorder/SendWorkOrderActivity")
public class SendWorkOrderActivity extends BaseActivity<SnedWorkOrderPresenter> implements WorkOrderView, OnItemClickListener, PicListListener{

    @BindView(3160)
    ImageButton ibBack;
    //标题
    @BindView(3750)
    TextView tvTitleName;
    @BindView(3735)
    TextView tvSendWorkorder;
    @BindView(3433)
    RelativeLayout rlTitle;
    @BindView(3456)
    RecyclerView rvListPic;
    @BindView(3647)
    TextView tvDesc;
    @BindView(3125)
    EditText etBroadcastDeliveryContent;
    @BindView(3264)
    ImageView ivPulldownTwo;
    @BindView(3730)
    TextView tvSelPerson;
    @BindView(3766)
    TextView tvType; // 工单类型
    @BindView(3767)
    TextView tvTypeName;
    @BindView(3428)
    RelativeLayout rlSelType;
    @BindView(3648)
    TextView tvDesignatePerson;
    @BindView(3263)
    ImageView ivPulldown;
    @BindView(3427)
    RelativeLayout rlSelDesignatePerson;
    // 人员下拉列表
    RecyclerView personListView;
    /**
     * RecyclerView inside the type popup; it is assigned in that popup's initView, like
     * personListView.
     */
    RecyclerView typeListView;


    // 已上传图片的地址
    private ArrayList<String> picPaths = new ArrayList<>();
    // 相册选择图片
    private ArrayList<Image> selectedImages = new ArrayList<>();

    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult, so results for
     * other request codes are ignored there.
     */
    private static final int PERMESSIONS_PHONE_REQUEST_CODE = 100;
    // 添加图片的适配器
    private SendWorkOrderListPicAdapter picAdapter;

    /**
     * The first image returned by the picker, renamed with a timestamp before its file is
     * uploaded.
     */
    private Image imgPickedPeople;
    // 上传图片返回的地址
    private String headImageUrl;

    // 弹出框和列表
    private DropDownPopup typePopup;
    private DropDownPopup.PopupConfig typePopupConfig;
    /**
     * Copied into typeAdapter.mode by notifyTypeAdapter and set again by each dropdown click in
     * onClick.
     */
    private int pickTarget = 1;  // 1 = 类型   2 = 指派人
    // 类型 列表
    private List<WorkOrderTypeResponse.DataBean> typeList;
    // 类型列表的适配器
    private SelTypeDropDownListAdapter typeAdapter;

    /**
     * Assignee dropdown; its adapter reads personList, which reloadPersons fills.
     */
    private DropDownPopup personPopup;
    private DropDownPopup.PopupConfig personPopupConfig;
    // 指派人 列表
    private List<WorkOrderTypeResponse.DataBean> personList;
    // 指派人列表的适配器
    private SelPersonDropDownListAdapter personAdapter;

    //选择的类型  源数据 -- 包含所有的指派人
    private WorkOrderTypeResponse.DataBean selType;

    /**
     * Set to whichever entry was tapped last in the assignee list; the request itself is built
     * from the select flags in personList.
     */
    private WorkOrderTypeResponse.DataBean selPerson;


    /**
     * Finishes this screen through the base class's finishActivity.
     */
    @Override
    public void closePage() {
        finishActivity(SendWorkOrderActivity.class);
    }

    /**
     *
     * 权限检查
     */
    public void requestCameraPermissions() {
        // If any one of camera, write or read storage is missing, all three are requested together
        // under PERMESSIONS_PHONE_REQUEST_CODE and the answer arrives in
        // onRequestPermissionsResult; only when all three are already granted does the picker open
        // at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 是否应该显示请求权限说明
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, PERMESSIONS_PHONE_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, PERMESSIONS_PHONE_REQUEST_CODE);
            }

        } else {
            openImagePicker();
        }
    }

    private void initTitle() {
        tvTitleName.setText("发起工单");

    }

    /**
     * 初始化 图片上传列表的适配器
     */
    private void initPicList() {
        picAdapter = new SendWorkOrderListPicAdapter();
        // picPaths is handed to the adapter, and each later add or remove on picPaths is followed
        // by refreshPicAdapter so the grid redraws.
        picAdapter.setContextAndPictures(this, picPaths);
        picAdapter.setListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rvListPic.setLayoutManager(layoutManager);
        // Six dp of spacing is converted to pixels for the grid gaps.
        rvListPic.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(getResources(), 6)));
        rvListPic.setAdapter(picAdapter);
        rvListPic.setHasFixedSize(true);
    }

    /**
     * 人员选择的弹出框
     */
    private void initPersonPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The anonymous subclass builds the list inside the popup content; the adapter is given
        // personList, so initData must create that list before this method runs.
        personPopup = new DropDownPopup(this, R
                .layout.popup_list_property, 760, -2) {
            @Override
            public void initView() {
                //绑定布局和控件
                View personDropDownListView = getContentView();
                personListView = (RecyclerView) personDropDownListView.findViewById(R.id.rv_data_list);
                personListView.setLayoutManager(new LinearLayoutManager(SendWorkOrderActivity.this,
                        LinearLayoutManager.VERTICAL, false));
                personListView.addItemDecoration(new DividerItemDecoration(SendWorkOrderActivity.this,
                        LinearLayoutManager.VERTICAL, Color.parseColor("#EAEAEE")));
                //初始化adapter
                personAdapter = new SelPersonDropDownListAdapter(SendWorkOrderActivity.this,
                        personList, R.layout.list_item_pull_down);
                // 对item的某个控件添加监听
                personAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A position outside the list changes nothing, but the popup is still
                        // dismissed below.
                        if (position >=0 && position < personList.size()) {

                            WorkOrderTypeResponse.DataBean per = personList.get(position);
                            selPerson = per;
                            if (per != null) {
                                // 修改选中的状态
                                WorkOrderTypeResponse
                                        .DataBean data = personList.get(position);
                                // Tapping toggles the entry instead of replacing the choice, so
                                // several assignees can be chosen; with A selected, tapping B
                                // makes the label "A,B" and tapping A again makes it "B".
                                data.setSelect(!data.isSelect());
                                personAdapter.notifyItemChanged(position);
                                // 获取选中的值
                                tvSelPerson.setText(buildSelectedPersonValues(false));
                            }
                        }
                        // Runs after every tap, valid or not.
                        personPopup.getPopupWindow().dismiss();
                    }
                });
                //关联属性和adapter
                personListView.setAdapter(personAdapter);
            }

            @Override
            public void onDismiss() {

            }
        };

        // Both popup configs are kept for showPopup in onClick.
        personPopupConfig = new DropDownPopup.PopupConfig(129);
        personPopupConfig.setBackgroundAlpha(128);
    }

    /**
     * 类型选择的弹出框
     */
    private void initTypePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        typePopup = new DropDownPopup(this, R
                .layout.popup_list_property, 760, -2) {
            @Override
            public void initView() {
                //绑定布局和控件
                View propertyDropDownListView = getContentView();
                typeListView = (RecyclerView) propertyDropDownListView.findViewById(R.id.rv_data_list);
                typeListView.setLayoutManager(new LinearLayoutManager(SendWorkOrderActivity.this,
                        LinearLayoutManager.VERTICAL, false));
                typeListView.addItemDecoration(new DividerItemDecoration(SendWorkOrderActivity.this,
                        LinearLayoutManager.VERTICAL, Color.parseColor("#EAEAEE")));

                //初始化adapter
                typeAdapter = new SelTypeDropDownListAdapter(SendWorkOrderActivity.this,
                        typeList, R.layout.item_popup_list);


                // 对item的某个控件添加监听
                typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Choosing a type resets the assignee label and clears personList before
                        // reloadPersons, so the new type's assignees replace the old ones instead
                        // of being appended to them.
                        if (position >=0 && position < typeList.size()) {
                            WorkOrderTypeResponse.DataBean type = typeList.get(position);
                            selType = type;
                            if (type != null) {
                                tvTypeName.setText(TextUtils.isEmpty(type.getTypeName()) ? "" : type.getTypeName());
                                // 清空指派人  选定的指派人
                                tvSelPerson.setText("");
                                // 增加指派人信息
                                personList.clear();
                                reloadPersons();

                            }
                        }
                        // Dismissed after every tap, including an out-of-range position.
                        typePopup.getPopupWindow().dismiss();
                    }
                });
                //关联属性和adapter
                typeListView.setAdapter(typeAdapter);
            }

            @Override
            public void onDismiss() {

            }
        };

        typePopupConfig = new DropDownPopup.PopupConfig(129);
        typePopupConfig.setBackgroundAlpha(128);
    }

    /**
     * 圖片列表适配器 刷新
     */
    private void refreshPicAdapter() {
        // Null check covers calls made before initPicList has created the adapter.
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 工单类型的下拉列表刷新adapter
     */
    private void notifyTypeAdapter() {
        if (typeAdapter != null) {
            // The adapter's mode is refreshed from pickTarget before redrawing so rows render for
            // the current target.
            typeAdapter.mode = pickTarget;
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 指派人的adapter 刷新
     */
    private void notifyPersonAdapter() {
        // Null check covers calls made before the person popup's initView has created the adapter.
        if (personAdapter != null) {
            personAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新 类型绑定的指派人
     */
    private void reloadPersons() {
        // Splits the selected type's propertyNames and propertyIds on commas and pairs them by
        // index into person beans appended to personList; callers clear the list first when
        // needed.
        if (selType != null) {
            String personIds = "";
            String personNames = "";
            personIds = selType.getPropertyIds();
            personNames = selType.getPropertyNames();


            // Null or empty values become "", which split turns into one empty element, so a type
            // with no names still yields one selected entry with an empty name and an empty label.
            if (TextUtils.isEmpty(personIds)) {
                personIds= "";
            }
            if (TextUtils.isEmpty(personNames)) {
                personNames= "";
            }

            String[] personNameList = personNames.split(",");
            String[] personIdList = personIds.split(",");

            // 设置显示的值  设置生成的值
            for (int k = 0; k < personNameList.length; k ++) {
                // Each pass writes the first name, so the label ends up showing the entry that is
                // preselected at k == 0.
                tvSelPerson.setText(personNameList[0]);
                String personID = "";
                // If there are fewer ids than names, the remaining persons get an empty id; for
                // names "Li,Wang" and ids "7", Wang gets "".
                if (null != personIdList && personIdList.length > k) {
                    personID = personIdList[k];
                }

                WorkOrderTypeResponse.DataBean persion = buildPersonBean(personNameList[k], personID);
                // Only the first assignee starts selected, so buildSelectedPersonValues returns
                // that one person until the user toggles others.
                if (k == 0) {
                    persion.setSelect(true);
                }
                this.personList.add(persion);
            }

            notifyPersonAdapter();
        }
    }




    /**
     *  生成发起工单接口需要的参数bean
     */
    private AddWorkOrderRequest buildWorkOrderRequest() {
        // With no type chosen the request stays blank; otherwise the type supplies config,
        // organization, hours and remarks.
        AddWorkOrderRequest request = new AddWorkOrderRequest();
        if (selType == null) {
            return request;
        }
        // 配置规则id 用到类型项的id
        request.setConfigId(selType.getId());
        // 描述内容
        request.setDescribes(etBroadcastDeliveryContent.getText().toString().trim());
        // 描述图片
        request.setDescribeImages(joinPicUrls());
        // 组织名称
        request.setOrganizationName(TextUtils.isEmpty(selType.getOrganizationName()) ? "" : selType.getOrganizationName());
        // 组织id
        request.setOrganizationId(selType.getOrganizationId());
        // 预计工时
        request.setExpectHour(selType.getWorkHour());
        // 指派人id 逗号分隔
        request.setRecipientIds(buildSelectedPersonValues(true));
        // 指派人name 逗号分隔
        request.setRecipientNames(buildSelectedPersonValues(false));
        // 备注
        request.setRemarks(selType.getRemarks());
        // 当前时间
        request.setSendTime(TimeUtils.getCurrentTime());
        // 发送人id
        request.setSender(String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext())));
        // 发送人名称
        request.setSenderName(UserPrefs.getInstance().getOwnerName(getApplicationContext()));
        // 发送人类型
        request.setSenderType(2);
        // 类型名称
        request.setTypeName(tvTypeName.getText().toString().trim());
        request.setStatus(1);

        return request;
    }

    /**
     * 选择图片
     */
    private void openImagePicker() {
        // The nine-picture limit is checked against selectedImages, the same list passed to the
        // picker as "selected_images".
        if (selectedImages.size() >= 9) {
            ToastUtils.show("图片上传最多9张！");
            return;
        }
        Intent intent = new Intent(this, SelImageActivity.class);
        ArrayList<Image> currentSelectedImages = selectedImages;
        intent.putParcelableArrayListExtra("selected_images", currentSelectedImages);
        // Request code 19 is matched again in onActivityResult.
        startActivityForResult(intent, 19);
    }

    /**
     * 选择图片返回后上传
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode, data);
        // Results other than RESULT_OK are ignored without a message; within RESULT_OK, a
        // different request code or missing data shows the "no data" toast.
        if (resultCode == Activity.RESULT_OK) {
            //选中的图片列表
            if (requestCode == 19 && data != null) {
                // Any exception here, such as a missing result list, is caught and printed, and
                // nothing is uploaded.
                try {
                    ArrayList<Image> resultIms = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (resultIms.size() > 0) {
                        // Only the first returned image is uploaded on each pass through the
                        // picker.
                        imgPickedPeople = resultIms.get(0);
                        if (imgPickedPeople!= null) {
                            if (imgPickedPeople != null) {
                                /**
                                 * 给图片加个时间戳
                                 **/
                                imgPickedPeople.setName(TimeUtils.getTimestamp() + ".jpg");
                            }
                        }
                        File file = new File(imgPickedPeople.getPath());


                        // The file is sent as an image/jpg multipart part in the form field
                        // "file"; the URL comes back through showHeadImgUpload.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        presenter.uploadHeadImg(body);

                    } else {
                        ToastUtils.show("未获取到数据！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("未获取到数据！");

            }
        }
    }

    /**
     * Routes the clicks of the type row, the assignee row, back and send.
     */
    @OnClick({R2.id.rl_sel_type, R2.id.rl_sel_designate_person, R2.id.ib_back,  R2.id.tv_send_workorder})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_sel_type) {
            // pickTarget is set and the type adapter refreshed before the popup is shown, so rows
            // render in type mode.
            pickTarget = 1;
            notifyTypeAdapter();
            typePopup.showPopup(rlSelType, typePopupConfig, 0, 0);
        } else if (id == R.id.rl_sel_designate_person) {
            pickTarget = 2;
            personPopup.showPopup(rlSelDesignatePerson, typePopupConfig, 0, 0);
        } else if (id == R.id.ib_back) {
            finishActivity(SendWorkOrderActivity.class);
        } else if (id == R.id.tv_send_workorder) {
            // Checks run in order: an empty description stops sending first, then an empty
            // assignee label, which is also empty when no type has loaded.
            if (TextUtils.isEmpty(etBroadcastDeliveryContent.getText().toString().trim())) {
                ToastUtils.show("请输入您的描述！");
                return;
            }
            if (TextUtils.isEmpty(tvSelPerson.getText().toString().trim())) {
                ToastUtils.show("请您先选择指派人!");
                return;
            }

            presenter.sendWorkOrder(buildWorkOrderRequest());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Ignores results for other request codes.
        if (requestCode != PERMESSIONS_PHONE_REQUEST_CODE) {
            return;
        }
        // All three grants must be present in the order requested; a shorter or empty result array
        // counts as a refusal.
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            ToastUtils.show("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void onTakePhotoClick(View view) {
        // Called by the picture adapter's add tile and starts the permission check, which then
        // opens the picker.
        requestCameraPermissions();
    }





    // 拼接上传的图片的列表 逗号分隔
    private String joinPicUrls() {
        // Joins the uploaded URLs with commas and trims the trailing one: ["a","b"] gives "a,b,"
        // then "a,b"; an empty list gives "".
        String images = "";
        StringBuilder allImgUrl = new StringBuilder();
        for (int k = 0; k< picPaths.size(); k ++) {
            allImgUrl.append(picPaths.get(k));
            allImgUrl.append(",");
        }
        if (allImgUrl.length() > 1) {
            allImgUrl.replace(allImgUrl.length() - 1, allImgUrl.length(), "");
        }

        images = allImgUrl.toString();
        return images;
    }

    // 拼接选中的人员的列表 逗号分隔 isId = true id 拼字符串  false name拼接字符串
    private String buildSelectedPersonValues(boolean isId) {
        // Selected entries with an empty id or name add nothing, not even a comma: selected ids
        // "7", "" and "9" build "7,9," and then "7,9"; no selection gives "".
        String value = "";
        StringBuilder allImgUrl = new StringBuilder();

        for (int k = 0; k< personList.size(); k ++) {
            WorkOrderTypeResponse.DataBean per = personList.get(k);
            if (per.isSelect()) {
                if (isId) {
                    String personId = TextUtils.isEmpty(per.getPersonID()) ? "" : per.getPersonID() + ",";
                    allImgUrl.append(personId);
                } else {
                    String personName = TextUtils.isEmpty(per.getPersonName()) ? "" : per.getPersonName() + ",";
                    allImgUrl.append(personName);
                }
            }
        }
        if (allImgUrl.length() > 1) {
            allImgUrl.replace(allImgUrl.length() - 1, allImgUrl.length(), "");
        }

        value = allImgUrl.toString();
        return value;
    }


    @Override
    public void showMessage(boolean result, String msg) {
        // Passes the presenter's result and message on to the base class's showResult.
        showResult(result,msg);
    }

    @Override
    public void onItemClick(int position) {
        // Reopens this screen through the base class's restartActivity.
        restartActivity(SendWorkOrderActivity.class);
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        // Only code 0 with a non-empty picUrl adds a picture; a null response or a missing URL
        // shows the upload-failed toast, and any other code shows the server message or an empty
        // toast.
        if (response == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                headImageUrl = response.getData().getPicUrl();
                // Adding to picPaths makes the picture show in the grid and go into the request
                // through joinPicUrls.
                picPaths.add(headImageUrl);
                // 刷新适配器
                refreshPicAdapter();

            } else {
                ToastUtils.show("上传图片失败！");
            }
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    @Override
    public void showAddWorkOrderResult(AddWorkOrderResponse response) {
        // The screen finishes and an EventBusEntity with code 102 is posted on the default bus for
        // subscribers elsewhere.
        finishActivity(SendWorkOrderActivity.class);
        EventBus.getDefault().post(new EventBusEntity(102));
    }

    @Override
    public void showWorkOrderTypes(List<WorkOrderTypeResponse.DataBean> data) {

        // 将有效的工单类型增加进来
        for (int k =0; k < data.size(); k ++) {
            WorkOrderTypeResponse.DataBean workOrderType = data.get(k);
            if (workOrderType.getStatus() == 1) {
                typeList.add(workOrderType);
            }
        }

        notifyTypeAdapter();

        // The first kept type is preselected, its name shown, and its assignees loaded with the
        // first one selected, so a user can send without opening either dropdown.
        if (typeList != null && typeList.size() > 0) {
            //选择的类型  源数据 -- 包含所有的指派人
            selType = typeList.get(0);
            selType.setSelect(true);

            if (selType != null) {
                tvTypeName.setText(TextUtils.isEmpty(selType.getTypeName()) ? "" : selType.getTypeName());
            }

            reloadPersons();
        }
    }



    /**
     *  删除照片的确认框
     *
     * @param position
     */
    public void showDeletePhotoDialog(final int position){
        // The dialog is dismissed first; the picture is removed only on confirm and only for an
        // index inside picPaths.
        CommomDialog dialog = new CommomDialog(this, R
                .style.dialog, "是否删除该照片？", new CommomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {

                if (null != dialog) {
                    dialog.dismiss();

                }
                try {
                    if (confirm) {
                        if (picPaths != null) {
                            if (position >=0 && position < picPaths.size()) {
                                // Removing the URL also drops it from the string built by
                                // joinPicUrls at send time.
                                picPaths.remove(position);
                            }
                            refreshPicAdapter();
                        }

                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }


    @Override
    public void onPicDelete(int position) {
        // Called by the picture adapter when a tile's delete is tapped, and always asks for
        // confirmation first.
        showDeletePhotoDialog(position);
    }

    /**
     *
     * 构建 指派人信息bean
     * @param personName
     * @param personId
     * @return
     */
    private WorkOrderTypeResponse.DataBean buildPersonBean(String personName, String personId) {
        // Copies the selected type's fields into each person bean, so every assignee entry carries
        // its type's id, hours and organization; without a type it returns a blank bean, though
        // reloadPersons only calls it when selType is set.
        WorkOrderTypeResponse.DataBean type = new WorkOrderTypeResponse.DataBean();
        if (selType == null) {
            return type;
        }
        type.setPersonID(personId);
        type.setPersonName(personName);
        // 配置规则
        type.setId(selType.getId());
        type.setTypeName(selType.getTypeName());
        type.setStatus(selType.getStatus());
        type.setWorkHour(selType.getWorkHour());
        type.setRemarks(selType.getRemarks());
        type.setOrganizationId(selType.getOrganizationId());
        type.setOrganizationName(selType.getOrganizationName());
        type.setPropertyIds(selType.getPropertyIds());
        type.setPropertyNames(selType.getPropertyNames());
        return type;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the presenter used by initData, onClick and onActivityResult.
        SendWorkOrderComponent.WorkOrderComponentBuilder builder = DaggerSendWorkOrderComponent.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().injectActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_workorder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are created before the popups and adapters that take them, and before the
        // type request whose result fills them.
        typeList = new ArrayList<>();
        personList = new ArrayList<>();
        initPicList();
        initTitle();
        initTypePopup();
        initPersonPopup();

        // An empty stored organization id is sent as 0.
        int ownId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getOrganizationId(getApplicationContext())) ? "0" : UserPrefs.getInstance().getOrganizationId(getApplicationContext()));

        presenter.loadWorkOrderTypes(ownId);



    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        // Shows the shared loading indicator while the presenter works.
        LoadingHelper.show(this);

    }

    @Override
    public void hideLoading() {
        // Hides the indicator once the presenter's request ends.
        LoadingHelper.hide(this);

    }
}

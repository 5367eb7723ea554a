/*
 * Screen for writing a broadcast message and either publishing it as new or saving edits to an
 * existing one. On start it reads optional broadcast details from the intent, fills the form and
 * the picture grid from them, and asks the presenter for the list of broadcast types. The
 * presenter's replies come back through the view callbacks: the type list fills a picker, and each
 * uploaded image URL is added to the picture list. Targets are picked in a separate screen and
 * returned through onActivityResult. Pressing confirm checks the form, shows a confirmation
 * dialog, and then either adds or updates the broadcast depending on editPublish. After an update
 * reply or a dismissProgress call, the form is cleared.
 */
package com.jalderia.bxj.home.mvp.ui.activity.informationDelivery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerInformationDeliveryComponent;
import home.mvp.contract.BroadcastView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.dialog.ConfirmDialog;
import app.util.UserPrefs;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ToastUtils;
import com.app.common.widget.picker.builder.OptionPickerBuilder;
import com.app.common.widget.picker.view.OptionPickerDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.AddBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.HistoryRecordActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.InformationDeliveryPicAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.entity.response.BroadcastDetailsMap;
import com.jalderia.common.module.entity.response.BroadcastTarget;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.widget.SwitchButton;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registered with ARouter under this path. The screen is the view for InformationDeliveryPresenter
 * and also listens for picture delete and take-photo actions from the picture grid adapter.
 */
@Route(path = "/home/mvp/ui/activity/informationDelivery/InformationDeliveryActivity")
public class InformationDeliveryActivity extends BaseActivity<InformationDeliveryPresenter> implements BroadcastView,
        InformationDeliveryPicAdapter.OnPicActionListener {
    @BindView(R2.id.et_broadcast_delivery_content)
    public EditText etBroadcastDeliveryContent;//广播内容
    @BindView(R2.id.et_broadcast_delivery_type_name)
    public EditText etBroadcastDeliveryTypeName;//手动输入的类型
    @BindView(R2.id.rv_broadcast_delivery_pic)
    public RecyclerView rvBroadcastDeliveryPic;//图片列表
    @BindView(R2.id.sb_broadcast_delivery_emergency)
    public SwitchButton sbBroadcastDeliveryEmergency;//紧急信息开关
    @BindView(R2.id.tv_broadcast_delivery_target_count)
    public TextView tvBroadcastDeliveryTargetCount;//发布对象
    @BindView(R2.id.tv_broadcast_delivery_target_name)
    public TextView tvBroadcastDeliveryTargetName;//发布对象
    @BindView(R2.id.tv_broadcast_delivery_type_name)
    public TextView tvBroadcastDeliveryTypeName;//类型
    @BindView(R2.id.ll_broadcast_delivery_input_type_name)
    public LinearLayout llBroadcastDeliveryInputTypeName;//手动输入类型

    /**
     * 0 means no type is chosen yet, and confirm rejects it. resetForm sets it back to 0, and a
     * picker choice or the intent details replace it.
     */
    public int typeId = 0;//发布类型id
    /**
     * For the custom type, this stays empty until confirm copies the typed title into it. For
     * other types, it is the picker's label.
     */
    public String typeName = "";//发布类型名称
    /**
     * This is always the same ArrayList instance, because it is only cleared and refilled and
     * never reassigned. That is why the cast to ArrayList when launching the target screen holds.
     */
    public List<BroadcastTarget> targets = new ArrayList<>();//广播地址
    /**
     * The adapter is handed this same list in initPicAdapter, so any add, remove or clear followed
     * by notifyDataSetChanged redraws the grid. On send, the entries are joined with commas.
     */
    public List<String> picUrls = new ArrayList<>();//图片链接集合

    /**
     * Indexed by the picker's option position, so its order must match the label list built in
     * showBroadcastTypes.
     */
    public List<QueryBroadcastTypeResponse.BroadcastType> broadcastTypes;
    public OptionPickerDialog typePicker;//类型Picker
    public InformationDeliveryPicAdapter picAdapter;//图片列表适配器
    public Image selectedImage;//选中的图片
    /**
     * Passed to the image picker under the "selected_images" key each time it opens.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();//已选图片
    public String uploadedPicUrl;//已上传返回的图片链接
    /**
     * Confirm calls addBroadcast when this is 1 and updateBroadcast otherwise. The value comes
     * from the intent details, and resetForm restores it to 1.
     */
    public int editPublish = 1;//1-发布，否则为编辑
    /**
     * Non-null only when the intent carried "info_detail_data". buildUpdateRequest reads the id
     * and creator from it, and returns an empty request while it is null.
     */
    public BroadcastDetailsMap details;//广播详情

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view dependency, then injects this
        // activity.
        DaggerInformationDeliveryComponent
                .builder()
                .setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .inject(this);
    }

    @Override
    public void goBack() {
        finishActivity(InformationDeliveryActivity.class);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_delivery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters. details must be read before the views are filled. picUrls is filled
        // before the adapter is created, so the new adapter shows the existing pictures.
        readIntentData();
        initViewsFromDetails();
        initPicAdapter();
        // The reply arrives in showBroadcastTypes. Until then typePicker is null, and tapping the
        // type row does nothing.
        mPresenter.queryBroadcastTypes();
    }

    @Override
    public void initState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showMessage(boolean isShow, String message) {
        showTip(isShow, message);
    }

    @Override
    public void showBroadcastTypes(List<QueryBroadcastTypeResponse.BroadcastType> types) {
        broadcastTypes = types;
        List<String> list = new ArrayList<>();
        // Labels are added in the same order as broadcastTypes, so the picker index options1 maps
        // back to the same entry.
        for (QueryBroadcastTypeResponse.BroadcastType type : broadcastTypes) {
            list.add(type.getTypeName());
        }
        // The picker is built only once. Later calls only replace its options, and the selection
        // callback reads the broadcastTypes field, so it always uses the latest list.
        if (typePicker == null) {
            OptionPickerBuilder builder = new OptionPickerBuilder(this, (options1, options2, options3, v) -> {
                if (broadcastTypes != null && broadcastTypes.size() > 0) {
                    final String name = broadcastTypes.get(options1).getTypeName();
                    // The view and field updates are posted to the main looper so they run on the
                    // UI thread, whatever thread the picker callback runs on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        typeId = broadcastTypes.get(options1).getId();
                        tvBroadcastDeliveryTypeName.setText(name);
                        // 99999 为自定义类型，需手动输入类型标题
                        if (typeId == 99999) {
                            llBroadcastDeliveryInputTypeName.setVisibility(View.VISIBLE);
                            // The old custom title is cleared here, and typeName is left empty
                            // until confirm reads the input field.
                            etBroadcastDeliveryTypeName.setText("");
                            typeName = "";
                        } else {
                            llBroadcastDeliveryInputTypeName.setVisibility(View.GONE);
                            typeName = name;
                        }
                    });
                }
            });
            builder.setLineSpacing(2.0f);
            builder.setContentTextSize(16);
            // The picker opens on the first option.
            builder.setSelectOption(0);
            builder.setCancelable(false);
            typePicker = builder.build();
        }
        typePicker.setPicker(list);
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse) {
        // A null response, a non-zero code, and a missing or empty picUrl all end in the same
        // failure toast. Only code 0 with a URL adds a picture.
        if (headImgUploadResponse == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        if (headImgUploadResponse.getCode() == 0) {
            ToastUtils.show("上传图片成功！");
            if (headImgUploadResponse.getData() != null && !TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl())) {
                uploadedPicUrl = headImgUploadResponse.getData().getPicUrl();
                // The URL is appended to the list the adapter shares, so the new picture shows as
                // the last grid item.
                picUrls.add(uploadedPicUrl);
                picAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("上传图片失败！");
            }
        } else {
            ToastUtils.show("上传图片失败！");
        }
    }

    @Override
    public void showBroadcastUpdate(UpdateBroadcastResponse updateBroadcastResponse) {
        // After an update reply the form returns to its empty new-publish state.
        resetForm();
    }

    @Override
    public void dismissProgress() {
        resetForm();
    }

    @Override
    public void onPicDelete(int pos) {
        // Out-of-range positions are ignored, but the grid is still refreshed.
        if (pos < picUrls.size()) {
            picUrls.remove(pos);
        }
        picAdapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.ib_back, R2.id.tv_broadcast_delivery_history, R2.id.ll_broadcast_delivery_select_type, R2.id.ll_broadcast_delivery_select_target, R2.id.tv_broadcast_delivery_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            goBack();
        } else if (id == R.id.tv_broadcast_delivery_history) {
            launchActivity(HistoryRecordActivity.class);
        } else if (id == R.id.ll_broadcast_delivery_select_type) {
            if (typePicker != null) {
                typePicker.show();
            }
        } else if (id == R.id.ll_broadcast_delivery_select_target) {
            Intent intent = new Intent(this, InformationDeliveryTargetActivity.class);
            // The current targets are sent so the target screen can show them as already selected.
            // Request code 1001 is matched in onActivityResult.
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) targets);
            startActivityForResult(intent, 1001);
        } else if (id == R.id.tv_broadcast_delivery_confirm) {
            // Checks run in order: content, then type, then the custom title, then targets. The
            // first failure shows a toast and stops.
            if (TextUtils.isEmpty(etBroadcastDeliveryContent.getText().toString())) {
                ToastUtils.show("请添加信息发布内容！");
                return;
            }
            if (typeId == 0) {
                ToastUtils.show("请选择发布类型！");
                return;
            } else if (typeId == 99999) {
                // For the custom type, the typed title is required. When it is present, it becomes
                // typeName at this point, not when it was typed.
                if ("".equals(etBroadcastDeliveryTypeName.getText().toString())) {
                    ToastUtils.show("请输入自定义类型标题！");
                    return;
                } else {
                    typeName = etBroadcastDeliveryTypeName.getText().toString();
                }
            }
            if (targets.isEmpty()) {
                ToastUtils.show("请选择发布对象！");
                return;
            }
            //二次确认框
            final ConfirmDialog confirmDialog = new ConfirmDialog(this, "确认要发布吗？", 0, "取消",
                    "确认", R.color.color_666666, R.color.color_00479D);
            confirmDialog.setMessageStyle(0, 20, false);
            confirmDialog.setOnConfirmListener((confirm, dialog) -> {
                if (confirm) {
                    // Joins the picture URLs with commas and drops the trailing comma. For
                    // example, ["a","b"] builds "a,b," and then becomes "a,b". No pictures gives
                    // "".
                    String picture = "";
                    if (!picUrls.isEmpty()) {
                        for (String url : picUrls) {
                            picture = picture + url + ",";
                        }
                        if (!"".equals(picture)) {
                            picture = picture.substring(0, picture.length() - 1);
                        }
                    }
                    List<AddBroadcastRequest.BTarget> _targets = new ArrayList<>();
                    for (BroadcastTarget bTarget : targets) {
                        AddBroadcastRequest.BTarget target = new AddBroadcastRequest.BTarget();
                        target.setResidentialId(bTarget.getResidentialId());
                        target.setResidentialName(bTarget.getResidentialName());
                        target.setBuildingId(bTarget.getBuildingId());
                        target.setBuildingName(bTarget.getBuildingName());
                        target.setRoomId(bTarget.getRoomId());
                        // When a target has no room name, its room number is sent as the room
                        // name.
                        target.setRoomName(TextUtils.isEmpty(bTarget.getRoomName()) ? bTarget.getRoomNumber() : bTarget.getRoomName());
                        target.setRoomNumber(bTarget.getRoomNumber());
                        _targets.add(target);
                    }

                    if (editPublish == 1) {
                        // An emergency switch that is on is sent as 1, and off is sent as 2. The
                        // same mapping is used in buildUpdateRequest.
                        mPresenter.addBroadcast(typeName, typeId, etBroadcastDeliveryContent.getText().toString(), picture,
                                sbBroadcastDeliveryEmergency.isChecked() ? 1 : 2, _targets);
                    } else {
                        // The update path builds its own targets from targets through
                        // buildTargetRequestList, so _targets is used only for add.
                        mPresenter.updateBroadcast(buildUpdateRequest());
                    }
                }
            });
        }
    }

    @Override
    public void onTakePhotoClick(View view) {//拍照
        // Checks permissions first. The image picker opens either directly or after the permission
        // result.
        checkPermissionsAndPickImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A successful result with any other request code, or
        // with no data, shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 17 is the one openImagePicker uses.
            if (requestCode == 17 && data != null) {//选择图片
                try {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (images.size() > 0) {
                        // Only the first returned image is uploaded. Its name is set to a
                        // timestamp plus ".jpg", but the multipart file name comes from the file
                        // at its path.
                        selectedImage = images.get(0);
                        if (selectedImage != null) {
                            selectedImage.setName(DateUtils.getNowDateTime() + ".jpg");
                        }
                        File file = new File(selectedImage.getPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // Sent as the form part "file" with type image/jpg. The returned URL
                        // arrives in showHeadImgUpload.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        mPresenter.uploadImage(body);
                    } else {
                        ToastUtils.show("未获取到数据！");
                    }
                } catch (Exception e) {
                    // Any failure while reading or uploading, such as a missing result list, is
                    // caught and only printed.
                    e.printStackTrace();
                }
            } else if (requestCode == 1001 && data != null) {//发布对象
                // The returned list replaces the old selection completely. An empty or missing
                // list clears all targets.
                targets.clear();
                List<BroadcastTarget> list = data.getParcelableArrayListExtra("data");
                if (list != null && !list.isEmpty()) {
                    targets.addAll(list);
                }
                if (targets.isEmpty()) {
                    tvBroadcastDeliveryTargetCount.setText("请选择");
                    tvBroadcastDeliveryTargetName.setText("");
                    tvBroadcastDeliveryTargetName.setVisibility(View.GONE);
                } else {
                    // Shows the count followed by the character 个, and each target as residential
                    // name, building name, then room number (or room name if the number is empty),
                    // ending with a full-width semicolon. For example, two rooms produce two such
                    // segments.
                    tvBroadcastDeliveryTargetCount.setText(targets.size() + "个");
                    String targetNames = "";
                    for (BroadcastTarget target : targets) {
                        targetNames += (TextUtils.isEmpty(target.getResidentialName()) ? "" : target.getResidentialName()) +
                                (TextUtils.isEmpty(target.getBuildingName()) ? "" : target.getBuildingName()) +
                                (TextUtils.isEmpty(target.getRoomNumber()) ? target.getRoomName() : target.getRoomNumber()) + "；";
                    }
                    tvBroadcastDeliveryTargetName.setText(targetNames);
                    tvBroadcastDeliveryTargetName.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show("未获取到数据！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission results must all be granted, and there must be at least three of them.
        // This matches the camera, write and read request made in checkPermissionsAndPickImage.
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            openImagePicker();
        } else {
            // Permission Denied
            ToastUtils.show("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    /**
     * Maps targets into the update request type. Unlike the add path, the room name is copied as
     * it is and no room number is set.
     */
    public final List<UpdateBroadcastRequest.BroadcastTargetList> buildTargetRequestList() {
        List<UpdateBroadcastRequest.BroadcastTargetList> broadcastTargetLists = new ArrayList<>();
        for (int i = 0; i < targets.size(); i++) {
            BroadcastTarget broadcastTarget = targets.get(i);
            UpdateBroadcastRequest.BroadcastTargetList target = new UpdateBroadcastRequest.BroadcastTargetList();
            target.setBuildingId(broadcastTarget.getBuildingId());
            target.setBuildingName(broadcastTarget.getBuildingName());
            target.setResidentialId(broadcastTarget.getResidentialId());
            target.setResidentialName(broadcastTarget.getResidentialName());
            target.setRoomId(broadcastTarget.getRoomId());
            target.setRoomName(broadcastTarget.getRoomName());
            broadcastTargetLists.add(target);
        }
        return broadcastTargetLists;
    }

    /**
     * 读取intent中的值
     */
    public final void readIntentData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Without this extra, details stays null and the screen acts as a new publish.
                details = bundle.getParcelable("info_detail_data");
            }
        }
    }

    /**
     * 显示已经读取回来的值
     */
    public final void initViewsFromDetails() {
        // Three-column vertical grid with 6dp spacing between items. This is set up even when
        // there are no details.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvBroadcastDeliveryPic.setLayoutManager(gridLayoutManager);
        rvBroadcastDeliveryPic.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(getResources(), 6.0f)));

        if (details != null) {
            typeId = details.getType();
            typeName = details.getTypeName();
            editPublish = details.getEditPublish();
            etBroadcastDeliveryContent.setText(TextUtils.isEmpty(details.getContent()) ? "" : details.getContent());
            tvBroadcastDeliveryTypeName.setText(TextUtils.isEmpty(details.getTypeName()) ? "" : details.getTypeName());
            // Only 1 turns the emergency switch on. Any other value leaves it off.
            if (details.getIsEmergency() == 1) {
                sbBroadcastDeliveryEmergency.setChecked(true);
            } else {
                sbBroadcastDeliveryEmergency.setChecked(false);
            }
            if (!TextUtils.isEmpty(details.getPicture())) {
                // Reverses the comma join done on send. For example, "a,b" adds two URLs.
                String[] urls = details.getPicture().split(",");
                if (urls != null && urls.length > 0) {
                    for (int i = 0; i < urls.length; i++) {
                        picUrls.add(urls[i]);
                    }
                }
                // When called from initData, picAdapter is still null, so nothing happens here.
                // The adapter picks up the list when it is created next.
                refreshPicAdapter();
            }
            // Unlike the target-screen result, the label here uses only the room name, with no
            // fallback to the room number.
            if (details.getBroadcastTargetList() != null) {
                targets.clear();
                for (int i = 0; i < details.getBroadcastTargetList().size(); i++) {
                    BroadcastTarget target = details.getBroadcastTargetList().get(i);
                    targets.add(target);
                }
                if (targets.isEmpty()) {
                    tvBroadcastDeliveryTargetCount.setText("请选择");
                    tvBroadcastDeliveryTargetName.setText("");
                    tvBroadcastDeliveryTargetName.setVisibility(View.GONE);
                } else {
                    tvBroadcastDeliveryTargetCount.setText(targets.size() + "个");
                    String targetNames = "";
                    for (BroadcastTarget target : targets) {
                        targetNames += (TextUtils.isEmpty(target.getResidentialName()) ? "" : target.getResidentialName()) +
                                (TextUtils.isEmpty(target.getBuildingName()) ? "" : target.getBuildingName()) +
                                (TextUtils.isEmpty(target.getRoomName()) ? "" : target.getRoomName()) + "；";
                    }
                    tvBroadcastDeliveryTargetName.setText(targetNames);
                    tvBroadcastDeliveryTargetName.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void initPicAdapter() {
        picAdapter = new InformationDeliveryPicAdapter();
        // The adapter gets picUrls itself, not a copy, which is what the later
        // notifyDataSetChanged calls rely on.
        picAdapter.setData(this, picUrls);
        picAdapter.setListener(this);
        rvBroadcastDeliveryPic.setAdapter(picAdapter);
        rvBroadcastDeliveryPic.setHasFixedSize(true);
    }

    public final void refreshPicAdapter() {
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the content, type, targets and pictures, and drops details. Setting editPublish to 1
     * makes the next confirm add a new broadcast instead of updating.
     */
    public final void resetForm() {
        etBroadcastDeliveryContent.setText("");
        targets.clear();
        tvBroadcastDeliveryTypeName.setText("请选择");
        tvBroadcastDeliveryTargetCount.setText("请选择");
        tvBroadcastDeliveryTargetName.setText("");
        tvBroadcastDeliveryTargetName.setVisibility(View.GONE);
        llBroadcastDeliveryInputTypeName.setVisibility(View.GONE);
        picUrls.clear();
        typeId = 0;
        typeName = "";
        editPublish = 1;
        details = null;
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Returns an empty request when details is null. Otherwise it fills the request from the
     * current form, the edited broadcast's id and creator, and the stored company and position
     * ids.
     */
    public final UpdateBroadcastRequest buildUpdateRequest() {
        UpdateBroadcastRequest request = new UpdateBroadcastRequest();
        if (details != null) {
            // Client type is sent as 2 here.
            request.setClientType(2);
            request.setId(details.getId());
            request.setType(typeId);
            request.setTitle(typeName);
            request.setContent(etBroadcastDeliveryContent.getText().toString().trim());
            String picture = "";
            if (!picUrls.isEmpty()) {
                for (String url : picUrls) {
                    picture = picture + url + ",";
                }
                if (!"".equals(picture)) {
                    picture = picture.substring(0, picture.length() - 1);
                }
            }
            request.setPicture(picture);
            if (sbBroadcastDeliveryEmergency.isChecked()) {
                request.setIsEmergency(1);
            } else {
                request.setIsEmergency(2);
            }
            request.setCreateBy(details.getCreateBy());
            request.setCompanyId(UserPrefs.getInstance().getCompanyId(getApplicationContext()));
            request.setPositionId(UserPrefs.getInstance().getPositionId(getApplicationContext()));
            // Targets come from the current targets list, so picks made in the target screen
            // replace the originals.
            List<UpdateBroadcastRequest.BroadcastTargetList> list = buildTargetRequestList();
            request.setBroadcastTargetList(list);
        }
        return request;
    }

    public void checkPermissionsAndPickImage() {
        // Opens the picker only when camera, write and read storage are all granted. Otherwise
        // both branches request the same three permissions with code 100, and the reply comes back
        // in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果没有相机权限和存储空间权限，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 权限不存在并且应该显示一个解释的对话框
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            } else {
                // 直接请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        } else {
            // 如果已经有相机权限和存储空间权限，打开图片选择器
            openImagePicker();
        }
    }

    public final void openImagePicker() {
        // The chosen images return in onActivityResult under request code 17, in the
        // "EXTRA_RESULT" list.
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, 17);
    }

}

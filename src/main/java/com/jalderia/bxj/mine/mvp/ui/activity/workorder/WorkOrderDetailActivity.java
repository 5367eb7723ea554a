/*
 * Shows one work order passed in through the intent and lets the user act on it, depending on its
 * status and on whether they sent it. initData reads the order and the current user id, builds the
 * process rows, wires the three lists, and then renders the texts, status icon and action button.
 * The status field and the button's tag carry the chosen mode into later clicks. The sender of an
 * open order can cancel it; another user writes a reply, may attach photos picked through
 * SelImageActivity and uploaded one per pick, and submits the order as complete. Presenter
 * callbacks close the page and post an EventBus event; the presenter's countdown timer starts
 * during rendering and stops in onDestroy.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.workorder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.modules.common.listener.ImageClickListener;
import lib.common.base.listener.LoadingView;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.common.base.util.TimeFormatUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.widget.listener.OnItemClickListener;
import app.mine.contract.WorkOrderView;
import app.mine.di.DaggerWorkOrderDetailComponent;
import app.mine.di.WorkOrderDetailComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.common.entity.WorkOrderProcessBean;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateWorkOrderRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.presenter.WorkOrderDetailPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.CommentListPicAdapter;
import com.jalderia.bxj.mine.mvp.ui.adapter.TaskImageListAdapter;
import com.jalderia.bxj.mine.mvp.ui.adapter.WorkOrderProcessListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.bxj.home.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Workorder Detail Page
 */
@Route(path = "/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity")
public class WorkOrderDetailActivity extends BaseActivity<WorkOrderDetailPresenter> implements WorkOrderView, OnItemClickListener, LoadingView, ImageClickListener {
    @BindView(R2.id.iv_status)
    public ImageView iv_status;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.tv_task_img)
    public TextView tv_task_img;
    @BindView(R2.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R2.id.rv_list_pic)
    public RecyclerView rvListPic;
    @BindView(R2.id.tv_initiate)
    public TextView tvInitiate;
    @BindView(R2.id.tv_handler_time)
    public TextView tvHandlerTime;
    @BindView(R2.id.tv_handler_person)
    public TextView tvHandlerPerson;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.rl_circulation)
    public RelativeLayout rlCirculation;
    @BindView(R2.id.tv_top)
    public TextView tvTop;
    @BindView(R2.id.rcv_process_list)
    public RecyclerView rcvProcessList;
    @BindView(R2.id.rcv_task_img)
    public RecyclerView rcv_task_img;
    @BindView(R2.id.et_broadcast_delivery_content)
    public EditText etBroadcastDeliveryContent;
    @BindView(R2.id.tv_then_handler)
    public TextView tvThenHandler;
    @BindView(R2.id.tv_surplus_handler_time)
    public TextView tvSurplusHandlerTime;

    /**
     * Adapter over processBeans; this activity is registered as both its item click listener and
     * its image listener.
     */
    public WorkOrderProcessListAdapter processListAdapter;
    public CommentListPicAdapter commentPicAdapter;
    /**
     * URLs of uploaded reply images, in upload order. commentPicAdapter shows this same list, the
     * delete dialog shrinks it, and joinPicUrls turns it into replyImages on submit.
     */
    public ArrayList<String> picUrls = new ArrayList();
    /**
     * One entry per comma-separated URL in the order's describe images, filled in renderWorkOrder
     * and shared by the task image grid and the photo viewer.
     */
    public ArrayList<UserViewInfo> viewInfos = new ArrayList();
    /**
     * Handed to the image picker as its list of preselected images.
     */
    public ArrayList<Image> selectedImages = new ArrayList();
    public static final int ACTION_SELECT_IMAGE = 18;
    public static final int ACTION_REQUEST_PERMISSIONS = 100;
    /**
     * Stays -1 until buildProcessList or renderWorkOrder copies the order's status; displayBusy
     * reads it to decide whether to show the timeout dialog.
     */
    public int status = -1; // 0 and 1 in progress, 2 is complete, 3 is timeout, 4 is cancel
    public WorkOrderListBean workOrder;
    public String currentUserId;
    public ArrayList<WorkOrderProcessBean> processBeans;
    public TaskImageListAdapter taskImageAdapter;
    /**
     * Read from the "ui_type" extra; finishAndRefresh opens the main page only while this is
     * false.
     */
    public boolean uiType = false; // when false, going back from this page opens the main page


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into it.
        WorkOrderDetailComponent.Builder builder = DaggerWorkOrderDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_workorder_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before buildProcessList adds rows and before setupRecyclerViews hands the
        // same list to its adapter.
        processBeans = new ArrayList();
        // The owner id is turned into a String so it can be compared with getSender() through
        // equals.
        currentUserId = String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext()));
        workOrder = getIntent().getParcelableExtra("workorder_list_item");
        uiType = getIntent().getBooleanExtra("ui_type", false);
        // Rows are built before the adapter is created over the same list, and the adapters exist
        // before renderWorkOrder notifies the task image adapter.
        buildProcessList();
        setupRecyclerViews();
        renderWorkOrder();
    }

    public final WorkOrderProcessBean createProcessBean(String content, String images, String dateTime, String name) {
        WorkOrderProcessBean bean = new WorkOrderProcessBean();
        bean.setName(name);
        bean.setContent(content);
        bean.setImages(images);
        bean.setDateTime(dateTime);
        return bean;
    }

    public final void buildProcessList() {
        // Without a work order no rows are added and the process list stays empty.
        if (workOrder == null) return;

        status = workOrder.getStatus();
        switch (status) {
            // Status 1 gets rows only when the current user sent the order: first an empty
            // placeholder row named "nullData", then the original request. For status 1 sent by
            // anyone else the list stays empty.
            case 1:
                // work order is processing
                if (currentUserId.equals(workOrder.getSender())) {// is current user
                    // start processing
                    processBeans.add(createProcessBean("", "", "", "nullData"));
                    processBeans.add(createProcessBean(workOrder.getDescribes(), workOrder.getDescribeImages(),
                            workOrder.getSendTime(), workOrder.getSenderName()));
                }
                break;
            // Every other status, including 0, lands here and gets exactly two rows: the reply row
            // followed by the request row.
            default:
                String reply;
                String replyImages = "";
                String finishTime;
                String handler;
                // Only status 2 fills the reply row with the taker's reply, reply images, finish
                // time and name; other statuses get a fixed reply text, an empty time and the
                // handler "nullData".
                if (status == 2) {
                    // complete
                    // user comment
                    reply = workOrder.getReply();
                    replyImages = workOrder.getReplyImages();
                    finishTime = workOrder.getFinishTime();
                    handler = workOrder.getTakerName();
                } else {
                    // no reply in the other states
                    reply = "无";
                    finishTime = "";
                    handler = "nullData";
                }

                // start processing
                String describes = workOrder.getDescribes();
                String descImages = workOrder.getDescribeImages();
                String sendTime = workOrder.getSendTime();
                String sender = workOrder.getSenderName();
                // add two row to list
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {// first do
                        processBeans.add(createProcessBean(reply, replyImages, finishTime, handler));
                    } else {
                        processBeans.add(createProcessBean(describes, descImages, sendTime, sender));
                    }
                }
                break;
        }
    }

    public final void renderWorkOrder() {
        // The title is set before the null check, so the header is labelled even when no order was
        // passed.
        tvTitleName.setText("工单详情");
        if (workOrder == null) return;

        status = workOrder.getStatus();
        String describes = TextUtils.isEmpty(workOrder.getDescribes()) ? "" : workOrder.getDescribes();
        String sender = TextUtils.isEmpty(workOrder.getSenderName()) ? "" : workOrder.getSenderName();
        String sendTime = TextUtils.isEmpty(workOrder.getSendTime()) ? "" : workOrder.getSendTime();
        String finishTime = TextUtils.isEmpty(workOrder.getFinishTime()) ? "" : workOrder.getFinishTime();
        String curDateTime = DateUtils.getNowDateTime();

        // Expected hours become seconds, and the remaining time is then computed from the send
        // time to now. The same value starts the presenter's timer for statuses up to 1 and fills
        // the initial remaining-time text below.
        long timeSec = DateUtils.hoursToSeconds(workOrder.getExpectHour());
        long curRemainTimeSec = DateUtils.calculateRemainingMillis(timeSec, sendTime, curDateTime);
        // Highlight timer
        if (status <= 1) presenter.startTimer(curRemainTimeSec);

        /* Task image list*/
        String describeImgUrl = TextUtils.isEmpty(workOrder.getDescribeImages()) ? "" : workOrder.getDescribeImages();
        // The images string is split on commas: "a.jpg,b.jpg" adds two entries and shows the grid,
        // while an empty string adds none and the grid is hidden.
        if (!TextUtils.isEmpty(describeImgUrl)) {
            String[] arrStr = describeImgUrl.split(",");
            if (arrStr != null && arrStr.length > 0) {
                for (int i = 0; i < arrStr.length; i++) {
                    viewInfos.add(new UserViewInfo(arrStr[i]));
                }
            }
        }
        notifyTaskImagesChanged();
        if (viewInfos.size() <= 0) rcv_task_img.setVisibility(View.GONE);
        else rcv_task_img.setVisibility(View.VISIBLE);

        // This waiting icon is kept for any status outside 0 to 4, since the default branch
        // changes nothing.
        int picResId = R.drawable.ic_wait_handler_workorder;
        // The circulation block starts hidden; only the branches below show it again.
        rlCirculation.setVisibility(View.GONE); // Gone the circulation info
        tvDesc.setText("內容：" + describes);
        tvInitiate.setText("发起方：" + sender);
        tvHandlerTime.setText("剩余处理时间：" + TimeFormatUtils.formatRemaining(curRemainTimeSec));

        String handler = TextUtils.isEmpty(workOrder.getTakerName()) ? "" : workOrder.getTakerName();
        tvHandlerPerson.setText("处理人：" + handler);
        switch (status) {
            case 0:
            case 1:
                // is working
                tvStartTime.setText("发起时间：" + sendTime);
                picResId = R.drawable.ic_wait_handler_workorder;
                tvHandlerTime.setVisibility(View.VISIBLE);
                tvSurplusHandlerTime.setVisibility(View.VISIBLE);
                tvThenHandler.setVisibility(View.VISIBLE); // process btn
                // The sender sees a cancel button and no comment box. The tag "cancel_workorder"
                // is what onClick checks to cancel the order.
                if (currentUserId.equals(workOrder.getSender())) {// is current user
                    tvTitleName.setText("我发起的");
                    // start processing
                    String reply = TextUtils.isEmpty(workOrder.getReply()) ? "" : workOrder.getReply();
                    tvDesc.setText("描述：" + describes);
                    rlCirculation.setVisibility(View.VISIBLE); // Show the circulation info
                    llComment.setVisibility(View.GONE);
                    tvThenHandler.setText("取消工单");
                    tvThenHandler.setBackgroundResource(R.drawable.bg_textview_red_round_5);
                    tvThenHandler.setTag("cancel_workorder");
                } else { // other user
                    String receiveName = TextUtils.isEmpty(workOrder.getRecipientNames()) ? "" : workOrder.getRecipientNames();
                    tvHandlerPerson.setText("处理人：" + receiveName);
                    tvDesc.setText("內容：" + describes);
                    rlCirculation.setVisibility(View.GONE); // Gone the circulation info
                    llComment.setVisibility(View.VISIBLE);
                    tvThenHandler.setText("已处理");
                    tvThenHandler.setBackgroundResource(R.drawable.bg_textview_blue_round_5);
                    tvThenHandler.setTag("then_workorder");
                }
                break;
            // Statuses 2, 3 and 4 all hide the countdown, the comment box and the action button;
            // they differ only in the time label and the status icon.
            case 2:
                // complete
                tvStartTime.setText("完结时间：" + finishTime);
                tvHandlerTime.setVisibility(View.GONE);
                tvSurplusHandlerTime.setVisibility(View.GONE);
                picResId = R.drawable.ic_complete_workorder;
                rlCirculation.setVisibility(View.VISIBLE); // Show the circulation info
                llComment.setVisibility(View.GONE);
                tvThenHandler.setVisibility(View.GONE); // process btn
                break;
            case 3:
                // timeout
                tvStartTime.setText("截止时间：" + finishTime);
                tvHandlerTime.setVisibility(View.GONE);
                tvSurplusHandlerTime.setVisibility(View.GONE);
                picResId = R.drawable.ic_timeout_workorder;
                rlCirculation.setVisibility(View.VISIBLE);
                llComment.setVisibility(View.GONE);
                tvThenHandler.setVisibility(View.GONE); // process btn
                break;
            case 4:
                // cancel
                tvStartTime.setText("取消时间：" + finishTime);
                tvHandlerTime.setVisibility(View.GONE);
                tvSurplusHandlerTime.setVisibility(View.GONE);
                picResId = R.drawable.ic_cancel_workorder;
                rlCirculation.setVisibility(View.VISIBLE);
                llComment.setVisibility(View.GONE);
                tvThenHandler.setVisibility(View.GONE); // process btn
                break;
            default:
                break;
        }

        // work order status
        Glide.with(this).load(picResId).centerCrop().into(iv_status);
    }

    public final void setupRecyclerViews() {
        // work order process list
        processListAdapter = new WorkOrderProcessListAdapter(WorkOrderDetailActivity.this, processBeans);
        processListAdapter.setItemClickListener(this);
        rcvProcessList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvProcessList.addItemDecoration(new DividerItemDecoration(this, 0,
                Color.parseColor("#F5F5F5")));
        rcvProcessList.setAdapter(processListAdapter);
        processListAdapter.setListener(this);
        rcvProcessList.setHasFixedSize(true);

        // comment pictures list
        commentPicAdapter = new CommentListPicAdapter();
        // The adapter shares the picUrls reference, so upload and delete only need to change the
        // list and call notifyCommentPicsChanged.
        commentPicAdapter.setData(WorkOrderDetailActivity.this, picUrls);
        commentPicAdapter.setListener(this);
        // Three columns, with 6 dp of spacing converted to pixels for the current screen.
        rvListPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvListPic.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(getResources(), 6)));
        rvListPic.setAdapter(commentPicAdapter);
        rvListPic.setHasFixedSize(true);

        // task images list
        taskImageAdapter = new TaskImageListAdapter(WorkOrderDetailActivity.this, viewInfos, R.layout.list_item_task_img_property);
        // Task images get their own listener to open the viewer. The activity's own
        // onItemClick handles only process-list items and does nothing.
        taskImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                presenter.showPhotoPicker(WorkOrderDetailActivity.this, index, viewInfos);
            }
        });

        // Five task images per row.
        GridLayoutManager gl = new GridLayoutManager(this, 5); // Every row for 5 image
        rcv_task_img.setLayoutManager(gl);
        rcv_task_img.addItemDecoration(new GridSpacingItemDecoration(5, 30, false));
        rcv_task_img.setAdapter(taskImageAdapter);
        rcv_task_img.setHasFixedSize(true);
    }

    /**
     * Item clicks on the process list are not handled.
     *
     * @param position the clicked position
     */
    @Override
    public void onItemClick(int position) {
    }

    /**
     * Shows the images of a process row
     *
     * @param index selected index
     * @param list  images of the row
     */
    @Override
    public void onPicDeleteConfirmed(int index, ArrayList<UserViewInfo> list) {
        presenter.showPhotoPicker(WorkOrderDetailActivity.this, index, list);
    }

    @Override
    public void onBackPressedAction() {
        finishAndRefresh();
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedInstanceState) {

    }

    public Image selectedImage;
    public String uploadedPicUrl;

    @Override
    public void onTakePhotoClick(View view) {
        // take photo and selection
        checkPermissionsAndPick();
    }

    public void checkPermissionsAndPick() {
        // The picker opens only if camera, write and read storage are all granted; otherwise all
        // three are requested with code 100, and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permissions are granted, proceed with image picker
            openImagePicker();
        } else {
            // Permissions are not granted, request permissions
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, ACTION_REQUEST_PERMISSIONS);
            } else {
                // Permissions have not been requested previously, request permissions
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, ACTION_REQUEST_PERMISSIONS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Check if the result is about the camera permission request
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted, proceed with image picker
            openImagePicker();
        } else {
            ToastUtils.show("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }


    public final void openImagePicker() {
        // Started for a result with code 18, which onActivityResult matches to read the picked
        // images.
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, ACTION_SELECT_IMAGE);
    }

    /**
     * Handle the return result of SelImageActivity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored without a message; an OK result with another
        // request code or no data shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_SELECT_IMAGE && data != null) {
                try {
                    // If the "EXTRA_RESULT" extra is missing, list is null and the exception from
                    // size() is caught below and only printed.
                    ArrayList<Image> list = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (list.size() > 0) {
                        // Only the first picked image is uploaded; any others are dropped.
                        selectedImage = list.get(0);
                        if (selectedImage != null) {
                            if (selectedImage == null) return;
                            // The name becomes the current timestamp in seconds plus ".jpg", for
                            // example 1700000000.jpg.
                            selectedImage.setName(DateUtils.getCurrentTimestampSeconds() + ".jpg");
                        }

                        String localUrl = selectedImage.getPath();

                        // The multipart part is built from the path on disk, under form field
                        // "file" and with that file's own name. The presenter uploads it and
                        // reports back through showWorkOrderImageUpload.
                        File file = new File(localUrl);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        presenter.uploadHeadImage(body); // Upload work order image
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

    @OnClick({R2.id.ib_back, R2.id.tv_then_handler})
    public void onClick(View view) {
        //Click the return, the current instance is destroyed, and the main interface and the current interface ui are refreshed
        int id = view.getId();
        if (id == R.id.ib_back) {
            finishAndRefresh();
        } else if (id == R.id.tv_then_handler) {
            if (tvThenHandler != null) {
                // The tag set in renderWorkOrder selects the action; a button without either tag
                // does nothing.
                if ("cancel_workorder".equals(tvThenHandler.getTag())) {
                    if (workOrder != null) presenter.cancelWorkOrder(workOrder.getId());
                } else if ("then_workorder".equals(tvThenHandler.getTag())) {
                    // Submitting needs a non-blank reply, while reply images are optional.
                    if (TextUtils.isEmpty(etBroadcastDeliveryContent.getText().toString().trim())) {
                        ToastUtils.show("请输入您的评论！");
                        return;
                    }

                    presenter.updateWorkOrder(buildUpdateRequest());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in renderWorkOrder; the null check covers a presenter that
        // was never injected.
        if (presenter != null) presenter.stopTimer();
    }

    /**
     * destroying current interface introduce the main interface, and refresh the ui of two interfaces
     */
    public final void finishAndRefresh() {
        // Closes this page and posts event code 102; whether the main page is opened as well
        // depends on uiType.
        closeActivity(WorkOrderDetailActivity.class);
        EventBus.getDefault().post(new EventBusEntity(102));

        if (!uiType) {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Routes by path string, so the main page's route must match this path exactly.
        ARouter.getInstance().build("/app/mvp/ui/activity/MainCommonActivity").navigation();
    }

    public void showDeleteImageDialog(int position) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog,
                "是否删除该照片？", new CommomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                // The dialog is dismissed first. An item is removed only on confirm with an index
                // inside picUrls, yet the grid is refreshed after any confirm.
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    if (confirm && picUrls != null) {
                        if (position >= 0 && position < picUrls.size()) {
                            picUrls.remove(position);
                        }
                        notifyCommentPicsChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    @Override
    public void onDeletePicClick(int position) {
        // The delete is not applied here; it waits for confirmation in the dialog.
        showDeleteImageDialog(position);
    }

    // ==================================================================================================================//

    /**
     * Builds the request that marks the work order as handled
     */
    public final UpdateWorkOrderRequest buildUpdateRequest() {
        UpdateWorkOrderRequest request = new UpdateWorkOrderRequest();
        // The cost in hours is always set to 1, whatever time has actually passed.
        request.setCostHour(1);
        // With no work order, only costHour is set on the request.
        if (workOrder != null) {
            request.setId(workOrder.getId());
            request.setConfigId(workOrder.getConfigId());
            request.setDescribes(workOrder.getDescribes());
            request.setDescribeImages(workOrder.getDescribeImages());
            request.setExpectHour(workOrder.getExpectHour());
            request.setOrganizationId(workOrder.getOrganizationId());
            request.setOrganizationName(workOrder.getOrganizationName());
            request.setRecipientIds(workOrder.getRecipientIds());
            request.setRecipientNames(workOrder.getRecipientNames());
            request.setRemarks(workOrder.getRemarks());

            request.setSendTime(workOrder.getSendTime());
            request.setSender(workOrder.getSender());
            request.setSenderName(workOrder.getSenderName());
            request.setSenderType(workOrder.getSenderType());
            // Always submits status 2; the other status values are never sent from this request.
            request.setStatus(2); // Change status to complete, status = 2 complete,3 Timeout,4 cancel
            request.setTypeName(workOrder.getTypeName());
            // The taker's id and name come from the current user's stored preferences, not from
            // the order.
            request.setTakerId(UserPrefs.getInstance().getOwnerId(getApplicationContext()));
            request.setTakerName(UserPrefs.getInstance().getOwnerName(getApplicationContext()));
            // The reply is trimmed the same way as the emptiness check in onClick, so a reply that
            // passed that check is never blank.
            request.setReply(etBroadcastDeliveryContent.getText().toString().trim());
            request.setReplyImages(joinPicUrls());
            request.setFinishTime(DateUtils.getNowDateTime()); // complete time
        }
        return request;
    }

    /**
     * Joins picUrls with commas: ["a","b"] gives "a,b", ["x"] gives "x", and an empty list gives
     * "".
     */
    public final String joinPicUrls() {
        StringBuilder stringBuilder = new StringBuilder();
        if (picUrls != null) {
            for (int i = 0; i < picUrls.size(); i++) {
                stringBuilder.append(picUrls.get(i));
                stringBuilder.append(",");
            }
            // Removes the trailing comma; an empty builder is left as it is.
            if (stringBuilder.length() > 1) {
                stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
            }
        }
        return stringBuilder.toString();
    }
    // ==================================================================================================================//

    /**
     * Update workorder detail view
     */

    @Override
    public void showUpdateWorkOrder(UpdateWorkOrderResponse workOrderResponse) {
        // complete the work order
        closeActivity(WorkOrderDetailActivity.class);
        // Like cancel and dismissBusy, this closes the page and posts event 102 but, unlike
        // finishAndRefresh, never opens the main page.
        EventBus.getDefault().post(new EventBusEntity(102));
    }

    @Override
    public void showCancelWorkOrder(CancelWorkOrderResponse cancelWorkOrderResponse) {
        // cancel the work order
        closeActivity(WorkOrderDetailActivity.class);
        EventBus.getDefault().post(new EventBusEntity(102));
    }

    @Override
    public void showWorkOrderImageUpload(HeadImgUploadResponse headImgUploadResponse) {
        // A null response is treated as a failed upload.
        if (headImgUploadResponse == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        // Code 0 counts as success only if the data carries a non-empty URL; otherwise the same
        // failure toast is shown.
        if (headImgUploadResponse.getCode() == 0) { // success
            // has data
            if (headImgUploadResponse.getData() != null && !TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl())) {
                // keep the uploaded image url for display
                uploadedPicUrl = headImgUploadResponse.getData().getPicUrl();
                // The URL is appended and the grid refreshed; it is sent later inside replyImages
                // when the reply is submitted.
                picUrls.add(uploadedPicUrl);
                notifyCommentPicsChanged();
            } else ToastUtils.show("上传图片失败！");

        } else { // fail
            // Get Exception tips information
            String message = TextUtils.isEmpty(headImgUploadResponse.getMessage()) ? "" : headImgUploadResponse.getMessage();
            ToastUtils.show(message);
        }
    }


    /**
     * show a spannableString text.
     *
     * @param spannableStringBuilder the remaining handling time text
     */
    @Override
    public void showHighlightedText(SpannableString spannableStringBuilder) {
        // Replaces the remaining-time text first set in renderWorkOrder; null input or a missing
        // view is ignored.
        if (tvHandlerTime != null && spannableStringBuilder != null) {
            tvHandlerTime.setText(spannableStringBuilder);
        }
    }

    /**
     * Shows the timeout state
     */
    @Override
    public void displayBusy() {
        // Posts to the UI thread, so the Glide load and the dialog run there whatever thread calls
        // this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(WorkOrderDetailActivity.this).load(R.drawable.ic_timeout_workorder).centerCrop().into(iv_status);
                // only works when status=1
                if (status == 1) {
                    // Only status 1 gets the dialog; status 0 only has its icon switched to the
                    // timeout image.
                    presenter.showTimeoutDialog(WorkOrderDetailActivity.this);
                }
            }
        });
    }

    @Override
    public void dismissBusy() {
        // Closes the page and posts event 102, the same way as after an update or cancel.
        closeActivity(WorkOrderDetailActivity.class);
        EventBus.getDefault().post(new EventBusEntity(102));
    }

    @Override
    public void onResult(boolean success, String message) {
        // Passes the result on to BaseActivity's showResult unchanged.
        showResult(success, message);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    // ==================================================================================================================//

    public final void notifyCommentPicsChanged() {
        // The null check makes calls made before setupRecyclerViews do nothing.
        if (commentPicAdapter != null)
            commentPicAdapter.notifyDataSetChanged();
    }

    public final void notifyTaskImagesChanged() {
        if (taskImageAdapter != null)
            taskImageAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows one announcement taken from the launching intent: its text, type, date, an urgency tag,
 * and a vertical image list whose items open a full-screen preview. For upgrade-type announcements
 * it shows an update button. Tapping it checks storage permissions, then binds UpdateAppService
 * with the update entity. The service's listener callbacks drive the progress bar and post
 * numbered messages to messageHandler, which shows toasts and, for failure codes, closes the
 * screen. Every exit path goes through exitToHome, which finishes the activity and posts
 * "slide_listener_home" on EventBus.
 */
package com.jalderia.common.module.mvp.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalderia.common.entity.AppUpdateEntity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.R;
import com.jalderia.common.module.R2;
import com.jalderia.common.module.entity.request.MessageListEntity;
import com.jalderia.common.module.mvp.ui.adapter.ListImgItemAdapter;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.service_receiver.service.UpdateAppService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.core.common.widget.image.preview.ImagePreviewBuilder;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import unnamed.UpdateConfig;

public class AnnouncementDetailActivity extends BaseActivity implements ListImgItemAdapter.OnImgItemClickListener {

    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it.
     */
    public Unbinder unbinder;

    @BindView(R2.id.tv_message_content)
    public TextView tvMessageContent;
    @BindView(R2.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R2.id.tv_urgent)
    public TextView tvUrgent;
    @BindView(R2.id.tv_msg_type)
    public TextView tvMsgType;
    @BindView(R2.id.tv_msg_date)
    public TextView tvMsgDate;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.tv_update)
    public TextView tvUpdate;
    @BindView(R2.id.progressbar)
    public ProgressBar mProgressbar;

    public ListImgItemAdapter adapter;
    /**
     * Filled once by bindMessageData. The same list is later given to the adapter and to the image
     * preview.
     */
    public ArrayList<UserViewInfo> imageList = new ArrayList<>();

    public MessageListEntity messageEntity;
    public AppUpdateEntity updateEntity;//更新app实体类
    /**
     * True only between a successful bindService and the first unbind. It stops the success
     * callback, the status callback and onDestroy from unbinding twice, which Android rejects with
     * IllegalArgumentException.
     */
    private boolean serviceBound = false;
    /**
     * The last max reported by onProgress. onSuccess reuses it to show the bar as full.
     */
    private int progressMax = 0;

    //绑定下载更新app的service
    private ServiceConnection updateServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the bound service returns its own ServiceBinder; any other binder type
            // throws ClassCastException here.
            UpdateAppService updateService = ((UpdateAppService.ServiceBinder) service).getService();
            updateService.setOnUpdateListener(new UpdateAppService.UpdateListener() {
                @Override
                public void onSuccess() {
                    if (mProgressbar != null) {
                        mProgressbar.setMax(progressMax);
                        mProgressbar.setProgress(progressMax);
                    }
                    //下载完成
                    if (serviceBound) {
                        // Message 6 shows the "download complete" toast, then the service is
                        // released.
                        sendDelayedMessage(6, 0);
                        unbindService(updateServiceConnection);
                        serviceBound = false;
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    //通知当前状态
                    sendDelayedMessage(status, 0);
                    if (serviceBound) {
                        //解绑service
                        unbindService(updateServiceConnection);
                        serviceBound = false;
                    }
                    sendDelayedMessage(3, 1000);
                }
                @Override
                public void onDownloadState(int state) {
                    // State 2 is forwarded as message 2, which has no handler case and is ignored.
                    // State 4 becomes message 8, the weak-signal toast. All other states are
                    // dropped.
                    if (state == 2) {
                        sendDelayedMessage(2, 0);
                    } else if (state == 4) {//提示网络信号弱
                        sendDelayedMessage(8, 0);
                    }
                }

                @Override
                public void onProgress(float progress, float max) {
                    // Each callback switches the UI to progress mode. Values are truncated to int,
                    // so progress 512.7 of max 2048.0 shows 512 of 2048.
                    mProgressbar.setVisibility(View.VISIBLE);
                    tvUpdate.setVisibility(View.GONE);
                    int maxInt = (int) max;
                    progressMax = maxInt;
                    if (mProgressbar != null) {
                        mProgressbar.setMax(maxInt);
                        mProgressbar.setProgress((int) progress);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Created while the activity is constructed on the main thread, so the Callback runs on the UI
     * thread. This lets service callbacks show toasts and finish the activity through it.
     * Returning true marks every code as handled, including unknown ones.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 6://下载完成
                    ToastUtils.show("下载完成");
                    break;
                case 1://版本过低
                    ToastUtils.show("升级失败，升级版本过低");
                    exitToHome();
                    break;
                case 3://重置更新状态flag并退出
                    // Clears the global update-in-progress flag before leaving.
                    UpdateConfig.isUpdating = false;
                    exitToHome();
                    break;
                case 4://失败
                    ToastUtils.show("升级失败....");
                    exitToHome();
                    break;
                case 7://下载失败
                    ToastUtils.show("下载失败，请更换网络再试....");
                    exitToHome();
                    break;
                case 8://网络信号弱
                    ToastUtils.show("应用下载中，当前网络信号弱");
                    break;
                default:
                    break;
            }
            return true;
                }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(), true);
        setContentView(R.layout.activity_announcement_detail);
        unbinder = ButterKnife.bind(this);

        loadIntentData();
        bindMessageData();
        initRecyclerView();
    }
    
    /**
     * Reads the announcement from "broadcast_data" and the update details from "upgrad_data".
     * Either stays null if its key is absent or there are no extras.
     */
    private void loadIntentData(){
        Intent intent = getIntent();
        if (intent!=null){
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                messageEntity = bundle.getParcelable("broadcast_data");
                updateEntity = bundle.getParcelable("upgrad_data");
            }
        }
    }

    /**
     * 绑定广播数据
     */
    private void bindMessageData() {
        setTextWithUpdatedName(tvTitleName,"公告详情");

        // The bar starts hidden. The update button is shown only for upgrade type 1, and stays in
        // its layout default when there is no message.
        mProgressbar.setVisibility(View.GONE);
        if (messageEntity!=null){
            //版本类型通知
            if (messageEntity.getUpgradeType()==1){
                tvUpdate.setVisibility(View.VISIBLE);
            }else{
                tvUpdate.setVisibility(View.GONE);
            }
            
            tvMessageContent.setText(messageEntity.getContent());
            tvMsgType.setText(messageEntity.getTypeName());
            tvMsgDate.setText(messageEntity.getCreateTime());
            if (messageEntity.getIsEmergency()==1){
                tvUrgent.setVisibility(View.VISIBLE);
            }else{
                tvUrgent.setVisibility(View.GONE);
            }
            String imgList;
            //图片列表为空
            if (TextUtils.isEmpty(messageEntity.getPicture())){
                imgList = "";
            }else{
                imgList = messageEntity.getPicture();
            }
            if (!TextUtils.isEmpty(imgList)){
                String[] images = imgList.split(",");
                // String.split drops trailing empty parts, so "a.jpg," yields one entry and ","
                // yields none. With none, the visibility branch is skipped.
                if (images!=null&&images.length>0){
                    for (int i=0;i<images.length;i++){
                        UserViewInfo info = new UserViewInfo(images[i]);
                        imageList.add(info);
                    }

                    if (imageList.size()<=0){
                        rcvList.setVisibility(View.GONE);
                    }else{
                        rcvList.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * 图片列表相关初始化
     */
    private void initRecyclerView(){
        // Runs after bindMessageData, so the adapter is constructed with the already-filled image
        // list.
        adapter = new ListImgItemAdapter(this,imageList,0);
        rcvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcvList.addItemDecoration(new DividerItemDecoration(this,30,Color.parseColor("#FFFFFF")));
        rcvList.setAdapter(adapter);
        adapter.setOnSleImgItemClickListener(this);
        rcvList.setHasFixedSize(true);//优化Recyclerview效率
    }

    /**
     * 绑定app更新service
     */
    public void bindUpdateService() {
        Intent intent = new Intent(this, UpdateAppService.class);
        intent.putExtra("app_update_entity", updateEntity);
        // bindService reports whether the binding started. Only a true result makes later unbinds
        // happen.
        serviceBound = bindService(intent, updateServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Both storage permissions must be granted; if either is missing, both are requested under
     * code 100. Otherwise the download starts at once.
     */
    private void requestStoragePermission() {
        //未授予存储权限时动态申请
        if (isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE) || isPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        } else {
            startUpdateDownload();
        }
    }

    /**
     * 发起更新app下载请求，下载在service中实现，
     * 此处只需要bind service
     */
    public void startUpdateDownload() {
        bindUpdateService();
        // The UI switches to progress mode immediately, before the service reports any progress.
        mProgressbar.setVisibility(View.VISIBLE);
        tvUpdate.setVisibility(View.GONE);
    }

    public void sendDelayedMessage(int msgWhat, int delay) {
        // The delay is in milliseconds, and zero still posts asynchronously to the handler's
        // queue.
        messageHandler.sendEmptyMessageDelayed(msgWhat, delay);
    }

    public boolean isPermissionDenied(String permission) {
        boolean flag = false;
        try {
            // Any RuntimeException from the check is treated as a denial, which leads to a
            // permission request.
            flag = !(ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED);
        } catch (RuntimeException e) {
            //检查失败时视为未授权
            flag = true;
        }
        return flag;
    }


    @OnClick(value = {
            R2.id.ib_back,
            R2.id.tv_update,
    })
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            exitToHome();
        }else if (id == R.id.tv_update) {
            //执行app升级流程
            requestStoragePermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides the bar and restores the update button for upgrade type 1. If a
        // download is still running, the next onProgress call shows the bar again.
        updateViewState(false);
    }

    private void updateViewState(boolean isShowProgress){
        mProgressbar.setVisibility(isShowProgress?View.VISIBLE:View.GONE);
        if (messageEntity==null){
            tvUpdate.setVisibility(View.GONE);
        }else{
            if (messageEntity.getUpgradeType()==1){
                tvUpdate.setVisibility(View.VISIBLE);
            }else{
                tvUpdate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both results must be granted, in the order they were requested. A partial or empty
        // result, for example after a dismissed dialog, only shows a toast. requestCode is not
        // checked.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startUpdateDownload();
        } else {
            ToastUtils.show("请重新赋予权限，否则无法下载安装最新app");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Covers the case where the screen closes while the download service is still bound.
        if (serviceBound) {
            unbindService(updateServiceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void onBackPressed() {

        // The system back key takes the same exit path as the back button, so the EventBus post
        // always follows finish.
        exitToHome();
    }

    private void exitToHome(){
        finish();
        // The "slide_listener_home" event is posted after finish() is requested, on every exit
        // path, including the delayed message 3.
        EventBus.getDefault().post("slide_listener_home");
    }

    @Override
    public void onItemClick(int position, ArrayList<UserViewInfo> imgList) {
        showImagePreview(AnnouncementDetailActivity.this,position,imgList);
    }

    /**
     * 查看通知公告，查看大图
     * @param context    上下文
     * @param position   当前点击的图片位置
     * @param imgList    图片url集合
     */
    public void showImagePreview(Context context, int position, ArrayList<UserViewInfo> imgList){
        // The context is cast to AppCompatActivity, so any other context type throws here. The
        // preview opens at the tapped position and shows a numeric indicator.
        ImagePreviewBuilder preview = ImagePreviewBuilder.from((AppCompatActivity) context);
        preview.setImageList(imgList);
        preview.setPosition(position);
        preview.setShowIndicator(true);
        preview.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
        preview.start();
    }
}

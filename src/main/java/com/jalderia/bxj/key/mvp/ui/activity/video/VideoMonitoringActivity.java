/*
 * Lists the monitoring devices for the current user and community, expands a tapped device into
 * its video channels, and sends a chosen channel to the multi-play screen. onResume reads the
 * intent extras and asks the presenter for the list. onDeviceListLoaded reorders the list by the
 * saved code order and, when a device was preselected, requests that device's details.
 * onMonitorDetailsLoaded attaches channels to the row, and a channel tap goes through a 100 ms
 * timer and a permission check before startPlay builds the PlayBean JSON. Dragging rows sends the
 * new code order back through updateComKeys.
 */
package com.jalderia.bxj.key.mvp.ui.activity.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.bxj.key.mvp.presenter.VideoMonitoringPresenter;
import com.jalderia.bxj.key.mvp.ui.adapter.VideoParentListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.constance.live.DevGBType;
import com.jalderia.common.entity.DeviceDetailBean;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.entity.live.bean.PlayBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryMonitorDetailsEntity;
import com.jalderia.common.module.mvp.model.entity.request.VideoListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;
import com.jalderia.common.module.mvp.ui.activity.live.play.JVMultiPlayActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.SimpleItemTouchHelperCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import app.key.component.DaggerVideoMonitoringActivityComponent;
import com.jalderia.common.module.listener.GateControlCallback;
import com.jalderia.common.module.util.NumberCheckUtil;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.key.component.VideoMonitoringActivityComponent;
import app.key.contract.IVideoMonitoringView;

/**
 * 视频显示页面.
 */
@Route(path = "/key/mvp/ui/activity/video/VideoMonitoringActivity")
public class VideoMonitoringActivity extends BaseActivity<VideoMonitoringPresenter> implements IVideoMonitoringView,
        GateControlCallback, VideoParentListAdapter.OnChildClickListener {
    /**
     * These four views are assigned by VideoMonitoringActivity_ViewBinding when the layout is
     * bound, and set back to null on unbind.
     */
    @BindView(R2.id.rv_video_monitoring)
    RecyclerView rvVideoMonitoring;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.ib_back)
    ImageButton ibBack;

    /**
     * 查询类型 全部
     */
    private int queryType = 3;

    /**
     * Row position of the expanded device. It starts from the select_no extra, is overwritten by
     * row taps, and is passed to the player as select_no.
     */
    private int selectedIndex;
    /**
     * Index into channels of the tapped channel. startPlay reads it only after the timer and the
     * permission steps.
     */
    private int selectedChannel;
    /**
     * 设备类型.
     */
    private int deviceType = DevGBType.CLOUDSEE;

    /**
     * NVR video type
     */
    private String nvrChannelType = "NVR";

    /**
     * IPC video type
     */
    private String ipcChannelType = "IPC";

    /**
     * current device type
     */
    private String currentDeviceType = "";

    /**
     * The adapter holds the deviceList instance itself, so the list is changed in place with clear
     * and addAll and never replaced.
     */
    private VideoParentListAdapter adapter;
    /**
     * Replaced both by onChildClick and by onMonitorDetailsLoaded, so startPlay reads whichever
     * channel set was assigned last.
     */
    private List<DeviceDetailBean.VideoChannelsBean> channels = new ArrayList<>();
    private List<QueryPropertyDeviceResponse.DataBean.DataListBean> deviceList = new ArrayList<>();

    private Disposable timerDisposable;
    /**
     * Reused buffer that startPlay clears before adding its single entry.
     */
    private List<PlayBean> playBeans = new ArrayList<>();
    // 是否选择nvr设备
    private boolean selectNvrDevice = false;
    // 是否添加视频设备
    private boolean addVideoDevice = false;
    // 当前在播放的设备视频数据
    private List<PlayBean> existingPlayBeans = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_monitoring;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoMonitoringActivityComponent.Builder builder = DaggerVideoMonitoringActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViews();
        setupRecyclerView();
        // -1 matches neither branch of openPlayerByDeviceType, so nothing plays until startLoading
        // sets CLOUDSEE.
        deviceType = -1;
    }

    @Override
    public void showLoading(boolean pullToRefresh, String tip) {
        showLoadingDialog(pullToRefresh, tip);
    }

    @Override
    public void onBackClick() {
        finishPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are read before the list request because onDeviceListLoaded depends on
        // selectedIndex and selectNvrDevice.
        readIntentExtras();
        requestVideoList();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        showLoadingDialog(false,"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeTimer();
    }

    /**
     * Can be called more than once: a null handle or one already disposed is skipped.
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
    /**
     * 关闭界面
     */
    public void finishPage() {
        // Outside add mode, any JVMultiPlayActivity is finished along with this page.
        AppManager.getInstance().finishActivity(VideoMonitoringActivity.class);
        if (!addVideoDevice) {
            //关闭播放界面
            AppManager.getInstance().finishActivity(JVMultiPlayActivity.class);
        }
    }

    /**
     * 延时100毫秒后 开始播放
     */
    private void startTimer() {
        // Emits once after 100 ms on the main thread, then runs the permission check. Completion
        // disposes the handle.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        requestStoragePermissions();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {
                        disposeTimer();
                    }
                });
    }

    /**
     * 读取Intent传值.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys read as 0 or false.
            selectedIndex = bundle.getInt("select_no");
            selectNvrDevice = bundle.getBoolean("select_nvr_device");
            addVideoDevice = bundle.getBoolean("add_video_device");
            String videoData = bundle.getString("exist_video_device_data");
            try {
                Gson gson = new Gson();
                // A missing data string gives a null list, which findPlayBean tolerates. Malformed
                // JSON is caught and leaves the previous list in place.
                existingPlayBeans = gson.fromJson(videoData, new TypeToken<ArrayList<PlayBean>>() {}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置视频列表适配器.
     */
    private void setupRecyclerView() {
        // 创建线性布局，HORIZONTAL为水平列表，VERTICAL为垂直列表
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // 设置布局管理器
        rvVideoMonitoring.setLayoutManager(manager);
        //添加分隔线
        rvVideoMonitoring.addItemDecoration(new DividerItemDecoration(this,
                RecyclerView.VERTICAL, Color.parseColor("#FAFAFA")));
        // 创建适配器
        adapter = new VideoParentListAdapter(this, deviceList);
        // 设置适配器
        rvVideoMonitoring.setAdapter(adapter);
        rvVideoMonitoring.setHasFixedSize(true);  //确定RecyclerView大小不会随着其适配器内容而改变。true能提高性能
        rvVideoMonitoring.setItemAnimator(null);//解决RecyclerView刷新闪烁的问题
        attachItemTouchHelper();
        // After a drag, joins the non-empty device codes in display order. For example, A1 and B2
        // give "A1,B2,", and the trailing comma is removed. A single one-character code gives "A,"
        // with length 2, which keeps its comma.
        adapter.setOnItemMoveEndListener(() -> {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < deviceList.size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean bean = deviceList.get(i);
                if (!TextUtils.isEmpty(bean.getDeviceCode())) {
                    stringBuilder.append(bean.getDeviceCode()).append(",");
                }
            }
            if (stringBuilder.length() > 2){
                stringBuilder.replace(stringBuilder.toString().length() - 1, stringBuilder.toString().length(), "");
            }
            // Integer.parseInt throws if the stored user id is not numeric.
            mPresenter.updateComKeys(new UpdateComKeysRequest(3,
                    UserPrefs.getInstance().getCommunityId(getApplicationContext()),
                    Integer.parseInt(UserPrefs.getInstance().getUserId(getApplicationContext())),
                    UserPrefs.getInstance().getPositionId(getApplicationContext()),
                    UserPrefs.getInstance().getPhone(getApplicationContext()),
                    stringBuilder.toString()));
        });

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClick(this::onChildClick);
    }

    @Override
    public void onChildClick(List<DeviceDetailBean.VideoChannelsBean> rowChannels, int position) {
        // The position indexes the channels of the tapped row's device.
        channels = rowChannels;
        if (position < 0 || position >= channels.size()){
            return;
        }

        selectedChannel = position;
        DeviceDetailBean.VideoChannelsBean videoChannelsBean = channels.get(position);
        if (videoChannelsBean == null){
            ToastUtils.show("数据异常！");
            return;
        }
        // No playing entry with this serial and channel means the channel is new, so the timer and
        // permission path starts.
        PlayBean playBean = findPlayBean(videoChannelsBean);
        if (playBean == null) {
            startLoading();
            return;
        }
        if (videoChannelsBean.getChannelId() != playBean.getChannelId()) {
            startLoading();
            return;
        }
        // Reached when the channel is already among the playing entries passed in the intent.
        ToastUtils.show("该设备已存在，请勿重复添加！");
    }

    /**
     * 初始化页面相关.
     */
    private void setupViews() {
        setTitleText(tvTitleName, "视频监控");

        // Every edit, down to each single character, triggers a new list request.
        etSearch.addTextChangedListener(searchWatcher);
    }

    /**
     * 设置更新适配器.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void startLoading(){
        // Forces the CLOUDSEE branch, so openPlayerByDeviceType later calls startPlay(false).
        deviceType = DevGBType.CLOUDSEE;
        showLoadingDialog(true,"");
        startTimer();
    }

    private void requestVideoList() {
        // Search text is trimmed, so a blank field sends an empty keyword. A non-numeric stored
        // user id throws here.
        mPresenter.queryVideoList(new VideoListEntity(Integer.parseInt(UserPrefs.getInstance().getUserId(getApplicationContext())),
                UserPrefs.getInstance().getCommunityId(getApplicationContext()),
                queryType, etSearch.getText().toString().trim()));
    }

    private void attachItemTouchHelper() {
        //为RecyclerView绑定ItemTouchHelper
        final SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        // 实例化Touch事件
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // 就这一句把他们关联了起来
        itemTouchHelper.attachToRecyclerView(rvVideoMonitoring);
    }



    @OnClick({R2.id.ib_back, R2.id.btn_confirm_authorization})
    public void onClick(View view) {
        int viewId = view.getId();
        // Back goes through finishPage, the same rule onBackClick uses for closing the player.
        if (viewId == R.id.ib_back){
            finishPage();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 is the request code used by requestStoragePermissions. Only the first result is
        // checked, and an empty result array does nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPlayerByDeviceType();
                } else {
                    ToastUtils.show("请允许刚提示的权限，否则无法使用此功能！");
                }
            }
        }
    }

    private void requestStoragePermissions() {
        // If either permission is missing, both are requested together. Otherwise the player opens
        // at once.
        if (lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                lacksPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            openPlayerByDeviceType();
        }
    }

    private void openPlayerByDeviceType() {
        // Any other deviceType, such as the -1 from initData, starts nothing.
        if (deviceType == DevGBType.GB) {
            startPlay(true);
        } else if (deviceType == DevGBType.CLOUDSEE) {
            startPlay(false);
        }
    }


    @Override
    public void onMonitorDetailsLoaded(QueryPropertyDeviceResponse.DataBean.DataListBean bean, QueryMonitorDetailsBean.DataBean data, int position) {
        // Set first because convertChannels and the IPC check below both read it.
        currentDeviceType = (TextUtils.isEmpty(data.getDeviceType()) ? "" : data.getDeviceType());
        // With manufacturerType 2, channels come from the nested data and are converted. If that
        // data is null or empty, the method returns before refreshing the row.
        if (data.getManufacturerType() == 2) {
            // 新的设备数据
            if (data.getData() == null) {
                return;
            }
            if (data.getData().getChannels() == null) {
                return;
            }
            if (data.getData().getChannels().size() <= 0) {
                return;
            }
            channels = convertChannels(data.getData().getChannels(), data.getData().getTotal());
            if (channels != null && channels.size() > 0) {
                bean.setChildVideoList(channels);
            }
        } else {
            // 老的设备数据
            channels = data.getVideoChannels();
            if (channels != null && channels.size() > 0) {
                // Each old-format channel gets the device serial and counts copied in. For IPC
                // devices, compared case-insensitively, it also gets the device state.
                for (DeviceDetailBean.VideoChannelsBean videoChannel : channels) {
                    if (videoChannel != null) {
                        videoChannel.setDeviceSn(TextUtils.isEmpty(data.getDeviceSn()) ? "" : data.getDeviceSn());
                        videoChannel.setChannelCount(data.getChannelCount());
                        videoChannel.setStreamCount(data.getStreamCount());
                        if ("IPC".equalsIgnoreCase(currentDeviceType)) {
                            videoChannel.setChannelState(data.getDeviceState());
                        }
                    }
                }
            }
            bean.setChildVideoList(data.getVideoChannels());
        }
        refreshItem(position);
    }


    /**
     * 将设备通道数据转为视频通道数据.
     */
    private List<DeviceDetailBean.VideoChannelsBean> convertChannels(List<QueryMonitorDetailsBean.DataBean.DataChildBean.ChannelsBean> channels, int total) {
        List<DeviceDetailBean.VideoChannelsBean> resultData = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            QueryMonitorDetailsBean.DataBean.DataChildBean.ChannelsBean channelsBean = channels.get(i);
            DeviceDetailBean.VideoChannelsBean channel = new DeviceDetailBean.VideoChannelsBean();
            if (channelsBean != null) {
                channel.setChannelName(TextUtils.isEmpty(channelsBean.getChannelName()) ? "" : channelsBean.getChannelName());
                channel.setModel(TextUtils.isEmpty(channelsBean.getModel()) ? "" : channelsBean.getModel());
                channel.setChannelAbility(channelsBean.getChannelAbility());
                channel.setDeviceId(TextUtils.isEmpty(channelsBean.getDeviceId()) ? "" : channelsBean.getDeviceId());
                channel.setDeviceSn(TextUtils.isEmpty(channelsBean.getDeviceId()) ? "" : channelsBean.getDeviceId());
                if (NumberCheckUtil.isNumber(TextUtils.isEmpty(channelsBean.getChannelId()) ? "0" : channelsBean.getChannelId())) {
                    channel.setChannelId(Integer.valueOf(TextUtils.isEmpty(channelsBean.getChannelId()) ? "0" : channelsBean.getChannelId()));
                }
                switch (TextUtils.isEmpty(channelsBean.getChannelState()) ? "" : channelsBean.getChannelState()) {
                    case "ONLINE": //上线
                        channel.setChannelState(1);
                        break;
                    case "OFFLINE": //离线
                        channel.setChannelState(0);
                        break;
                    case "UNALLOCATED": //未分配
                        channel.setChannelState(2);
                        break;
                }
            }
            // IPC only when currentDeviceType equals "IPC" exactly, including case. Anything else,
            // including empty, becomes NVR.
            channel.setChannelType(ipcChannelType.equals(currentDeviceType) ? ipcChannelType : nvrChannelType);
            channel.setChannelCount(total);
            channel.setStreamCount(2);
            resultData.add(channel);
        }

        return resultData;
    }

    /**
     * Builds a single PlayBean from channels[selectedChannel]. For GB, any state other than 0
     * counts as online, so UNALLOCATED (2) gives 1. CloudSee uses isOnline instead. The list
     * travels as JSON under PLAY_BEAN_LIST together with select_no.
     */
    private void startPlay(boolean isGbDevice) {
        playBeans.clear();
        DeviceDetailBean.VideoChannelsBean videoChannelsBean = channels.get(selectedChannel);
        if (isGbDevice) {
            PlayBean gbPlayBean = new PlayBean(1,
                    TextUtils.isEmpty(videoChannelsBean.getDeviceSn()) ? "" : videoChannelsBean.getDeviceSn(),
                    videoChannelsBean.getChannelId(),
                    TextUtils.isEmpty(videoChannelsBean.getChannelName()) ? "" : videoChannelsBean.getChannelName(),
                    videoChannelsBean.getChannelCount(), videoChannelsBean.getStreamCount(),
                    videoChannelsBean.getChannelAbility(), videoChannelsBean.getChannelState() == 0 ? 0 : 1);
            gbPlayBean.setConnect_type(DevGBType.GB);
            gbPlayBean.setConnectStreamType(1);
            playBeans.add(gbPlayBean);
        } else {
            PlayBean playBean = new PlayBean(1,
                    TextUtils.isEmpty(videoChannelsBean.getDeviceSn()) ? "" : videoChannelsBean.getDeviceSn(),
                    videoChannelsBean.getChannelId(),
                    TextUtils.isEmpty(videoChannelsBean.getChannelName()) ? "" : videoChannelsBean.getChannelName(),
                    videoChannelsBean.getChannelCount(), videoChannelsBean.getStreamCount(),
                    videoChannelsBean.getChannelAbility(), videoChannelsBean.isOnline() ? 1 : 0);
            playBean.setConnectStreamType(0);
            playBeans.add(playBean);
        }

        Intent intent = new Intent(this, JVMultiPlayActivity.class);
        Gson gson = new Gson();
        String listJson = gson.toJson(playBeans);
        intent.putExtra("PLAY_BEAN_LIST", listJson);
        intent.putExtra("select_no", selectedIndex);
        if (addVideoDevice) {
            // In add mode the intent becomes the result for the caller instead of launching the
            // player. This page closes in both cases.
            setResult(RESULT_OK, intent);
        } else {
            launchActivity(intent);
        }
        closeActivity(VideoMonitoringActivity.class);
    }

    @Override
    public void onUpdateComKeysSuccess(UpdateComKeysResponse bean) {

    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Toggles a row. Expanding requests details, and the row refreshes when they arrive.
     * Collapsing refreshes the row at once.
     */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= deviceList.size()) {
            return;
        }
        selectedIndex = position;
        QueryPropertyDeviceResponse.DataBean.DataListBean bean = deviceList.get(position);
        if (bean == null) {
            return;
        }
        bean.setCheckedChildVideo(!bean.isCheckedChildVideo());
        if (bean.isCheckedChildVideo()) {
            queryDeviceDetails(bean);
        } else {
            refreshItem(position);
        }
    }

    private void queryDeviceDetails(QueryPropertyDeviceResponse.DataBean.DataListBean bean) {
        if (bean == null) {
            return;
        }
        // The bean and selectedIndex go with the request so the result can be tied back to the
        // row. An empty code is sent as "".
        mPresenter.queryMonitorDetails(new QueryMonitorDetailsEntity(TextUtils.isEmpty(bean.getDeviceCode()) ? "" : bean.getDeviceCode()), bean, selectedIndex);
    }

    private void refreshItem(int position) {
        if (adapter != null) {
            // Passing a non-null payload lets the adapter do a partial rebind of that one row.
            adapter.notifyItemChanged(position, rvVideoMonitoring);
        }
    }

    /**
     * Returns the first playing entry whose device id equals the channel serial, with null read as
     * "", and whose channel id matches. A null list or no match gives null.
     */
    private PlayBean findPlayBean(DeviceDetailBean.VideoChannelsBean videoChannelsBean) {
        if (existingPlayBeans != null) {
            for (int i = 0; i < existingPlayBeans.size(); i++) {
                PlayBean playBean = existingPlayBeans.get(i);
                if ((TextUtils.isEmpty(videoChannelsBean.getDeviceSn()) ?
                        "" : videoChannelsBean.getDeviceSn()).equals(TextUtils.isEmpty(playBean.getDeviceId()) ?
                        "" : playBean.getDeviceId())
                        && videoChannelsBean.getChannelId() == playBean.getChannelId()) {
                    return playBean;
                }
            }
        }
        return null;
    }

    /**
     * Example: sort "C,A" with server list A, B, C gives sortList A, C and notSortList B.
     * finalList is then C, A, so the rows show C, A, B. A code repeated in sort adds its device
     * more than once.
     */
    @Override
    public void onDeviceListLoaded(QueryPropertyDeviceResponse.DataBean data) {
        String sort = data.getSort();
        List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList = data.getDataList();
        List codeComparison = new ArrayList();
        if (!TextUtils.isEmpty(sort)) {
            String[] split = sort.split(",");
            for (int i = 0; i < split.length; i++) {
                codeComparison.add(split[i]);
            }
        }
        List<QueryPropertyDeviceResponse.DataBean.DataListBean> sortList = new ArrayList<>();
        List<QueryPropertyDeviceResponse.DataBean.DataListBean> notSortList = new ArrayList<>();
        List<QueryPropertyDeviceResponse.DataBean.DataListBean> finalList = new ArrayList<>();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = dataList.get(i);
                if (codeComparison.contains(String.valueOf(TextUtils.isEmpty(dataListBean.getDeviceCode()) ?
                        "" : dataListBean.getDeviceCode()))) {
                    sortList.add(dataListBean);
                } else {
                    notSortList.add(dataListBean);
                }
            }
        }
        for (int i = 0; i < codeComparison.size(); i++) {
            String id = TextUtils.isEmpty((String) codeComparison.get(i)) ? "" : (String) codeComparison.get(i);
            for (int j = 0; j < sortList.size(); j++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean get = sortList.get(j);
                String code = TextUtils.isEmpty(get.getDeviceCode()) ? "" : get.getDeviceCode();
                if (id.equals(code)) {
                    finalList.add(get);
                }
            }
        }
        deviceList.clear();
        // With no saved order every device is shown in server order. With a saved order, the listed
        // devices come first in that order, followed by the absent ones in server order.
        deviceList.addAll(finalList);
        deviceList.addAll(notSortList);
        // Runs only when selectedIndex is in range. The selected row is expanded when
        // selectNvrDevice is set, and every other row is collapsed.
        if (selectedIndex >= 0 && selectedIndex < deviceList.size()) {
            for (int i = 0; i < deviceList.size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = deviceList.get(i);
                if (selectNvrDevice && selectedIndex == i) {
                    if (dataListBean != null) {
                        dataListBean.setCheckedChildVideo(true);
                    }
                } else {
                    if (dataListBean != null) {
                        dataListBean.setCheckedChildVideo(false);
                    }
                }
            }
        }

        refreshAdapter();
        // A preselected device expands on its own by fetching its details.
        if (selectNvrDevice) {
            if (selectedIndex >= 0 && selectedIndex < deviceList.size()) {
                queryDeviceDetails(deviceList.get(selectedIndex));
            }
        }
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            requestVideoList();
        }
    };
}

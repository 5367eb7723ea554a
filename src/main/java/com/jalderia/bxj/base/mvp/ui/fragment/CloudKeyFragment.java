/*
 * Shows door keys, elevator keys and an elevator QR code for the selected residential, and talks
 * to CloudKeyPresenter in both directions. Startup reads the owner id and asks for residentials.
 * showResidentials picks the first one, and reloadPropertyDevices clears both lists, requests a QR
 * code and queries devices; showPropertyDevice then fills the elevator list and hands the full
 * list to the presenter's sort call, while showPropertyDevices appends the door keys it is given.
 * Two java.util.Timer instances, a five-second call-status poll and a one-minute QR refresh, post
 * their work to the main looper and are stopped on pause, on destroy and on the page-leave events.
 * Permissions received over EventBus, together with list contents, decide which panels are
 * visible, and the QR dialog reports its actions back through onQrAction.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.injection.CloudKeyComponent;
import app.injection.CloudKeyComponentImpl;
import app.mvp.contract2.PropertyView;
import app.mvp.ui.dialog.QrCodeDialog;
import app.core.common.widget.listener.OnItemClickListener;
import app.base.listener.PhoneCallListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.core.common.popup.DropDownPopup;
import app.task.TaskExecutor;
import app.task.ThreadConfig;
import app.concurrent.ThreadTypes;
import app.task.PriorityTask;
import app.util.QrCodeUtils;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.bxj.base.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.bxj.base.mvp.presenter.CloudKeyPresenter;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.bxj.base.mvp.ui.adapter.CallLadderAdapter;
import com.jalderia.bxj.base.mvp.ui.adapter.MineKeyAdapter;
import com.jalderia.bxj.base.mvp.ui.adapter.SelResidentialDropDownListAdapter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.view.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 云钥匙Fragment
 * </pre>
 *
 */
public class CloudKeyFragment extends BaseFragment<CloudKeyPresenter> implements PropertyView, OnItemClickListener, PhoneCallListener, QrCodeDialog.QrCodeDialogListener {

    /**
     * Tapping this panel, or tvAutoRefresh, opens the QR dialog with the latest QR data.
     */
    @BindView(R2.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R2.id.tv_auto_refresh)
    public TextView tvAutoRefresh;
    @BindView(R2.id.ll_door_key)
    public LinearLayout llDoorKey;
    @BindView(R2.id.iv_add_door_key)
    public ImageView ivAddDoorKey;
    @BindView(R2.id.rcv_door_key)
    public RecyclerView rcvDoorKey;
    @BindView(R2.id.iv_call_tell)
    public ImageView ivCallTell;
    @BindView(R2.id.rl_request_help)
    public RelativeLayout rlRequestHelp;
    @BindView(R2.id.tv_request_help)
    public TextView tvRequestHelp;
    @BindView(R2.id.rcv_elevator)
    public RecyclerView rcvElevator;
    /**
     * Visible whenever door key or elevator permission has been granted, and hidden when neither
     * has been.
     */
    @BindView(R2.id.cardview_top)
    public CardView cardviewTop;
    @BindView(R2.id.iv_not_elevator_data)
    public ImageView ivNotElevatorData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;
    /**
     * Placeholder shown in place of rcvElevator whenever the elevator list is empty or elevator
     * permission is missing.
     */
    @BindView(R2.id.rl_call_ladder_list)
    public RelativeLayout rlCallLadderList;
    /**
     * Holds the 480 by 480 QR bitmap drawn by renderQrCode; resetLadderView clears it.
     */
    @BindView(R2.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R2.id.tv_often_setting)
    public TextView tvOftenSetting;
    @BindView(R2.id.iv_refresh_qrcode)
    public ImageView ivRefreshQrcode;
    @BindView(R2.id.rl_lamp)
    public RelativeLayout rlLamp;
    @BindView(R2.id.rcv_lamp)
    public RecyclerView rcvLamp;
    @BindView(R2.id.tv_lamp_name)
    public TextView tvLampName;
    @BindView(R2.id.rl_car)
    public RelativeLayout rlCar;
    @BindView(R2.id.rcv_car)
    public RecyclerView rcvCar;
    @BindView(R2.id.tv_car_name)
    public TextView tvCarName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    /**
     * Hidden by initViews and by the page-leave events; only menu id 166 in a permission event
     * makes it visible.
     */
    @BindView(R2.id.iv_scan)
    public ImageView ivScan;
    @BindView(R2.id.rl_sel_residential)
    public RelativeLayout rl_sel_residential;
    @BindView(R2.id.tv_residential_name)
    public TextView tv_residential_name;
    /**
     * Placeholder shown in place of rcvDoorKey whenever the door key list is empty or door key
     * permission is missing.
     */
    @BindView(R2.id.rl_add_door_key)
    public RelativeLayout rlAddDoorKey;
    @BindView(R2.id.tv_elevator_name)
    public TextView tvElevatorName;

    /**
     * Built over doorKeyList, so every edit of that list here is followed by refreshDoorKeyAdapter
     * to redraw it.
     */
    public MineKeyAdapter doorKeyAdapter;
    /**
     * Built over elevatorList; refreshElevatorAdapter redraws it after the list changes.
     */
    public CallLadderAdapter callLadderAdapter;
    /**
     * Created inside the popup's initContentView, so it stays null until then, and
     * refreshResidentialAdapter checks for that.
     */
    public SelResidentialDropDownListAdapter residentialAdapter; // 切换小区

    /**
     * Created on the first showQrDialog call and reused afterwards; the reply handlers touch it
     * only once it exists.
     */
    public QrCodeDialog qrCodeDialog;
    /**
     * Set true by menu id 152, and the elevator flag by 153, in receiveMessage; only the
     * page-leave events set them back to false.
     */
    public boolean hasDoorKeyPermission;
    public boolean hasElevatorPermission;
    /**
     * A cancelled Timer cannot be scheduled again, so the cancel methods null these fields and the
     * start methods build new timers.
     */
    public Timer pollTimer; // 轮询定时器
    public Timer minuteTimer; // 一分钟定时器
    public TimerTask minuteTask;
    public TimerTask pollTask;
    /**
     * Copied from qrCodeData when the QR panel is tapped and passed to the dialog; if qrCodeData
     * is null at that moment the previous string is kept.
     */
    public String secContent; // 显示二维码内容
    /**
     * Last successful QR reply; status polling sends its owner id and datetime, and
     * reloadPropertyDevices sets it back to null.
     */
    public CreateLiftQrCodeResponse.Data qrCodeData;
    /**
     * Dialog item index, recorded on action type 3 and reset to 0 by event type 100; the refresh
     * button sends it as the request type.
     */
    public int selectedPosition = 0;
    /**
     * Owner id read from UserPrefs at startup and again on event type 100; it is sent with every
     * QR and device request.
     */
    public int propertyId;
    /**
     * Stays 0 until a residential is applied; showResidentials reads 0 as "nothing shown yet".
     */
    public int residentialId = 0; // 小区id
    /**
     * Holds at most ten entries, and the tenth is flagged as the add-key tile (see
     * showPropertyDevice).
     */
    public List<QueryPropertyDeviceResponse.DataBean.DataListBean> elevatorList = new ArrayList<>();
    /**
     * Filled by showPropertyDevices; when it reaches exactly eleven entries it is cut back to ten.
     */
    public ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> doorKeyList = new ArrayList<>();
    public ArrayList<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>(); // 小区列表

    public RecyclerView rcvResidential;
    public DropDownPopup residentialPopup;
    /**
     * Both the popup and its config are built in setupResidentialPopup, which initViews calls.
     */
    public DropDownPopup.PopupConfig popupConfig;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this fragment, then injects
        // this fragment.
        CloudKeyComponent.Builder builder = CloudKeyComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cloud_key, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity()))) {
            UserPrefs.getInstance().getUserId(getActivity());
        }
        UserPrefs.getInstance().getUserPhone(getActivity());
        // propertyId is set before initViews and before any QR or device request reads it.
        propertyId = UserPrefs.getInstance().getOwnerId(getActivity());
        // The residential fetch starts first; showResidentials later selects an entry and may
        // reload devices.
        presenter.getResidentialByUid();
        initViews();
    }

    /**
     * On code 0 with data, draws the code, stores the data and restarts status polling. A null
     * reply, a missing data object or a nonzero code toasts the server message when there is one,
     * or the default text otherwise.
     */
    @Override
    public void showCreateLiftQrCode(CreateLiftQrCodeResponse response, int requestType) {
        String message = "未获取到生成的二维码数据！";
        if (response == null) {
            ToastUtils.show(message);
            return;
        }
        // 二维码数据返回成功
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                String secContent = "";
                if (!TextUtils.isEmpty(response.getData().getSec_conten())) {
                    secContent = response.getData().getSec_conten();
                }
                renderQrCode(secContent);
                // The data is stored before polling restarts, so resumeQrStatusPolling and the QR
                // dialog both see the new code.
                qrCodeData = response.getData();
                //  启动轮询
                startQrStatusPolling(response.getData());
                // Types 3 and -1 refresh only the inline image. Any other type, such as 1 from the
                // minute timer, also redraws the dialog once it has been created.
                if (requestType != 3 && requestType != -1 && qrCodeDialog != null) {
                    setBackgroundAlpha(getActivity(), 1.0f);
                    qrCodeDialog.renderQrCode(secContent);
                }
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    message = response.getMessage();
                }
                ToastUtils.show(message);
            }
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.show(message);
        }
    }

    /**
     * Code 0 closes the dialog and opens the ladder control screen with the reply data and the
     * list the presenter derives from it. Code 1 closes the dialog and shows a permission tip. Any
     * other code does nothing, so the poll keeps running.
     */
    @Override
    public void showQrCodeCallsStatus(QueryUserQrCodeCallsStatusResponse response) {
        if (response == null) {
            return;
        }
        // 处理请求到电梯控制界面
        if (response.getCode() == 0) {
            if (qrCodeDialog != null) {
                qrCodeDialog.closeDialog(); // 关闭二维码Dialog
            }
            // 跳转到控制界面
            Intent resIntent = new Intent(getActivity(), QrCodeCallLadderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ladder_data", response.getData());
            bundle.putParcelableArrayList("ladder_list_data",
                    presenter.getLadderList(response.getData()));
            resIntent.putExtras(bundle);
            AppManager.getInstance().startActivity(resIntent);
            // 权限不足
        } else if (response.getCode() == 1) {
            if (qrCodeDialog != null) {
                qrCodeDialog.closeDialog(); // 关闭二维码Dialog
            }
            String message = "您暂无权限，请联系业主或管理中心授权！";
            if (!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            presenter.showTipDialog((Context) getActivity(), message);
        }
    }

    /**
     * The success flag chooses between the open and failed texts, and a message from the server
     * replaces either default.
     */
    @Override
    public void showPropertyOpenDoor(PropertyOpenDoorResponse response) {
        if (response == null) {
            ToastUtils.show("数据异常！");
            return;
        }
        if (response.isSuccess()) {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ?
                    "门已打开，请尽快通过！" : response.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ?
                    "开门失败！" : response.getMessage());
        }
    }

    /**
     * Every path clears both lists first; a null reply, missing data, a missing list or an empty
     * list stop there after a toast.
     */
    @Override
    public void showPropertyDevice(QueryPropertyDeviceResponse response) {
        if (response == null) {
            ToastUtils.show("服务器异常！");
            // 清空列表
            resetDoorKeyAndRefresh();
            clearDoorKeyList();
            return;
        }
        if (response.getData() == null) {
            ToastUtils.show("未获取到数据！");
            // 清空列表
            resetDoorKeyAndRefresh();
            clearDoorKeyList();
            return;
        }
        if (response.getData().getDataList() == null) {
            ToastUtils.show("未获取到数据！");
            // 清空列表
            resetDoorKeyAndRefresh();
            clearDoorKeyList();
            return;
        }
        if (response.getData().getDataList().size() <= 0) {
            ToastUtils.show("未获取到数据！");
            // 清空列表
            resetDoorKeyAndRefresh();
            clearDoorKeyList();
            return;
        }
        // 清空列表
        resetDoorKeyAndRefresh();
        clearDoorKeyList();
        List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataListBeanList =
                response.getData().getDataList();
        for (int i = 0; i < dataListBeanList.size(); i++) {
            QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = dataListBeanList.get(i);
            String deviceType = "";
            if (!TextUtils.isEmpty(dataListBean.getDeviceType())) {
                deviceType = dataListBean.getDeviceType();
            }
            // Only device types containing "A4" or "a4" go into the elevator list; all other
            // devices reach only the presenter's sort call.
            if (deviceType.contains("A4") || deviceType.contains("a4")) {
                // Entries are added while the size is 9 or less. The entry added at size 9 becomes
                // index 9 and is flagged as the add key, and from size 10 the rest are skipped, so
                // 15 A4 devices yield 10 entries.
                if (elevatorList.size() > 9) {
                    continue;
                }
                if (elevatorList.size() == 9) { // 第10个为添加钥匙
                    dataListBean.setAddKey(true);
                } else {
                    dataListBean.setAddKey(false);
                }
                elevatorList.add(dataListBean);
            }
        }
        // The presenter receives the whole device list, not just the elevators, together with the
        // server's sort value.
        presenter.sortPropertyDevices(response.getData().getSort(), dataListBeanList);
        updateDoorKeyVisibility();
        refreshDoorKeyAdapter();
        updateElevatorVisibility();
        refreshElevatorAdapter();
        // 请求电梯二维码
        requestLiftQrCode(-1);
    }

    /**
     * Code 0 counts as success; the server message replaces the default text whenever it is
     * present.
     */
    @Override
    public void showBrushRemote(QueryPropertyBrushRemoteResponse response) {
        if (response == null) {
            ToastUtils.show("数据异常！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ?
                    "开门成功" : response.getMessage());
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ?
                    "开门失败！" : response.getMessage());
        }
    }

    /**
     * With an empty sort value, elevator keys are placed before door keys. The list is appended to
     * without clearing; showPropertyDevice empties it before its sort call.
     */
    @Override
    public void showPropertyDevices(String sort, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> doorKeys, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> elevatorKeys) {
        if (TextUtils.isEmpty(sort)) {
            doorKeyList.addAll(elevatorKeys);
        }
        doorKeyList.addAll(doorKeys);
        // Example: 7 elevator keys plus 4 door keys make 11. The last entry is removed, leaving
        // 10, and only index 9 gets addKey true. A size of exactly 11 is the only one trimmed.
        if (doorKeyList.size() == 11) {
            doorKeyList.remove(doorKeyList.size() - 1);
            for (int i = 0; i < doorKeyList.size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = doorKeyList.get(i);
                if (i == 9) { // 第10个为添加钥匙
                    dataListBean.setAddKey(true);
                } else {
                    dataListBean.setAddKey(false);
                }
            }
        }
    }

    @Override
    public void showEmptyResidentials() {
    }

    /**
     * The first residential is always applied, replacing any earlier selection from the popup.
     */
    @Override
    public void showResidentials(List<GetResidentialByUidResponse.Data> data) {
        residentialList.clear();
        residentialList.addAll(data);
        // The id is captured before applyResidential overwrites it. If 12 was shown and the first
        // entry is now 15, devices reload. On the first load the old id is 0, so no reload happens
        // here.
        int shownResidentialId = residentialId;
        // 默认选中第一个小区
        applyResidential(residentialList.get(0));
        refreshResidentialAdapter();
        // Keys already loaded for another residential are loaded again for the one now shown.
        if (shownResidentialId != 0 && shownResidentialId != residentialId) {
            reloadPropertyDevices();
        }
    }

    /**
     * Restarts polling with the stored data; if it is null, the poll sends owner 0 and an empty
     * datetime.
     */
    @Override
    public void resumeQrStatusPolling() {
        startQrStatusPolling(qrCodeData);
    }

    /** The offline door's tip ("知道了") asks nothing more of this tab. */
    @Override
    public void onResult(boolean confirm, String text, Object data) {
    }

    /**
     * Forwards the presenter's operation result to the inherited result tip.
     */
    @Override
    public void showOperateResult(boolean success, String message) {
        showResultTip(success, message);
    }

    /**
     * 向服务器轮询获取状态
     */
    public final void startQrStatusPolling(CreateLiftQrCodeResponse.Data data) {
        // After cancelling, pollTimer and pollTask are always null, so every call builds a fresh
        // timer. The task captures this call's data argument, not the field.
        cancelPollTimers();
        if (pollTimer == null) {
            pollTimer = new Timer();
        }

        if (pollTask == null) {
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the presenter call is posted to
                    // the main looper to keep UI work on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            // Null data, or an empty datetime, falls back to owner 0 and an empty
                            // string.
                            int ownerId = 0;
                            String datetime = "";
                            if (data != null) {
                                ownerId = data.getOwnerId();
                                if (!TextUtils.isEmpty(data.getDatetime())) {
                                    datetime = data.getDatetime();
                                }
                            }
                            // 查询二维码呼梯状态
                            presenter.queryUserQrCodeCallsStatus(new
                                    QueryUserQrCodeCallsStatusRequest(ownerId, datetime));
                        }
                    });
                }
            };
            // The first status query runs 5 s after start and then every 5 s; fixed-rate
            // scheduling can run late ticks in quick succession.
            pollTimer.scheduleAtFixedRate(pollTask, 5000, 5000);
        }
    }
    /**
     * 视图点击
     */
    @OnClick({R2.id.tv_often_setting, R2.id.iv_add_door_key,
            R2.id.iv_scan, R2.id.iv_refresh_qrcode, R2.id.tv_auto_refresh,
            R2.id.rl_request_help, R2.id.rl_top, R2.id.rl_sel_residential})
    public void onClick(View view) {
        // Routes the bound views' clicks. The refresh button sends selectedPosition as the request
        // type.
        int id = view.getId();
        if (id == R.id.rl_request_help) {
            presenter.callPhone(getActivity(), "000-0000-0000");
        } else if (id == R.id.tv_often_setting) {
            // 常用设置
            ARouter.getInstance().
                    build("/key/mvp/ui/activity/often/OftenKeySettingActivity")
                    .withInt("residential_id", residentialId)
                    .withInt("position_id", MineFragment.currentPositionId)
                    .navigation();
        } else if (id == R.id.iv_add_door_key) {
            // 授权管理
            ARouter.getInstance().
                    build("/key/mvp/ui/activity/authorization/RenterAndVisitorActivity")
                    .withInt("position_id", MineFragment.currentPositionId)
                    .navigation();
        } else if (id == R.id.iv_refresh_qrcode) {
            // 刷新二维码
            requestLiftQrCode(selectedPosition);
        } else if (id == R.id.rl_top || id == R.id.tv_auto_refresh) {
            // 二维码
            if (qrCodeData != null) {
                // The string is refreshed only when data exists; otherwise the dialog gets the
                // previous string.
                secContent = qrCodeData.getSec_conten();
            }
            showQrDialog(qrCodeData);
        }
        else if (id == R.id.rl_sel_residential){
            // The adapter is refreshed before showing, so the latest residential list appears in
            // the popup anchored under rlTitle. The popup must already exist, which initViews
            // ensures.
            refreshResidentialAdapter();
            residentialPopup.show(rlTitle, popupConfig, 0, 0);
        } else if (id == R.id.iv_scan){
            // 扫一扫
            Intent intent = new Intent(BaseApplication.getContext(),
                    ScanerCodeActivity.class);
            intent.putExtra("ui_type", 1201);
            AppManager.getInstance().startActivity(intent);
        }
    }

    /**
     * 应用切换小区
     */
    public final void applyResidential(GetResidentialByUidResponse.Data data) {
        // A null entry is ignored and the previous residential id stays in place.
        if (data == null) {
            return;
        }
        // 小区id
        residentialId = data.getResidentialId();
        // 更新标题
        if (tv_residential_name != null) {
            // The title is set only when the view is bound; a null or empty name shows blank.
            tv_residential_name.setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
        }
    }

    /**
     * Each field is nulled after cancelling, so calling this twice is harmless; purge drops
     * cancelled tasks from the timer's queue.
     */
    public void cancelPollTimers() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further timer ticks once the fragment is destroyed.
        cancelPollTimers();
        cancelMinuteTimer();
    }

    public final void startMinuteTimer() {
        // Same cancel-then-create pattern as the status poll, so each call restarts the one-minute
        // period.
        cancelMinuteTimer();
        if (minuteTimer == null) {
            minuteTimer = new Timer();
        }

        if (minuteTask == null) {
            minuteTask = new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // 每分钟刷新二维码
                            Log.v("==startTime==", "==一分钟=");
                            requestLiftQrCode(1);
                        }
                    });
                }
            };
            // The first refresh comes 60 s after start and then every 60 s, each using request
            // type 1.
            minuteTimer.scheduleAtFixedRate(minuteTask, 1000*60, 1000*60);
        }
    }

    public void cancelMinuteTimer() {
        if (minuteTimer != null) {
            minuteTimer.cancel();
            minuteTimer = null;
        }
        if (minuteTask != null) {
            minuteTask.cancel();
            minuteTask = null;
        }
    }

    /**
     * Runs on a TaskExecutor normal thread, waits about one second, then asks for a QR code on the
     * UI thread with the dialog's action type.
     */
    public class DelayedRefreshTask extends PriorityTask {
        public final CloudKeyFragment fragment;
        public final int requestType;

        public DelayedRefreshTask(CloudKeyFragment refreshView, ThreadTypes threadType, int reqType) {
            super(threadType);
            fragment = refreshView;
            requestType = reqType;
        }

        @Override
        public void run() {
            try {
                // Sleeping blocks only the worker thread; if interrupted, the stack trace is
                // printed and the refresh goes ahead at once.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // getActivity() returns null once the fragment is detached, and the refresh is then
            // dropped.
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new UiPostRunnable(this));
        }

        /**
         * Carries the task so the UI thread can read its fragment and request type.
         */
        public class UiPostRunnable implements Runnable {
            public final DelayedRefreshTask task;

            public UiPostRunnable(DelayedRefreshTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                task.fragment.requestLiftQrCode(task.requestType);
            }
        }
    }

    /**
     * 加载二维码
     *  @param wRequestType 请求类型
     */
    public final void requestLiftQrCode(int wRequestType) {
        // The type is forwarded unchanged. residentialId and propertyId are read at call time, so
        // a delayed refresh after a residential switch uses the new residential.
        presenter.createLiftQrCode(new CreateLiftQrCodeRequest(
                residentialId, propertyId), wRequestType);
    }

    /**
     * Both branches check for an unbound view before changing visibility.
     */
    public final void setScanVisible(boolean visible) {
        if (visible) {
            if (ivScan != null) {
                ivScan.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivScan != null) {
                ivScan.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 加载二维码图片
     */
    public final void renderQrCode(String secContent) {
        // Empty content, or a failed bitmap, leaves the previous image on screen.
        if (!TextUtils.isEmpty(secContent)) {
            Bitmap bitmap = QrCodeUtils.createQrCode(secContent, 480, 480);
            if (bitmap != null) {
                if (ivQrCode != null) {
                    ivQrCode.setImageBitmap(bitmap);
                }
            }
        }
    }

    // 显示二维码Dialog
    public final void showQrDialog(CreateLiftQrCodeResponse.Data data) {
        // The dialog is created once and reused; it is shown only when not already showing, and
        // only then is its listener set.
        if (qrCodeDialog == null) {
            qrCodeDialog = new QrCodeDialog(getActivity());
        }

        if (qrCodeDialog != null) {
            if (!qrCodeDialog.isShowing()) {
                setBackgroundAlpha(getActivity(), 1.0f);
                qrCodeDialog.setListener(this);
                qrCodeDialog.showQrCode(data, secContent, selectedPosition);
            }
        }
    }

    @Override
    public void onQrAction(QrCodeDialog qrCodeDialog, RemoteKeyListEntity
            resumeData, CreateLiftQrCodeResponse.Data data, int type, int position) {
        // Action 3 records the chosen index when resume data is present. Action 5 queries call
        // status at once, and action 7 sets the background alpha to -1f. Any other code schedules
        // a delayed refresh; for example, code 2 leads about one second later to
        // requestLiftQrCode(2), which also redraws the dialog.
        if (type == 3) {
            if (resumeData != null) {
                selectedPosition = position;
            }
        } else if (type == 5) {
            int ownerId = 0;
            String datetime = "";
            if (data != null) {
                ownerId = data.getOwnerId();
                if (!TextUtils.isEmpty(data.getDatetime())) {
                    datetime = data.getDatetime();
                }
            }
            // 查询二维码呼梯状态
            presenter.queryUserQrCodeCallsStatus(new
                    QueryUserQrCodeCallsStatusRequest(ownerId, datetime));
        } else if (type == 7) {
            setBackgroundAlpha(getActivity(), -1f);
        } else {
            // 延时刷新二维码
            TaskExecutor.getInstance().execute(new DelayedRefreshTask(this, ThreadTypes.NORMAL, type),
                    ThreadConfig.NORMAL_THREAD);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming only logs; the timers restart only through event type 100, a new QR reply or
        // resumeQrStatusPolling.
        Log.v(TAG, "CLOUD==onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(TAG, "==CLOUD=onPause");
        // Pausing stops both timers.
        cancelPollTimers();
        cancelMinuteTimer();
    }

    public final void setupResidentialPopup() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        residentialPopup =
                new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    public void initContentView() {
                        View contentView = getContentView();
                        rcvResidential = contentView.findViewById(R.id.rv_data_list);
                        rcvResidential.setLayoutManager(new LinearLayoutManager(CloudKeyFragment.this.getActivity(),
                                LinearLayoutManager.VERTICAL, false));
                        rcvResidential.addItemDecoration(new DividerItemDecoration(CloudKeyFragment.this.getActivity(),
                                LinearLayoutManager.VERTICAL, Color.parseColor("#EAEAEE")));
                        residentialAdapter = new SelResidentialDropDownListAdapter(CloudKeyFragment.this.getActivity(),
                                residentialList, R.layout.item_popup_list);
                        residentialAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Out-of-range positions are ignored, but the popup is dismissed
                                // for any tap.
                                if (position >= 0 && position < residentialList.size()) {
                                    GetResidentialByUidResponse.Data data = residentialList.get(position);
                                    applyResidential(data);
                                    // A new residential needs its own keys and QR code, so
                                    // everything is cleared and requested again.
                                    reloadPropertyDevices();
                                }
                                // 关闭弹窗
                                residentialPopup.getPopupWindow().dismiss();
                            }
                        });
                        rcvResidential.setAdapter(residentialAdapter);
                    }

                    @Override
                    public void initEvent() {
                    }
                };

        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setFlags(128);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object obj) {
        // Comparing from the literal handles any message type; this message is only logged.
        if ("update_banner_img".equals(obj)) {
            Log.v(TAG, "==UPDATE_BANNER_IMG==");
        } else if (obj instanceof EventBusEntity) {
            EventBusEntity eventBusEntity = (EventBusEntity) obj;
            if (eventBusEntity != null) {
                int type = eventBusEntity.getType();
                if (type == 100) {
                    Log.v(TAG, "==CloudKey==");
                    // The owner id is reread before the reloads below, so their requests carry the
                    // current owner.
                    propertyId = UserPrefs.getInstance().getOwnerId(getActivity());
                    selectedPosition = 0;
                    applyStatusBarStyle();
                    startMinuteTimer();
                    startQrStatusPolling(qrCodeData);
                    // showResidentials may trigger a second reload if the first residential
                    // differs from the one now shown.
                    presenter.getResidentialByUid();
                    // 重新请求门禁钥匙列表
                    reloadPropertyDevices();
                } else if (type == 105 ||
                        type == 104 ||
                        type == 102) { // 滑动到其他界面
                    // Both permissions are dropped, the top card and scan button are hidden, and
                    // both timers stop.
                    Log.v(TAG, "===滑动到其他==");
                    hasDoorKeyPermission = false;
                    hasElevatorPermission = false;
                    updateTopCardVisibility();
                    setScanVisible(false);
                    cancelPollTimers();
                    cancelMinuteTimer();
                } else if (type == 12000 &&
                        eventBusEntity.getObject() instanceof GetJurisdictionByUidResponse.Data) {
                    // Menu ids 152, 153 and 166 grant door keys, elevators and the scan button.
                    // Flags are only ever set true here, so a missing id leaves the earlier value
                    // in place.
                    GetJurisdictionByUidResponse.Data data = (GetJurisdictionByUidResponse.Data) eventBusEntity.getObject();
                    if (data != null) {
                        if (data.getDataList() != null) {
                            if (data.getDataList().size() > 0) {
                                for (GetJurisdictionByUidResponse.DataList dataList : data.getDataList()) {
                                    String menuCode = String.valueOf(dataList.getMenuId());
                                    if ("152".equals(menuCode)) {
                                        hasDoorKeyPermission = true;
                                    } else if ("153".equals(menuCode)) {
                                        hasElevatorPermission = true;
                                    } else if ("166".equals(menuCode)) { // 扫一扫可见
                                        setScanVisible(true);
                                    }
                                }
                            }
                        }
                    }
                    // Every panel is redrawn because permission and list contents together decide
                    // what is visible.
                    updateDoorKeyVisibility();
                    refreshDoorKeyAdapter();
                    updateElevatorVisibility();
                    refreshElevatorAdapter();
                    updateTopCardVisibility();
                }
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Out-of-range positions are ignored; the presenter opens the door with the current
        // residential id.
        if (position >= 0 && position < doorKeyList.size()) {
            QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = doorKeyList.get(position);
            presenter.openDoor(getActivity(), dataListBean, residentialId, this);
        }
    }

    /**
     * 电梯点击操作
     */
    public final void onElevatorClick(int position) {
        // The add-key tile routes to the remote key screen. Other entries call the elevator using
        // the saved appointment and one-button flags, which are both 0 when no position is saved.
        if (position >= 0 && position < elevatorList.size()) {
            QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = elevatorList.get(position);
            if (dataListBean == null) {
                return;
            }
            int isAppoint = 0;
            int callLift = 0;
            QueryPositionListByTelephoneResponse.PositionList positionList = UserPrefs.getInstance().getResidentialList(getActivity());
            if (positionList != null) {
                isAppoint = positionList.getAppointmentCallLadder();
                callLift = positionList.getOneButtonElevator();
            }
            if (dataListBean.isAddKey()) {
                // 请求添加钥匙
                ARouter.getInstance().build("/key/mvp/ui/activity/key/RemoteKeyOpenDoorActivity")
                        .withInt("remote_type", 1)
                        .withInt("residential_id", residentialId)
                        .withInt("position_id", MineFragment.currentPositionId)
                        .navigation();
            } else {
                presenter.callLadder(getActivity(), dataListBean, isAppoint, callLift);
            }
        }
    }

    /**
     * Empties elevatorList and redraws the elevator panel.
     */
    public final void clearDoorKeyList() {
        elevatorList.clear();
        // 更新电梯钥匙界面可见性
        updateElevatorVisibility();
        // 刷新电梯钥匙界面
        refreshElevatorAdapter();
    }

    /**
     * The list is shown only when it has entries and door key permission is granted; otherwise the
     * add placeholder is shown.
     */
    public final void updateDoorKeyVisibility() {
        if (doorKeyList.size() > 0 && hasDoorKeyPermission) {
            if (rlAddDoorKey != null) {
                rlAddDoorKey.setVisibility(View.GONE);
            }
            if (rcvDoorKey != null) {
                rcvDoorKey.setVisibility(View.VISIBLE);
            }
            setDoorKeyAvailable(true);
        } else {
            if (rlAddDoorKey != null) {
                rlAddDoorKey.setVisibility(View.VISIBLE);
            }
            if (rcvDoorKey != null) {
                rcvDoorKey.setVisibility(View.GONE);
            }
            setDoorKeyAvailable(false);
        }
    }

    /**
     * Same rule for elevators: entries present and permission granted, or the placeholder appears.
     */
    public final void updateElevatorVisibility() {
        if (elevatorList.size() > 0 && hasElevatorPermission) {
            if (rcvElevator != null) {
                rcvElevator.setVisibility(View.VISIBLE);
            }
            if (rlCallLadderList != null) {
                rlCallLadderList.setVisibility(View.GONE);
            }
        } else {
            if (rcvElevator != null) {
                rcvElevator.setVisibility(View.GONE);
            }
            if (rlCallLadderList != null) {
                rlCallLadderList.setVisibility(View.VISIBLE);
            }
        }
    }


    public final void setDoorKeyAvailable(boolean isAvailable) {
    }

    /**
     * Empties doorKeyList, then redraws the door key panel.
     */
    public final void resetDoorKeyAndRefresh() {
        doorKeyList.clear();
        // 更新门禁钥匙界面可见性
        updateDoorKeyVisibility();
        // 刷新门禁钥匙界面
        refreshDoorKeyAdapter();
    }

    /**
     * Either permission alone is enough to show the top card.
     */
    public final void updateTopCardVisibility() {
        if (hasDoorKeyPermission || hasElevatorPermission) {
            if (cardviewTop != null) {
                cardviewTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (cardviewTop != null) {
                cardviewTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The scan button and top card start hidden until permissions arrive; the popup is built last
     * because the residential click handler needs it.
     */
    public final void initViews() {
        setScanVisible(false); // 默认不显示 通过权限设置显示
        updateTopCardVisibility();
        tvOftenSetting.setTag("often_setting");
        setupDoorKeyRecycler();
        setupElevatorRecycler();
        // 配置切换小区
        setupResidentialPopup();
    }

    public final void setupDoorKeyRecycler() {
        // The door key adapter reports taps to this fragment's onItemClick.
        doorKeyAdapter = new MineKeyAdapter(getActivity(), doorKeyList, R.layout.list_item_mine_key);
        doorKeyAdapter.setOnItemClickListener(this);
        rcvDoorKey.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        rcvDoorKey.addItemDecoration(new HorizontalItemDecoration(30, getActivity()));
        rcvDoorKey.setAdapter(doorKeyAdapter);
        rcvDoorKey.setHasFixedSize(true);
    }

    public final void setupElevatorRecycler() {
        rcvElevator.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        rcvElevator.addItemDecoration(new HorizontalItemDecoration(35, getActivity()));
        callLadderAdapter = new CallLadderAdapter(getActivity(), elevatorList, R.layout.list_item_call_ladder);
        // Elevator taps go to onElevatorClick, keeping them apart from door key taps.
        callLadderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onElevatorClick(position);
            }
        });
        rcvElevator.setAdapter(callLadderAdapter);
        rcvElevator.setHasFixedSize(true);
    }

    public final void refreshElevatorAdapter() {
        UserPrefs.getInstance().getResidentialList(getActivity());
        if (callLadderAdapter != null) {
            // 更新电梯适配器
            callLadderAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 全部重新加载数据 清除数据
     */
    public final void reloadPropertyDevices() {
        // 清空二维码
        resetLadderView();
        // Nulling the data means a dialog opened before the new reply gets no stale code.
        qrCodeData = null;
        // 重新请求新的二维码
        requestLiftQrCode(-1);
        // 请求数据
        presenter.queryPropertyDevice(new QueryPropertyDeviceBean(propertyId, 0, residentialId));
    }

    /**
     * Placeholders are shown directly here without checking permissions; the update methods set
     * them again once new data arrives.
     */
    public final void resetLadderView() {
        if (ivQrCode != null) {
            ivQrCode.setImageBitmap(null);
        }
        if (rcvElevator != null) {
            rcvElevator.setVisibility(View.GONE);
        }
        if (rlCallLadderList != null) {
            rlCallLadderList.setVisibility(View.VISIBLE);
        }
        // 清空列表
        elevatorList.clear();
        refreshElevatorAdapter();
        // Only the door key placeholder is shown; rcvDoorKey keeps its visibility until
        // updateDoorKeyVisibility runs.
        if (rlAddDoorKey != null) {
            rlAddDoorKey.setVisibility(View.VISIBLE);
        }
        doorKeyList.clear();
        refreshDoorKeyAdapter();
    }

    public final void refreshDoorKeyAdapter() {
        if (doorKeyAdapter != null) {
            doorKeyAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshResidentialAdapter() {
        if (residentialAdapter != null) {
            residentialAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Loading UI is delegated to LoadingHelper with this fragment.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * 自定义更改状态栏颜色
     */
    public final void applyStatusBarStyle() {
        // Runs from event type 100; it sets a light status bar mode and a white bar color on the
        // host window.
        StatusBarHelper.getInstance().setLightMode(getActivity().getWindow(), true);
        StatusBarColorHelper.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
    }

}

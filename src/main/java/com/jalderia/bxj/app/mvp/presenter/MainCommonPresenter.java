/*
 * Presenter for the main screen. It fetches jurisdiction data, opens doors, turns scanned QR text
 * and push messages into actions, and performs a full logout. Scan results are split into an
 * action and its parameters: "open" sends a door request through openDoor, while "multipass" and
 * "webview" start activities. Push messages are told apart by the keys they contain. A work order
 * becomes a WorkOrderListBean and opens its detail page, and an RTC call is checked with the
 * server in showRtcCall before the call screen opens. The network methods follow one pattern:
 * network work on an io thread, results on the main thread, binding to the view's lifecycle, and
 * errors sent to errorHandler.
 */
package com.jalderia.bxj.app.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import app.notification.NotificationHelper;
import app.mvp.contract.MainApi;
import app.mvp.contract.MainView;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.network.NetworkUtils;
import app.util.ToastUtils;
import com.core.common.util.UrlUtils;
import app.util.UserPrefs;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.bxj.base.mvp.ui.activity.DecorateInfoActivity;
import com.jalderia.bxj.base.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanOpenDoorActivity;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.bxj.base.entity.ScanCodeResultEntity;
import com.jalderia.common.entity.WorkOrderInfoPushData;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.mvp.BasePresenter;
import com.mob.pushsdk.MobPush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class MainCommonPresenter extends BasePresenter<MainApi, MainView> {

    /**
     * Shared by every ErrorHandleSubscriber in this class, and set to null in onDestroy after the
     * superclass cleanup.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MainCommonPresenter(MainApi model, MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Loads jurisdiction data for the request and passes the data list to the view. A null
     * response shows a toast, and null data is ignored without any message.
     */
    public void fetchJurisdiction(GetJurisdictionByUidRequest request) {
        mModel.getJurisdictionByUid(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    // Hides the loading indicator when the request ends, whatever the outcome,
                    // even though this method never shows it.
                    mRootView.setLoading(false,"");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetJurisdictionByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetJurisdictionByUidResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                        } else {
                            if (null == response.getData()) {//null
                                return;
                            }
                            mRootView.showJurisdiction(response.getData());
                        }
                    }
        });
    }

    /**
     * Navigates by route path to the work order detail page, passing the converted bean as a
     * Parcelable under the key "workorder_list_item".
     */
    public void openWorkOrderDetail(WorkOrderInfoPushData workOrderInfoPushData) {
        ARouter.getInstance().build("/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity")
                        .withParcelable("workorder_list_item",convertToWorkOrderListBean(workOrderInfoPushData)).navigation();
    }

    /**
     * Sends a door-open request and shows a loading indicator from subscribe until the request
     * finishes. Any non-null response goes to the view, which then shows the result.
     */
    public void openDoor(PropertyOpenDoorRequest request) {
        mModel.openDoor(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    //显示加载进度条
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.setLoading(true,"开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.setLoading(false,"开门中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(PropertyOpenDoorResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                        } else {
                            mRootView.showOpenDoor(response);
                        }
                    }
        });
    }

    /**
     * Reads the action from the text after "action=" and splits it on '&' into a list of segments.
     * Segment 0 is the action name, and the later segments are matched by position only, not by
     * key. For example, "...?action=open&room=12&way=2" gives ["open", "room=12", "way=2"], so the
     * room id is "12" and way is 2. Text without "action=", or an empty result, does nothing
     * beyond a log line.
     */
    public void handleScanResult(Context context,ScanCodeResultEntity entity,String action) {
        String codeResult = entity.getScanCodeResult();
        if (!TextUtils.isEmpty(codeResult)) {
            if (codeResult.indexOf("action=") != -1) {
                // If "action=" appears more than once, array[1] holds only the text between the
                // first and second occurrence.
                String[] array = codeResult.split("action=");
                if (array != null && array.length > 1) {
                    Log.i(tag, "==截取=" + array[1]);
                    String[] actionData = array[1].split("&");
                    if (actionData != null && actionData.length > 0) {
                        for ( int i = 0 ; i < actionData.length ; i++ ) {
                            Log.i(tag, "====" + actionData[i]);
                        }
                        String mAction = actionData[0];
                        if ("open".equals(mAction)) {
                            String mQueId = actionData.length > 1 ? actionData[1] : "";
                            String mWay = actionData.length > 2 ? actionData[2] : "";
                            // 根据扫码结果，截取room_id
                            String roomId = "";
                            String way;
                            // The room id is whatever follows the first '=' in segment 1. When
                            // that segment is missing or has no '=', the room id stays an empty
                            // string.
                            if (!TextUtils.isEmpty(mQueId) && mQueId.length() > 0) {
                                String[] queIdArray = mQueId.split("=");
                                if (queIdArray != null && queIdArray.length > 1) {
                                    roomId = queIdArray[1];
                                }
                            }
                            String[] wayArray;
                            // way falls back to "1" when segment 2 is missing or has no value
                            // after '='.
                            if (!TextUtils.isEmpty(mWay) && mWay.length() > 0
                                    && (wayArray = mWay.split("=")) != null && wayArray.length > 1) {
                                way = wayArray[1];
                            } else {
                                way = "1";
                            }
                            int mOwnerId = UserPrefs.getInstance().getOwnerId(context.getApplicationContext());
                            // The owner id is read back from UserPrefs, and the request's last
                            // argument is always 0.
                            openDoor(new PropertyOpenDoorRequest(String.valueOf(mOwnerId),roomId,Integer.valueOf(way),0));
                        } else if ("reserve".equals(mAction)) {
                            // 不做处理
                        } else if ("application".equals(mAction)) {
                            // 不做处理
                        } else if ("multipass".equals(mAction)) {
                            // Expects segments 1 to 3 to be id, channelPosition and direction, in
                            // that order. With fewer segments the array index throws, the catch
                            // prints it, and no activity starts. For example,
                            // "action=multipass&id=5&channelPosition=1&direction=0" passes "5",
                            // "1" and "0".
                            try {
                                String mIdArray = actionData[1];
                                String mChannelPositionArray = actionData[2];
                                String mDirectionArray = actionData[3];
                                String mId = mIdArray.replace("id=", "");
                                String mChannelPosition = mChannelPositionArray.replace("channelPosition=", "");
                                String mDirection = mDirectionArray.replace("direction=", "");
                                Log.i(tag, "==mId===" + mId + "=mChannelPosition==" + mChannelPosition + "=mDirection=" + mDirection);
                                Intent intent = new Intent(context, ScanOpenDoorActivity.class);
                                intent.putExtra("channel_id", mId);
                                intent.putExtra("channel_position", mChannelPosition);
                                intent.putExtra("direction", mDirection);
                                AppManager.getInstance().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("webview".equals(mAction)) {
                            // The URL is the text after "url=" in segment 1. It ends at the next
                            // '&' and is decoded before it is passed to DecorateInfoActivity.
                            if (actionData.length > 1) {
                                String mWebUrl = actionData[1];
                                mWebUrl = mWebUrl.replace("url=", "");
                                // 解码后跳转到新页面
                                Intent intent = new Intent(context, DecorateInfoActivity.class);
                                intent.putExtra("decorate_url", UrlUtils.decodeUrl(mWebUrl));
                                AppManager.getInstance().startActivity(intent);
                            }
                        }
                    }
                }
            } else {
                Log.i(tag, "-=======");
            }
        }
    }

    /**
     * Unlike the login screen's logout, this one stops the MQTT service first and clears the
     * static selection in MineFragment. It then clears notifications and push, finishes every
     * activity and starts LoginActivity, so the login screen is the only one left.
     */
    public void logout(Context context){
        // 关闭后台MQTT服务
        context.stopService(new Intent(context, BSGMqttService.class));
        MineFragment.currentPositionId = 0;
        MineFragment.currentPosition = null;
        NotificationHelper.cancelNotifications();
        NotificationHelper.cancelFallbackNotifications();
        MobPush.clearAllNotification();
        MobPush.clearLocalNotifications();
        MobPush.stopPush();
        AppManager.getInstance().finishAllActivities();
        AppManager.getInstance().startActivity(LoginActivity.class);
    }

    /**
     * Copies the push fields into a new bean. A null input returns an empty bean instead of null.
     */
    public WorkOrderListBean convertToWorkOrderListBean(WorkOrderInfoPushData workOrderInfoPushData) {
        WorkOrderListBean mWorkOrderListBean = new WorkOrderListBean();
        if (null != workOrderInfoPushData) {
            String sendTime = TextUtils.isEmpty(workOrderInfoPushData.getSendTime()) ? "" : workOrderInfoPushData.getSendTime();
            String mCurrentDateTime = DateUtils.getNowDateTime();
            // Converts the expected hours into seconds, for example 2 hours gives 7200.
            // calculateRemainingMillis then combines that with the send time and the current time
            // to set the remaining time.
            long mExpirationTimeSeconds = DateUtils.hoursToSeconds(workOrderInfoPushData.getExpectHour());
            mWorkOrderListBean.setId(workOrderInfoPushData.getId());
            mWorkOrderListBean.setConfigId(workOrderInfoPushData.getConfigId());
            // An empty send time is passed here as "", but setSendTime further down stores the raw
            // value.
            mWorkOrderListBean.setExpirationTime(DateUtils.calculateRemainingMillis(mExpirationTimeSeconds,sendTime,mCurrentDateTime));
            mWorkOrderListBean.setRecipientIds(workOrderInfoPushData.getRecipientIds());
            mWorkOrderListBean.setRecipientNames(workOrderInfoPushData.getRecipientNames());
            mWorkOrderListBean.setDescribeImages(workOrderInfoPushData.getDescribeImages());
            mWorkOrderListBean.setDescribes(workOrderInfoPushData.getDescribes());
            mWorkOrderListBean.setExpectHour(workOrderInfoPushData.getExpectHour());
            mWorkOrderListBean.setSendTime(workOrderInfoPushData.getSendTime());
            mWorkOrderListBean.setOrganizationName(workOrderInfoPushData.getOrganizationName());
            mWorkOrderListBean.setOrganizationId(workOrderInfoPushData.getOrganizationId());
            mWorkOrderListBean.setTypeName(workOrderInfoPushData.getTypeName());
            mWorkOrderListBean.setStatus(workOrderInfoPushData.getStatus());
            mWorkOrderListBean.setSenderName(workOrderInfoPushData.getSenderName());
            mWorkOrderListBean.setSender(workOrderInfoPushData.getSender());
            mWorkOrderListBean.setSenderType(workOrderInfoPushData.getSenderType());
            mWorkOrderListBean.setRemarks(workOrderInfoPushData.getRemarks());
        }
        return mWorkOrderListBean;
    }

    /**
     * Checks with the server whether the call record is still valid before opening the call
     * screen. Status 1 means the call is valid, and any other status shows an "expired" toast.
     */
    public void showRtcCall(Context context,int recordId,int notityId,PushRtcEntity entity) {
        mModel.getRtcCallData(recordId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(errorHandler) {
                    @Override
                    public void onNext(RtcCallDataResponse response) {
                        if (response.getStatus() == 1) {//通话有效
                            Log.v(tag,"==通话有效==");
                            int status = UserPrefs.getInstance().getWaitAnswerStatus(ContextUtils.getApplicationContext());
                            // The call screen opens only when the stored wait-answer status is -1;
                            // any other value skips the call silently.
                            if (status == -1) {
                                // Removes both the notification that led here and any MobPush
                                // notification id stored in UserPrefs; -1 means no id is stored.
                                MobPush.removeLocalNotification(notityId);
                                int dataId = UserPrefs.getInstance().getMobNotifyId(ContextUtils.getApplicationContext());
                                if (dataId != -1) {
                                    MobPush.removeLocalNotification(dataId);
                                }
                                Intent rtcIntent = new Intent(context, RtcCallActivity.class);
                                Bundle bundle = new Bundle();
                                if (entity != null) {
                                    // An empty record id is sent as 0, and empty name, type and
                                    // video URL fields are sent as empty strings.
                                    bundle.putInt("record_id", Integer.valueOf(TextUtils.isEmpty(entity.getRecordId()) ? "0" : entity.getRecordId()));
                                    bundle.putString("user_name", TextUtils.isEmpty(entity.getCallName()) ? "" : entity.getCallName());
                                    bundle.putString("call_type", TextUtils.isEmpty(entity.getCallType()) ? "" : entity.getCallType());
                                    bundle.putString("channel_video_url", !TextUtils.isEmpty(entity.getVideoUrl()) ? entity.getVideoUrl() : "");
                                }
                                bundle.putString("residential_phone", UserPrefs.getInstance().getUserPhone(ContextUtils.getApplicationContext()));
                                bundle.putString("user_id", entity.getReceiveId());
                                rtcIntent.putExtras(bundle);
                                context.startActivity(rtcIntent);
                            }
                        } else { //通话已失效
                            Log.v(tag,"==通话已失效==");
                            ToastUtils.show("通话已失效！");
                        }
                    }
        });
    }

    /**
     * Sorts a push message by the keys it contains, in order. A message with "recipientIds" opens
     * a work order; one with both "recordId" and "callId" is an RTC call; one with "currentLayer"
     * goes to the view as text. The first match wins, so a work order message that also holds call
     * keys still opens as a work order.
     */
    public void handlePushMessage(Context context,String originMessage,int notifyId) {
        String message = originMessage;
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("recipientIds")) {
                WorkOrderInfoPushData mWorkOrderInfoPushData = JSON.parseObject(message, WorkOrderInfoPushData.class);
                openWorkOrderDetail(mWorkOrderInfoPushData);
            } else if (message.contains("recordId") && message.contains("callId")) {
                try {
                    PushRtcEntity entity = JSON.parseObject(message, PushRtcEntity.class);
                    int recordId = 0;
                    if (entity != null) {
                        // An empty record id is treated as 0.
                        recordId = Integer.valueOf(TextUtils.isEmpty(entity.getRecordId()) ? "0" : entity.getRecordId());
                    }
                    // NetworkUtils.init() is called right before the availability check. Without a
                    // network the user gets a toast and no request is sent.
                    NetworkUtils.init();
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // 网络请求，根据recordId 验证通话有效性
                        showRtcCall(context,recordId,notifyId,entity);
                    } else {
                        ToastUtils.show("网络异常，请您检查网络！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (message.contains("currentLayer")) {
                mRootView.showMessage(message);
            }
        }
    }

    /**
     * Returns true when the permission is not granted for the application context. It also returns
     * true when the check throws a RuntimeException, so a failed check counts as denied.
     */
    public boolean isPermissionDenied(String permission) {
        boolean isDenyed = false;// 默认未失效
        try {
            Context appContext = ContextUtils.getApplicationContext();
            int result = ContextCompat.checkSelfPermission(appContext, permission);
            isDenyed = (result != PackageManager.PERMISSION_GRANTED);
            // 此值为true,表示权限失效，需要重新申请
        } catch (RuntimeException e) {
            isDenyed = true;
        }
        return isDenyed;
    }

}

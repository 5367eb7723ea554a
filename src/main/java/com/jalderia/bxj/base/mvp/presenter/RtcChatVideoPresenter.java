/*
 * Supports the in-call voice and video screen. It reports call result codes as toasts, opens a
 * door through the model, builds FrameLayout parameters for the video views, and joins the AliRtc
 * channel with server-issued auth data. It also publishes join-channel and hang-up messages
 * through BSGMqttService. The door request runs on an IO thread, shows a loading indicator on the
 * main thread, retries once after a delay and sends errors to errorHandler. The message methods
 * build an entity, serialise it with fastjson, log it and publish it, keeping no state between
 * calls.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.util.AppVersionUtils;
import app.util.ChannelUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.mvp.contract2.MessageView;
import app.mvp.contract2.PropertyOpenDoorModel;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.JoinChannelEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class RtcChatVideoPresenter extends BasePresenter<PropertyOpenDoorModel, MessageView> {
    /**
     * Error handler for the door request; onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public RtcChatVideoPresenter(PropertyOpenDoorModel model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * 处理呼叫结果码
     */
    public void handleCallStatus(int callback, String msg) {
        // Unlike RtcCallPresenter.handleRtcMessage, this only shows the text and leaves the call
        // running. Codes 104 and 105 fall through to the same fallback text, and unknown codes are
        // ignored.
        switch (callback) {
            case 103: // 拒绝通话
                mView.showToast(TextUtils.isEmpty(msg) ? "拒绝通话" : msg);
                break;
            case 104:
            case 105:
                mView.showToast(TextUtils.isEmpty(msg) ? "对方暂时无法接听" : msg);
                break;
            case 106:
                mView.showToast(TextUtils.isEmpty(msg) ? "对方未关注微信" : msg);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Sends the open-door request. The loading text is shown while it runs and hidden in
     * doFinally, whether the request succeeds, fails or is disposed.
     */
    public void openDoor(PropertyOpenDoorRequest requestEntity) {
        // The request is retried once after 2 seconds if it fails. The fetch runs on an IO thread
        // and the view callbacks on the main thread.
        mModel.propertyOpenDoor(requestEntity).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "开门中...");
                })
                .compose(RxLifecycleUtils.<PropertyOpenDoorResponse>bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(PropertyOpenDoorResponse responseEntity) {
                        if (responseEntity != null) {
                            // Code 0 is shown in a dialog, and every other code as a toast. Both
                            // use the server message, falling back to "开门成功！" or "开门失败！" when
                            // it is empty. A null response gets the fixed toast.
                            if (responseEntity.getCode() == 0) {
                                mView.showDialog(TextUtils.isEmpty(responseEntity.getMessage()) ? "开门成功！" : responseEntity.getMessage());
                            } else {
                                ToastUtils.show(TextUtils.isEmpty(responseEntity.getMessage()) ? "开门失败！" : responseEntity.getMessage(), Gravity.CENTER);
                            }
                        } else {
                            ToastUtils.show("开门失败！", Gravity.CENTER);
                        }
                    }
                });
    }


    /**
     * 创建布局参数
     *
     * @param context
     * @return 布局参数
     */
    public FrameLayout.LayoutParams createAdaptiveLayoutParams(Context context) {
        // Starts as null and is returned as null if reading a dimension throws.
        FrameLayout.LayoutParams params = null;
        try {
            int svWidth = (int) context.getResources().getDimension(R.dimen.dp_200);
            int svHeight = (int) context.getResources().getDimension(R.dimen.dp_200);

            int topMargin = (int) context.getResources().getDimension(R.dimen.dp_40);
            int rightMargin = (int) context.getResources().getDimension(R.dimen.dp_30);

            // Large screens get a 200x200 view placed 40 down and 30 in from the right; other
            // screens get 160x160 with both margins at 20. All sizes come from the dp_ dimension
            // resources, converted to whole pixels.
            boolean isLayoutSize = ChannelUtils.isLargeScreen(context);

            if (isLayoutSize == false) {
                svWidth = (int) context.getResources().getDimension(R.dimen.dp_160);
                svHeight = (int) context.getResources().getDimension(R.dimen.dp_160);

                topMargin = (int) context.getResources().getDimension(R.dimen.dp_20);
                rightMargin = (int) context.getResources().getDimension(R.dimen.dp_20);
            }

            params = new FrameLayout.LayoutParams(svWidth, svHeight);
            params.width = svWidth;
            params.height = svHeight;
            params.topMargin = topMargin;
            params.leftMargin = 0;
            params.rightMargin = rightMargin;
            // Gravity.RIGHT pins the view to the right edge of its FrameLayout parent, so
            // rightMargin sets its distance from that edge.
            params.gravity = Gravity.RIGHT;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;

    }

    /**
     * 创建布局参数
     *
     * @param svWidth
     * @param svHeight
     * @return
     */
    public FrameLayout.LayoutParams createLayoutParams(int svWidth, int svHeight) {
        // Sizes a view at the top-left with both margins at zero and no gravity set. Returns null
        // only if construction throws.
        FrameLayout.LayoutParams params = null;
        try {
            params = new FrameLayout.LayoutParams(svWidth, svHeight);
            params.width = svWidth;
            params.height = svHeight;
            params.topMargin = 0;
            params.leftMargin = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;

    }

    /**
     * 发送 加入通道 请求
     *
     * @param recordId
     */
    public void sendJoinChannel(int recordId) {

        // Join message: method code 109, record status 1, the user id from the application
        // context, and user type "property".
        JoinChannelEntity joinChannelEntity = new JoinChannelEntity();
        joinChannelEntity.setMethodCode(109);
        joinChannelEntity.setUserId(AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        joinChannelEntity.setRecordMsg("物业端加入频道正常");
        joinChannelEntity.setRecordId(recordId);
        joinChannelEntity.setUserType("property");
        joinChannelEntity.setRecordStatus(1);
        String publishReq = JSON.toJSONString(joinChannelEntity);
        Log.i("=requestCall=", publishReq);

        // Published with false as the flag, where the answer and hang-up messages pass true.
        BSGMqttService.publishChannelAnswer(publishReq, false);
    }

    /**
     * 加入RTC频道
     *
     * @param aliRtcEngine
     * @param conferenceId
     * @param mAuthInfo
     */
    public void joinRtcChannel(AliRtcEngine aliRtcEngine, String conferenceId, RTCAuthInfo mAuthInfo) {
        // A null engine returns before anything is built.
        if (aliRtcEngine == null) {
            return;
        }
        // Copies each field of the server's auth data into the SDK's auth object. A null mAuthInfo
        // or data throws inside the try and is only printed, so the channel is not joined.
        try {
            AliRtcAuthInfo aliRtcAuthInfo = new AliRtcAuthInfo();
            aliRtcAuthInfo.setAppid(mAuthInfo.data.appid);
            aliRtcAuthInfo.setNonce(mAuthInfo.data.nonce);
            aliRtcAuthInfo.setTimestamp(mAuthInfo.data.timestamp);
            aliRtcAuthInfo.setUserId(mAuthInfo.data.userid);
            aliRtcAuthInfo.setGslb(mAuthInfo.data.gslb);
            aliRtcAuthInfo.setToken(mAuthInfo.data.token);
            aliRtcAuthInfo.setConferenceId(conferenceId);
            // The second argument is the stored user id from the application context, separate
            // from the auth data's userid.
            aliRtcEngine.joinChannel(aliRtcAuthInfo, AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Shows msg, then publishes the same method-104 hang-up message as RtcCallPresenter.hangUp. It
     * does not release the media player or call back the view.
     */
    public void hangUpCall(int recordId, String msg) {
        ToastUtils.show(msg);

        /**
         * publishDroppedCall
         */
        DroppedCallEntity droppedCallEntity = new DroppedCallEntity();
        droppedCallEntity.setMethodCode(104);
        droppedCallEntity.setRecordId(recordId);
        droppedCallEntity.setUid(AppVersionUtils.getUserId(ContextUtils.getApplicationContext()));
        droppedCallEntity.setUserType("property");
        String publishReq = JSON.toJSONString(droppedCallEntity);
        Log.i("=requestCall=", publishReq);

        BSGMqttService.publishDeviceHangUpCall(publishReq, true);
    }

}

/*
 * Handles two actions: opening a door through the model, and publishing a dropped-call message
 * over MQTT. openDoor runs the model's request on an IO thread with one delayed retry, and shows
 * and hides the view's loading state around it. It delivers the result on the main thread, bound
 * to the view's lifecycle, and sends failures to errorHandler. sendDroppedCall builds its message
 * only from its arguments, fixed values and the application's uid, then hands the JSON to
 * BSGMqttService without touching the model or the view.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract2.AppOpenDoorCallbackView;
import app.mvp.contract2.AppOpenDoorRemoteModel;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class ChannelVoicePresenter extends BasePresenter<AppOpenDoorRemoteModel, AppOpenDoorCallbackView> {

    /**
     * Error sink for the openDoor subscriber; set to null in onDestroy after the base teardown.
     */
    public RxErrorHandler errorHandler;//Rx错误中心
    public Application application;//全局上下文
    public ImageLoader callManager;
    public AppManager deviceManager;

    public ChannelVoicePresenter(AppOpenDoorRemoteModel appOpenDoorRemoteModel, AppOpenDoorCallbackView appOpenDoorCallbackView) {
        super(appOpenDoorRemoteModel,appOpenDoorCallbackView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 开门
     *
     * @param request 开门请求
     */
    public void openDoor(final AppOpenDoorRequest request){
        // The request is resubscribed once, two seconds after a first failure. The loading
        // indicator is hidden in doFinally, so it closes on success, on error and when the
        // lifecycle binding disposes the chain.
        mModel.openDoor(request)
                .subscribeOn(Schedulers.io())//指定修改"后台"开始请求网络，"后台"可为线程池
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    //发生在onSubscribe()之前 后续所有操作在主线程中执行
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//发生在onCompleted()/onError()之后 doOnTerminate在onError()之前
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })//指定网络请求最后完成所在的运行环境为"主线程"
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(AppOpenDoorResponse doorResponse) {
                        // Only code 0 counts as success and reaches the view. In every branch a
                        // non-empty server message is toasted in place of the default text.
                        if (doorResponse == null){
                            ToastUtils.show("服务器异常！");
                        }else  if (doorResponse.getCode() == 0){
                            ToastUtils.show(TextUtils.isEmpty(doorResponse.getMessage()) ? "开门成功!" : doorResponse.getMessage());
                            mRootView.showOpenDoorResult(doorResponse);
                        }else{
                            ToastUtils.show(TextUtils.isEmpty(doorResponse.getMessage())?"开门失败!":doorResponse.getMessage());
                        }
                    }
                });
    }

    // 构造掉线通话消息并通过MQTT发送
    public void sendDroppedCall(int recordId, String callerId){
        // The caller id is only shown as a toast; it is not written into the entity.
        ToastUtils.show(callerId);
        DroppedCallEntity droppedCallEntity = new DroppedCallEntity();
        droppedCallEntity.setMethodCode(104);
        droppedCallEntity.setRecordId(recordId);
        // The uid is read through the WebRTC library's stored application context, not through the
        // application field.
        droppedCallEntity.setUid(AppVersionUtils.getUid(ContextUtils.getApplicationContext()));
        droppedCallEntity.setUserType("property");
        // fastjson turns the entity's properties into the string that is logged and then published
        // unchanged.
        String callJson = JSON.toJSONString(droppedCallEntity);
        Log.i("=requestCall=", callJson);
        BSGMqttService.publishChannelAnswer(callJson, true);
    }
}

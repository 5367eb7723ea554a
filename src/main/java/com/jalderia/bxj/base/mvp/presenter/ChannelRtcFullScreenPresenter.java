/*
 * Sends a door-open request through the model and reports the outcome to the view, with a loading
 * state shown while the request runs. openDoor builds one Rx chain: the model's call runs on an IO
 * thread and is retried once on error. The result is handled on the main thread, where a null
 * response, code 0 and any other code each give a different toast. Only code 0 also passes the
 * response to the view. The chain is bound to the view's lifecycle, and failures go to
 * errorHandler, which onDestroy clears.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.mvp.contract2.AppOpenDoorModel;
import app.mvp.contract2.AppOpenDoorView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChannelRtcFullScreenPresenter extends BasePresenter<AppOpenDoorModel, AppOpenDoorView> {

    /**
     * Given to the ErrorHandleSubscriber in openDoor so request failures are routed to it;
     * onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;//Rx错误中心
    public Application application;//全局上下文
    public ChannelRtcFullScreenPresenter(AppOpenDoorModel appOpenDoorModel, AppOpenDoorView appOpenDoorView) {
        super(appOpenDoorModel, appOpenDoorView);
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
        // RetryWithDelay(1,2) resubscribes once, two seconds after a first error, so the request
        // is sent at most twice. The loading state is shown when the subscription starts and
        // hidden in doFinally, which runs on success, on error and on disposal alike.
        mModel.openDoor(request)
                .subscribeOn(Schedulers.io())//指定修改"后台"开始请求网络，"后台"可为线程池
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    //发生在onSubscribe()之前 后续所有操作在主线程中执行
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading( true,"开门中...");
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
                        // Code 0 counts as success, and a non-empty server message always replaces
                        // the default text. For example, code 0 with an empty message toasts the
                        // default success text, while code 1 with a message toasts that message.
                        if (doorResponse == null){
                            ToastUtils.show("服务器异常！");
                        }else  if (doorResponse.getCode() == 0){
                            ToastUtils.show(TextUtils.isEmpty(doorResponse.getMessage()) ? "开门成功!" : doorResponse.getMessage());
                            // Only the success branch hands the response to the view.
                            mRootView.showOpenDoorResult(doorResponse);
                        }else{
                            ToastUtils.show(TextUtils.isEmpty(doorResponse.getMessage())?"开门失败!":doorResponse.getMessage());
                        }
                    }
                });
    }
}

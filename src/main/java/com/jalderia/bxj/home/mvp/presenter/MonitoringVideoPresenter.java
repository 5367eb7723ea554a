/*
 * Fetches a residential list and a video-status record through the model and hands the results to
 * the view. Both requests follow the same chain: they run on an IO thread, are retried once on
 * error, and deliver on the main thread. They are also tied to mRootView's lifecycle and report
 * errors through errorHandler. Only the video-status request shows a progress indicator around the
 * call. It also checks the response code, so code 0 reaches the view and any other code only
 * produces a toast.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.VideoStatusModel;
import home.mvp.contract.VideoStatusView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetVideoStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MonitoringVideoPresenter extends BasePresenter<VideoStatusModel, VideoStatusView> {
    /**
     * Passed into each ErrorHandleSubscriber when a request subscribes, so a request already in
     * flight keeps the handler it started with even after onDestroy clears this field.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public MonitoringVideoPresenter(VideoStatusModel videoStatusModel, VideoStatusView videoStatusView) {
        super(videoStatusModel, videoStatusView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler once the
        // screen is gone.
        this.errorHandler = null;
    }

    public void getResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest){
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only affects doOnSubscribe, which sits above it in the chain, so
        // that side effect runs on the main thread.
        mModel.queryResidentialByUid(getResidentialByUidRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler)
                {
                    @Override
                    public void onNext(GetResidentialByUidResponse value) {
                        // A null body counts as a server fault and never reaches the view.
                        // Transport errors go to errorHandler instead.
                        if (value == null ){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showResidentials(value);
                    }
                });
    }

    public void getVideoStatus(GetVideoStatusRequest getVideoStatusRequest){
        // Same chain as getResidentialByUid, plus a progress indicator. It is shown in
        // doOnSubscribe, which runs on the main thread because of the second subscribeOn.
        mModel.queryVideoStatus(getVideoStatusRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on success, on error after the retry, and on disposal, so the
                    // indicator is hidden on every path.
                    mRootView.showProgress(false, "加载中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetVideoStatusResponse>(errorHandler)
                {
                    @Override
                    public void onNext(GetVideoStatusResponse value) {
                        if (value == null ){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 is passed to showVideoStatus. Any other code gives a toast,
                        // and the view is left unchanged.
                        if (value.getCode() == 0){
                            mRootView.showVideoStatus(value);
                        } else {
                            ToastUtils.show("未获取到数据!");
                        }
                    }
                });
    }
}

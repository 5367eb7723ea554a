/*
 * Fetches the details of a single broadcast and deletes broadcasts, forwarding each result to the
 * view. Both methods pass the caller's request straight to the model and use the same chain as the
 * other presenters: the call runs on the io scheduler with one retry after 2 seconds, onNext is
 * delivered on the main thread, and the subscription is bound to the view's lifecycle. No dialog
 * is shown or dismissed here.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.BroadcastModel2;
import home.mvp.contract.BroadcastView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 资讯详情
 */
public class InfoDetailPresenter extends BasePresenter<BroadcastModel2, BroadcastView2> {

    /**
     * Passed to both subscribers and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public Application application;
    public ImageLoader helper;
    public AppManager uiHelper;

    public InfoDetailPresenter(BroadcastModel2 model, BroadcastView2 lView) {
        super(model, lView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }

    //公告详情
    public void queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // Checks run in this order. A null result shows a server-error toast. A result with null
        // data returns silently. Only code 0 passes the whole response object to
        // showBroadcastDetails, and any other code is ignored.
        model.queryBroadcastDetails(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastDetailsResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryBroadcastDetailsResponse result) {
                        if (result == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (result.getData() == null) return;

                        if (result.getCode() == 0) {
                            view.showBroadcastDetails(result);
                        }
                    }
                });
    }

    //删除公告
    public void deleteBroadcast(DeleteBroadcastRequest request) {
        model.deleteBroadcast(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DeleteBroadcastResponse>(errorHandler) {

                    @Override
                    public void onNext(DeleteBroadcastResponse result) {
                        if (result == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        // Any non-null delete result is forwarded whatever its code, so the view
                        // decides between success and failure.
                        view.showDeleteResult(result);
                    }
                });
    }

}

/*
 * Loads a paged list of user-gather rows for the UserGatherView. queryUserGatherList builds the
 * request from its arguments and runs it on an io thread with one retry. On the main thread it
 * passes the rows to the view when the response code is 0. The loading indicator is switched by
 * toggleLoading at subscription and hidden again both in onNext and in doFinally, with null checks
 * on mView in those paths. errorHandler is read when each subscriber is built and is cleared in
 * onDestroy.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.UserGatherModel;
import home.mvp.contract.UserGatherView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryUserGatherListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GatherDetailPresenter extends BasePresenter<UserGatherModel, UserGatherView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader gatherHelper;
    public AppManager viewHelper;

    public GatherDetailPresenter(UserGatherModel model, UserGatherView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void queryUserGatherList(int bizType, int occurRange, int pageNum, int pageSize, boolean refresh) {
        // The constructor takes pageNum, pageSize, bizType, occurRange, an order different from
        // this method's parameters. For example, bizType 2, occurRange 1, pageNum 1, pageSize 20
        // becomes new QueryUserGatherListRequest(1, 20, 2, 1).
        QueryUserGatherListRequest request = new QueryUserGatherListRequest(pageNum, pageSize, bizType, occurRange);
        mModel.queryUserGatherList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Because of the later subscribeOn(mainThread) this runs on the main thread;
                    // refresh true shows the indicator and false hides it.
                    toggleLoading(refresh);
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    if (mView != null)
                        mView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryUserGatherListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryUserGatherListResponse response) {
                        if (response == null) {
                            if (mView != null)
                                mView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 reaches the view. Any other code skips display and falls
                        // through to hiding the indicator, with no toast.
                        if (response.getCode() == 0) {
                            QueryUserGatherListResponse.Data data = response.getData();
                            // A success code with no data is handled like a null response: toast,
                            // then hide the indicator.
                            if (data == null) {
                                ToastUtils.show("服务器异常！");
                                if (mView != null)
                                    mView.hideLoading();
                                return;
                            }
                            if (mView != null)
                                mView.showGatherRow(data.getRows());
                        }
                        // Every onNext path hides the indicator here; doFinally also hides it when
                        // the chain ends.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Unlike the response path, this does not check mView for null, so it is called only while a
     * view is attached.
     */
    public final void toggleLoading(boolean show) {
        if (show) {
            mView.showLoading();
        } else {
            mView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so later queries would build their subscriber with
        // null.
        this.errorHandler = null;
    }
}

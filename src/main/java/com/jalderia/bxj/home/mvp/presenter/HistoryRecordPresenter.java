/*
 * Backs a three-tab history record screen: getTabs gives the tab labels, queryHistoryRecord loads
 * records for a request, and queryResidential loads residential data for the
 * ResidentialRecordView. Each query runs the model call on an io thread, retries once, delivers on
 * the main thread and is bound to the view's lifecycle. Only the record query hides the loading
 * indicator when it ends. errorHandler has to be set before a query is issued, since each
 * subscriber is built with it, and onDestroy clears it.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.ResidentialRecordModel;
import home.mvp.contract.ResidentialRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryHistoryRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.entity.TabEntity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HistoryRecordPresenter extends BasePresenter<ResidentialRecordModel, ResidentialRecordView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader gatherHelper;
    public AppManager viewHelper;

    public HistoryRecordPresenter(ResidentialRecordModel model, ResidentialRecordView view) {
        super(model, view);
    }

    /**
     * This is the only method here that shows the indicator; queryHistoryRecord hides it in
     * doFinally but never shows it.
     */
    public void setPullRefresh(boolean show) {
        if (show) {
            mView.showLoading();
        } else {
            mView.hideLoading();
        }
    }

    /**
     * Builds a new list on each call with three tabs in fixed order: index 0 pending review, 1
     * approved, 2 rejected.
     */
    public ArrayList<CustomTabEntity> getTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("待审核", 0, 0));
        mTabEntities.add(new TabEntity("已通过", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        return mTabEntities;
    }

    public void queryHistoryRecord(QueryHistoryRecordRequest request, boolean refresh) {
        // With one retry, a failing request is tried twice before the error reaches errorHandler.
        // The first subscribeOn places the request on io, and the second makes doOnSubscribe run
        // on the main thread.
        mModel.queryHistoryRecord(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Reached on success, error or disposal, so the indicator is cleared in every
                    // case.
                    mView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryHistoryRecordResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryHistoryRecordResponse response) {
                        // A null response shows the server-error toast and leaves the view's
                        // records untouched.
                        if (response == null) {
                            mView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // refresh is forwarded unchanged, and the view decides what it means.
                        mView.showHistoryRecords(response, refresh);
                    }
                });
    }

    public void queryResidential(GetResidentialByUidRequest request) {
        // This model method is getResidentialByUid rather than the queryResidentialByUid used by
        // the other presenters here, and the view method is showResidential. The chain leaves the
        // loading indicator alone.
        mModel.getResidentialByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mView.showResidential(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a query started later would pass null to its
        // ErrorHandleSubscriber.
        this.errorHandler = null;
    }
}

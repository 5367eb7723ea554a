/*
 * Drives the complaint-and-suggestion list screen. It supplies three fixed status tabs, loads the
 * residential units tied to a uid, and loads complaint pages with caller-built requests. Both
 * loads run on the io scheduler with a single retry after two seconds, deliver to the view on the
 * main thread, and are cut off when the view's lifecycle ends. The list load relies on
 * setRefreshing to show the loading indicator, and it always hides the indicator in doFinally.
 * onDestroy releases errorHandler, which the subscribers report errors to.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.ComplaintListModel;
import home.mvp.contract.ComplaintListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.entity.TabEntity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 投诉建议
 */
public class ComplaintAdvicePresenter extends BasePresenter<ComplaintListModel, ComplaintListView> {
    /**
     * Each ErrorHandleSubscriber forwards stream errors here. It is cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader appManager;
    public AppManager dataCache;

    public ComplaintAdvicePresenter(ComplaintListModel model, ComplaintListView rootView) {
        super(model, rootView);
    }

    /**
     * The tab order is pending, in progress, completed, so tab positions 0, 1 and 2 follow that
     * order. Both icon ids are 0, so only text is set. Each call builds a new list.
     */
    public ArrayList<CustomTabEntity> getTabEntities(){
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("待处理", 0, 0));
        tabEntities.add(new TabEntity("处理中", 0, 0));
        tabEntities.add(new TabEntity("已完成", 0, 0));

        return tabEntities;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取单位列表
     */
    public void loadResidential(GetResidentialByUidRequest getResidentialByUidRequest) {
        // The request is sent as given, and the retry repeats only the upstream network call.
        mModel.queryResidentialByUid(getResidentialByUidRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                //回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse getResidentialByUidResponse) {
                        // Any non-null response goes to the view whatever its code, because no
                        // code check is made here.
                        if (getResidentialByUidResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showResidentials(getResidentialByUidResponse);
                    }
                });
    }

    /**
     * 获取投诉建议列表
     */
    public void loadComplaintList(QueryComplaintListRequest queryComplaintListRequest, boolean loading) {
        // The loading flag does not start a spinner here. It is only forwarded to
        // showComplaintList, and the caller shows the indicator through setRefreshing.
        mModel.queryComplaintList(queryComplaintListRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                //回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs on termination or disposal after observeOn, so the indicator is
                    // hidden on the main thread for every outcome, including errors and non-zero
                    // codes.
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryComplaintListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComplaintListResponse queryComplaintListResponse) {
                        // The null path hides the indicator here, and doFinally then hides it
                        // again.
                        if (queryComplaintListResponse == null) {
                            mRootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        // A non-zero code leaves the list unchanged, and doFinally still hides the
                        // indicator.
                        if (queryComplaintListResponse.getCode() == 0) {
                            mRootView.showComplaintList(queryComplaintListResponse, loading);
                        }
                    }
                });
    }

    /**
     * 设置加载状态
     */
    public void setRefreshing(boolean loading) {
        // Passing true shows the indicator and false hides it. This is the only place in this
        // presenter that shows it.
        if (loading) {
            mRootView.showLoading();
        } else {
            mRootView.hideLoading();
        }
    }
}

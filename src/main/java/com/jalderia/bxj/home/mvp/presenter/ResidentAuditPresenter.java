/*
 * Backs the resident application audit list: it supplies the fixed tab titles, loads the
 * residentials linked to a user, and loads pages of owner applications filtered by a result value.
 * Each query runs through the same pipeline: the model call on an IO thread, callbacks on the main
 * thread, one retry after a delay, and disposal bound to the view's lifecycle. Responses reach the
 * view unchanged, and a null one only raises a server error toast. Neither query shows a loading
 * view.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.OwnerApplyModel;
import home.mvp.contract.OwnerApplyView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ResidentAuditPresenter extends BasePresenter<OwnerApplyModel, OwnerApplyView> {

    /**
     * Given to both request subscribers for error routing and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ResidentAuditPresenter(OwnerApplyModel model, OwnerApplyView rootView) {
        super(model, rootView);
    }

    /**
     * Builds a new list on each call with two titles, the to-do tab first and the completed tab
     * second. Code that relies on tab positions depends on this order.
     */
    public ArrayList<String> getTabTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的待办");
        titles.add("我的办结");
        return titles;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Fetches residentials for the user described in the request and passes the whole response to
     * showResidentials without inspecting its code or data.
     */
    public void queryResidential(GetResidentialByUidRequest getResidentialByUidRequest) {
        mModel.queryResidentialByUid(getResidentialByUidRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");

                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {

                    @Override
                    public void onNext(GetResidentialByUidResponse residentialByUidResponse) {
                        if (residentialByUidResponse != null) {
                            rootView.showResidentials(residentialByUidResponse);

                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }

    /**
     * result and pageNum are passed to the model untouched, and the view receives the raw
     * response, so paging and the meaning of result are handled in the model and the view.
     */
    public void queryOwnerApplyList(int result, int pageNum) {
        mModel.queryOwnerApplyList(result, pageNum).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");

                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerApplyListResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryOwnerApplyListResponse ownerApplyListResponse) {
                        if (ownerApplyListResponse != null) {
                            rootView.showOwnerApplyList(ownerApplyListResponse);
                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }

}

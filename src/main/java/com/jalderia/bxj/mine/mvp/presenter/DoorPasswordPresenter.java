/*
 * Runs two door-password requests for the view: a query of the current door password and an update
 * of the owner password. Both use the same chain: request on an IO thread, one retry after a
 * delay, callbacks on the main thread, disposal tied to the view lifecycle, and errors routed to
 * errorHandler. Only the update shows a loading indicator, and it hands the caller's tag back with
 * its response.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.mine.contract.DoorPasswordModel2;
import app.mine.contract.DoorPasswordView;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jalderia.bxj.mine.mvp.model.entity.request.QueryOpenDoorPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DoorPasswordPresenter extends BasePresenter<DoorPasswordModel2, DoorPasswordView> {


    /**
     * Passed to each ErrorHandleSubscriber so that request errors go to it instead of onNext. It
     * is not set by the constructor.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public DoorPasswordPresenter(DoorPasswordModel2 model, DoorPasswordView rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any subscriber built after this point gets a null
        // handler.
        this.errorHandler = null;
    }

    /**
     * 查询开门密码
     */
    public void queryOpenDoorPassword(QueryOpenDoorPasswordRequest request) {
        // No loading indicator here, since the side steps only log. The response goes unchanged to
        // showOpenDoorPassword.
        mModel.queryOpenDoorPassword(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryOpenDoorPasswordResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOpenDoorPasswordResponse response) {
                        mView.showOpenDoorPassword(response);
                    }
                });
    }

    /**
     * 更新业主密码
     */
    public void updateOwnerPassWord(UpdateOwnerPassWordRequest request, int tag) {
        // tag is not sent with the request. The subscriber captures it and returns it with the
        // response to showOwnerPasswordUpdate, so one view can tell which of its update calls
        // finished. Loading shows the modifying text on subscribe and is hidden in doFinally on
        // success, error or disposal.
        mModel.updateOwnerPassword(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "修改中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<UpdateOwnerPassWordResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateOwnerPassWordResponse response) {
                        mView.showOwnerPasswordUpdate(response, tag);
                    }
                });
    }
}

/*
 * Submits a login-password change and validates the two password fields. updateAppPassword shows a
 * loading state when the request subscribes and sends the request through the model on an IO
 * thread with one delayed retry. It clears the loading state when the stream ends and passes the
 * raw response to the view. checkPassword is a local check that does not touch the model.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.mine.contract.AppPasswordModel;
import app.mine.contract.AppPasswordView;

import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateAppPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UpdateLoginPassWordPresenter extends BasePresenter<AppPasswordModel, AppPasswordView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    public UpdateLoginPassWordPresenter(AppPasswordModel model, AppPasswordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 更新登录密码
     */
    public void updateAppPassword(UpdateAppPasswordRequest updatePasswordRequest){
        mModel.updateAppPassword(updatePasswordRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    // Runs on the main thread because the
                    // subscribeOn(AndroidSchedulers.mainThread()) below it governs where
                    // doOnSubscribe executes.
                    mRootView.setLoading(true,"修改中");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    // doFinally fires after completion, error or disposal, so the loading state is
                    // cleared even when the request fails or the view goes away.
                    mRootView.setLoading(false,"");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateAppPasswordResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateAppPasswordResponse response) {
                        // The response is forwarded unchecked, including null fields or a failing
                        // result code; interpreting it is left to the view.
                        mRootView.showAppPasswordUpdate(response);
                    }
                });
    }

    public boolean checkPassword(String oldPwd,String newPwd){
        // TextUtils.isEmpty treats null and "" alike, so whitespace-only input passes. The old
        // password is checked first, so if both are empty only its toast appears.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtils.show("请输入旧密码！");
            return false;
        }
        if(TextUtils.isEmpty(newPwd)){
            ToastUtils.show("请输入新密码！");
            return false;
        }
        return true;
    }
}

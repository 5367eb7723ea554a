/*
 * Drives the about-app screen. It builds the settings rows and flags the update row when a newer
 * build is offered. It also asks for logout confirmation in a dialog and then runs the logout
 * request. A confirmed dialog calls logout(), whose result reaches the view through showLogout or
 * a toast. The request runs on an IO thread, and loading state and results are handled on the main
 * thread. The subscription is tied to the view lifecycle, and onDestroy clears the error handler
 * that each subscriber is built with.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.mine.contract.LogoutModel;
import app.mine.contract.LogoutView;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.entity.AboutEntity;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AboutAppPresenter extends BasePresenter<LogoutModel, LogoutView> {


    /**
     * Passed to each ErrorHandleSubscriber so that request errors go to it instead of onNext. It
     * is not set by the constructor and is cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public AboutAppPresenter(LogoutModel model, LogoutView rootView) {
        super(model, rootView);

    }


    /**
     * 退出登录
     */
    public void logout() {

        // The request itself runs on Schedulers.io(). The later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, so the loading view is touched from that thread.
        mModel.logout().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "正在退出..");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden on every path.
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, ("正在退出.."));
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<LogoutResponse>(errorHandler) {
                    @Override
                    public void onNext(LogoutResponse response) {
                        // A null body gets its own toast, separate from the non-zero code case.
                        if (response == null) {
                            ToastUtils.show("退出失败，服务器异常！");
                            return;
                        }
                        // Code 0 is success and hands the whole response to the view. Any other
                        // code shows the server message, or a default text when that message is
                        // empty.
                        if (response.getCode() == 0) {
                            mView.showLogout(response);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "退出失败！" : response.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup, so the presenter no longer holds the handler once the
        // view is gone.
        this.errorHandler = null;
    }

    /**
     * 构建数据
     */
    public void loadAboutList(Context context, int count) {
        // Rows are built by index, so count decides what appears. With count 3 the list holds the
        // password, version and update rows but no feedback row. Any index from 4 up yields an
        // entity with neither name nor flag set.
        ArrayList<AboutEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AboutEntity entity = new AboutEntity();
            if (i == 0) {
                entity.setItemName("修改登录密码");
                entity.setUpgrad(false);
            } else if (i == 1) {
                entity.setItemName("当前版本");
                entity.setUpgrad(false);
            } else if (i == 2) {
                entity.setItemName("检查与更新");
                // Null upgrade info leaves the flag false. Otherwise the flag is true only when
                // the offered versionCode is strictly above the installed one: 12 against 10 gives
                // true, while 10 against 10 gives false.
                UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                if (upgradeInfo == null) {
                    entity.setUpgrad(false);
                } else {
                    //检查版本
                    if (upgradeInfo.versionCode > AppVersionUtils.getVersionCode(context)) {
                        entity.setUpgrad(true);
                    } else {
                        entity.setUpgrad(false);
                    }
                }
            } else if (i == 3) {
                entity.setItemName("应用意见反馈");
                entity.setUpgrad(false);
            }
            list.add(entity);
        }
        // The finished list is handed to the view in one call after the loop.
        mView.showAboutList(list);
    }

    /**
     * 显示退出确认弹窗
     */
    public void showLogoutDialog(Context context) {
        // A null context returns without building or showing a dialog.
        if (context == null) return;
        //初始化dialog
        CommomDialog commomDialog = new com.jalderia.common.resources.dialog.CommomDialog(context, R.style.dialog, "请您确认是否退出到登录界面？", new CommomDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog is dismissed whichever button is pressed. Only a confirm then starts
                // logout(), which shows its own loading state.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirm) {//确认退出
                    logout();
                }
            }
        });
        commomDialog.setTitleText("");
        commomDialog.show();
    }
}

/*
 * Drives the password recovery screen. It checks a phone number and sends a verification code,
 * queries property data for a telephone, submits the new password and shows a
 * RetrievePasswordDialog. A one-minute countdown held in mTimer sends a coloured remaining-seconds
 * label to the view each second, and it clears the view's input when it runs out or is stopped.
 * Each network call shows a loading message on subscribe, hides it when the stream ends, retries
 * once after a delay and runs its model call on an io thread.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import app.mvp.contract2.AccountModel;
import app.mvp.contract2.AccountView;
import app.mvp.ui.dialog.RetrievePasswordDialog;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.PhoneUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.base.mvp.model.entity.request.AuthCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.SendCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.UpdatePasswordRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RetrievePasswordPresenter extends BasePresenter<AccountModel, AccountView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    //计时器
    public PasswordCountDownTimer mTimer;

    public RetrievePasswordPresenter(AccountModel model, AccountView rootView) {
        super(model, rootView);
    }

    // 开启计时器
    public void startTimer() {
        // 60,000 ms in total with a tick every 1,000 ms; each call builds a fresh timer and
        // replaces the reference in mTimer.
        mTimer = new PasswordCountDownTimer(1 * 60 * 1000, 1000);
        mTimer.start();
    }

    // 停止计时器
    public void stopTimer() {
        Log.i(TAG, "==stopTimer==");
        if (mTimer != null) {
            // CountDownTimer.cancel does not invoke onFinish, so onFinish is called directly to
            // clear the input at once. A null mTimer means startTimer never ran, and nothing
            // happens.
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

    /**
     * Declared as a non-static inner class so that onTick and onFinish can reach the presenter's
     * mRootView.
     */
    public class PasswordCountDownTimer extends CountDownTimer {
        public PasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs both when the minute runs out and from stopTimer; it only clears the view's
            // input.
            mRootView.clearInput();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down: 42,700 ms gives 42, and the label becomes
            // "42s\t后重新获取" with its first three characters, "42s", coloured. Below ten seconds the
            // coloured range also takes in the tab.
            long mm = millisUntilFinished / 1000;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mm).append("s").append("\t").append("后重新获取");
            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            spannableString.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mRootView.showAgreement(spannableString);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 发送验证码
     *
     * @param authCodeRequest
     */
    public void sendAuthCode(AuthCodeRequest authCodeRequest) {
        // A null request is dropped silently. An empty phone number, or one that
        // PhoneUtils.isMobilePhone rejects, shows a toast instead. In these three cases no request
        // is sent.
        if (authCodeRequest == null) {
            return;
        }
        if (TextUtils.isEmpty(authCodeRequest.getTelephone())) {
            ToastUtils.show("请您先输入手机号码！");
            return;
        }
        if (!PhoneUtils.isMobilePhone(authCodeRequest.getTelephone())) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }

        // Only the telephone and system type are copied into the SendCodeRequest. Because
        // doOnSubscribe sits below retryWhen, the sending message is shown once and not again on
        // the retry.
        mModel.sendCode(new SendCodeRequest(authCodeRequest.getTelephone(), authCodeRequest.getSystemType()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "发送中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SendCodeResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(SendCodeResponse sendCodeResponse) {
                        if (sendCodeResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // An unsuccessful response shows its own message, or a generic failure
                        // text when that message is empty, and the view is not told of the result.
                        if (sendCodeResponse.isSuccess()) {
                            mRootView.showSendCodeResult(sendCodeResponse);
                        } else {
                            ToastUtils.show(TextUtils.isEmpty(sendCodeResponse.getMessage()) ? "获取验证码失败！" : sendCodeResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 验证身份
     *
     * @param telephone 电话号码
     */
    public void queryProperty(String telephone) {
        // The phone number goes to the model unchecked, unlike in sendAuthCode.
        mModel.queryProperty(telephone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "校验身份中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(QueryPropertyResponse response) {
                        // A null response stops at a toast; any non-null response goes to the view
                        // whatever its content.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showProperty(response);
                    }
                });
    }

    /**
     * 修改密码
     */
    public void updatePassword(UpdatePasswordRequest updatePasswordRequest) {
        // The request goes to the model as given, with no checks on it in this method.
        mModel.updatePassword(updatePasswordRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdatePasswordResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(UpdatePasswordResponse updatePasswordResponse) {
                        if (updatePasswordResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showUpdatePasswordResult(updatePasswordResponse);
                    }
                });
    }

    /**
     * 在指定位置显示对话框
     *
     * @param context
     */
    public void handleUnsupportedProperty(Context context) {
        RetrievePasswordDialog retrievePasswordDialog = new RetrievePasswordDialog(context);
        // Creates a new dialog for the given context on each call and shows it through showAt with
        // 0 and 20.
        retrievePasswordDialog.showAt(0, 20);
    }
}

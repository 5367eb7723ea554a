/*
 * A two-step password reset screen. In the first step the user enters a phone number, and the next
 * button validates it and asks the presenter to query the matching property record. showProperty
 * either keeps the qualifying record in propertyData and swaps the phone-and-code panel for the
 * new-password panel, or hands the case back to the presenter. Sending a code goes through the
 * presenter; its result clears the code field and starts the presenter's timer, while
 * showAgreement and clearInput disable and re-enable the send button. Confirm validates both
 * password fields and the code, then sends an update request only when propertyData was set in the
 * first step; a successful response closes the screen.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.injection.RetrievePasswordComponent;
import app.injection.RetrievePasswordComponentImpl;
import app.mvp.contract2.AccountView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.PhoneUtils;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AuthCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.UpdatePasswordRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.UpdatePasswordResponse;
import com.jalderia.bxj.base.mvp.presenter.RetrievePasswordPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.SendResponse;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;
import com.jalderia.common.view.ClearableEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码界面
 */
public class RetrievePasswordActivity
        extends BaseActivity<RetrievePasswordPresenter>
        implements AccountView {

    /**
     * These view fields are assigned in the RetrievePasswordActivity_ViewBinding constructor and
     * set back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R2.id.iv_code)
    public ImageView ivCode;
    @BindView(R2.id.et_input_authCode)
    public ClearableEditText etInputAuthCode;
    @BindView(R2.id.tv_send_authCode)
    public TextView tvSendAuthCode;
    @BindView(R2.id.btn_next)
    public Button btnNext;
    @BindView(R2.id.tv_alter_password)
    public TextView tvAlterPassword;
    @BindView(R2.id.et_input_password)
    public ClearableEditText etInputPassword;
    @BindView(R2.id.iv_input_password)
    public ImageView ivInputPassword;
    @BindView(R2.id.ll_input_password)
    public RelativeLayout llInputPassword;
    @BindView(R2.id.tv_confirm_new_password)
    public TextView tvConfirmNewPassword;
    @BindView(R2.id.et_input_new_password)
    public ClearableEditText etInputNewPassword;
    @BindView(R2.id.iv_input_new_password)
    public ImageView ivInputNewPassword;
    @BindView(R2.id.ll_input_new_password)
    public RelativeLayout llInputNewPassword;
    @BindView(R2.id.ll_pass_hint)
    public LinearLayout llPassHint;
    @BindView(R2.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R2.id.layout_login_alter_pass)
    public LinearLayout layoutLoginAlterPass;
    @BindView(R2.id.ll_phone_authcode)
    public LinearLayout llPhoneAuthcode;

    /**
     * Only showProperty sets this, and only for a record that passes its system-type check; the
     * confirm branch of onClick will not send an update while it is null, and onDestroy clears it.
     */
    public QueryPropertyResponse.DataBean propertyData;

    @Override
    public void refresh() {
        finishActivity(RetrievePasswordActivity.class);
    }

    /**
     * Moves from the first step to the second; nothing in this class switches back.
     */
    public final void showAlterPasswordLayout() {
        llPhoneAuthcode.setVisibility(View.GONE);// 手机号与验证码
        layoutLoginAlterPass.setVisibility(View.VISIBLE);// 修改密码
    }

    /**
     * Tagging both containers "hide" means the first tap on either one in onClick takes the "show"
     * branch and reveals the text; initViews calls this so both fields start masked.
     */
    public final void hidePasswordsByDefault() {
        llInputPassword.setTag("hide");
        llInputNewPassword.setTag("hide");
        ivInputPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
        ivInputNewPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
        etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etInputNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The component is given the app-wide component and this activity as its view dependency,
        // and inject(this) then fills this activity's injectable members.
        RetrievePasswordComponent.Builder builder =
                RetrievePasswordComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setDependency(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_retrieve_password;
    }


    @Override
    public void clearInput() {
        // Counterpart of showAgreement: re-enables the send-code button and restores its default
        // label.
        tvSendAuthCode.setEnabled(true);
        tvSendAuthCode.setText("获取验证码");
    }

    @OnClick({R2.id.ib_back, R2.id.tv_send_authCode, R2.id.btn_next, R2.id.ll_input_password,
            R2.id.ll_input_new_password, R2.id.btn_confirm})
    public void onClick(View view) {
        // The phone and code fields are read and trimmed on every click, whichever view was
        // tapped, so whitespace-only input becomes "".
        int viewId = view.getId();
        String input_phone =
                TextUtils.isEmpty(etInputPhone.getText().toString().trim()) ? "" : etInputPhone.getText()
                        .toString().trim();
        String input_authCode = TextUtils.isEmpty(etInputAuthCode.getText()
                .toString()
                .trim()) ? "" : etInputAuthCode.getText().toString().trim();

        // The code request carries the trimmed phone as typed plus the fixed system type string;
        // only the next button checks the phone's format.
        if(viewId == R.id.tv_send_authCode){
            AuthCodeRequest request=new AuthCodeRequest();
            request.setTelephone(input_phone);
            request.setSystemType("propertyapp");
            presenter.sendAuthCode(request);
        } else if (viewId == R.id.btn_next) {
            // The empty check runs before the format check, so an empty field shows its own
            // message instead of the invalid-number one.
            if (TextUtils.isEmpty(input_phone)) {
                ToastUtils.show("请输入手机号！");
                return;
            }
            if (!PhoneUtils.isPhoneNumber(input_phone)) {
                ToastUtils.show("请输入正确的手机号码！");
                return;
            }
            presenter.queryProperty(input_phone);
        } else if (viewId == R.id.ll_input_password) {
            // The container's tag holds the toggle state: "show" switches the field back to
            // masked, and any other tag, including null, switches it to plain text with the
            // matching icon.
            if ("show".equals(llInputPassword.getTag())) {
                llInputPassword.setTag("hide");
                ivInputPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
                etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                llInputPassword.setTag("show");
                ivInputPassword.setBackgroundResource(R.drawable.ic_retrieve_show_pass);
                etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (viewId == R.id.ll_input_new_password) {
            if ("show".equals(llInputNewPassword.getTag())) {
                llInputNewPassword.setTag("hide");
                ivInputNewPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
                etInputNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                llInputNewPassword.setTag("show");
                ivInputNewPassword.setBackgroundResource(R.drawable.ic_retrieve_show_pass);
                etInputNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (viewId == R.id.btn_confirm) {
            // Each value is "" when its field is blank after trimming. This lets validateInput
            // report whitespace-only entries as empty.
            String startPassword =
                    TextUtils.isEmpty(etInputPassword.getText().toString().trim()) ? "" : etInputPassword
                            .getText()
                            .toString();
            String startAuth_Code =
                    TextUtils.isEmpty(etInputAuthCode.getText().toString().trim()) ? "" : etInputAuthCode
                            .getText()
                            .toString();
            String endPassword =
                    TextUtils.isEmpty(etInputNewPassword.getText().toString().trim()) ? "" :
                            etInputNewPassword
                                    .getText()
                                    .toString()
                                    .trim();
            // The hint is hidden as soon as validation passes. If the first step never stored a
            // record, the click ends here with no message; otherwise the request uses the trimmed
            // phone and code from the top of this method.
            if (validateInput(startPassword, endPassword, startAuth_Code)) {
                setPassHintVisible(false);
                if (propertyData == null)
                    return;
                UpdatePasswordRequest request = new UpdatePasswordRequest(input_phone, "propertyapp", input_authCode, endPassword);
                presenter.updatePassword(request);
            }
        } else if (viewId == R.id.ib_back) {
            finishActivity(RetrievePasswordActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the stored record and stopping the presenter's timer here leaves nothing
        // running after the screen is gone.
        propertyData = null;
        if (null != presenter) {
            presenter.stopTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is also stopped whenever the screen leaves the foreground; nothing in this
        // class restarts it on resume.
        if (null != presenter) {
            presenter.stopTimer();
        }
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Runs on the main thread for every posted event, since the parameter type is Object; anything
     * that is not an EventBusEntity of the checked type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        if (object == null)
            return;
        if (object instanceof EventBusEntity) {
            EventBusEntity entity = (EventBusEntity) object;
            // 426 对应 SEND_RESPONSE
            if (entity.getType() == 426) {
                Log.v(TAG,
                        "====receiveMessage=SEND_RESPONSE==" + entity.getContent());
                // The content is parsed only so it can be logged below; no screen state changes.
                SendResponse response = JSON.parseObject(entity.getContent(), SendResponse.class);
                if (response != null) {
                    Log.v(TAG, "====receiveMessage=data==" + response.getCode() + "=message=" + response.getMessage()
                            + "==data==" + response.getData());
                }
            }
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        hidePasswordsByDefault();
    }

    @Override
    public void showResult(final boolean isSuccess, String msg) {
        // Posting to the UI thread lets this be called from any thread.
        RetrievePasswordActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RetrievePasswordActivity.this.handleResult(isSuccess, msg);
            }
        });

    }

    @Override
    public void showAgreement(SpannableString spanString) {
        // The button shows the given text and stays disabled until clearInput runs.
        tvSendAuthCode.setText(spanString);
        tvSendAuthCode.setEnabled(false);
    }

    @Override
    public void showUpdatePasswordResult(UpdatePasswordResponse response) {
        // A code of 0 means success and closes the screen; any other code shows the server
        // message, or a fixed fallback when that message is empty.
        if (response.getCode() == 0) {
            ToastUtils.show("修改成功！");
            finishActivity(RetrievePasswordActivity.class);
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "校验失败！" : response.getMessage());
        }
    }

    @Override
    public void showSendCodeResult(SendCodeResponse response) {
        // Clears any earlier code, starts the presenter's timer and moves the cursor to the code
        // field; the response's content is not read.
        etInputAuthCode.setText("");
        presenter.startTimer();
        etInputAuthCode.requestFocus();
    }

    @Override
    public void showProperty(QueryPropertyResponse response) {
        Log.v(TAG, "==response==" + response.getData());
        if (response.getCode() == 0) {
            // The data is converted to JSON and back into a DataBean, so the result does not
            // depend on the declared type getData returns.
            QueryPropertyResponse.DataBean to = JSON.toJavaObject((JSON) JSON.toJSON(response.getData()),
                    QueryPropertyResponse.DataBean.class);
            if (to != null) {
                Log.v(TAG, "===to==" + to.getSystemType());
                // 仅系统类型为 3 时允许修改密码
                if (to.getSystemType() == 3) {
                    // Only this path stores the record. A non-zero code, a null conversion or any
                    // other system type all go to handleUnsupportedProperty instead.
                    propertyData = to;
                    showAlterPasswordLayout();
                } else {
                    presenter.handleUnsupportedProperty(this);
                }
            } else {
                presenter.handleUnsupportedProperty(this);
            }
        } else {
            presenter.handleUnsupportedProperty(this);
        }
    }

    /**
     * The checks run in a fixed order and the first failure shows its toast and returns false. For
     * example, "12345"/"12345" fails the length check and shows the hint, "abcdef"/"abcdeg" fails
     * the match check, and the code is only checked once both passwords pass.
     */
    public boolean validateInput(String startPassword, String endPassword, String authCode) {
        if (TextUtils.isEmpty(startPassword)) {
            ToastUtils.show("请至少输入6-12位密码！");
            return false;
        }
        if (TextUtils.isEmpty(endPassword)) {
            ToastUtils.show("请输入确认的6-12位密码！");
            return false;
        }
        if (startPassword.length() < 6) {
            setPassHintVisible(true);
            ToastUtils.show("请至少输入6-12位密码！");
            return false;
        }
        if (endPassword.length() < 6) {
            setPassHintVisible(true);
            ToastUtils.show("请至少输入6-12位密码！");
            return false;
        }
        if (!startPassword.equals(endPassword)) {
            ToastUtils.show("两次输入的密码不一致！");
            return false;
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.show("请输入验证码！");
            return false;
        }

        return true;
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden hint takes no layout space.
     */
    public final void setPassHintVisible(boolean isVisible) {
        if (isVisible) {
            llPassHint.setVisibility(View.VISIBLE);
        } else {
            llPassHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Shows and hides the shared loading indicator for this activity.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}

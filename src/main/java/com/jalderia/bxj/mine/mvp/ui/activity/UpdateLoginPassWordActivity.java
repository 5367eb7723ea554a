/*
 * Lets the user change the login password by entering the old and the new one. Each password field
 * starts masked, and tapping its surrounding layout toggles between masked and plain text. The
 * layout's tag holds the current state, and initView sets it first. Confirm passes the trimmed
 * inputs to the presenter's checkPassword and, when it accepts them, sends an update request with
 * the stored phone number. The presenter replies through showAppPasswordUpdate, which opens the
 * login route on success or shows a toast on failure.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.mine.contract.AppPasswordView;
import app.mine.di.UpdateLoginPassWordComponent2;
import app.mine.di.UpdateLoginPassWordComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateAppPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateAppPasswordResponse;
import com.jalderia.bxj.mine.mvp.presenter.UpdateLoginPassWordPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;

@Route(path = "/mine/mvp/ui/activity/UpdateLoginPassWordActivity")
public class UpdateLoginPassWordActivity extends BaseActivity<UpdateLoginPassWordPresenter>
        implements AppPasswordView {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_old_password)
    public TextView tvOldPassword;
    @BindView(R2.id.et_input_password)
    public ClearableEditText etInputPassword;
    @BindView(R2.id.iv_input_password)
    public ImageView ivInputPassword;
    @BindView(R2.id.ll_input_password)
    public RelativeLayout llInputPassword;
    @BindView(R2.id.tv_new_password)
    public TextView tvNewPassword;
    @BindView(R2.id.et_input_new_password)
    public ClearableEditText etInputNewPassword;
    @BindView(R2.id.iv_input_new_password)
    public ImageView ivInputNewPassword;
    @BindView(R2.id.ll_input_new_password)
    public RelativeLayout llInputNewPassword;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * One handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R2.id.ib_back, R2.id.ll_input_password, R2.id.ll_input_new_password, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            killActivity(UpdateLoginPassWordActivity.class);
        } else if (id == R.id.ll_input_password) {
            // A tag of "show" means the field is masked right now; a tap reveals the text, sets
            // the tag to "hide" and swaps the eye icon. Any other tag, including null, masks the
            // field again. Starting from initView, the first tap reveals and the second masks.
            if ("show".equals(llInputPassword.getTag())) {
                llInputPassword.setTag("hide");
                ivInputPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
                etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                llInputPassword.setTag("show");
                ivInputPassword.setBackgroundResource(R.drawable.ic_retrieve_show_pass);
                etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (id == R.id.ll_input_new_password) {
            // Same toggle as the old-password field, driven by this layout's own tag.
            if ("show".equals(llInputNewPassword.getTag())) {
                llInputNewPassword.setTag("hide");
                ivInputNewPassword.setBackgroundResource(R.drawable.ic_retrieve_not_show_pass);
                etInputNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                llInputNewPassword.setTag("show");
                ivInputNewPassword.setBackgroundResource(R.drawable.ic_retrieve_show_pass);
                etInputNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (id == R.id.tv_confirm) {
            String inputPassword = etInputPassword.getText().toString().trim();
            String newPassword = etInputNewPassword.getText().toString().trim();
            // Nothing is sent unless the presenter's checkPassword accepts both trimmed values.
            if (presenter.checkPassword(inputPassword, newPassword)) {
                // A null or empty stored phone number is sent as an empty string.
                String userPhone = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(getApplicationContext())) ? ""
                        : UserPrefs.getInstance().getUserPhone(getApplicationContext());
                // The fields are read again here; this yields the same trimmed values as the
                // locals checked above.
                presenter.updateAppPassword(new UpdateAppPasswordRequest(userPhone, etInputPassword.getText().toString().trim(), etInputNewPassword.getText().toString().trim()));
            }
        }
    }

    /**
     * Sets both tags to "show" and both fields to masked so the state recorded in the tags matches
     * what the fields display.
     */
    public final void initView() {
        tvTitleName.setText("修改登录密码");
        llInputPassword.setTag("show");
        llInputNewPassword.setTag("show");
        etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etInputNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component with this activity as the
        // view, then injects into this activity.
        UpdateLoginPassWordComponent2.Builder builder = UpdateLoginPassWordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_update_login_pass_word;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initView();
    }

    @Override
    public void afterInit(@Nullable Bundle bundle) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMessage(boolean flag, String message) {
        showToastMessage(flag, message);
    }

    @Override
    public void closePage() {
        killActivity(UpdateLoginPassWordActivity.class);
    }

    @Override
    public void showAppPasswordUpdate(UpdateAppPasswordResponse payload) {
        if (payload == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        // On code 0 the screen opens the login route with exit_login set to true instead of
        // closing itself.
        if (payload.getCode() == 0) {
            ARouter.getInstance().build("/app/mvp/ui/activity/LoginActivity")
                    .withBoolean("exit_login", true)
                    .navigation();
        } else {
            // Falls back to a fixed failure text when the server sends no message.
            ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "修改失败！" : payload.getMessage());
        }
    }
}

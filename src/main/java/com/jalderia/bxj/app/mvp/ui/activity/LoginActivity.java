/*
 * Shows the phone-and-password login screen and runs the login flow through the injected
 * LoginPresenter, receiving results through the LoginView callbacks implemented here. initViews
 * runs initData, which stops any running BSGMqttService, fills in the saved phone, masks the
 * password and styles the agreement text. Clicks then toggle password visibility, open the
 * retrieve-password or statement screens, tick the agreement box, or submit a password-grant login
 * request. onTokenLogin stores the token and hands off to the presenter. onAppLoginConfig saves
 * the account configuration, sets the push alias, starts the MQTT service and replaces this screen
 * with MainCommonActivity, while each onResume checks the launching intent for a logout request.
 */
package com.jalderia.bxj.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.contract.LoginView;
import app.injection.DaggerLoginComponent;
import app.injection.LoginComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.UserPrefs;
import app.util.AppVersionUtils;
import app.util.StatusBarHelper;
import app.util.StatusBarColorHelper;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.app.R;
import com.jalderia.bxj.app.mvp.presenter.LoginPresenter;
import com.jalderia.bxj.base.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.bxj.base.mvp.ui.activity.RetrievePasswordActivity;
import com.jalderia.bxj.base.mvp.ui.activity.login.IntimityStatementActivity;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.AppLoginConfigResponse;
import com.jalderia.common.view.ClearableEditText;
import com.mob.pushsdk.MobPush;

@Route(path = "/app/mvp/ui/activity/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * Views assigned by LoginActivity_ViewBinding; they are null before binding and again after
     * unbind.
     */
    @BindView(R.id.iv_bg_login)
    public ImageView ivBgLogin;
    @BindView(R.id.tv_login_name)
    public TextView tvLoginName;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.et_input_password)
    public ClearableEditText etInputPassword;
    @BindView(R.id.iv_visibility_pass)
    public ImageView ivVisibilityPass;
    @BindView(R.id.ll_visibility_pass)
    public RelativeLayout llVisibilityPass;
    @BindView(R.id.tv_retrieve_pass)
    public TextView tvRetrievePass;
    @BindView(R.id.btn_login)
    public TextView btnLogin;
    @BindView(R.id.tv_sla)
    public TextView tvSla;
    @BindView(R.id.iv_select)
    public ImageView iv_select;

    /**
     * Taken from the launching intent's exit_login extra on each onResume; while true, onResume
     * clears stored user data and calls the presenter's logout.
     */
    public boolean mIsExit = false;
    /**
     * Agreement checkbox state; login is refused while this is false, and tv_pass flips it
     * together with the icon.
     */
    public boolean isSelect = true;

    public final void initData() {
        // Any exception here is only printed, and the steps after the failing one are skipped.
        try {
            // Stops an MQTT service still running from an earlier session; onAppLoginConfig starts
            // it again after a successful login.
            if (AppVersionUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
                Intent intent = new Intent(this, BSGMqttService.class);
                stopService(intent);
            }
            // Setting true and then calling tv_pass flips it to false, so the agreement box always
            // starts unticked.
            isSelect = true;
            tv_pass();
            StatusBarHelper.getInstance().setLightStatusBar(getWindow(), false);
            StatusBarColorHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F3EDEC));
            String phone = UserPrefs.getInstance().getLoginUserPhone(this);
            etInputPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
            etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The tag records visibility for onClick: "show" means the password is currently
            // masked.
            llVisibilityPass.setTag("show");
            String tvSlaText = "已阅读并同意以下：用户服务协议，隐私政策声明";
            // Index 9 is the first character after the full-width colon, so the underline, white
            // colour and bold cover only the two document names: characters 9 to 22 of this
            // 22-character text.
            int userSerPos = 9;
            SpannableString spannableString = new SpannableString(tvSlaText);
            spannableString.setSpan(new UnderlineSpan(), userSerPos, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), userSerPos, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), userSerPos, spannableString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSla.setText(spannableString);
            mPresenter.logScreenMetrics(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the agreement tick: true becomes false and shows gaode_choose_2; false becomes true,
     * shows gaode_choose_1 and enables the login button.
     */
    public final void tv_pass() {
        if (isSelect) {
            isSelect = false;
            iv_select.setBackgroundResource(R.drawable.gaode_choose_2);
        } else {
            btnLogin.setEnabled(true);
            isSelect = true;
            iv_select.setBackgroundResource(R.drawable.gaode_choose_1);
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity.
        LoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.ll_visibility_pass, R.id.tv_retrieve_pass, R.id.btn_login, R.id.tv_sla,R.id.iv_select})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_visibility_pass) {
            // Masked to plain swaps in HideReturnsTransformationMethod so the text shows; plain to
            // masked restores PasswordTransformationMethod. The tag and the icon change along with
            // it.
            if ("show".equals(llVisibilityPass.getTag())) {
                llVisibilityPass.setTag("hide");
                ivVisibilityPass.setBackgroundResource(R.drawable.icon_visibility_black);
                etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                llVisibilityPass.setTag("show");
                ivVisibilityPass.setBackgroundResource(R.drawable.icon_visibility);
                etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (id == R.id.tv_retrieve_pass) {
            startActivity(new Intent(this, RetrievePasswordActivity.class));
        } else if (id == R.id.btn_login) {
            Log.v(TAG, "==MobPushReceiver==initMobPush=login=" + UserPrefs.getInstance().getMobSdkStatus(getApplicationContext()));
            // Submission is blocked with a toast until the agreement is ticked.
            if (!isSelect) {
                ToastUtils.show("请您阅读或者勾选同意示例科技服务协议");
                return;
            }
            // Both fields are trimmed and passed to the presenter with the "password" grant type.
            String username = etInputPhone.getText().toString().trim();
            String password = etInputPassword.getText().toString().trim();
            TokenLoginRequest loginRequest = new TokenLoginRequest("password", username, password);
            mPresenter.login(loginRequest);
        } else if (id == R.id.tv_sla) {
            startActivity(new Intent(this, IntimityStatementActivity.class));
        } else if (id == R.id.iv_select) {
            tv_pass();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a logout request in the intent is handled when the screen first
        // appears and again on later resumes.
        handleExitLoginAction();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 若要退出登陆 刷新token
     */
    public final void handleExitLoginAction() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // A bundle without the extra gives false; a missing bundle leaves mIsExit at its
            // previous value.
            if (bundle != null) {
                mIsExit = bundle.getBoolean("exit_login");
            }
        }

        // Local state is cleared before the presenter's logout call, so the stored token is
        // already empty when that call runs.
        if (mIsExit) {
            UserPrefs.getInstance().clearSaveUserData(LoginActivity.this);
            //清除震动方式
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
            //清除推送标识码
            UserPrefs.getInstance().setMobSdkStatus(getApplicationContext(), -1);
            //清除登陆tokey
            UserPrefs.getInstance().setToken(getApplicationContext(), "");
            //刷新登陆token
            mPresenter.logout(this);
        }
    }

    @Override
    public void refresh() {
        mPresenter.showExitDialog(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // All screen setup happens here; initParams does nothing.
        initData();
    }

    @Override
    public void showResult(boolean success, String msg) {
        showTip(success, msg);
    }

    @Override
    public void onTokenLogin(TokenGetResponse tokenGetResponse, String userPhone) {
        // A null response is treated as a server error: saved user data is cleared and a generic
        // toast is shown.
        if (tokenGetResponse == null) {
            UserPrefs.getInstance().clearSaveUserData(LoginActivity.this);
            ToastUtils.show("服务器异常！");
            return;
        }

        String token = tokenGetResponse.getAccess_token();
        // A non-empty access token is the only success test; anything else clears saved data and
        // empties the password field.
        if (!TextUtils.isEmpty(token)) { //登陆成功
            UserPrefs spUtils = UserPrefs.getInstance();
            spUtils.setToken(this, token);
            mPresenter.saveLoginInfo(LoginActivity.this, tokenGetResponse, userPhone); //获取配置数据

        } else {
            UserPrefs.getInstance().clearSaveUserData(LoginActivity.this);
            etInputPassword.setText("");
            // Prefers msg, falls back to message, and uses a fixed failure text if both are empty.
            String msg = TextUtils.isEmpty(tokenGetResponse.getMsg()) ? tokenGetResponse.getMessage() : tokenGetResponse.getMsg();
            ToastUtils.show(TextUtils.isEmpty(msg) ? "登录失败！" : msg);
        }
    }

    @Override
    public void onAppLoginConfig(AppLoginConfigResponse configResponse, String userPhone) {
        // Both the data block and its info block are required; if either is missing, the response
        // message or a fixed text is shown and login stops here without starting any service.
        AppLoginConfigResponse.DataBean configData = configResponse.getData();
        if (configData == null) {
            String message = TextUtils.isEmpty(configResponse.getMessage()) ? "获取账号配置信息失败!" : configResponse.getMessage();
            ToastUtils.show(message);
            return;
        }

        int version = configResponse.getData().getVersion();
        AppLoginConfigResponse.DataBean.InfoBean configDataInfo = configResponse.getData().getInfo();
        if (configDataInfo == null) {
            String message = TextUtils.isEmpty(configResponse.getMessage()) ? "获取账号配置信息失败!" : configResponse.getMessage();
            ToastUtils.show(message);
            return;
        }

        //重新启动推送
        MobPush.restartPush();
        // The push alias is the login phone, or the config telephone if that is empty, followed by
        // "bsg" and the config version; for example, two empty phones and version 3 give "bsg3".
        StringBuilder builder = new StringBuilder();
        String phone = TextUtils.isEmpty(configDataInfo.getTelephone()) ? "" : configDataInfo.getTelephone();
        builder.append(TextUtils.isEmpty(userPhone) ? phone : userPhone);
        builder.append("bsg");
        builder.append(version);
        MobPush.setAlias(builder.toString());
        Log.v(TAG, "==push=alias" + builder.toString());//存储alias标识码

        // 接着保存数据
        UserPrefs.getInstance().setOwnerId(getApplicationContext(), configDataInfo.getOwnerId()); //业主ID
        UserPrefs.getInstance().setUserPhone(getApplicationContext(), userPhone); //存储登录手机号码
        String userName = TextUtils.isEmpty(configDataInfo.getOwnerName()) ? "" : configDataInfo.getOwnerName();
        UserPrefs.getInstance().setOwnerName(getApplicationContext(), userName);   //用户姓名
        UserPrefs.getInstance().setUserConfigData(getApplicationContext(), configDataInfo);
        UserPrefs.getInstance().setUid(getApplicationContext(), configDataInfo.getUserId());
        // The same user id is stored both as the numeric uid and in string form.
        UserPrefs.getInstance().setUserId(getApplicationContext(), String.valueOf(configDataInfo.getUserId()));   //用户的ID
        //启动mqtt数据
        Intent intent = new Intent(LoginActivity.this, BSGMqttService.class);
        startService(intent);
        // After MQTT starts, MainCommonActivity is opened through AppManager and this activity is
        // then closed, so Back does not return to the login screen.
        Intent intent1 = new Intent(this, MainCommonActivity.class);
        AppManager.getAppManager().startActivity(intent1);
        AppManager.getAppManager().killActivity(LoginActivity.class);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}

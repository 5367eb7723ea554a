/*
 * Shows the result of creating an authorization and lets the user forward it by WeChat or by SMS.
 * initData reads the code, status, types, phone number and optional download link from the intent.
 * initView then styles the status bar, creates the WeChat API handle and switches texts and
 * visibility by status and type. The click handler builds the shared message: with a download link
 * it sends that link, otherwise a sharing page link that carries the authorization code. WeChat
 * sharing shows a loading dialog that the next onResume hides.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.AppVersionUtils;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.key.contract.PropertyBaseView;
import app.key.component.DaggerAuthorizationSuccessComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.presenter.AuthorizationSuccessPresenter;
import com.jalderia.common.base.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/key/mvp/ui/activity/authorization/AuthorizationSuccessActivity")
public class AuthorizationSuccessActivity extends BaseActivity<AuthorizationSuccessPresenter> implements PropertyBaseView {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_authorization_success)
    public TextView tvAuthorizationSuccess;
    @BindView(R2.id.tv_authorization_code)
    public TextView tvAuthorizationCode;
    @BindView(R2.id.rl_wechat)
    public RelativeLayout rlWechat;
    @BindView(R2.id.ll_back)
    public LinearLayout llBack;
    @BindView(R2.id.rl_mobile)
    public RelativeLayout rlMobile;
    @BindView(R2.id.iv_number_one)
    public ImageView ivNumberOne;
    @BindView(R2.id.tv_hint_one)
    public TextView tvHintOne;
    @BindView(R2.id.ll_hint_one)
    public LinearLayout llHintOne;
    @BindView(R2.id.iv_number_two)
    public ImageView ivNumberTwo;
    @BindView(R2.id.tv_hint_two)
    public TextView tvHintTwo;
    @BindView(R2.id.ll_hint_two)
    public RelativeLayout llHintTwo;
    @BindView(R2.id.tv_assign_authorization_code)
    public TextView tvAssignAuthorizationCode;
    @BindView(R2.id.iv_number_three)
    public ImageView ivNumberThree;

    @BindView(R2.id.iv_wechat)
    public ImageView ivWechat;
    @BindView(R2.id.iv_mobile)
    public ImageView ivMobile;
    @BindView(R2.id.rl_wait_property_review)
    public RelativeLayout rlWaitPropertyReview;
    @BindView(R2.id.lin_dashed)
    public View lingDashed;

    /**
     * Stays null if the extras bundle is absent, because the bundle defaults apply only when a
     * bundle exists.
     */
    public String authorizationCode;
    /**
     * Compared with "101" and "200" in initView; any other value leaves the layout's default
     * visibility.
     */
    public String authorizationStatus = "";
    public int authorizationType = 0;
    /**
     * Only the value 3 makes the SMS button call sendSms with takeawayPhoneNumber; every other
     * value calls openSms with the message alone.
     */
    public int authorizationNewType = 0;
    public String takeawayPhoneNumber = "";
    @BindView(R2.id.tv_wait_property_review)
    public TextView tvWaitPropertyReview;

    /**
     * A non-empty value switches both the WeChat and SMS paths from the code link to this link.
     */
    public String downloadApp = "";//发送的下载链接的内容下载地址

    //微信分享
    public IWXAPI wxApi;


    @Override
    public void killMyself() {
        closePage();
    }

    public void closePage() {
        AppManager.getInstance().killActivity(AuthorizationSuccessActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorizationSuccessComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorization_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        initView();
    }

    /**
     * 页面回显的信息
     */
    public final void readIntentExtras() {
        // Every key has a default, so a missing key leaves "" or 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.authorizationCode = extras.getString("authorization_code", "");
            this.downloadApp = extras.getString("download_app", "");//下载链接地址
            this.authorizationStatus = extras.getString("authorization_status", "");//授权和未授权
            this.authorizationType = extras.getInt("authorization_type", 0);
            this.authorizationNewType = extras.getInt("authorization_new_type", 0);
            this.takeawayPhoneNumber = extras.getString("takeaway_phone_number", "");//外卖个人电话
        }
    }

    /**
     * 判断现在的授权状态
     */
    public final void initView() {
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(), false);
        // The status bar gets the page's blue colour, and setLightStatusBar is called with false.
        StatusBarColorHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_1D8EF0));

        // One handle is created here and reused by every WeChat share that goes through the
        // presenter.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Status "101" shows the review notice and hides the code while keeping its space
        // (INVISIBLE); "200" does the reverse. Any other status changes neither view.
        if ("101".equals(authorizationStatus)) {//审核中
            rlWaitPropertyReview.setVisibility(View.VISIBLE);
            tvAuthorizationCode.setVisibility(View.INVISIBLE);
        } else if ("200".equals(authorizationStatus)) {//审核成功
            rlWaitPropertyReview.setVisibility(View.INVISIBLE);
            tvAuthorizationCode.setVisibility(View.VISIBLE);
        }
        // The code text is set for every status, even while its view is hidden.
        tvAuthorizationCode.setText(authorizationCode);

        // Type 0 selects the visitor wording; any other value selects the family or tenant
        // wording.
        if (authorizationType == 0) {
            tvAssignAuthorizationCode.setText("转发给来访人员");
            tvHintOne.setText("来访人员点击打开内容链接");
            tvHintTwo.setText("根据通行设备，选择 二维码开门或密码开 门。如需使用人脸识别，请先在链接中录 入人脸信息");
        } else {
            tvAssignAuthorizationCode.setText("转发给家人/租客");
            tvHintOne.setText("家人/租客点击链接安装“安栖门禁”APP");
            tvHintTwo.setText("好友在APP直接登录即可使用");
        }
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * ll_back closes the page the same way ib_back does.
     */
    @OnClick(R2.id.ll_back)
    public void onClick() {
        closePage();
    }

    @OnClick({R2.id.ib_back, R2.id.rl_wechat, R2.id.rl_mobile})
    public void onClick(View v) {
        if (R.id.ib_back == v.getId()) {//关闭页面
            closePage();
        } else if (R.id.rl_wechat == v.getId()) {//分享微信
            // The dialog stays up until the next onResume hides it.
            setLoadingDialogVisible(true, "请稍候...");

            StringBuilder stringBuilderWebPageAuth = new StringBuilder();
            // With a download link, both the message and the link use downloadApp. Otherwise the
            // link is the sharing page address with authorizationCode appended (code "AB12" gives
            // a link ending in "code=AB12"), and the message is the instruction text followed by
            // that link.
            if (!TextUtils.isEmpty(downloadApp)) {
                stringBuilderWebPageAuth.append("【栖邻物业版】请点击链接内容，下载邻安APP ")
                        .append(downloadApp);
                // shareWebpage receives the full message and the bare link as separate arguments.
                presenter.shareWebpage(this, wxApi, stringBuilderWebPageAuth.toString(), downloadApp);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://estate.example/weadmin/index.html#/pages/web/sharing/main?code=").append(this.authorizationCode);

                stringBuilderWebPageAuth.append("【栖邻物业版】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备")
                        .append(stringBuilder.toString());
                presenter.shareWebpage(this, wxApi, stringBuilderWebPageAuth.toString(), stringBuilder.toString());
            }
        } else if (R.id.rl_mobile == v.getId()) {//短信
            // Only one builder is filled, chosen by the same downloadApp test used below, so the
            // builder that is sent always holds a message.
            StringBuilder stringBuilderQrCodeInfo = new StringBuilder();
            StringBuilder stringBuilderDownload = new StringBuilder();
            if (!TextUtils.isEmpty(downloadApp)) {
                stringBuilderDownload.append("【栖邻物业版】请点击短信链接内容，下载邻安APP ")
                        .append(downloadApp);
            } else {
                stringBuilderQrCodeInfo.append("【栖邻物业版】请点击短信链接内容，获取开门方式，可使用此种方式通行门禁设备")
                        .append("https://estate.example/weadmin/index.html#/pages/web/sharing/main?code=" + authorizationCode);
            }

            if (authorizationNewType == 3) {
                if (!TextUtils.isEmpty(downloadApp)) {
                    AppVersionUtils.sendSms(AuthorizationSuccessActivity.this, takeawayPhoneNumber, stringBuilderDownload.toString());
                } else {
                    AppVersionUtils.sendSms(AuthorizationSuccessActivity.this, takeawayPhoneNumber, stringBuilderQrCodeInfo.toString());
                }
            } else {
                if (!TextUtils.isEmpty(downloadApp)) {
                    AppVersionUtils.openSms(stringBuilderDownload.toString(), AuthorizationSuccessActivity.this);
                } else {
                    AppVersionUtils.openSms(stringBuilderQrCodeInfo.toString(), AuthorizationSuccessActivity.this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the dialog shown by the WeChat share; this also runs on every other resume, with
        // empty text.
        setLoadingDialogVisible(false, "");
    }
}

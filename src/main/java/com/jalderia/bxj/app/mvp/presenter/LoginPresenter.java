/*
 * Presenter for the login screen: it checks the entered phone number and password, requests a
 * token through the LoginApi model, and hands each result to the LoginView. After a token arrives,
 * saveLoginInfo writes the user's details to UserPrefs and then calls fetchLoginConfig, whose
 * result goes back to the view through onAppLoginConfig. Every request runs its network work on
 * the io scheduler and delivers results on the main thread. Each request is bound to the view's
 * lifecycle, and errors go through the shared errorHandler. The exit dialog stops the MQTT service
 * and then exits the app; logout also clears notifications and push.
 */
package com.jalderia.bxj.app.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.notification.NotificationHelper;
import app.mvp.contract.LoginApi;
import app.mvp.contract.LoginView;
import com.core.common.helper.AppExitHelper;
import com.jess.arms.integration.AppManager;
import app.util.AppVersionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.PhoneUtils;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.TokenGetResponse;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;
import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.entity.AppLoginConfigResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.mob.pushsdk.MobPush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<LoginApi, LoginView> {

    /**
     * Every ErrorHandleSubscriber in this class is given this handler, and onDestroy sets it to
     * null, so requests must be started before the presenter is destroyed.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public LoginPresenter(LoginApi model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Logs the screen size in pixels and dp, together with the getScreenParams text and a random
     * number; nothing is returned or stored.
     */
    public void logScreenMetrics(AppCompatActivity context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int heightPixels = metrics.heightPixels; // 高度像素
        int widthPixels = metrics.widthPixels; // 宽度像素
        float density = metrics.density; // 密度
        int densityDpi = metrics.densityDpi; // 密度dpi
        // The dp size is the pixel size divided by the whole-number scale densityDpi/160, for
        // example 1080 px wide at 480 dpi gives 1080 / 3 = 360 dp.
        int dpWidth = widthPixels / (densityDpi/160); // 宽度dp
        int dpHeight = heightPixels / (densityDpi/160); // 高度dp

        String params = "手机屏幕宽：" + widthPixels + "====" +"手机屏幕高==" + heightPixels + "==手机屏幕像素宽度===" + widthPixels + "===手机屏幕像素高度==" + heightPixels + "===手机屏幕像素密度dpi=" + densityDpi + "====density===" + density +"=====dpWidth====" + dpWidth + "===dpHeight===" + dpHeight;
        Log.v("==手机宽高==",params);

        String xx = getScreenParams(context);
        String ra = generateRandomNumber();
        Log.v("==loginactivity==",xx + "===ra==" + ra);
    }

    /**
     * Builds a multi-line text of the screen values, reading the pixel size from DensityUtils and
     * the density values from the default display's metrics. Each dp size is pixels divided by
     * density, for example 1920 / 3.0 = 640 dp high and 1080 / 3.0 = 360 dp wide. The smaller of
     * the two, 360, is reported as the smallest width.
     */
    public final String getScreenParams(AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = DensityUtils.getScreenHeight(activity);
        int screenWidth = DensityUtils.getScreenWidth(activity);
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        int densityDpi = metrics.densityDpi;
        float density = metrics.density;
        float scaledDensity = metrics.scaledDensity;
        float heightDpi = screenHeight / metrics.density;
        float widthDpi = screenWidth / metrics.density; //屏幕宽度（dp）
        float smallWidthDpi = (widthDpi < heightDpi) ? widthDpi : heightDpi; //最小宽度dp

        StringBuilder sb = new StringBuilder();
        sb.append("=== screen params ===")
          .append("\nheightPixels: ").append(screenHeight).append("px")
          .append("\nwidthPixels: ").append(screenWidth).append("px")
          .append("\nxdpi: ").append(xdpi).append("dpi")
          .append("\nydpi: ").append(ydpi).append("dpi")
          .append("\ndensityDpi: ").append(densityDpi).append("dpi")
          .append("\ndensity: ").append(density)
          .append("\nscaledDensity: ").append(scaledDensity)
          .append("\nheightDP: ").append(heightDpi).append("dp")
          .append("\nwidthDP: ").append(widthDpi).append("dp")
          .append("\nsmallestWidthDP: ").append(smallWidthDpi).append("dp");
        return sb.toString();
        }

    /**
     * The loop body runs exactly once. Math.random() is in [0, 1), so the cast gives a whole
     * number from 10000 to 19999, and the result is always a five-digit string.
     */
    public final String generateRandomNumber() {
        StringBuilder randomNumber = new StringBuilder();
        for (int i = 0; i < 1; i++) {
            randomNumber.append((int) (Math.random() * 10000 + 10000)); // 生成一个10000到20000之间的随机数
        }
        return randomNumber.toString();
    }

    /**
     * The superclass cleanup runs first, and the handler reference is dropped afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Asks the model for the login configuration of this account and type. Only a response marked
     * successful reaches the view, together with the account. Otherwise the user sees a toast.
     */
    public void fetchLoginConfig(String account,int type) {
        // The first subscribeOn puts the network source on an io thread. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so subscribe-time callbacks
        // may touch the UI.
        mModel.getAppLoginConfig(account,type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppLoginConfigResponse>(errorHandler) {
                    @Override
                    public void onNext(AppLoginConfigResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常");
                        } else {
                            if (response.isSuccess()) {
                                mRootView.onAppLoginConfig(response,account);
                            } else {
                                // The server's own message is shown when it has one; otherwise a
                                // fixed failure text is used.
                                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "获取账号配置信息失败！" : response.getMessage());
                            }
                        }
                    }
        });
    }

    /**
     * Shows a confirm dialog that asks whether to quit. Choosing confirm stops the MQTT service if
     * it is running and then exits through AppExitHelper; cancelling only dismisses the dialog.
     */
    public void showExitDialog(AppCompatActivity activity) {
        CommomDialog mCommomDialog = new CommomDialog(activity, 2131690008, "是否退出程序？", new CommomDialog.OnConfirmListener() {

            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                if (confirm) {
                    try {
                        Log.v("==SplashActivity=login",AppVersionUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName())+"=");
                        // The service is looked up by class name, and stopService is called only
                        // when it is found running.
                        if (AppVersionUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName())) {
                            Intent stopMqttIntent = new Intent(activity, BSGMqttService.class);
                            activity.stopService(stopMqttIntent);
                        }
                        AppExitHelper.exit(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mCommomDialog.setContent("");
        mCommomDialog.show();
    }

    /**
     * Checks the fields in a fixed order: a null request returns silently, then an empty account,
     * an invalid phone number and an empty password each show their own toast and stop. Only a
     * request that passes all four checks reaches the network.
     */
    public void login(TokenLoginRequest request){
        if (request == null) {
            return;
        }
        String account = request.getUsername();
        if(TextUtils.isEmpty(account)){
            ToastUtils.show("请输入手机号码！");
            return;
        }
        if (!PhoneUtils.isValidPhone(account)) {
            ToastUtils.show("请输入正确的手机号！");
            return;
        }
        String password = request.getPassword();
        if(TextUtils.isEmpty(password)){
            ToastUtils.show("请输入密码！");
            return;
        }

        mModel.tokenLogin(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    //显示加载进度条
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    // This runs on the main thread because of the subscribeOn(mainThread) below
                    // it, which makes the loading call safe for the UI.
                    mRootView.setLoading(true,"登录中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    // doFinally runs after success, after an error and after disposal, so the
                    // loading indicator is always hidden once it has been shown.
                    mRootView.setLoading(false,"登录中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenGetResponse>(errorHandler) {
                    @Override
                    public void onNext(TokenGetResponse response) {
                        // The response is passed on unchecked, so handling null or failed tokens
                        // is left to the view. The username is read from the original request.
                        mRootView.onTokenLogin(response,request.getUsername());
                    }
        });
    }

    /**
     * Writes the logged-in user's name, uid, user id, phone and organization to UserPrefs, then
     * starts fetchLoginConfig. Any exception is caught and printed.
     */
    public void saveLoginInfo(Context context, TokenGetResponse response,String loginUserPhone){
        try {
            int ownerId = 0;
            // The phone typed at login is used unless the server response carries its own phone.
            String residentPhone = loginUserPhone;
            if(!TextUtils.isEmpty(response.getPhone())){
                residentPhone = response.getPhone();
            }
            // ownerId comes from generateRandomNumber, so it is a number from 10000 to 19999, and
            // here it is only logged.
            String randomNumber = generateRandomNumber();
            String dataStr = TextUtils.isEmpty(randomNumber) ? "" : randomNumber;
            ownerId = Integer.valueOf(dataStr);
            Log.v("==login=uid==",response.getUid() + "====Sequence==" + ownerId);
            if(!TextUtils.isEmpty(response.getUsername())){
                UserPrefs.getInstance().setUserName(context.getApplicationContext(),response.getUsername());
            }else{
                UserPrefs.getInstance().setUserName(context.getApplicationContext(), "未实名认证");
            }
            if(!TextUtils.isEmpty(response.getUid())){
                // A uid that is not numeric makes Integer.valueOf throw. The catch then skips the
                // remaining writes and the config request. An empty uid is stored as 0.
                UserPrefs.getInstance().setUid(context.getApplicationContext(),Integer.valueOf(response.getUid()));
            }else{
                UserPrefs.getInstance().setUid(context.getApplicationContext(),0);
            }
            UserPrefs.getInstance().setUserId(context.getApplicationContext(),!TextUtils.isEmpty(response.getUid()) ? response.getUid() : "");
            UserPrefs.getInstance().setLoginUserPhone(context.getApplicationContext(),residentPhone);
            UserPrefs.getInstance().setOrganizationId(context.getApplicationContext(),response.getOrganizationid());
            // Uses the phone chosen above, so the config is fetched for the server's phone when
            // one was returned.
            fetchLoginConfig(residentPhone,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the static selection in MineFragment, stops the MQTT service, cancels local and push
     * notifications and stops MobPush. It then finishes MainCommonActivity only, leaving every
     * other open activity in place.
     */
    public void logout(Context context){
        MineFragment.currentPositionId = 0;
        MineFragment.currentPosition = null;
        // 关闭后台MQTT服务
        context.stopService(new Intent(context, BSGMqttService.class));
        NotificationHelper.cancelNotifications();
        NotificationHelper.cancelFallbackNotifications();
        MobPush.clearAllNotification();
        MobPush.clearLocalNotifications();
        MobPush.stopPush();
        AppManager.getInstance().finishActivity(MainCommonActivity.class);
    }
}

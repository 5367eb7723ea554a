/*
 * Shows the settings screen: a vertical list of entries whose count depends on the install
 * channel, plus a back button and a logout button. initData picks the entry count and passes it to
 * the injected presenter, then builds the adapter from whatever showAboutList has stored in
 * aboutList. Item clicks open the password screen or run an upgrade check. The logout button hands
 * off to the presenter, and showLogout routes to the login screen and posts an event. Back, from
 * the button or from onBack, closes this activity through the app-wide activity manager.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.AppVersionUtils;
import app.util.ChannelUtils;
import app.util.ToastUtils;
import app.core.common.widget.listener.OnItemClickListener;
import app.mine.di.DaggerAboutAppComponent;
import app.mine.contract.LogoutView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.entity.AboutEntity;
import com.jalderia.bxj.mine.mvp.presenter.AboutAppPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.AboutAppAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/mvp/ui/activity/about/AboutAppActivity")
public class AboutAppActivity extends BaseActivity<AboutAppPresenter> implements LogoutView, OnItemClickListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.rv_about_list)
    public RecyclerView rvAboutList;
    @BindView(R2.id.tv_exit_login)
    public TextView tvExitLogin;
    /**
     * Replaced wholesale by showAboutList; initRecyclerView hands the adapter whatever list this
     * field holds at that moment.
     */
    public ArrayList<AboutEntity> aboutList;
    public AboutAppAdapter aboutAdapter;

    @Override
    public void onBack() {
        finishActivity();
    }

    /**
     * Uses the application context for the layout manager and the adapter, and registers this
     * activity as the item listener so that taps land in onItemClick.
     */
    public final void initRecyclerView() {
        rvAboutList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        aboutAdapter = new AboutAppAdapter(getApplicationContext(), aboutList, R.layout.list_item_about);
        aboutAdapter.setOnItemClickListener(this);
        rvAboutList.setAdapter(aboutAdapter);
        // Fixed size lets RecyclerView skip re-measuring itself when its items change.
        rvAboutList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("设置");
    }

    /**
     * The back button and onBack both end here, so closing always goes through AppManager by class
     * rather than through finish().
     */
    public final void finishActivity() {
        AppManager.getInstance().killActivity(AboutAppActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger fills presenter and passes this activity as the view; initData calls presenter,
        // so this injection must already be done.
        DaggerAboutAppComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public void showResult(boolean isSuccess, String data) {
        showResultMessage(isSuccess, data);
    }

    @Override
    public void showAboutList(ArrayList<AboutEntity> data) {
        // Only swaps the field and does not notify aboutAdapter, so the list reaches the screen
        // only if it arrives before initRecyclerView builds the adapter in initData.
        aboutList = data;
    }

    @OnClick({R2.id.ib_back, R2.id.tv_exit_login})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ib_back) {
            finishActivity();
        } else if (i == R.id.tv_exit_login) {
            // Logout is not started here; the presenter is given this activity so it can show its
            // logout dialog.
            presenter.showLogoutDialog(this);
        }
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        aboutList = new ArrayList<>();
        // VIVO channels get one more entry in the list
        int i = "VIVO".equals(ChannelUtils.getChannel()) || "VIVO_GOD".equals(ChannelUtils.getChannel()) || ChannelUtils.getChannel().contains("VIVO") || ChannelUtils.getChannel().contains("vivo") ? 4 : 3;
        presenter.loadAboutList(this, i);

        // Title and adapter are set up after the presenter call, so a list delivered synchronously
        // through showAboutList is already in aboutList when the adapter is built.
        initTitle();
        initRecyclerView();
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 opens the password change screen and position 2 checks for an upgrade; every
        // other position does nothing here.
        if (position == 0) {
            ARouter.getInstance()
                    .build("/mine/mvp/ui/activity/UpdateLoginPassWordActivity")
                    .navigation();
        } else if (position == 2) {
            Beta.checkUpgrade(false, false);
            // A null result and a versionCode not above the installed one both mean there is no
            // newer build. For example, remote 12 against local 12 shows the toast, while 13
            // against 12 shows nothing from this method.
            UpgradeInfo info = Beta.getUpgradeInfo();
            if (info == null) {
                ToastUtils.show("当前已是最新版本！");
            } else {
                if (info.versionCode <= AppVersionUtils.getVersionCode(this)) {
                    ToastUtils.show("当前已是最新版本！");
                }
            }
        }
    }

    @Override
    public void showLogout(LogoutResponse data) {
        // The exit_login flag travels with the navigation to the login screen, and the
        // EventBusEntity with code 10000 goes to any subscriber on the default bus.
        ARouter.getInstance().build("/app/mvp/ui/activity/LoginActivity").withBoolean("exit_login", true).navigation();
        EventBus.getDefault().post(new EventBusEntity(10000));
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(this);
    }
}

/*
 * Playback screen for one channel's recordings. setupActivityComponent wires the model and the
 * presenter by hand, setting their fields directly instead of going through generated factories.
 * initData only reads the extras and shows which kind of recording was asked for, with a fixed "no
 * recordings" line for that channel. Nothing here calls the presenter.
 */
package com.jalderia.common.module.mvp.ui.activity.live.play;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.contract.RemotePlayBackView;
import com.jalderia.common.module.mvp.model.RemotePlayBackModel;
import com.jalderia.common.module.mvp.presenter.RemotePlayBackPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Recorded-video playback of a channel (extras device_id, channel_id, nick_name, playback_type 1
 * local / 2 cloud), on RemotePlayBackPresenter. The recordings live in the camera or the video cloud,
 * which the video SDK reaches; its stand-in has none, so the screen says so.
 */
public class RemotePlayBackActivity extends BaseActivity<RemotePlayBackPresenter> implements RemotePlayBackView {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // gson and application are set on the model after it is built, so they are unset while its
        // constructor runs.
        RemotePlayBackModel model = new RemotePlayBackModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // BasePresenter's constructor runs onStart here, before application and errorHandler are
        // assigned on the next lines.
        mPresenter = new RemotePlayBackPresenter(model, this);
        mPresenter.application = appComponent.application();
        mPresenter.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remote_play_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing name is shown as empty text, and a missing channel is shown as 0.
        String name = getIntent().getStringExtra("nick_name");
        int channel = getIntent().getIntExtra("channel_id", 0);
        // Only 2 selects the cloud title. A missing extra defaults to 1, and any other value also
        // shows the local title.
        boolean cloud = getIntent().getIntExtra("playback_type", 1) == 2;
        ((TextView) findViewById(R.id.tv_play_back_title)).setText(cloud ? "云端录像" : "本地录像");
        ((TextView) findViewById(R.id.tv_play_back_info)).setText((name == null ? "" : name) + " 通道" + channel + "：暂无录像");
    }
}

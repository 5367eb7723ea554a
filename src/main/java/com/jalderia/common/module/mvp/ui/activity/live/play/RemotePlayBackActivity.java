package com.jalderia.common.module.mvp.ui.activity.live.play;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.common.module.R;

/**
 * Recorded-video playback of a channel (extras device_id, channel_id, nick_name, playback_type 1
 * local / 2 cloud). The recordings live in the camera or the video cloud, which the video SDK
 * reaches; its stand-in has none, so the screen says so.
 */
public class RemotePlayBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_play_back);
        String name = getIntent().getStringExtra("nick_name");
        int channel = getIntent().getIntExtra("channel_id", 0);
        boolean cloud = getIntent().getIntExtra("playback_type", 1) == 2;
        ((TextView) findViewById(R.id.tv_play_back_title)).setText(cloud ? "云端录像" : "本地录像");
        ((TextView) findViewById(R.id.tv_play_back_info)).setText((name == null ? "" : name) + " 通道" + channel + "：暂无录像");
    }
}

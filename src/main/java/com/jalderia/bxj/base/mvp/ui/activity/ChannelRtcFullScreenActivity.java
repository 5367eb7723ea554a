/*
 * Plays a live stream full screen and lets the user pause it, leave, or ask for door 1 or door 2
 * to be opened for the current call. initData reads the call id and stream URL from the intent,
 * configures the PLVideoTextureView with further intent extras and the listeners defined here,
 * then marks the UI as playing. The info listener hides the loading bar when rendering, connection
 * or first audio is reported. The paused flag, the click handler and onPause/onResume keep
 * playback and the play/pause icon in step. Door requests are handed to the injected presenter.
 */
package com.jalderia.bxj.base.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.contract2.AppOpenDoorView;
import app.injection.ChannelRtcFullScreenComponent;
import app.injection.DaggerChannelRtcFullScreenComponent;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.UserPrefs;
import lib.base.config.app.AppPathConfig;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.presenter.ChannelRtcFullScreenPresenter;
import com.jalderia.common.base.BaseActivity;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class ChannelRtcFullScreenActivity extends BaseActivity<ChannelRtcFullScreenPresenter> implements AppOpenDoorView {

    @BindView(R2.id.video_view)
    public PLVideoTextureView mVideoView;
    @BindView(R2.id.LoadingView)
    public LinearLayout LoadingView;
    @BindView(R2.id.iv_play_pause)
    public ImageView ivPlayPause;
    @BindView(R2.id.tv_hint)
    public TextView tvHint;
    @BindView(R2.id.ll_paly_pause)
    public LinearLayout llPalyPause;
    @BindView(R2.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R2.id.fl_paly_video_a_door)
    public FrameLayout flPalyVideoADoor;
    @BindView(R2.id.ll_open_a_door)
    public LinearLayout llOpenADoor;
    @BindView(R2.id.ll_open_b_door)
    public LinearLayout llOpenBDoor;

    /**
     * Read from the "call_id" extra and sent with each door request; it stays null when the intent
     * has no extras.
     */
    public String callId;
    /**
     * Passed unchanged to setDisplayAspectRatio in setupPlayer; nothing in this class changes it
     * afterwards.
     */
    public int aspectRatio = 2;
    /**
     * Read from the "play_url" extra; when the intent has no extras, setVideoPath receives this
     * empty default.
     */
    public String playUrl = "";
    /**
     * Set only by onClick: true after the user pauses with the play/pause button, and used to
     * choose between resuming and pausing on the next tap.
     */
    public boolean paused = false;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Every event is logged first. Only the cases 3, 200 and 10002 hide the loading bar; the other
     * cases just log or do nothing.
     */
    public PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra + "====palystatus===");
            switch (what) {
                // rendering has started
                case 3:
                    // The hide is posted through runOnUiThread because LoadingView is a View and
                    // may only be changed on the main thread, and this callback is not assumed to
                    // run there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    });
                    break;
                // buffering and bitrate/fps updates need no handling
                case 701:
                case 702:
                case 20001:
                case 20002:
                    break;
                // mVideoView is set to null when the bindings are cleared, so it is checked before
                // its metadata is read.
                case 340:
                    if (mVideoView != null) {
                        Log.i(TAG, mVideoView.getMetadata().toString());
                    }
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    });
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    });
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * ret starts as true and only the -3 case sets it to false, so every other error code returns
     * true to the player.
     */
    public PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            boolean ret = true;
            switch (errorCode) {
                // the only code reported back as not handled
                case -3:
                    ret = false;
                    break;
                default:
                    break;
            }
            return ret;
        }
    };
    /**
     * The completion, buffering and size listeners below only log. They are registered in
     * setupPlayer so that those player events show up in the log.
     */
    public PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
        }
    };
    public PLOnBufferingUpdateListener bufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };
    public PLOnVideoSizeChangedListener videoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };


    @Override
    public void onExit() {
        exitActivity();
    }

    /**
     * Stops the player before closing the screen, so the stream is released. Both onExit and the
     * back button end up here.
     */
    public final void exitActivity() {
        //释放播放器
        releasePlayer();
        closeActivity(ChannelRtcFullScreenActivity.class);
    }

    @Override
    public void onResult(boolean result, String msg) {
        // Passes the request outcome flag and message straight to showResult.
        showResult(result, msg);
    }

    /**
     * Must run before setupPlayer, which opens playUrl, and before any door request, which sends
     * callId; initData keeps that order.
     */
    public final void readIntentArgs() {
        //先关闭通话标识
        UserPrefs.getInstance().setChannelCallApp(getApplicationContext(), 0);
        // With no extras both fields keep their defaults: callId null and playUrl empty.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            callId = bundle.getString("call_id", "");
            playUrl = bundle.getString("play_url", "");
        }
    }

    //初始化播放器
    public final void setupPlayer() {
        // Each option falls back to a default when the extra is absent: mediaCodec 0, disable-log
        // false, cache false, and loop false further down. The timeout below is 10 * 1000 = 10000
        // ms, ten seconds.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", 1);
        options.setInteger("mediacodec", codec);
        boolean disableLog = getIntent().getBooleanExtra("disable-log", false);
        // The log level is 5 when disable-log is true and 0 otherwise.
        options.setInteger("log-level", disableLog ? 5 : 0);
        boolean cache = getIntent().getBooleanExtra("cache", false);
        // The cache directory option is set only when the cache extra is true; otherwise it is
        // left unset.
        if (cache) {
            options.setString("cache-dir", AppPathConfig.CACHE_PATH);
        }
        mVideoView.setAVOptions(options);

        // Set some listeners
        mVideoView.setDisplayAspectRatio(aspectRatio);
        // Listeners are attached before setVideoPath at the end, so events raised once the path is
        // set reach them.
        mVideoView.setOnInfoListener(infoListener);
        mVideoView.setOnVideoSizeChangedListener(videoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(bufferingUpdateListener);
        mVideoView.setOnCompletionListener(completionListener);
        mVideoView.setOnErrorListener(errorListener);

        // Looping stays off unless the "loop" extra is true.
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));

        // Set the local path to the mVideoView, It can also be a remote URL.
        mVideoView.setVideoPath(playUrl);
    }

    //暂停播放
    public final void pausePlayback() {
        // mVideoView is null once the bindings are cleared, so this helper and the two below it
        // skip the player call in that case.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    //开始/恢复播放
    public final void startPlayback() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    //停止/释放播放器
    public final void releasePlayer() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    @OnClick({R2.id.iv_play_pause, R2.id.ll_back, R2.id.ll_open_a_door, R2.id.ll_open_b_door})
    public void onClick(View view) {
        // The paused flag picks the branch. Resuming starts playback and shows the loading bar
        // until infoListener hides it on a render event. Pausing calls updatePlayState(false),
        // which shows the bar, so setLoadingVisible(false) must come after it to leave the bar
        // hidden.
        if (view.getId() == R.id.iv_play_pause) {
            if (paused) {
                startPlayback();
                updatePlayState(true);
                setLoadingVisible(true);
                paused = false;
            } else {
                pausePlayback();
                updatePlayState(false);
                setLoadingVisible(false);
                paused = true;
            }
        } else if (view.getId() == R.id.ll_back) {
            exitActivity();
        } else if (view.getId() == R.id.ll_open_a_door) {
            //打开A门禁
            openDoor(1);
        } else if (view.getId() == R.id.ll_open_b_door) {
            //打开B门禁
            openDoor(2);
        }
    }

    /**
     * 发送门禁开门请求
     */
    public final void openDoor(int doorType) {
        // Builds the request from the stored user id, the callId read in readIntentArgs and
        // doorType, which onClick sets to 1 for the A button and 2 for the B button.
        AppOpenDoorRequest request = new AppOpenDoorRequest(UserPrefs.getInstance().getUid(getApplicationContext()), callId, doorType);
        mPresenter.openDoor(request);
    }

    @Override
    public void showOpenDoorResult(AppOpenDoorResponse response) {

    }

    @Override
    public void onDestroy() {
        // Also runs releasePlayer here, so the player is stopped when the activity is destroyed
        // without going through the back button or onExit.
        super.onDestroy();
        //释放播放器
        releasePlayer();
    }

    @Override
    public void onPause() {
        // Pauses the stream and hides the loading bar while the activity is not in the foreground;
        // onResume starts playback again.
        super.onPause();
        pausePlayback();
        setLoadingVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlayback();
    }

    /**
     * Always shows the loading bar first, then sets the button background and hint text: the pause
     * icon with the live text when playing, the play icon with the paused text otherwise. A caller
     * that wants the bar hidden must hide it afterwards.
     */
    public final void updatePlayState(boolean isPlaying) {
        setLoadingVisible(true);
        if (isPlaying) {
            ivPlayPause.setBackgroundResource(R.drawable.ic_pause_video);
            tvHint.setText("视频直播中");
        } else {
            ivPlayPause.setBackgroundResource(R.drawable.ic_play_img);
            tvHint.setText("视频暂停中");
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space. The null checks
     * skip the change once the bindings are cleared.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            if (null != LoadingView) {
                LoadingView.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != LoadingView) {
                LoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channel_rtc_full_screen;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: readIntentArgs fills playUrl before setupPlayer hands it to the view.
        // updatePlayState(true) then shows the playing icon and the loading bar until the first
        // render event hides it.
        readIntentArgs();
        setupPlayer();
        updatePlayState(true);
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
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity passed to the
        // module, then injects this activity's fields.
        ChannelRtcFullScreenComponent.Builder builder = DaggerChannelRtcFullScreenComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

}

/*
 * Shows one monitoring stream full size in a PLVideoView and lets the user play, pause, change the
 * volume and leave. onCreate binds the views, reads the stream item and the autoplay flag from the
 * Intent, and then configures the player. readIntentData must run before initPlayer, because
 * initPlayer uses videoUrl and autoPlay. The playing flag changes together with startPlayback or
 * pausePlayback and the matching showPlayingState or showPausedState overlay, in onCreate, onPause
 * and onClick. Back and the shrink button both go through scheduleFinish, which releases the
 * player at once and finishes after a short timer, returning result 1005 when the play overlay was
 * hidden.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lib.base.config.app.AppPathConfig;
import app.ui.dialog.VolumeDialog;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * 监控视频放大
 */
public class MonitoringVideoZoomActivity extends AppCompatActivity {
    public static final String LOG_TAG = MonitoringVideoZoomActivity.class.getSimpleName();
    /**
     * Returned by ButterKnife.bind in onCreate and unbound once in onDestroy; unbinding nulls
     * every bound view field below.
     */
    public Unbinder unbinder;
    /**
     * Set to null by releasePlayer, so later player calls check it before use.
     */
    @BindView(R2.id.VideoView)
    public PLVideoView mVideoView;
    /**
     * Registered as the player's buffering indicator and also shown or hidden directly through
     * showLoading.
     */
    @BindView(R2.id.LoadingView)
    public LinearLayout LoadingView;
    @BindView(R2.id.iv_play_video)
    public ImageView ivPlayVideo;
    @BindView(R2.id.iv_small_play)
    public ImageView ivSmallPlay;
    @BindView(R2.id.iv_volume)
    public ImageView ivVolume;
    @BindView(R2.id.iv_blow_zoom)
    public ImageView ivBlowZoom;
    @BindView(R2.id.rl_play_bootom_widget)
    public RelativeLayout rlPlayBootomWidget;
    @BindView(R2.id.rl_paly_layout)
    public RelativeLayout rlPalyLayout;
    @BindView(R2.id.tv_play_hint_name)
    public TextView tvPlayHintName;
    @BindView(R2.id.fl_play_bootom_widget)
    public FrameLayout flPlayBootomWidget;
    @BindView(R2.id.fl_paly_layout)
    public FrameLayout flPalyLayout;
    /**
     * Holds the big play button; its visibility doubles as the paused/playing marker read by
     * onClick and scheduleFinish.
     */
    @BindView(R2.id.fl_play_video)
    public FrameLayout flPlayVideo;

    /**
     * Stream entry from the Intent extra "video_item_data"; if the extra is missing it stays null
     * and videoUrl stays null too.
     */
    public GetVideoStatusResponse.DataList videoItem;
    public String videoUrl;
    /**
     * Passed unchanged to setDisplayAspectRatio in initPlayer.
     */
    public int aspectRatio = 2;
    /**
     * Handle of the finish timer started by scheduleFinish; disposed when the timer completes or
     * in onDestroy.
     */
    public Disposable timerDisposable;
    //记录点击播放是否被触发
    public boolean playClicked = false;
    //记录当前的播放状态
    public boolean playing = false;
    //记录自动播放标志
    public boolean autoPlay = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_video_zoom);
        unbinder = ButterKnife.bind(this);
        // Order matters: views must be bound before initPlayer touches mVideoView and LoadingView,
        // and readIntentData must fill videoUrl and autoPlay first.
        readIntentData();
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before the views are unbound, because unbind nulls mVideoView;
        // releasePlayer also does nothing if scheduleFinish already released it.
        releasePlayer();
        releaseListeners();
        disposeTimer();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Going to the background pauses the stream and shows the paused overlay. The playing flag
        // is cleared to match.
        playing = false;
        pausePlayback();
        showPausedState();
    }

    public final void readIntentData() {
        // autoPlay falls back to false when the "play_status" extra is absent.
        if (getIntent() != null) {
            videoItem = getIntent().getParcelableExtra("video_item_data");
            autoPlay = getIntent().getBooleanExtra("play_status", false);
        }
        // Picks the stream address by preference: the HD HLS address, then the plain HLS one,
        // otherwise an empty string. Example: getHlsHd() empty and getHls() "a.m3u8" gives
        // videoUrl "a.m3u8".
        if (videoItem != null) {
            // This local shadows the field of the same name; the field is written only once, at
            // the end.
            String videoUrl = videoItem.getHlsHd();
            if (TextUtils.isEmpty(videoUrl)) {
                if (!TextUtils.isEmpty(videoItem.getHls())) {
                    videoUrl = videoItem.getHls();
                } else {
                    videoUrl = "";
                }
            }
            this.videoUrl = videoUrl;
        }
    }

    public final void initPlayer() {
        mVideoView.setDisplayAspectRatio(aspectRatio);

        mVideoView.setBufferingIndicator(LoadingView);

        // Apart from the three fixed values, options come from optional Intent flags, each of
        // which defaults to false when absent.
        AVOptions options = new AVOptions();

        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 2);
        options.setInteger("live-streaming", 1);

        options.setInteger("log-level", getIntent().getBooleanExtra("disable-log", false) ? 5 : 0);

        boolean cache = getIntent().getBooleanExtra("cache", false);
        if (cache) {
            // Caching writes into the app-wide cache directory taken from AppPathConfig.
            options.setString("cache-dir", AppPathConfig.cacheDir);
        }

        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }

        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }


        // Options and all listeners are set before setVideoPath, so they are already in place for
        // the stream it opens.
        mVideoView.setAVOptions(options);

        mVideoView.setOnInfoListener(infoListener);
        mVideoView.setOnVideoSizeChangedListener(videoSizeListener);
        mVideoView.setOnBufferingUpdateListener(bufferingListener);
        mVideoView.setOnCompletionListener(completionListener);
        mVideoView.setOnErrorListener(errorListener);
        mVideoView.setOnVideoFrameListener(videoFrameListener);
        mVideoView.setOnAudioFrameListener(audioFrameListener);

        // videoUrl may be null here when no item came in the Intent, or empty when the item had no
        // HLS address.
        mVideoView.setVideoPath(videoUrl);
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false));

        // With autoplay, the flag, the player and the overlay all switch to playing together;
        // otherwise only the paused overlay with the play button is shown and nothing is started.
        if (autoPlay) {
            playing = true;
            //开始播放视频
            startPlayback();
            //更新播放状态
            showPlayingState();
        } else {
            playing = false;
            //更新播放状态为暂停状态
            showPausedState();
        }

    }

    /**
     * 暂停播放视频
     */
    public final void pausePlayback() {
        // The null check covers calls after releasePlayer, for example onPause running after
        // scheduleFinish has already released the player.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * 更新播放状态为暂停状态
     */
    public final void showPausedState() {
        // Pause the play state
        showLoading(false);
        // Paused look: loading hidden, hint text set, the small button shows the play icon, and
        // both the big play button and the bottom bar become visible.
        tvPlayHintName.setText("视频暂停中");
        ivSmallPlay.setBackgroundResource(R.drawable.ic_small_play);
        setPlayVideoVisible(true);
        setBottomWidgetVisible(true);
    }

    /**
     * 更新播放状态为播放中状态
     */
    public final void showPlayingState() {
        // Playing state
        //  开启视频直播，显示loading页面
        showLoading(true);
        // The loading view stays up until infoListener receives code 200, 3 or 10002 and hides it;
        // the big play button and bottom bar are removed.
        tvPlayHintName.setText("视频直播中");
        ivSmallPlay.setBackgroundResource(R.drawable.ic_pause);
        setPlayVideoVisible(false);
        setBottomWidgetVisible(false);
    }

    /**
     * 开始播放视频
     */
    public final void startPlayback() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    /**
     * 释放播放功能
     */
    public final void releasePlayer() {
        // Stops the stream and drops the reference, so a second call and later pause/start calls
        // do nothing.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    /**
     * Codes 200, 3 and 10002 hide the loading view; every other code is only logged or ignored.
     */
    public PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(LOG_TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 200:
                    Log.i(LOG_TAG, "Connected !");
                    // The view change is posted to the main thread, whatever thread delivers the
                    // callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(false);
                        }
                    });

                    break;
                case 3:
                    if (mVideoView != null) {
                        Log.i(LOG_TAG, "Response: " + mVideoView.getResponseInfo());
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(false);
                        }
                    });
                    break;
                case 10001:
                    Log.i(LOG_TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    // hide the loading view
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(false);
                        }
                    });
                    break;
                case 10004:
                    Log.i(LOG_TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(LOG_TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(LOG_TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(LOG_TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 340:
                    // mVideoView may already be null after releasePlayer, hence the check before
                    // reading the metadata.
                    if (mVideoView != null) {
                        Log.i(LOG_TAG, mVideoView.getMetadata().toString());
                    }
                    break;
                case 20001:
                case 20002:
                case 701:
                case 702:
                    break;
                case 8088:
                    Log.i(LOG_TAG, "Loop done");
                    break;
                case 901:
                    Log.i(LOG_TAG, "Cache done");
                    break;
                case 30008:
                    Log.i(LOG_TAG, "State paused");
                    break;
                case 30009:
                    Log.i(LOG_TAG, "State released");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns false only for code -3, logged as an IO error, and true for every other code; the
     * boolean goes back to the player.
     */
    public PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(LOG_TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    Log.e(LOG_TAG, "IO Error!");
                    return false;
                default:
                    break;
            }
            return true;
        }
    };

    public PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(LOG_TAG, "Play Completed !");
        }
    };

    public PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(LOG_TAG, "onBufferingUpdate: " + percent);
        }
    };

    public PLOnVideoSizeChangedListener videoSizeListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
        }
    };

    public PLOnVideoFrameListener videoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.i(LOG_TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            // For format 2, bytes 19–22 rendered by bytesToHex are compared with a fixed marker;
            // on a match the next 8 bytes (23–30) are read as a 16-digit hex number. Example: 00
            // 00 00 00 00 00 01 F4 gives "00000000000001F4", logged as 500.
            if (format == 2 && bytesToHex(Arrays.copyOfRange(data, 19, 23)).equals("74733634")) {
                Log.i(LOG_TAG, " timestamp: " + Long.valueOf(bytesToHex(Arrays.copyOfRange(data, 23, 31)), 16));
            }
        }
    };

    public PLOnAudioFrameListener audioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.i(LOG_TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };

    /**
     * Nulls all seven listener fields; called from onDestroy after the player has been stopped.
     */
    public final void releaseListeners() {
        infoListener = null;
        videoSizeListener = null;
        bufferingListener = null;
        completionListener = null;
        errorListener = null;
        videoFrameListener = null;
        audioFrameListener = null;
    }

    /**
     * GONE also frees the layer's layout space; onClick and scheduleFinish read this visibility to
     * tell the paused and playing states apart.
     */
    public final void setPlayVideoVisible(boolean isVisible) {
        if (isVisible) {
            flPlayVideo.setVisibility(View.VISIBLE);
        } else {
            flPlayVideo.setVisibility(View.GONE);
        }
    }

    public final void setBottomWidgetVisible(boolean isVisible) {
        if (isVisible) {
            flPlayBootomWidget.setVisibility(View.VISIBLE);
        } else {
            flPlayBootomWidget.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once and super is not called; it takes the same delayed exit as
        // the shrink button.
        scheduleFinish();
    }

    public final void scheduleFinish() {

        // Emits one tick after 800 ms on the main thread. The player is released right away in
        // onSubscribe, and the activity finishes when the tick arrives. A second call before the
        // tick starts another timer and overwrites timerDisposable.
        Observable.timer(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(LOG_TAG, "onSubscribe");
                        timerDisposable = d;
                        releasePlayer();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.i(LOG_TAG, "onSubscribe==onNext=倒计时结束" + aLong + "==");
                        // The play button is GONE only after showPlayingState, so result code 1005
                        // is set when leaving from the playing state; otherwise no result is set
                        // here.
                        if (flPlayVideo.getVisibility() == View.GONE) {
                            setResult(1005);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(LOG_TAG, "onError" + e.getMessage());
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(LOG_TAG, "onComplete倒计时结束");
                        // The timer completes right after its single tick, so the handle is
                        // disposed here; onDestroy disposes it too if the activity goes away
                        // first.
                        disposeTimer();
                    }
                });
    }

    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }


    /**
     * Turns each byte into two upper-case hex digits, high nibble first; masking with 0xFF keeps
     * negative bytes in 0–255. Example: byte 0x3A is 58, 58>>>4 = 3 and 58&15 = 10, giving "3A";
     * byte -1 becomes 255, giving "FF".
     */
    public final String bytesToHex(byte[] bytes) {
        char hexDigits[] = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexDigits[v >>> 4];
            hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }


    @OnClick({R2.id.iv_play_video, R2.id.iv_small_play, R2.id.iv_volume, R2.id.iv_blow_zoom, R2.id.rl_paly_layout, R2.id.fl_paly_layout})
    public void onClick(View view) {
        int i = view.getId();
        // The big play button always starts playback and sets playClicked, so the first later tap
        // on the video area shows the bottom bar.
        if (i == R.id.iv_play_video) {
            //开始播放视频
            startPlayback();
            //更新播放状态
            showPlayingState();
            playing = true;
            playClicked = true;
        } else if (i == R.id.iv_small_play) {
            // The small button switches between playing and paused according to the playing flag,
            // keeping the flag, the player and the overlay in step.
            if (playing) {
                //正在播放中的视频
                playing = false;
                //暂停视频
                pausePlayback();
                //更新播放状态为暂停状态
                showPausedState();
            } else {
                playing = true;
                //播放视频
                startPlayback();
                //更新播放状态为播放状态
                showPlayingState();
            }
        } else if (i == R.id.iv_volume) {
            // A new VolumeDialog is built for every tap, bound to the current player view.
            showVideoDialog(this, mVideoView);
        } else if (i == R.id.iv_blow_zoom) {
            scheduleFinish();
        } else if (i == R.id.rl_paly_layout || i == R.id.fl_paly_layout || i == R.id.VideoView) {
            if (flPlayVideo.getVisibility() == View.VISIBLE) {
                setBottomWidgetVisible(true);
            } else {
                if (playClicked) {
                    setBottomWidgetVisible(true);
                    playClicked = false;
                } else {
                    playClicked = true;
                    setBottomWidgetVisible(false);
                }
            }
        }
    }

    /**
     * 音量调节
     */
    public void showVideoDialog(final Context mContext, PLVideoView videoView) {
        VolumeDialog volumeDialog = new VolumeDialog(mContext, videoView);
        volumeDialog.showAtPosition(0, 20, true);
    }
    /**
     * The null check covers calls that arrive after unbind has cleared LoadingView, such as late
     * player info callbacks.
     */
    public final void showLoading(boolean status){
        if (status){
            if (LoadingView!=null){
                LoadingView.setVisibility(View.VISIBLE);
            }

        }else{
            if (LoadingView!=null){
                LoadingView.setVisibility(View.GONE);
            }
        }
    }
}

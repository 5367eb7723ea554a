/*
 * Shows a live camera stream for one monitored channel, together with door switches, one-tap door
 * opening, device restart and reset actions, and an entry to voice intercom. The channel record
 * arrives as a parcelable intent extra. initData reads it, fills the title and the door switches,
 * and then configures the player with the chosen stream address and its listeners; playback starts
 * only when the user taps play. Every device action builds a request from the stored deviceCode
 * and hands it to the injected presenter, whose answers come back through view callbacks such as
 * showOpenAndCloseResult and showRtcAuth. The fields isPlaying and bottomWidgetToggled, together
 * with the play overlay's visibility, decide what taps on the video do, and onDestroy stops the
 * player and drops the listeners.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerMonitoringVideoDetailComponent;
import app.home.di.MonitoringVideoDetailComponent;
import home.mvp.contract.OpenDoorView;
import app.modules.common.callback.IControlView;
import app.core.common.loading.LoadingHelper;
import app.util.UserPrefs;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import lib.base.config.app.AppPathConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ChannelPatternRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.OpenAndCloseRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.dialog.RtcVoiceDialog;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.bxj.base.entity.RtcResponseEntity;
import com.jalderia.common.resources.widget.SwitchButton;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控视频详情
 */
@Route(path = "/home/mvp/ui/activity/monitoringvideo/MonitoringVideoDetailActivity")
public class MonitoringVideoDetailActivity extends BaseActivity<MonitoringVideoDetailPresenter> implements OpenDoorView, IControlView {

    /**
     * The fields below are filled by ButterKnife from the layout that initView returns, so each R2
     * id must exist in that layout.
     */
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    /**
     * releasePlayer sets this to null, which is why the playback helpers and the info callback
     * check it for null.
     */
    @BindView(R2.id.VideoView)
    public PLVideoView mVideoView;
    @BindView(R2.id.iv_play_video)
    public ImageView ivPlayVideo;
    @BindView(R2.id.tv_play_hint_name)
    public TextView tvPlayHintName;
    @BindView(R2.id.iv_small_play)
    public ImageView ivSmallPlay;
    @BindView(R2.id.iv_volume)
    public ImageView ivVolume;
    @BindView(R2.id.iv_blow_zoom)
    public ImageView ivBlowZoom;
    @BindView(R2.id.rl_play_bootom_widget)
    public RelativeLayout rlPlayBootomWidget;
    @BindView(R2.id.fl_paly_layout)
    public FrameLayout flPalyLayout;
    @BindView(R2.id.fl_play_bootom_widget)
    public FrameLayout flPlayBootomWidget;
    @BindView(R2.id.fl_paly_video)
    public FrameLayout flPalyVideo;
    @BindView(R2.id.ll_normally_a_door)
    public LinearLayout llNormallyADoor;
    @BindView(R2.id.sb_normally_a_door)
    public SwitchButton sbNormallyADoor;
    @BindView(R2.id.tv_open)
    public TextView tvOpen;
    @BindView(R2.id.view_line_a)
    public View viewLineA;
    @BindView(R2.id.tv_close)
    public TextView tvClose;
    @BindView(R2.id.ll_normally_a)
    public LinearLayout llNormallyA;
    @BindView(R2.id.tv_one_key_open_a)
    public TextView tvOneKeyOpenA;
    @BindView(R2.id.view_line_normally_a)
    public View viewLineNormallyA;
    @BindView(R2.id.sb_normally_b_door)
    public SwitchButton sbNormallyBDoor;
    @BindView(R2.id.tv_open_b)
    public TextView tvOpenB;
    @BindView(R2.id.view_lien_b)
    public View viewLienB;
    @BindView(R2.id.tv_close_b)
    public TextView tvCloseB;
    @BindView(R2.id.view_line_normally_b)
    public View viewLineNormallyB;
    @BindView(R2.id.tv_one_key_open_b)
    public TextView tvOneKeyOpenB;
    @BindView(R2.id.rl_open_door)
    public RelativeLayout rlOpenDoor;
    @BindView(R2.id.iv_call_rtc)
    public ImageView ivCallRtc;
    @BindView(R2.id.rl_rtc)
    public RelativeLayout rlRtc;
    @BindView(R2.id.tv_restart_device)
    public TextView tvRestartDevice;
    @BindView(R2.id.tv_restore_default_setting)
    public TextView tvRestoreDefaultSetting;
    /**
     * This view serves as the player's buffering indicator (see setupPlayer) and is also shown or
     * hidden directly by setLoadingVisible.
     */
    @BindView(R2.id.LoadingView)
    public LinearLayout LoadingView;
    @BindView(R2.id.rl_video)
    public RelativeLayout rlVideo;

    /**
     * Read from UserPrefs only when a video item is present, so it stays 0 otherwise; it goes into
     * every AppOpenDoorRequest.
     */
    public int userId;
    /**
     * Channel record from the "video_item_data" extra. When it is null, the title falls back to
     * the fixed label and both doors show closed.
     */
    public GetVideoStatusResponse.DataList videoItem;

    /**
     * Handle to the 800 ms delay in openZoomActivity, kept so that cancelTimer can dispose it.
     */
    public Disposable timerDisposable;
    /**
     * Stream address chosen in readIntentData. It stays null when no video item arrived and is
     * passed unchanged to setVideoPath.
     */
    public String playUrl;
    /**
     * Records whether the user asked for playback; the small play button reads it to choose
     * between pausing and starting.
     */
    public boolean isPlaying = false;
    /**
     * Only setupPlayer reads this flag: when it is false, a start position taken from the intent
     * is added to the player options.
     */
    public boolean isLive = true;
    /**
     * Passed unchanged to setDisplayAspectRatio in setupPlayer.
     */
    public int aspectRatio = 0;
    /**
     * Device code of the channel, or "" when absent. Every door, restart, reset and intercom
     * request carries it.
     */
    public String deviceCode = "";
    /**
     * Alternation flag for taps on the video while the play overlay is hidden; true means the last
     * tap hid the bottom bar.
     */
    public boolean bottomWidgetToggled = false;

    /** 播放信息回调监听 */
    public PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // Only codes 3 and 10002 change the UI, and both hide the loading view. The other
            // listed codes are only logged, and unlisted codes are ignored.
            switch (what) {
                case 3:
                    // Posted through runOnUiThread so that the visibility change runs on the main
                    // thread, whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    });
                    // The null check covers callbacks that arrive after releasePlayer has cleared
                    // mVideoView.
                    if (mVideoView != null) {
                        Log.i(TAG, "Response: " + mVideoView.getResponseInfo());
                    }
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    if (mVideoView != null) {
                        Log.i(TAG, mVideoView.getMetadata().toString());
                    }
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(false);
                        }
                    });
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                default:
                    break;
            }
        }
    };

    /** 错误回调监听 */
    public PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // Starts as true, so every code returns true except -3, which is the only case that
            // returns false.
            boolean retValue = true;
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    retValue = false;
                    Log.e(TAG, "IO Error!");
                    break;
                case -2:
                    Log.v(TAG, "failed to open player !");
                    break;
                case -4:
                    Log.v(TAG, "failed to seek !");
                    retValue = true;
                    break;
                case -5:
                    Log.v(TAG, "failed to cache url !");
                    break;
                default:
                    Log.v(TAG, "unknown error !");
                    break;
            }
            return retValue;
        }
    };

    /** 当前播放文件播放结束后的监听 */
    public PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            // Completion is only logged; the playing-state UI is left as it is.
            Log.i(TAG, "Play Completed !");
            Log.v(TAG, "Play Completed !");
        }
    };

    /** 缓冲进度监听 */
    public PLOnBufferingUpdateListener bufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.i(TAG, "onBufferingUpdate: " + precent);
        }
    };

    /** 当前播放视频视频尺寸变化的监听 */
    public PLOnVideoSizeChangedListener videoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /** 视频帧回调监听 */
    public PLOnVideoFrameListener videoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            // Only format 2 frames are inspected; other formats are only logged.
            if (format == 2) {
                // 解析帧数据中的时间戳
                String flag = bytesToHex(Arrays.copyOfRange(data, 19, 23));
                // Bytes 19 to 22 (four bytes, eight hex characters) are compared with a fixed
                // marker. On a match, bytes 23 to 30 are read as one big-endian hex number and
                // logged. Example: bytes 00 00 00 00 00 00 01 F4 give "00000000000001F4", which
                // parses to 500.
                if (flag.equals("74733634")) {
                    long ts1 = Long.valueOf(bytesToHex(Arrays.copyOfRange(data, 23, 31)), 16);
                    Log.i(TAG, " timestamp: " + ts1);
                }
            }
        }
    };

    /**
     * Turns each byte into two uppercase hex digits, high nibble first, so the result is twice as
     * long as the array. Masking with 0xFF stops negative bytes from sign-extending. Example:
     * {0x0A, (byte) 0xFF} gives v = 10 and then v = 255, producing "0AFF". An empty array gives
     * "".
     */
    public final String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexArray[v >>> 4];
            hexChars[i * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /** 音频帧回调监听 */
    public PLOnAudioFrameListener audioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            // Audio frames are only logged.
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that holds every view bound above.
        return R.layout.activity_monitoring_video_detail;
    }

    @Override
    public void closePage() {
        // Closes this screen through the base class's finishActivity, the same call the back
        // button uses.
        finishActivity(MonitoringVideoDetailActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects it. The
        // presenter used by every request method is set by this injection.
        MonitoringVideoDetailComponent.Builder builder = DaggerMonitoringVideoDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the stored device code first, so that when no video item arrives the preference
        // does not keep an earlier code; readIntentData writes the new code afterwards.
        UserPrefs.getInstance().setDeviceCode(this, "");
        // This call must come first, because initViews uses videoItem for the title and the door
        // switches and setupPlayer needs playUrl.
        readIntentData();
        initViews();
        setupPlayer();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public final void readIntentData() {
        if (getIntent() != null) {
            videoItem = getIntent().getParcelableExtra("video_item_data");
        }
        if (videoItem != null) {
            userId = UserPrefs.getInstance().getUid(getApplicationContext());
            // A missing device code becomes "", so later requests never carry null.
            deviceCode = TextUtils.isEmpty(videoItem.getDeviceCode()) ? "" : videoItem.getDeviceCode();
            // Stores the device code in UserPrefs as well as in the field, replacing the ""
            // written by initData.
            UserPrefs.getInstance().setDeviceCode(this, deviceCode);
            videoItem.getId();

            // Takes the HD address, falls back to the standard one, and then to "". Example: an
            // empty HD address and a standard address of "a.m3u8" give "a.m3u8"; if both are empty
            // the result is "".
            String videoUrl = videoItem.getHlsHd(); // 获取高清视频路径
            playUrl = TextUtils.isEmpty(videoUrl) ? (TextUtils.isEmpty(videoItem.getHls()) ? "" : videoItem.getHls()) : (videoUrl); //标清视频路径
        }
    }

    /**
     * Configures the player without starting it. Playback begins only in startPlayback, which runs
     * from the play buttons or on return from the zoom screen.
     */
    public final void setupPlayer() {
        // 设置视频的显示方式
        mVideoView.setDisplayAspectRatio(aspectRatio);
        mVideoView.setBufferingIndicator(LoadingView);

        // Intent extras can switch logging (a "disable-log" of true gives level 5, otherwise 0),
        // caching, frame callbacks, looping and the start position. A missing extra falls back to
        // the default given in its get call.
        AVOptions options = new AVOptions();
        /** 解码方式 */
        options.setInteger("mediacodec", 2);
        /** 设置直播模式 */
        options.setInteger("live-streaming", 1);
        /** 日志相关设置 */
        options.setInteger("log-level", getIntent().getBooleanExtra("disable-log", false) ? 5 : 0);

        /** 开启缓存及缓存文件路径 */
        if (getIntent().getBooleanExtra("cache", false)) {
            // Caching is enabled only when the "cache" extra is true, using the shared cache
            // directory.
            options.setString("cache-dir", AppPathConfig.CACHE_DIR);
        }

        /** 设置视频解码后数据回调 */
        if (getIntent().getBooleanExtra("video-data-callback", false)) {
            // Frame callbacks are requested only when their extras are true; the listeners below
            // are registered either way.
            options.setInteger("video-data-callback", 1);
        }
        /** 设置音频解码后数据回调 */
        if (getIntent().getBooleanExtra("audio-data-callback", false)) {
            options.setInteger("audio-data-callback", 1);
        }

        options.setInteger("timeout", 10000);

        /** 非直播时设置起播位置 */
        if (!isLive) {
            // start-pos is multiplied by 1000 before it is passed, so 5 becomes 5000.
            int pos = getIntent().getIntExtra("start-pos", 0);
            options.setInteger("start-position", pos * 1000);
        }

        // The options are applied before setVideoPath is called below.
        mVideoView.setAVOptions(options);

        // 注册播放回调的接口
        mVideoView.setOnInfoListener(infoListener);
        // All seven listeners are attached before the path is set; releaseListeners later clears
        // the activity's references to them.
        mVideoView.setOnVideoSizeChangedListener(videoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(bufferingUpdateListener);
        mVideoView.setOnCompletionListener(completionListener);
        mVideoView.setOnErrorListener(errorListener);
        mVideoView.setOnVideoFrameListener(videoFrameListener);
        mVideoView.setOnAudioFrameListener(audioFrameListener);

        mVideoView.setVideoPath(playUrl); // 设置视频路径
        // Looping is off unless the "loop" extra is true.
        mVideoView.setLooping(getIntent().getBooleanExtra("loop", false)); // 设置是否需要循环播放
    }

    public final void initViews() {
        // The title falls back to the fixed label when the item is missing or its channel name is
        // empty.
        tvTitleName.setText(videoItem != null ? (!TextUtils.isEmpty(videoItem.getChannelName()) ? videoItem.getChannelName() : "监控视频") : "监控视频");
        tvPlayHintName.setText("视频暂停中");
        ivSmallPlay.setBackgroundResource(R.drawable.ic_small_play);
        int doorA = 0;
        int doorB = 0;
        if (videoItem != null) {
            // Door values arrive as strings. An empty value counts as "0", and any non-zero number
            // marks the door as open, so "1" and "2" both check the switch.
            doorA = Integer.valueOf(TextUtils.isEmpty(videoItem.getDoorA()) ? "0" : videoItem.getDoorA());
            doorB = Integer.valueOf(TextUtils.isEmpty(videoItem.getDoorB()) ? "0" : videoItem.getDoorB());
        }
        // These first setChecked calls happen before the change listeners are attached below, so
        // filling in the switches sends no open or close request.
        if (doorA == 0) {
            updateDoorAState(false);
        } else {
            updateDoorAState(true);
        }
        if (doorB == 0) {
            updateDoorBState(false);
        } else {
            updateDoorBState(true);
        }
        // Each toggle sends the state of both doors: the toggled door's new value plus the other
        // switch's current value, with type 1 for door A. Example: turning A on while B is off
        // calls openAndClose(1, 1, 0). The label colours change at once, before the server
        // replies.
        sbNormallyADoor.setOnCheckedChangeListener((view, isChecked) -> {
            int doorBState = sbNormallyBDoor.isChecked() ? 1 : 0;
            if (isChecked) {
                tvOpen.setTextColor(getResources().getColor(R.color.color_00479D));
                tvClose.setTextColor(getResources().getColor(R.color.color999999));
                openAndClose(1, 1, doorBState);
            } else {
                tvClose.setTextColor(getResources().getColor(R.color.color_00479D));
                tvOpen.setTextColor(getResources().getColor(R.color.color999999));
                openAndClose(1, 0, doorBState);
            }
        });


        // Mirrors door A with type 2. Example: turning B off while A is on calls openAndClose(2,
        // 1, 0).
        sbNormallyBDoor.setOnCheckedChangeListener((view, isChecked) -> {
            int doorAState = sbNormallyADoor.isChecked() ? 1 : 0;
            if (isChecked) {
                tvOpenB.setTextColor(getResources().getColor(R.color.color_00479D));
                tvCloseB.setTextColor(getResources().getColor(R.color.color999999));
                openAndClose(2, doorAState, 1);
            } else {
                tvCloseB.setTextColor(getResources().getColor(R.color.color_00479D));
                tvOpenB.setTextColor(getResources().getColor(R.color.color999999));
                openAndClose(2, doorAState, 0);
            }
        });
    }

    /**
     * Sets the switch and highlights the matching label: the open label when open, the close label
     * when closed.
     */
    public final void updateDoorAState(boolean isOpen) {
        if (isOpen) {
            sbNormallyADoor.setChecked(true);
            tvOpen.setTextColor(getResources().getColor(R.color.color_00479D));
            tvClose.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            sbNormallyADoor.setChecked(false);
            tvClose.setTextColor(getResources().getColor(R.color.color_00479D));
            tvOpen.setTextColor(getResources().getColor(R.color.color999999));
        }
    }

    /**
     * Same as updateDoorAState, applied to door B's switch and labels.
     */
    public final void updateDoorBState(boolean isOpen) {
        if (isOpen) {
            sbNormallyBDoor.setChecked(true);
            tvOpenB.setTextColor(getResources().getColor(R.color.color_00479D));
            tvCloseB.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            sbNormallyBDoor.setChecked(false);
            tvCloseB.setTextColor(getResources().getColor(R.color.color_00479D));
            tvOpenB.setTextColor(getResources().getColor(R.color.color999999));
        }
    }

    /** 开始播放 */
    public final void startPlayback() {
        // The null check makes this a no-op after releasePlayer.
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    /** 暂停播放 */
    public final void pausePlayback() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /** 释放播放器 */
    public final void releasePlayer() {
        // Stops playback and clears the field, so later calls to startPlayback or pausePlayback do
        // nothing.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    /** 释放播放回调 */
    public final void releaseListeners() {
        // Drops the activity's references to its listeners; onDestroy runs this after
        // releasePlayer.
        infoListener = null;
        videoSizeChangedListener = null;
        bufferingUpdateListener = null;
        completionListener = null;
        errorListener = null;
        videoFrameListener = null;
        audioFrameListener = null;
    }

    /**
     * type 1 means door A and any other value means door B; state 1 means open and anything else
     * means closed.
     */
    public final void updateDoorStates(int type, int state) {
        if (type == 1) { //A门状态
            if (state == 1) {
                updateDoorAState(true);
            } else {
                updateDoorAState(false);
            }
        } else { //B门状态
            if (state == 1) {
                updateDoorBState(true);
            } else {
                updateDoorBState(false);
            }
        }
    }

    public final void openDoor(int type) {
        // Builds the request from userId, deviceCode and the door type (1 for A, 2 for B), with a
        // fixed last argument of 8.
        presenter.openDoor(new AppOpenDoorRequest(userId, deviceCode, type, 8));
    }

    @Override
    public void showOpenDoorResult(AppOpenDoorResponse model) {

    }

    @Override
    public void openDoorA() {
        // Door A is type 1; openDoorB uses 2.
        openDoor(1);
    }

    @Override
    public void openDoorB() {
        openDoor(2);
    }

    /**
     * 暂停状态
     */
    public final void showPausedState() {
        // Hides the loading view, restores the play overlay and the bottom bar, and shows the play
        // icon; pause taps and onPause both call it.
        setLoadingVisible(false);
        tvPlayHintName.setText("视频暂停中");
        ivSmallPlay.setBackgroundResource(R.drawable.ic_small_play);
        setPlayLayoutVisible(true);
        setBottomWidgetVisible(true);
    }

    /**
     * 播放状态
     */
    public final void showPlayingState() {
        // Shows the loading view until the player reports code 3 or 10002, hides the overlay and
        // the bottom bar, and switches the icon to pause.
        setLoadingVisible(true);
        tvPlayHintName.setText("视频直播中");
        ivSmallPlay.setBackgroundResource(R.drawable.ic_pause);
        setPlayLayoutVisible(false);
        setBottomWidgetVisible(false);
    }

    /**
     * 设置Loading视图
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            if (LoadingView != null) {
                LoadingView.setVisibility(View.VISIBLE);
            }
        } else {
            if (LoadingView != null) {
                LoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置播放界面视图
     */
    public final void setPlayLayoutVisible(boolean visible) {
        // Other code reads this overlay's visibility: onClick uses it to handle taps on the video,
        // and openZoomActivity uses it to decide play_status.
        if (visible) {
            flPalyLayout.setVisibility(View.VISIBLE);
        } else {
            flPalyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部小部件视图
     */
    public final void setBottomWidgetVisible(boolean visible) {
        if (visible) {
            flPlayBootomWidget.setVisibility(View.VISIBLE);
        } else {
            flPlayBootomWidget.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.ib_back, R2.id.iv_play_video, R2.id.tv_one_key_open_a, R2.id.tv_one_key_open_b, R2.id.tv_restart_device, R2.id.tv_restore_default_setting, R2.id.iv_small_play,
            R2.id.iv_volume, R2.id.iv_blow_zoom, R2.id.fl_paly_video, R2.id.VideoView, R2.id.rl_rtc})
    public void onClick(View view) {
        // A single handler serves every bound click and dispatches on the view id.
        if (view.getId() == R.id.ib_back) {
            finishActivity(MonitoringVideoDetailActivity.class);
        } else if (view.getId() == R.id.iv_play_video) {
            // The large play button always starts playback, whatever isPlaying holds.
            isPlaying = true;
            startPlayback();
            showPlayingState();
        } else if (view.getId() == R.id.tv_one_key_open_a) {
            openDoor(1);
        } else if (view.getId() == R.id.tv_one_key_open_b) {
            openDoor(2);
        } else if (view.getId() == R.id.tv_restart_device) {
            presenter.restartDevice(new ChannelPatternRequest(deviceCode));
        } else if (view.getId() == R.id.tv_restore_default_setting) {
            presenter.restoreDefaultSetting(new ChannelPatternRequest(deviceCode));
        } else if (view.getId() == R.id.iv_small_play) {
            // isPlaying is flipped here; the big play button and a return from the zoom screen
            // set it to true, and onPause clears it.
            if (isPlaying) {
                isPlaying = false;
                pausePlayback();
                showPausedState();
            } else {
                isPlaying = true;
                startPlayback();
                showPlayingState();
            }
        } else if (view.getId() == R.id.iv_volume) {
            // Volume handling is passed to the presenter together with the player view.
            presenter.adjustVolume(this, mVideoView);
        } else if (view.getId() == R.id.iv_blow_zoom) {
            openZoomActivity();
        } else if (view.getId() == R.id.fl_paly_video) { //视频播放区域
            // While the overlay is shown, a tap always shows the bottom bar. While it is hidden,
            // taps alternate: the first hides the bar and sets the flag, and the next shows the
            // bar and clears it.
            if (flPalyLayout.getVisibility() == View.VISIBLE) {
                setBottomWidgetVisible(true);
            } else {
                if (bottomWidgetToggled) {
                    setBottomWidgetVisible(true);
                    bottomWidgetToggled = false;
                } else {
                    bottomWidgetToggled = true;
                    setBottomWidgetVisible(false);
                }
            }
        } else if (view.getId() == R.id.VideoView) {
            // Same rule as the tap on the video area above, applied to taps on the player itself.
            if (flPalyLayout.getVisibility() == View.VISIBLE) {
                setBottomWidgetVisible(true);
            } else {
                if (bottomWidgetToggled) {
                    setBottomWidgetVisible(true);
                    bottomWidgetToggled = false;
                } else {
                    bottomWidgetToggled = true;
                    setBottomWidgetVisible(false);
                }
            }
        } else if (view.getId() == R.id.rl_rtc) {
            // The intercom opens only once permissions are granted, either here or in
            // onRequestPermissionsResult.
            checkPermissions();
        }
    }

    public final void openZoomActivity() {
        // Waits 800 ms on the main thread before opening the zoom screen. The video is paused at
        // subscription, so it stops at once rather than after the delay.
        Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.i(TAG, "onSubscribe");
                timerDisposable = d;
                pausePlayback(); //点击全屏时暂停视频
            }

            @Override
            public void onNext(Long num) {
                Log.i(TAG, "onSubscribe==onNext=倒计时结束" + num + "==");
                Intent it = new Intent(MonitoringVideoDetailActivity.this, MonitoringVideoZoomActivity.class);
                it.putExtra("video_item_data", videoItem);
                // Only showPlayingState hides the overlay, so play_status tells the zoom screen
                // that the video was playing when the user left.
                if (flPalyLayout.getVisibility() == View.GONE) {
                    it.putExtra("play_status", true);
                }
                // Uses request code 1001; onActivityResult reacts only to result code 1005 and
                // does not check this request code.
                startActivityForResult(it, 1001);
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError" + e.getMessage());
                // Disposes the stored handle when the timer fails.
                cancelTimer();
            }

            @Override
            public void onComplete() {
                Log.i(TAG, "onComplete倒计时结束");
                // Disposes the stored handle once the single timer emission has finished.
                cancelTimer();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes playback only when the zoom screen returns 1005. Any other result leaves the
        // paused state set by openZoomActivity and onPause.
        if (1005 == resultCode) { //从全屏页返回时继续播放
            isPlaying = true;
            startPlayback();
            showPlayingState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always pauses playback and resets isPlaying, so on return the user
        // must tap play again.
        isPlaying = false;
        pausePlayback();
        showPausedState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player before the listeners are cleared; after this call mVideoView is null.
        releasePlayer();
        releaseListeners();
    }

    public void cancelTimer() {
        // Disposes only when a handle exists and is still active, so repeated calls do nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public void checkPermissions() {
        // Each check compares against 0, PackageManager.PERMISSION_GRANTED. All five permissions
        // must be granted for the dialog to open directly; otherwise all five are requested with
        // request code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == 0) {
            openVoiceDialog();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, 100);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 请求被中断时结果数组可能为空
        if (grantResults.length >= 5 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0 && grantResults[3] == 0 && grantResults[4] == 0) {
            // Reached only with at least five results, all granted, read in the order of the array
            // in checkPermissions. The request code is not checked.
            openVoiceDialog();
        } else {
            ToastUtils.show("请退出该界面重新进入，重新赋予权限，否则无法进行对讲");
        }
    }

    public final void openVoiceDialog() { //开启对讲弹窗
        // Asks the presenter for intercom credentials and shows the dialog without waiting; the
        // credentials arrive later in showRtcAuth.
        presenter.requestRtcAuth(deviceCode);
        RtcVoiceDialog dialog = new RtcVoiceDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onRequestResult(boolean isSuccess, String msg) {
        // Presenter results are displayed through the base class's showResult.
        showResult(isSuccess, msg);
    }

    @Override
    public void showRtcAuth(RTCAuthInfo authInfo, String channelName) {
        // Stamps the channel name onto the credentials and posts them on EventBus with code 1100
        // for any subscriber.
        authInfo.setChannel(channelName);
        EventBus.getDefault().post(new EventBusEntity(1100, authInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(Object object) {
        // EventBus delivers on the main thread. Only EventBusEntity objects are handled; anything
        // else is ignored.
        if (object instanceof EventBusEntity) {
            EventBusEntity entity = (EventBusEntity) object;
            if (entity != null) {
                try {
                    String payLoaderCont = TextUtils.isEmpty(entity.getContent()) ? "" : entity.getContent();
                    String channelName = "";
                    if ("answer_dropped".equals(entity.getContent())) { //呼叫挂断

                        return;
                    }
                    // The content is parsed as JSON into RtcResponseEntity. A parse error or a
                    // non-numeric method code throws and is caught below, so such a message is
                    // dropped after its stack trace is printed.
                    RtcResponseEntity rtcResponseEntity = JSON.parseObject(payLoaderCont, RtcResponseEntity.class);
                    if (rtcResponseEntity == null) {
                        return;
                    }
                    channelName = TextUtils.isEmpty(rtcResponseEntity.getChannel()) ? "" : rtcResponseEntity.getChannel();
                    // A missing method code counts as 0; only 142 leads to any action.
                    int methodCode = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? 0 : Integer.valueOf(rtcResponseEntity.getMethodCode());
                    if (methodCode == 142) {
                        Log.v(TAG, "==CODE142==");
                        String url = "/deviceaccess/avRecord/applogin?passwd=PASSWORD_PLACEHOLDER";
                        String userName = UserPrefs.getInstance().getUserName(getApplicationContext());
                        // For 142, calls loginAvRecord with the stored user name, the channel from
                        // the message and the fixed relative path above.
                        presenter.loginAvRecord(userName, channelName, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void openAndClose(int type, int doorA, int doorB) {
        // type travels to the presenter with the request so that the result can be routed back to
        // the right door in showOpenAndCloseResult.
        presenter.openAndClose(new OpenAndCloseRequest(deviceCode, doorA, doorB), type);
    }

    @Override
    public void showOpenAndCloseResult(OpenAndCloseResponse response, int type, int state) {
        // With no response, the switch is set from the state the presenter passes back and a
        // server-error toast is shown.
        if (response == null) {
            updateDoorStates(type, state);
            ToastUtils.show("服务器异常！");
            return;
        }
        // Code 0 counts as success: the server message or a default text is shown, then the switch
        // is set to state. Other codes show only the server message and leave the switch where the
        // user put it.
        if (response.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "设置成功" : response.getMessage());
            updateDoorStates(type, state);
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

}

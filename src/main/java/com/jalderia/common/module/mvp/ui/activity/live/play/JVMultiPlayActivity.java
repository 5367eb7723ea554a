/*
 * Runs a live-video screen that plays many device channels at once, in pages of one or four
 * windows, with a play area and portrait and landscape control panels held as fragments. Channel
 * descriptions (PlayBean) come from the launching intent or from the add-device screen and become
 * WindowItem/PlayChannel/Device objects in mPlayItems, which rebuildWindowGroups splits into
 * pages. The selected window is tracked by its glass number, and refreshSelectedChannel
 * re-resolves mSelectedItem, mSelectedChannel and mSelectedDevice from it before most actions.
 * Audio, recording, intercom, stream switching and PTZ call the native JniUtil layer and announce
 * their new state to the fragments as EventBus MsgEvents with tag 3 and a JSON attachment.
 * Fragments report back through other tags in handleEventBus, and native notifications arrive
 * through onNotify and are handled on the main looper in onHandleMessage. The list, span count and
 * selection are saved to SpUtils under keys that end with the account name.
 */
package com.jalderia.common.module.mvp.ui.activity.live.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.constance.live.AppFileConsts;
import com.jalderia.common.base.constance.live.JVCloudConst;
import com.jalderia.common.base.event.MsgEvent;
import com.jalderia.common.entity.live.bean.AccountInfoBean;
import com.jalderia.common.entity.live.bean.Device;
import com.jalderia.common.entity.live.bean.PTZDataBean;
import com.jalderia.common.entity.live.bean.PlayBean;
import com.jalderia.common.entity.live.bean.PlayerIntercomBean;
import com.jalderia.common.entity.live.bean.VideoPlayUrlBean;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.presenter.JVMultiPlayPresenter;
import com.jalderia.common.module.mvp.ui.fragment.NavLandFragment;
import com.jalderia.common.module.mvp.ui.fragment.NavPortraitFragment;
import com.jalderia.common.module.mvp.ui.fragment.PlayFragment;
import com.jalderia.common.module.mvp.ui.fragment.WindowFragment;
import com.jalderia.common.module.util.BasePlayHelper;
import com.jalderia.common.module.util.JniUtil;
import com.jalderia.common.resources.view.live.TopBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import com.jalderia.common.module.live.ApiUrls;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.module.live.BackHandler;
import org.greenrobot.eventbus.Subscribe;
import com.jalderia.common.module.live.BackgroundTask;
import com.jalderia.common.module.live.BaseObserver;
import app.dialog.ConfirmDialog;
import app.util.DensityUtils;
import com.jalderia.common.module.live.ErrorCodeUtils;
import com.jalderia.common.module.live.FullscreenUtils;
import com.jalderia.common.module.listener.GateControlCallback;
import app.util.ImageUtils;
import com.jalderia.common.module.live.LiveApiService;
import com.jalderia.common.module.live.LiveComponent;
import com.jalderia.common.module.live.LiveComponentFactory;
import com.jalderia.common.module.live.NetworkMonitor;
import com.jalderia.common.module.live.NotifyCallback;
import com.jalderia.common.module.live.PermissionNameUtils;
import com.jalderia.common.module.live.PlayChannel;
import com.jalderia.common.module.live.PlayView;
import com.jalderia.common.module.live.ResponseData;
import com.jalderia.common.module.live.ResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.common.module.live.SpUtils;
import com.jalderia.common.module.live.SpanAdapter;
import com.jalderia.common.module.live.StatusBarUtils;
import app.task.TaskExecutor;
import app.util.ToastUtils;
import com.jalderia.common.module.live.VideoThumbUtils;
import com.jalderia.common.module.live.ViewUtils;
import com.jalderia.common.module.live.WindowItem;

/**
 * Acts as the play view for the injected presenter, as the back handler for the top bar, as the
 * native notifier registered with the application, as the click listener for every button it
 * wires, and as the EasyPermissions callback target.
 */
public class JVMultiPlayActivity extends BaseActivity<JVMultiPlayPresenter> implements BackHandler, PlayView,
        NotifyCallback, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Title and nick name of the selected channel. Every place that sets it falls back to
     * mDeviceNo when the nick name is empty.
     */
    public String mNickName;
    /**
     * Path that the native recorder returns from startRecordByDev. The media scan and the
     * recording preview read it after the recording stops.
     */
    public String mRecordPath;
    /**
     * Cache of the selected window, its channel and its device. refreshSelectedChannel rebuilds
     * all three from mSelectedGlassNo, and all three become null when no play item has that glass
     * number.
     */
    public WindowItem mSelectedItem;
    public PlayChannel mSelectedChannel;
    public Device mSelectedDevice;
    /**
     * Fallback task that handleBack posts with a 15 second delay. It finishes the page if the
     * disconnect task has not finished first.
     */
    public BackgroundTask mExitTimeoutTask;
    /**
     * Background task that disconnects every window's play helper on exit. handleBack creates it
     * and runs it on TaskExecutor.
     */
    public BackgroundTask mDisconnectTask;
    public TopBarLayout mTopBar;
    public TextView mPageText;
    public ImageView mShareButton;
    public FragmentManager mFragmentManager;
    public ImageView mSettingsButton;
    public PlayFragment mPlayFragment;
    public FrameLayout mMultiScreenLayout;
    public NavPortraitFragment mNavPortraitFragment;
    public GridView mSpanGrid;
    public NavLandFragment mNavLandFragment;
    public RelativeLayout mBottomLayout;
    public SpanAdapter mSpanAdapter;
    public CheckBox mCheckAll;
    /**
     * Sensor listener built in initOrientationListener. It only acts while mAutoRotate is true.
     */
    public OrientationEventListener mOrientationListener;
    public TextView mSelectText;
    /**
     * Timer and task behind the 90 second live countdown. cancelTimeCount nulls both because a
     * cancelled Timer cannot be scheduled again.
     */
    public Timer mTimer;
    public TextView mSelectedNumText;
    public TimerTask mTimerTask;
    public TextView mDeleteText;
    public ImageView mGuideImage;
    public PopupWindow mSnapWindow;
    public View mSnapView;
    public ImageView mSnapImage;
    public ImageView mSnapTypeImage;
    public View mSnapLandView;
    public ImageView mSnapLandImage;
    /**
     * Button shown when live play is paused. Tapping it resumes the selected window and restarts
     * the countdown.
     */
    public ImageView mResumePlayButton;
    /**
     * True while the landscape panel shows its live overlay. showLiveOnLand sets it and
     * showLiveView clears it.
     */
    public boolean mLiveOnLandShown;
    /**
     * True while the page is in delete/edit mode. In that mode the fragments are locked and the
     * share and settings buttons are disabled.
     */
    public boolean mEditMode;
    /**
     * When true, the next onPause only clears this flag and leaves edit mode as it is.
     */
    public boolean mSkipPauseReset;
    /**
     * Set once handleBack commits to leaving. isExiting exposes it.
     */
    public boolean mExiting;
    /**
     * True after the 90 second countdown has paused live play. The resume button clears it.
     */
    public boolean mLivePaused;
    /**
     * Last clicked view id and click time, used by onClick to drop repeated clicks on the same
     * view.
     */
    public long mLastClickTime;
    public int mLastClickId;
    /**
     * Device serial and channel id of the channel that should be selected. rebuildWindowGroups
     * moves the selection to the item whose device serial and channel id match these two.
     */
    public int mChannelNo;
    /**
     * Zero-based page index of the selected window inside mWindowGroups.
     */
    public int mWindowNo;
    /**
     * Glass number of the selected window. rebuildWindowGroups(false) sets it to the item's list
     * index, -2 marks the empty add window, and -1 is the intent default.
     */
    public int mSelectedGlassNo;
    /**
     * Written from the selected channel's type when a delete changes the selection. No other code
     * shown here reads it.
     */
    public int mChannelType;
    /**
     * Function key that checkFuncAvailable saved while switching to one window. Message 169 runs
     * it and then clears it.
     */
    public String mPendingFunc;
    public String mDeviceNo;
    /**
     * Orientation state shared by the sensor listener, applyAutoRotate and the manual rotation
     * flags. The two settled flags tell the listener whether a manual rotation has finished.
     */
    public boolean mIsLandscape = false;
    public boolean mManualRotate = false;
    public boolean mLandscapeSettled = true;
    public boolean mPortraitSettled = true;
    /**
     * Mirrors the system auto-rotate setting, read in applyAutoRotate.
     */
    public boolean mAutoRotate = false;
    public boolean mStateFlag = false;
    /** Read by the portrait panel for its call item's status text; nothing sets it. */
    public boolean orientationPaused;
    /**
     * Window, in milliseconds, within which a second click on the same view is ignored.
     */
    public long mClickInterval = 400L;
    /**
     * Current page of the first-use guide, advanced by each click on the guide image.
     */
    public int mGuideStep = 1;
    /**
     * Windows per page right now (1 or 4 from the selector). mShowSpanCount is the count the
     * selector highlights, and mLastSpanCount is the last multi-window count, restored when a
     * window leaves single view.
     */
    public int mSpanCount = 1;
    public int mLastSpanCount = 1;
    public int mShowSpanCount = 1;
    /**
     * One-based page shown in the page indicator. onPageSelected converts the pager's zero-based
     * index into it.
     */
    public int mCurrentPage = 1;
    /**
     * Pages of windows. Each inner list holds mSpanCount items, and the tail is padded with empty
     * -2 items.
     */
    public List<List<WindowItem>> mWindowGroups = new ArrayList<>();
    /**
     * Play items, in the same order as mPlayBeans. Loading appends to both lists together and
     * deleting removes the same index from both, so index i of one matches index i of the other.
     */
    public List<WindowItem> mPlayItems = new ArrayList<>();
    public List<PlayBean> mPlayBeans = new ArrayList<>();
    /**
     * Seconds counted by the countdown timer. cancelTimeCount does not reset it, so only reaching
     * 90 sets it back to zero.
     */
    public int mTimeCount = 0;

    /**
     * Asks the media scanner to index the finished recording so it shows up in media apps.
     * mRecordPath must already hold the path.
     */
    public final void scanRecordFile() {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(new File(mRecordPath)));
        sendBroadcast(intent);
    }

    /**
     * Used when the configuration turns to landscape. It also hides the navigation bar, but only
     * on devices that have one and only while it is showing.
     */
    public void enterFullscreenLayout() {
        StatusBarUtils.setFullScreen(this, true);
        RelativeLayout topBar = mTopBar;
        if (topBar != null) {
            topBar.setVisibility(8);
        }
        if (FullscreenUtils.hasNavigationBar(this) && FullscreenUtils.isNavigationBarVisible(this)) {
            FullscreenUtils.setNavigationBarVisible(this, false);
        }
    }

    /**
     * The flag is set even when the overlay is not changed, so toggleLiveOnLand treats the overlay
     * as shown afterwards. The panel is updated only for a single window with at least one play
     * item.
     */
    public void showLiveOnLand() {
        mLiveOnLandShown = true;
        if (mSpanCount == 1 && mPlayItems.size() > 0) {
            mNavLandFragment.setLiveVisible(true, mLivePaused);
        }
    }

    /**
     * Checks permission 5 through the base class, then captures the selected window natively. The
     * native call returns the saved image path, and an empty path means the capture failed.
     */
    public final void captureSnapshot() {
        if (checkPermission(5, true)) {
            String path = JniUtil.captureWithDev(mSelectedGlassNo, mSelectedChannel.getNickName());
            if (!TextUtils.isEmpty(path)) {
                try {
                    // Plays the shutter sound from the assets folder. If the sound cannot load,
                    // the IOException is only logged and the preview still opens.
                    AssetFileDescriptor descriptor = getAssets().openFd(AppFileConsts.CAPTURE_SOUND_FILE);
                    MediaPlayer player = new MediaPlayer();
                    player.reset();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                            descriptor.getLength());
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shows the thumbnail popup, which hides itself after 4 seconds.
                showSnapPreview(path);
            } else {
                ToastUtils.show(getString(R.string.capture_error));
            }
        }
    }

    /**
     * Turns on native audio for the selected glass and marks the channel as listening. The
     * switchAudio event then lets the fragments update their audio icon.
     */
    public final void openSound() {
        JniUtil.cloudPlayerOpenSound(mSelectedGlassNo);
        mSelectedChannel.setListening(true);
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchAudio");
            object.put("audioOpen", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    public final void initOrientationListener() {
        // Sensor angles from 0 to 30 or 330 and above count as upright portrait, and 230 to 310
        // counts as landscape. Any other angle, including -1 when the device lies flat, changes
        // nothing.
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (!JVMultiPlayActivity.this.mAutoRotate) {
                    return;
                }
                if (orientation >= 0 && orientation <= 30 || orientation >= 330) {
                    JVMultiPlayActivity activity = JVMultiPlayActivity.this;
                    // While a manual rotation is pending, the listener waits until the sensor
                    // agrees with the chosen orientation and then only updates the flags. This
                    // keeps it from rotating the screen back against the user's choice.
                    if (activity.mManualRotate) {
                        if (activity.mIsLandscape && !activity.mLandscapeSettled) {
                            return;
                        }
                        activity.mPortraitSettled = true;
                        activity.mManualRotate = false;
                        activity.mIsLandscape = false;
                    } else if (activity.mIsLandscape) {
                        activity.setRequestedOrientation(1);
                        activity.mIsLandscape = false;
                        activity.mManualRotate = false;
                    }
                } else if (orientation >= 230 && orientation <= 310) {
                    JVMultiPlayActivity activity = JVMultiPlayActivity.this;
                    if (activity.mManualRotate) {
                        if (!activity.mIsLandscape && !activity.mPortraitSettled) {
                            return;
                        }
                        activity.mLandscapeSettled = true;
                        activity.mManualRotate = false;
                        activity.mIsLandscape = true;
                    } else if (!activity.mIsLandscape) {
                        activity.setRequestedOrientation(0);
                        activity.mIsLandscape = true;
                        activity.mManualRotate = false;
                    }
                }
            }
        };
        // Devices without a usable sensor never enable the listener.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /**
     * Marks the channel as recording before the native start, then posts the returned file path to
     * the fragments in a switchRecord event so they can show the recording state.
     */
    public final void startRecord() {
        String log = "video: mChannel.isRecording()=" + mSelectedChannel.isRecording();
        mSelectedChannel.setRecording(true);
        mRecordPath = JniUtil.startRecordByDev(mSelectedGlassNo, mSelectedChannel.getNickName());
        try {
            mRecordPath.substring(mRecordPath.lastIndexOf("/") + 1, mRecordPath.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchRecord");
            object.put("startRecord", true);
            object.put("fileName", mRecordPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Cancels any running countdown before starting a new one, so only one timer ever runs. Ticks
     * start at once and repeat every second on the Timer's own thread.
     */
    public final void startTimeCount() {
        cancelTimeCount();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    JVMultiPlayActivity.this.mTimeCount++;
                    // pause the live view after 90 seconds
                    if (JVMultiPlayActivity.this.mTimeCount == 90) {
                        JVMultiPlayActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {}
                        });
                        // Posts the pause to the main looper because it touches views and
                        // fragments, and the TimerTask runs off the UI thread. The first tick
                        // counts 1 at once, so the count reaches 90 about 89 seconds after the
                        // start.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String log = "=mTimeCount==" + JVMultiPlayActivity.this.mTimeCount;
                                // Pauses native live play, shows the resume button and then stops
                                // the timer. The count is reset here so the next countdown starts
                                // again from zero.
                                JniUtil.cloudPlayerLivePause(JVMultiPlayActivity.this.mSelectedItem.getGlassNo());
                                JVMultiPlayActivity.this.restoreLiveView();
                                JVMultiPlayActivity.this.mLivePaused = true;
                                JVMultiPlayActivity.this.mTimeCount = 0;
                                JVMultiPlayActivity.this.cancelTimeCount();
                            }
                        });
                    }
                }
            };
            mTimer.scheduleAtFixedRate(mTimerTask, 0L, 1000L);
        }
    }

    /**
     * Releases everything the selected channel holds, in this order: marks it inactive, closes
     * audio, stops recording and ends the intercom. Recording stops through stopRecord directly,
     * with no minimum-length check and no preview.
     */
    public void stopAllFunctions() {
        if (mSelectedChannel != null) {
            String log = "stopAllFunc:isListening=" + mSelectedChannel.isListening() + ";isRecording="
                    + mSelectedChannel.isRecording();
            mSelectedChannel.setActive(false);
            if (mSelectedChannel.isListening()) {
                closeSound();
            }
            if (mSelectedChannel.isRecording()) {
                stopRecord();
            }
            // Reads the field again because the calls above may have run refreshSelectedChannel.
            PlayChannel channel = mSelectedChannel;
            if (channel != null && channel.isCalling()) {
                stopIntercom();
            }
        }
    }

    /**
     * Turns off native audio for the selected glass and posts the matching switchAudio event with
     * audioOpen false.
     */
    public final void closeSound() {
        JniUtil.cloudPlayerCloseSound(mSelectedGlassNo);
        mSelectedChannel.setListening(false);
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchAudio");
            object.put("audioOpen", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Clears the calling flag before the native stop, then also closes audio, because a started
     * intercom opens sound in the 4081 handler.
     */
    public final void stopIntercom() {
        mSelectedChannel.setCalling(false);
        JniUtil.javPlayerIntercomStop(mSelectedItem.getGlassNo());
        closeSound();
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchCall");
            object.put("startCall", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Resolves the selection again, so it stops the window that is selected now. It calls the
     * native stop only for a channel that is recording, but always posts the switchRecord false
     * event so the fragments reset their recording UI.
     */
    public void stopRecord() {
        String log = "stopRecord: " + mSelectedGlassNo;
        refreshSelectedChannel();
        PlayChannel channel = mSelectedChannel;
        if (channel != null && channel.isRecording()) {
            JniUtil.stopRecord(mSelectedGlassNo);
            mSelectedChannel.setRecording(false);
            // Resets the elapsed counter that toggleRecord checks against the minimum recording
            // length.
            mSelectedChannel.setRecordSeconds(0);
        }
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchRecord");
            object.put("startRecord", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Safe to call when nothing runs, because each half is checked for null. Both references are
     * nulled so that startTimeCount builds a fresh Timer.
     */
    public final void cancelTimeCount() {
        TimerTask task = mTimerTask;
        if (task != null) {
            task.cancel();
            mTimerTask = null;
        }
        Timer timer = mTimer;
        if (timer != null) {
            timer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Does nothing with no selected channel or during an intercom, because the intercom controls
     * audio itself.
     */
    public final void toggleSound() {
        refreshSelectedChannel();
        PlayChannel channel = mSelectedChannel;
        if (channel == null) {
            return;
        }
        if (channel.isCalling()) {
            return;
        }
        if (mSelectedChannel.isListening()) {
            closeSound();
        } else {
            openSound();
        }
    }

    /**
     * A paused stream or an overlay already shown both hide the overlay. Only an active stream
     * with the overlay hidden shows it.
     */
    public void toggleLiveOnLand() {
        if (mLivePaused) {
            showLiveView();
        } else if (mLiveOnLandShown) {
            showLiveView();
        } else {
            showLiveOnLand();
        }
    }

    /**
     * Ends a running call at once. Otherwise it fetches the intercom parameters from the server
     * and starts the native intercom with them. Native message 4081 in onHandleMessage then
     * reports the outcome and hides the loading dialog.
     */
    public final void toggleIntercom() {
        refreshSelectedChannel();
        PlayChannel channel = mSelectedChannel;
        if (channel == null) {
            return;
        }
        if (channel.isCalling()) {
            stopIntercom();
        } else {
            showLoading(true, "");
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onFailed(Throwable throwable) {
                    JVMultiPlayActivity.this.showLoading(false, "");
                }

                @Override
                public void onSuccess(String result) {
                    // The JSON is wrapped in code 1000 with message OK before it goes to the
                    // native intercom start.
                    if (!TextUtils.isEmpty(result)) {
                        VideoPlayUrlBean bean = JSON.parseObject(result, VideoPlayUrlBean.class);
                        if (bean != null && bean.getData() != null) {
                            PlayerIntercomBean intercomBean = new PlayerIntercomBean();
                            intercomBean.setCode(1000);
                            intercomBean.setMsg("OK");
                            // For manufacturer type 2 the nested child data is converted to the
                            // common shape, and the loading dialog is hidden at once. For other
                            // types it stays until message 4081 arrives.
                            if (bean.getData().getManufacturerType() == 2) {
                                JVMultiPlayActivity.this.showLoading(false, "");
                                intercomBean.setData(JVMultiPlayActivity.this.convertChildBean(bean.getData().getData()));
                            } else {
                                intercomBean.setData(bean.getData());
                            }
                            String json = JSON.toJSONString(intercomBean);
                            JniUtil.javPlayerIntercomStart(JVMultiPlayActivity.this.mSelectedItem.getGlassNo(), json,
                                    JVMultiPlayActivity.this.mSelectedChannel.getChannelId());
                        } else {
                            JVMultiPlayActivity.this.showLoading(false, "");
                            // Shows a toast when the response has no usable data, after hiding the
                            // loading dialog.
                            ToastUtils.show("\u672a\u83b7\u53d6\u5230\u5bf9\u8bb2\u9700\u8981\u7684\u6570\u636e!");
                        }
                    }
                }
            };
            // Sends the device serial, the IPC channel id and stream 1 as request parameters.
            HashMap<String, Object> map = new HashMap<>();
            map.put("deviceCode", mSelectedChannel.getDevice().getSn());
            map.put("channelId", mSelectedChannel.getIpcChannelId());
            map.put("streamId", "1");
            LiveApiService.getInstance().requestAsync(ApiUrls.INTERCOM_URL, map, callback);
        }
    }

    /**
     * Opening the selector highlights the entry for mShowSpanCount, using the presenter's
     * count-to-index mapping, and also hides the stream menu.
     */
    public final void toggleSpanSelector() {
        if (mMultiScreenLayout.getVisibility() == 0) {
            mMultiScreenLayout.setVisibility(8);
        } else {
            mMultiScreenLayout.setVisibility(0);
            int index = mPresenter.toSplitIndex(mShowSpanCount);
            mSpanAdapter.setSelectedIndex(index);
            mSpanAdapter.notifyDataSetChanged();
            sendHiddenStreamEvent();
        }
    }

    /**
     * Back from the top bar goes through the non-forced path, so in landscape it only rotates to
     * portrait.
     */
    @Override
    public void onBack() {
        handleBack(false);
    }

    /**
     * Asks the fragments to switch the stream. A running recording is stopped with the restart
     * flag set, and after the stream-refresh message 162 arrives, message 8226 restarts it 2
     * seconds later.
     */
    public final void switchStream() {
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchStream");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
        if (mSelectedChannel.isRecording()) {
            mSelectedChannel.setRestartRecord(true);
            stopRecord();
        }
    }

    /**
     * Pushes the current span count, page and selection to all three fragments, then sets the
     * share and settings buttons. Share shows only for one window, a selected channel that is not
     * shared, and portrait; settings has the same rule without the shared check.
     */
    public final void notifyFragmentsState() {
        updatePageIndicator(findItemByGlassNo(mSelectedGlassNo));
        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", mSpanCount);
        bundle.putInt("showSpanCount", mShowSpanCount);
        bundle.putInt("onWindowNo", mWindowNo);
        bundle.putInt("selectedGlassNo", mSelectedGlassNo);
        mPlayFragment.refreshState(bundle);
        mNavLandFragment.refreshState(bundle);
        mNavPortraitFragment.refreshState(bundle);
        refreshSelectedChannel();
        PlayChannel channel;
        if (mSpanCount != 1 || (channel = mSelectedChannel) == null || channel.isShared() || isLandscape()) {
            mShareButton.setVisibility(8);
        } else {
            mShareButton.setVisibility(0);
        }
        if (mSelectedChannel == null || mSpanCount != 1 || isLandscape()) {
            mSettingsButton.setVisibility(8);
        } else {
            mSettingsButton.setVisibility(0);
        }
        // Warns once about playing without Wi-Fi. The stored flag keeps later calls, here and in
        // initPlayViews, from showing the toast again.
        if (!SpUtils.getBoolean("play_without_wifi") && NetworkMonitor.getInstance().isNetworkAvailable()
                && !NetworkMonitor.getInstance().isWifi()) {
            ToastUtils.show(getString(R.string.play_without_wifi));
            SpUtils.put("play_without_wifi", true);
        }
    }

    /**
     * Only posts the switchPtz event, so the fragments can open or close their PTZ controls.
     */
    public final void switchPtz() {
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "switchPtz");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Each time the system bars become visible again, immersive mode is applied again on API 23
     * and later.
     */
    public final void setupSystemUiListener() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0 && Build.VERSION.SDK_INT >= 23) {
                    JVMultiPlayActivity.this.setImmersiveMode();
                }
            }
        });
    }

    /**
     * Cancelling also drops the reference, so a second call does nothing.
     */
    public final void cancelDisconnectTask() {
        BackgroundTask task = mDisconnectTask;
        if (task != null) {
            task.cancel();
            mDisconnectTask = null;
        }
    }

    /**
     * Undoes enterFullscreenLayout. It clears the window full-screen flag and shows the top bar
     * and navigation bar again.
     */
    public void exitFullscreenLayout() {
        getWindow().clearFlags(1024);
        mTopBar.setVisibility(0);
        FullscreenUtils.setNavigationBarVisible(this, true);
    }

    public final void cancelExitTimeoutTask() {
        BackgroundTask task = mExitTimeoutTask;
        if (task != null) {
            task.cancel();
            mExitTimeoutTask = null;
        }
    }

    /**
     * Each fragment is created once, with arguments taken from the state at that moment. Later
     * changes reach it only through refreshState.
     */
    public final Fragment getNavLandFragment() {
        if (mNavLandFragment == null) {
            mNavLandFragment = NavLandFragment.newInstance(createFragmentArgs());
        }
        return mNavLandFragment;
    }

    public final Fragment getNavPortraitFragment() {
        if (mNavPortraitFragment == null) {
            mNavPortraitFragment = NavPortraitFragment.newInstance(createFragmentArgs());
        }
        return mNavPortraitFragment;
    }

    public final Fragment getPlayFragment() {
        if (mPlayFragment == null) {
            mPlayFragment = PlayFragment.newInstance(createFragmentArgs());
        }
        return mPlayFragment;
    }

    /**
     * Deletes checked channels after the user confirms. With nothing checked, confirming deletes
     * every window on the current page.
     */
    public final void showDeleteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(getString(R.string.delete_channel_tip));
        dialog.setConfirmText(getString(R.string.sure));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setOutsideCancelable(false);
        dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The check-all box is unchecked only when no item is checked, so checking the
                // whole page here gives the delete-all behaviour.
                if (!JVMultiPlayActivity.this.mCheckAll.isChecked()) {
                    for (WindowItem item : JVMultiPlayActivity.this.getWindowGroups()
                            .get(JVMultiPlayActivity.this.mWindowNo)) {
                        item.setChecked(true);
                    }
                }
                List<WindowItem> playItems = JVMultiPlayActivity.this.mPlayItems;
                // Walks backwards so that removing an index does not shift items not yet visited.
                // Every helper is disconnected, checked or not, and each removal drops the same
                // index from mPlayBeans.
                for (int i = playItems.size() - 1; i >= 0; i--) {
                    BasePlayHelper helper = (BasePlayHelper) playItems.get(i).getPlayHelper();
                    if (helper != null) {
                        helper.disconnect();
                    }
                    if (playItems.get(i).isChecked()) {
                        playItems.remove(i);
                        JVMultiPlayActivity.this.mPlayBeans.remove(i);
                    }
                }
                try {
                    // The new selection is the first window of the current page. For example, span
                    // 4 on page 1 gives index 4, and if only 3 items remain it falls back to index
                    // 0.
                    int index = JVMultiPlayActivity.this.mWindowNo * JVMultiPlayActivity.this.mSpanCount;
                    if (index >= playItems.size()) {
                        index = 0;
                    }
                    if (index < playItems.size()) {
                        WindowItem item = playItems.get(index);
                        if (item != null && item.getGlassNo() != -2) {
                            JVMultiPlayActivity.this.mDeviceNo = item.getChannel().getDevice().getSn();
                            JVMultiPlayActivity.this.mChannelNo = item.getChannel().getChannelId();
                            JVMultiPlayActivity.this.mChannelType = item.getChannel().getChannelType();
                            JVMultiPlayActivity.this.mNickName = item.getChannel().getNickName();
                            JVMultiPlayActivity.this.mNickName = TextUtils.isEmpty(JVMultiPlayActivity.this.mNickName)
                                    ? JVMultiPlayActivity.this.mDeviceNo : JVMultiPlayActivity.this.mNickName;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Leaves edit mode the same way the back button does, then rebuilds while keeping
                // the remaining glass numbers.
                JVMultiPlayActivity.this.mEditMode = false;
                JVMultiPlayActivity.this.mTopBar.setLeftButtonRes(R.drawable.selector_back_icon);
                JVMultiPlayActivity.this.mTopBar.setRightTextRes(R.string.edit);
                ViewUtils.animateHide(JVMultiPlayActivity.this.mBottomLayout);
                if (JVMultiPlayActivity.this.mPlayFragment != null) {
                    JVMultiPlayActivity.this.mPlayFragment.setLocked(JVMultiPlayActivity.this.mEditMode);
                }
                if (JVMultiPlayActivity.this.mNavPortraitFragment != null) {
                    JVMultiPlayActivity.this.mNavPortraitFragment.setLocked(JVMultiPlayActivity.this.mEditMode);
                }
                JVMultiPlayActivity.this.mShareButton.setEnabled(!JVMultiPlayActivity.this.mEditMode);
                JVMultiPlayActivity.this.mSettingsButton.setEnabled(!JVMultiPlayActivity.this.mEditMode);
                JVMultiPlayActivity.this.reloadPlayList(true);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Removes the pending 4 second auto-dismiss message first, so it cannot fire later against a
     * window that is already closed.
     */
    public final void dismissSnapWindow() {
        mHandler.removeMessages(8225);
        PopupWindow window = mSnapWindow;
        if (window != null && window.isShowing()) {
            mSnapWindow.dismiss();
        }
    }

    /**
     * The grid starts with index 0 selected, and the real selection is set each time the selector
     * opens.
     */
    public final void initSpanSelector() {
        mSpanGrid.setAdapter(mSpanAdapter);
        mSpanAdapter.setSelectedIndex(0);
        mSpanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int spanCount = JVMultiPlayActivity.this.mPresenter.toSpanCount(position);
                // A tap on the count already in use in all three fields is ignored. Any other tap
                // sets all three to the new count and rebuilds with fresh glass numbers.
                if (JVMultiPlayActivity.this.mShowSpanCount == spanCount
                        && JVMultiPlayActivity.this.mSpanCount == spanCount
                        && JVMultiPlayActivity.this.mLastSpanCount == spanCount) {
                    return;
                }
                JVMultiPlayActivity.this.mSpanCount = spanCount;
                JVMultiPlayActivity.this.mLastSpanCount = spanCount;
                JVMultiPlayActivity.this.mShowSpanCount = spanCount;
                JVMultiPlayActivity.this.reloadPlayList(false);
                JVMultiPlayActivity.this.mMultiScreenLayout.setVisibility(8);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MsgEvent event) {
        int msgTag = event.getMsgTag();
        if (msgTag == 0) {
            String log = "k-1,mLastSpanCount=" + mLastSpanCount + ";mSpanCount=" + mSpanCount;
            try {
                JSONObject object = new JSONObject(event.getAttachment());
                mSelectedGlassNo = object.getInt("glassNo");
                mDeviceNo = object.getString("deviceNo");
                mChannelNo = object.getInt("channelNo");
                object.getInt("deviceType");
                WindowItem item = findItemByGlassNo(mSelectedGlassNo);
                if (item != null) {
                    mNickName = item.getChannel().getNickName();
                    if (TextUtils.isEmpty(mNickName)) {
                        mNickName = mDeviceNo;
                    }
                } else {
                    mNickName = mDeviceNo;
                }
                // Leaving single view restores mLastSpanCount when it is a multi count; for
                // example, 4 turns a single window back into four. Entering single view remembers
                // the current count as mShowSpanCount before setting the count to 1.
                if (object.getBoolean("multiScreen")) {
                    if (mLastSpanCount != 1) {
                        mSpanCount = mLastSpanCount;
                        mShowSpanCount = mSpanCount;
                        reloadPlayList(false);
                    }
                    if (isLandscape()) {
                        showLiveView();
                    }
                } else {
                    mShowSpanCount = mSpanCount;
                    mSpanCount = 1;
                    reloadPlayList(false);
                }
                // After a 500 ms delay, the portrait panel is told which item is now selected,
                // looked up again by glass number at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JVMultiPlayActivity activity = JVMultiPlayActivity.this;
                        WindowItem selected = activity.findItemByGlassNo(activity.mSelectedGlassNo);
                        JVMultiPlayActivity.this.mNavPortraitFragment.setSelectedItem(selected);
                    }
                }, 500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msgTag == 1 || msgTag == 2) {
            try {
                refreshSelectedChannel();
                // Before the selection moves, any recording on the old channel is finished with a
                // preview and all its functions are released.
                if (mSelectedChannel != null && mSelectedChannel.isRecording()) {
                    toggleRecord(true);
                }
                stopAllFunctions();
                sendHiddenStreamEvent();
                JSONObject object = new JSONObject(event.getAttachment());
                // Selecting the empty add window clears the selection to glass -2 and hides share
                // and settings. It returns before anything is saved.
                if (object.optBoolean("changeToAdd")) {
                    mSelectedChannel = null;
                    mSelectedGlassNo = -2;
                    Bundle bundle = new Bundle();
                    bundle.putInt("spanCount", mSpanCount);
                    bundle.putInt("showSpanCount", mShowSpanCount);
                    bundle.putInt("selectedGlassNo", -2);
                    mNavLandFragment.refreshState(bundle);
                    mNavPortraitFragment.refreshState(bundle);
                    mShareButton.setVisibility(8);
                    mSettingsButton.setVisibility(8);
                    return;
                }
                mSelectedGlassNo = object.getInt("glassNo");
                mDeviceNo = object.getString("deviceNo");
                mChannelNo = object.getInt("channelNo");
                object.getInt("deviceType");
                WindowItem item = findItemByGlassNo(mSelectedGlassNo);
                // Assumes a play item has this glass number. Any exception in this branch is
                // caught below and only logged.
                mWindowNo = item.getWindowNo();
                updatePageIndicator(item);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JVMultiPlayActivity.this.mNavPortraitFragment.setSelectedItem(item);
                    }
                }, 500L);
                Bundle bundle = new Bundle();
                bundle.putInt("spanCount", mSpanCount);
                bundle.putInt("showSpanCount", mShowSpanCount);
                bundle.putInt("onWindowNo", mWindowNo);
                bundle.putInt("selectedGlassNo", mSelectedGlassNo);
                mNavLandFragment.refreshState(bundle);
                mNavPortraitFragment.refreshState(bundle);
                refreshSelectedChannel();
                if (mSpanCount != 1 || mSelectedChannel == null || mSelectedChannel.isShared() || isLandscape()) {
                    mShareButton.setVisibility(8);
                } else {
                    mShareButton.setVisibility(0);
                }
                if (mSelectedChannel == null || mSpanCount != 1 || isLandscape()) {
                    mSettingsButton.setVisibility(8);
                } else {
                    mSettingsButton.setVisibility(0);
                }
                // Saves the selected glass number under the account name, or under an empty suffix
                // when no account is stored.
                AccountInfoBean bean = new Gson().fromJson(SpUtils.getString("account_info"), AccountInfoBean.class);
                SpUtils.save("play_select_no_" + (bean != null && bean.getAccount() != null ? bean.getAccount() : ""),
                        mSelectedGlassNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msgTag == 4) {
            if (isLandscape() && mSpanCount == 1) {
                toggleLiveOnLand();
            }
        } else if (msgTag == 5) {
            handleBack(true);
        } else if (msgTag == 17) {
            // Counts checked items across all play items, not just the current page. Any count
            // above zero shows the number and the plain delete label.
            int checkedCount = 0;
            for (int i = 0; i < mPlayItems.size(); i++) {
                if (mPlayItems.get(i).isChecked()) {
                    checkedCount++;
                }
            }
            if (checkedCount == 0) {
                mCheckAll.setChecked(false);
                mSelectText.setVisibility(8);
                mSelectedNumText.setText(R.string.check_all);
                mDeleteText.setText(R.string.delete_all);
            } else {
                mCheckAll.setChecked(true);
                mSelectText.setVisibility(0);
                mSelectedNumText.setText(String.valueOf(checkedCount));
                mDeleteText.setText(R.string.delete);
            }
        } else if (msgTag == 19) {
            // Unlocks only the play fragment, so the user can reach the resume button.
            mResumePlayButton.setVisibility(0);
            PlayFragment fragment = mPlayFragment;
            if (fragment != null) {
                fragment.setLocked(false);
            }
        } else if (msgTag == 20) {
            startTimeCount();
        }
    }

    public List<WindowItem> getPlayItems() {
        return mPlayItems;
    }

    /**
     * Builds the same four keys that refreshState receives, so new fragments start from the
     * current state.
     */
    public final Bundle createFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", mSpanCount);
        bundle.putInt("showSpanCount", mShowSpanCount);
        bundle.putInt("onWindowNo", mWindowNo);
        bundle.putInt("selectedGlassNo", mSelectedGlassNo);
        return bundle;
    }

    public int getSelectedGlassNo() {
        return mSelectedGlassNo;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public String getTopBarTitle() {
        return mTopBar.getTitle();
    }

    public List<List<WindowItem>> getWindowGroups() {
        return mWindowGroups;
    }

    /**
     * Passes the paused state along so the landscape panel can draw the right play icon while the
     * overlay is hidden.
     */
    public void showLiveView() {
        mLiveOnLandShown = false;
        mNavLandFragment.setLiveVisible(false, mLivePaused);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result (-1) for request 8226, the add-device screen opened from
        // onClick, is handled. Its JSON list is appended to the current channels.
        if (resultCode == -1 && requestCode == 8226 && data != null) {
            String stringExtra = data.getStringExtra("PLAY_BEAN_LIST");
            if (!TextUtils.isEmpty(stringExtra)) {
                List<PlayBean> list;
                try {
                    list = new Gson().fromJson(stringExtra, new TypeToken<ArrayList<PlayBean>>() {}.getType());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // JSON that cannot be parsed becomes an empty list, and addPlayBeans ignores
                    // an empty list.
                    list = new ArrayList<>();
                }
                addPlayBeans(list);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // ignore repeated clicks on the same view within the click interval
        if (view.getId() == mLastClickId && System.currentTimeMillis() - mLastClickTime < mClickInterval) {
            // The ignored click also updates the time, so a burst keeps being dropped. For
            // example, clicks at 0, 300 and 600 ms on one view run only the first, because each
            // later one comes within 400 ms of the one before.
            mLastClickTime = System.currentTimeMillis();
            return;
        }
        mLastClickId = view.getId();
        mLastClickTime = System.currentTimeMillis();
        int id = view.getId();
        if (id == R.id.iv_guide) {
            // Clicks 2 to 4 step through the guide images. The next click leaves full screen,
            // hides the guide and saves that it was seen.
            mGuideStep++;
            int step = mGuideStep;
            if (step == 2) {
                mGuideImage.setImageResource(R.mipmap.ic_play_guide_2);
            } else if (step == 3) {
                mGuideImage.setImageResource(R.mipmap.ic_play_guide_3);
            } else if (step == 4) {
                mGuideImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mGuideImage.setImageResource(R.mipmap.ic_play_guide_end);
            } else {
                StatusBarUtils.setFullScreen(this, false);
                mGuideImage.setVisibility(8);
                SpUtils.put("guide_play", true);
            }
        } else if (id == R.id.left_btn || id == R.id.btn_back) {
            // Leaving edit mode keeps both fragments locked while live play is paused, because
            // only the resume button should work then.
            if (mEditMode) {
                mEditMode = false;
                mTopBar.setLeftButtonRes(R.drawable.selector_back_icon);
                mTopBar.setRightTextRes(R.string.edit);
                ViewUtils.animateHide(mBottomLayout);
                PlayFragment fragment = mPlayFragment;
                if (fragment != null) {
                    if (mLivePaused) {
                        fragment.setLocked(true);
                    } else {
                        fragment.setLocked(mEditMode);
                    }
                }
                NavPortraitFragment navFragment = mNavPortraitFragment;
                if (navFragment != null) {
                    if (mLivePaused) {
                        navFragment.setLocked(true);
                    } else {
                        navFragment.setLocked(mEditMode);
                    }
                }
                mShareButton.setEnabled(!mEditMode);
                mSettingsButton.setEnabled(!mEditMode);
            } else {
                onBack();
            }
        } else if (id == R.id.layout_glass_add_main || id == R.id.iv_add) {
            // Adding is blocked in edit mode. The empty-window add tile is also ignored in single
            // view, where only the add icon works.
            if (mEditMode) {
                return;
            }
            if (view.getId() == R.id.layout_glass_add_main && mSpanCount == 1) {
                return;
            }
            if (mMultiScreenLayout.getVisibility() == 0) {
                mMultiScreenLayout.setVisibility(8);
            }
            // Releases the current channel and returns to portrait, then opens the device list
            // with the current beans as JSON. onActivityResult reads the answer under request
            // 8226.
            sendHiddenStreamEvent();
            stopAllFunctions();
            if (isLandscape()) {
                setRequestedOrientation(1);
            }
            ARouter.getInstance().build("/key/mvp/ui/activity/video/VideoMonitoringActivity")
                    .withBoolean("add_video_device", true)
                    .withString("exist_video_device_data", new Gson().toJson(mPlayBeans)).navigation(this, 8226);
        } else if (id == R.id.right_btn) {
            // With one window per page, the last page is always the empty add window, so edit mode
            // is refused there. An empty list also shows a hint.
            if (mSpanCount == 1 && mCurrentPage == mWindowGroups.size()) {
                if (mPlayBeans.size() == 0) {
                    ToastUtils.show(getString(R.string.wait_add_channel));
                }
                return;
            }
            refreshSelectedChannel();
            if (mSelectedItem == null) {
                return;
            }
            // Entering edit mode clears every check, finishes any recording with a preview,
            // releases the channel, and locks the fragments so only selection works.
            if (!mEditMode) {
                for (WindowItem item : mPlayItems) {
                    item.setChecked(false);
                }
                mCheckAll.setChecked(false);
                mSelectText.setVisibility(8);
                mSelectedNumText.setText(R.string.check_all);
                mDeleteText.setText(R.string.delete_all);
                mEditMode = true;
                mTopBar.setLeftButtonRes(R.mipmap.ic_playfunc_close_default);
                mTopBar.setRightText("");
                ViewUtils.animateShow(mBottomLayout);
                refreshSelectedChannel();
                PlayChannel channel = mSelectedChannel;
                if (channel != null && channel.isRecording()) {
                    toggleRecord(true);
                }
                stopAllFunctions();
                PlayFragment fragment = mPlayFragment;
                if (fragment != null) {
                    fragment.setLocked(mEditMode);
                }
                NavPortraitFragment navFragment = mNavPortraitFragment;
                if (navFragment != null) {
                    navFragment.setLocked(mEditMode);
                }
                mShareButton.setEnabled(!mEditMode);
                mSettingsButton.setEnabled(!mEditMode);
            }
        } else if (id == R.id.cb_all) {
            // Checks or unchecks only the real windows on the current page, skipping empty type -2
            // tiles, and updates the count label. The play fragment stays locked either way.
            if (mCheckAll.isChecked()) {
                int checkedCount = 0;
                for (WindowItem item : getWindowGroups().get(mWindowNo)) {
                    if (item.getType() != -2) {
                        item.setChecked(true);
                        checkedCount++;
                    }
                }
                mPlayFragment.setLocked(true);
                mSelectText.setVisibility(0);
                mSelectedNumText.setText(String.valueOf(checkedCount));
                mDeleteText.setText(R.string.delete);
            } else {
                for (WindowItem item : getWindowGroups().get(mWindowNo)) {
                    if (item.getType() != -2) {
                        item.setChecked(false);
                    }
                }
                mPlayFragment.setLocked(true);
                mSelectText.setVisibility(8);
                mSelectedNumText.setText(R.string.check_all);
                mDeleteText.setText(R.string.delete_all);
            }
        } else if (id == R.id.delete) {
            showDeleteDialog();
        } else if (id == R.id.layout_multi_screen) {
            if (mMultiScreenLayout.getVisibility() == 0) {
                mMultiScreenLayout.setVisibility(8);
            }
        } else if (id == R.id.btn_portrait_multi_screen) {
            toggleSpanSelector();
        } else if (id == R.id.btn_fullscreen) {
            // Fullscreen first drops to one window, then requests landscape.
            // onConfigurationChanged then swaps the panels.
            if (!isLandscape()) {
                if (mSpanCount != 1) {
                    mSpanCount = 1;
                    reloadPlayList(false);
                }
                setRequestedOrientation(0);
            }
        } else if (id == R.id.btn_portrait_stream || id == R.id.btn_land_stream) {
            if (!checkFuncAvailable("auto_func_stream")) {
                return;
            }
            // checkFuncAvailable has already switched to one window for a multi-window click, so
            // this reload runs only if the count is still above 1.
            if (mSpanCount != 1) {
                mSpanCount = 1;
                reloadPlayList(false);
                return;
            }
            if (mSelectedDevice == null) {
                ToastUtils.show(getString(R.string.wait_add_channel));
                return;
            }
            refreshSelectedChannel();
            PlayChannel channel = mSelectedChannel;
            // A running intercom is ended through toggleIntercom before the stream changes.
            if (channel != null && channel.isCalling()) {
                toggleIntercom();
            }
            switchStream();
        } else if (id == R.id.btn_land_snap) {
            sendHiddenStreamEvent();
            if (!checkFuncAvailable("auto_func_snap")) {
                return;
            }
            captureSnapshot();
        } else if (id == R.id.btn_land_video) {
            sendHiddenStreamEvent();
            if (!checkFuncAvailable("auto_func_video")) {
                return;
            }
            toggleRecord(true);
        } else if (id == R.id.btn_portrait_audio || id == R.id.btn_land_audio) {
            sendHiddenStreamEvent();
            if (!checkFuncAvailable("auto_func_audio")) {
                return;
            }
            toggleSound();
        } else if (id == R.id.btn_close_call) {
            stopIntercom();
        } else if (id == R.id.btn_portrait_call || id == R.id.btn_land_call) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
            // Refuses to start an intercom while the phone is ringing or in a call.
            if (2 == telephonyManager.getCallState() || 1 == telephonyManager.getCallState()) {
                ToastUtils.show(getString(R.string.on_call));
                return;
            }
            sendHiddenStreamEvent();
            if (!checkFuncAvailable("auto_func_call")) {
                return;
            }
            refreshSelectedChannel();
            // The audio permission is requested with request code 1 when it is missing. Otherwise
            // the intercom toggles at once.
            String[] permissions = {"android.permission.RECORD_AUDIO"};
            if (EasyPermissions.hasPermissions(this, permissions)) {
                toggleIntercom();
            } else {
                String names = PermissionNameUtils.getInstance().getPermissionNames(this, permissions);
                EasyPermissions.requestPermissions(this, getString(R.string.permission_request, names), 1, permissions);
            }
        } else if (id == R.id.btn_land_ptz || id == R.id.btn_close_ptz) {
            sendHiddenStreamEvent();
            if (!checkFuncAvailable("auto_func_ptz")) {
                return;
            }
            refreshSelectedChannel();
            switchPtz();
        } else if (id == R.id.btn_land_playback) {
            if (!checkFuncAvailable("auto_func_playback_local")) {
                return;
            }
            openPlayback(false);
        } else if (id == R.id.btn_land_playback_cloud) {
            if (!checkFuncAvailable("auto_func_playback_cloud")) {
                return;
            }
            openPlayback(true);
        } else if (id == R.id.iv_resume_play) {
            // Resumes native live play on the selected window, restarts the countdown and hides
            // the resume button. It then unlocks both fragments and brings back the landscape
            // overlay.
            JniUtil.cloudPlayerLiveResume(mSelectedItem.getGlassNo());
            startTimeCount();
            mResumePlayButton.setVisibility(4);
            NavPortraitFragment navFragment = mNavPortraitFragment;
            if (navFragment != null) {
                navFragment.setLocked(false);
                mNavPortraitFragment.setPlaying(true);
            }
            PlayFragment fragment = mPlayFragment;
            if (fragment != null) {
                fragment.setLocked(false);
            }
            mLivePaused = false;
            showLiveOnLand();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        dismissSnapWindow();
        sendHiddenStreamEvent();
        if (configuration.orientation == 2) {
            mMultiScreenLayout.setVisibility(8);
            enterFullscreenLayout();
            mFragmentManager.beginTransaction().show(mNavLandFragment).hide(mNavPortraitFragment)
                    .commitAllowingStateLoss();
            PlayChannel channel = mSelectedChannel;
            // In landscape the live overlay stays visible only while an intercom runs.
            if (channel != null && channel.isCalling()) {
                showLiveOnLand();
            } else {
                showLiveView();
            }
            mShareButton.setVisibility(8);
            mSettingsButton.setVisibility(8);
        } else {
            exitFullscreenLayout();
            mFragmentManager.beginTransaction().hide(mNavLandFragment).show(mNavPortraitFragment)
                    .commitAllowingStateLoss();
            showLiveView();
            refreshSelectedChannel();
            PlayChannel channel;
            if (mSpanCount != 1 || (channel = mSelectedChannel) == null || channel.isShared() || isLandscape()) {
                mShareButton.setVisibility(8);
            } else {
                mShareButton.setVisibility(0);
            }
            if (mSelectedChannel == null || mSpanCount != 1 || isLandscape()) {
                mSettingsButton.setVisibility(8);
            } else {
                mSettingsButton.setVisibility(0);
            }
        }
    }

    /**
     * Stops the countdown and the sensor listener, then withdraws both exit tasks so neither
     * finishes the page after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimeCount();
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        BackgroundTask.removeCallbacks(mExitTimeoutTask);
        cancelExitTimeoutTask();
        cancelDisconnectTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMultiScreenLayout.getVisibility() == 0) {
            mMultiScreenLayout.setVisibility(8);
        }
        stopAllFunctions();
        sendHiddenStreamEvent();
        if (isLandscape()) {
            setRequestedOrientation(1);
        }
        if (mSkipPauseReset) {
            mSkipPauseReset = false;
        } else if (mEditMode) {
            mEditMode = false;
            mTopBar.setLeftButtonRes(R.drawable.selector_back_icon);
            mTopBar.setRightTextRes(R.string.edit);
            ViewUtils.animateHide(mBottomLayout);
            PlayFragment fragment = mPlayFragment;
            if (fragment != null) {
                fragment.setLocked(mEditMode);
            }
            NavPortraitFragment navFragment = mNavPortraitFragment;
            if (navFragment != null) {
                navFragment.setLocked(mEditMode);
            }
            mShareButton.setEnabled(!mEditMode);
            mSettingsButton.setEnabled(!mEditMode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseApplication) getApplication()).setCurrentNotifier(this);
        NavPortraitFragment navFragment = mNavPortraitFragment;
        if (navFragment != null) {
            navFragment.refresh();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes true on every focus change, gained or lost, so the auto-rotate setting is read
        // each time.
        applyAutoRotate(true);
    }

    /**
     * Tells the fragments to close the stream menu. Most actions call this before changing state.
     */
    public final void sendHiddenStreamEvent() {
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "hiddenStream");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    @RequiresApi(api = 23)
    public final void setImmersiveMode() {
        if (Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(8);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
        getWindow().getDecorView().setSystemUiVisibility(8192);
    }

    /**
     * Builds one play item per bean, in bean order, so item i belongs to bean i. It then splits
     * the items into pages with fresh glass numbers.
     */
    public final void loadPlayItems() {
        try {
            int size = mPlayBeans.size();
            for (int i = 0; i < size; i++) {
                WindowItem item = new WindowItem(17);
                PlayChannel channel = new PlayChannel();
                channel.setChannelId(mPlayBeans.get(i).getChannelId());
                channel.setChannelIdText(String.valueOf(mPlayBeans.get(i).getChannelId()));
                channel.setType(mPlayBeans.get(i).getType());
                channel.setConnectType(mPlayBeans.get(i).getConnect_type());
                // Talk and PTZ support come from the bean's device-ability value containing talk
                // or ptz. A null value disables both.
                channel.setTalkEnabled(mPlayBeans.get(i).getDevice_ability() != null
                        && mPlayBeans.get(i).getDevice_ability().contains("talk"));
                channel.setBasicChannel(channel.getChannelType() == 0);
                channel.setPtzEnabled(mPlayBeans.get(i).getDevice_ability() != null
                        && mPlayBeans.get(i).getDevice_ability().contains("ptz"));
                channel.setShared(mPlayBeans.get(i).isShared());
                channel.setNickName(mPlayBeans.get(i).getNickName());
                channel.setConnectStreamType(mPlayBeans.get(i).getConnectStreamType());
                channel.setIpcChannelId(mPlayBeans.get(i).getIpc_device_channel_id());
                channel.setOnlineStatus(mPlayBeans.get(i).getOnlineStatus());
                // The stream count is capped to 0 or 1; for example, 3 gives 1 and 0 gives 0.
                channel.setStreamCount(mPlayBeans.get(i).getStreamCount() > 0
                        ? Math.min(mPlayBeans.get(i).getStreamCount(), 1) : 0);
                Device device = new Device();
                device.setConnect_type(mPlayBeans.get(i).getConnect_type());
                device.setSn(mPlayBeans.get(i).getDeviceId());
                channel.setDevice(device);
                item.setChannel(channel);
                mPlayItems.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rebuildWindowGroups(false);
    }

    /**
     * Creates the preview popup and both layouts once. Portrait uses the full-width layout and
     * landscape uses the side layout.
     */
    public final void initSnapWindow() {
        if (mSnapWindow == null) {
            mSnapWindow = new PopupWindow(-1, -2);
            mSnapWindow.setTouchable(true);
            mSnapWindow.setBackgroundDrawable(new ColorDrawable());
            mSnapView = View.inflate(this, R.layout.layout_snap_window, null);
            mSnapImage = (ImageView) mSnapView.findViewById(R.id.iv_snap);
            mSnapTypeImage = (ImageView) mSnapView.findViewById(R.id.iv_type);
            mSnapView.findViewById(R.id.layout_snap).setOnClickListener(this);
            mSnapLandView = View.inflate(this, R.layout.layout_snap_window_land, null);
            mSnapLandImage = (ImageView) mSnapLandView.findViewById(R.id.iv_snap_land);
            mSnapLandImage.setOnClickListener(this);
        }
    }

    /**
     * Reads the bean list and the starting span and selection from the intent, then builds the
     * play items. onCreateInit calls it before initPlayViews.
     */
    public final void parseIntentData() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("PLAY_BEAN_LIST");
        if (!TextUtils.isEmpty(stringExtra)) {
            try {
                mPlayBeans = new Gson().fromJson(stringExtra, new TypeToken<ArrayList<PlayBean>>() {}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                mPlayBeans = new ArrayList<>();
            }
        }
        if (mPlayBeans.size() > 0) {
            mSpanCount = intent.getIntExtra("span_count", 1);
            int spanCount = mSpanCount;
            mShowSpanCount = spanCount;
            // Only a count above one is remembered as the multi count, so a single-window start
            // keeps mLastSpanCount at 1.
            if (spanCount > 1) {
                mLastSpanCount = spanCount;
            }
            mSelectedGlassNo = intent.getIntExtra("select_no", -1);
            int selectNo = mSelectedGlassNo;
            // select_no is used as a bean index, because glass numbers equal list indices after a
            // fresh rebuild. A missing or too-large value selects the last bean; for example, 3
            // beans with select_no 5 select bean 2.
            if (selectNo != -1 && selectNo < mPlayBeans.size()) {
                mDeviceNo = mPlayBeans.get(mSelectedGlassNo).getDeviceId();
                mChannelNo = mPlayBeans.get(mSelectedGlassNo).getChannelId();
                mPlayBeans.get(mSelectedGlassNo).getType();
                mNickName = mPlayBeans.get(mSelectedGlassNo).getNickName();
                mNickName = TextUtils.isEmpty(mNickName) ? mDeviceNo : mNickName;
            } else {
                List<PlayBean> list = mPlayBeans;
                mDeviceNo = list.get(list.size() - 1).getDeviceId();
                List<PlayBean> list1 = mPlayBeans;
                mChannelNo = list1.get(list1.size() - 1).getChannelId();
                List<PlayBean> list2 = mPlayBeans;
                list2.get(list2.size() - 1).getType();
                List<PlayBean> list3 = mPlayBeans;
                mNickName = list3.get(list3.size() - 1).getNickName();
                mNickName = TextUtils.isEmpty(mNickName) ? mDeviceNo : mNickName;
            }
        }
        mSpanAdapter = new SpanAdapter(this);
        // The selector has two entries, whose icons are one window and four windows.
        int[] icons = {R.drawable.selector_multi_screen_select_1, R.drawable.selector_multi_screen_select_4};
        mSpanAdapter.setIcons(icons);
        loadPlayItems();
    }

    /**
     * Wires the views and adds the three fragments, leaving the landscape panel hidden until
     * rotation. With no channels it prepares the first-use guide; otherwise it may show the
     * one-time Wi-Fi warning.
     */
    public final void initPlayViews() {
        mResumePlayButton = (ImageView) findViewById(R.id.iv_resume_play);
        mTopBar = (TopBarLayout) findViewById(R.id.top_bar);
        mTopBar.setup(R.drawable.selector_back_icon, -1, mNickName, this);
        mPageText = (TextView) findViewById(R.id.tv_page);
        mShareButton = (ImageView) findViewById(R.id.btn_portrait_share);
        mSettingsButton = (ImageView) findViewById(R.id.btn_portrait_settings);
        mShareButton.setOnClickListener(this);
        mSettingsButton.setOnClickListener(this);
        refreshSelectedChannel();
        if (mSpanCount == 1) {
            PlayChannel channel = mSelectedChannel;
            if (channel != null) {
                channel.isShared();
            }
        }
        // Settings starts hidden unless one window is shown and a channel is selected.
        if (mSelectedChannel == null || mSpanCount != 1) {
            mSettingsButton.setVisibility(8);
        }
        mFragmentManager = getSupportFragmentManager();
        mMultiScreenLayout = (FrameLayout) findViewById(R.id.layout_multi_screen);
        mMultiScreenLayout.setOnClickListener(this);
        mSpanGrid = (GridView) findViewById(R.id.lv_select);
        initSpanSelector();
        // Each fragment is added in its own transaction, and the landscape panel is hidden in a
        // later transaction, so it exists before the first rotation.
        mFragmentManager.beginTransaction().add(R.id.play_fragment_container, getPlayFragment()).commitAllowingStateLoss();
        mFragmentManager.beginTransaction().add(R.id.nav_portrait_fragment_container, getNavPortraitFragment())
                .commitAllowingStateLoss();
        mFragmentManager.beginTransaction().add(R.id.nav_fragment_container, getNavLandFragment()).commitAllowingStateLoss();
        mFragmentManager.beginTransaction().hide(mNavLandFragment).commitAllowingStateLoss();
        if (Build.VERSION.SDK_INT >= 23) {
            setImmersiveMode();
        }
        setupSystemUiListener();
        mBottomLayout = (RelativeLayout) findViewById(R.id.bottom);
        mCheckAll = (CheckBox) findViewById(R.id.cb_all);
        mSelectText = (TextView) findViewById(R.id.select);
        mSelectedNumText = (TextView) findViewById(R.id.selected_num);
        mDeleteText = (TextView) findViewById(R.id.delete);
        mCheckAll.setOnClickListener(this);
        mDeleteText.setOnClickListener(this);
        mResumePlayButton.setOnClickListener(this);
        mGuideImage = (ImageView) findViewById(R.id.iv_guide);
        mGuideImage.setVisibility(8);
        if (mPlayBeans.size() == 0) {
            if (!SpUtils.getBoolean("guide_play", false)) {
                StatusBarUtils.setFullScreen(this, true);
                mGuideImage.setOnClickListener(this);
            }
        } else if (!SpUtils.getBoolean("play_without_wifi") && NetworkMonitor.getInstance().isNetworkAvailable()
                && !NetworkMonitor.getInstance().isWifi()) {
            ToastUtils.show(getString(R.string.play_without_wifi));
            SpUtils.put("play_without_wifi", true);
        }
    }

    public boolean isExiting() {
        return mExiting;
    }

    /**
     * Reads the current resource configuration, not mIsLandscape, so it matches the layout that is
     * actually shown.
     */
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == 2;
    }

    /**
     * Runs when the countdown pauses live play. It shows the resume button, locks the play area,
     * and leaves the portrait panel unlocked but marked as not playing.
     */
    public final void restoreLiveView() {
        mResumePlayButton.setVisibility(0);
        PlayFragment fragment = mPlayFragment;
        if (fragment != null) {
            fragment.setLocked(true);
        }
        NavPortraitFragment navFragment = mNavPortraitFragment;
        if (navFragment != null) {
            navFragment.setLocked(false);
            mNavPortraitFragment.setPlaying(false);
        }
        showLiveView();
    }

    /**
     * Looks up the item that has mSelectedGlassNo and copies its channel and device. Any missing
     * link leaves the later fields null, so callers check mSelectedChannel before use.
     */
    public final void refreshSelectedChannel() {
        mSelectedItem = findItemByGlassNo(mSelectedGlassNo);
        WindowItem item = mSelectedItem;
        if (item != null) {
            mSelectedChannel = item.getChannel();
        } else {
            mSelectedChannel = null;
        }
        PlayChannel channel = mSelectedChannel;
        if (channel != null) {
            mSelectedDevice = channel.getDevice();
        } else {
            mSelectedDevice = null;
        }
    }

    /**
     * Appends new beans and items, skipping null entries. The last added bean becomes the
     * selection target, and pages are rebuilt with fresh glass numbers, where the match on device
     * serial and channel id moves the selection onto it.
     */
    public void addPlayBeans(List<PlayBean> list) {
        if (list != null && list.size() > 0) {
            try {
                List<PlayBean> added = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PlayBean bean = list.get(i);
                    if (bean != null) {
                        added.add(bean);
                        mPlayBeans.add(bean);
                        WindowItem item = new WindowItem(17);
                        PlayChannel channel = new PlayChannel();
                        channel.setChannelId(bean.getChannelId());
                        channel.setIpcChannelId(bean.getIpc_device_channel_id());
                        channel.setChannelIdText(String.valueOf(bean.getChannelId()));
                        channel.setConnectType(bean.getConnect_type());
                        channel.setType(bean.getType());
                        channel.setTalkEnabled(bean.getDevice_ability() != null && bean.getDevice_ability().contains("talk"));
                        channel.setBasicChannel(channel.getChannelType() == 0);
                        channel.setPtzEnabled(bean.getDevice_ability() != null && bean.getDevice_ability().contains("ptz"));
                        channel.setShared(bean.isShared());
                        channel.setOnlineStatus(bean.getOnlineStatus());
                        Device device = new Device();
                        device.setSn(bean.getDeviceId());
                        device.setConnect_type(bean.getConnect_type());
                        channel.setDevice(device);
                        channel.setNickName(bean.getNickName());
                        item.setChannel(channel);
                        mPlayItems.add(item);
                    }
                }
                // Only the last added bean's serial, channel id and nick name are kept.
                // rebuildWindowGroups reads the first two to find the new selection.
                if (added.size() > 0) {
                    mDeviceNo = added.get(added.size() - 1).getDeviceId();
                    mChannelNo = added.get(added.size() - 1).getChannelId();
                    added.get(added.size() - 1).getType();
                    mNickName = added.get(added.size() - 1).getNickName();
                }
                reloadPlayList(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles a failed connection. It releases the channel's functions, disconnects the native
     * glass, and posts an empty current stream so the fragments clear their stream label.
     */
    public final void handleConnectFailed(int glassNo) {
        stopAllFunctions();
        JniUtil.disConnect(glassNo);
        sendHiddenStreamEvent();
        MsgEvent event = new MsgEvent();
        event.setMsgTag(3);
        JSONObject object = new JSONObject();
        try {
            object.put("type", "refreshStream");
            object.put("currentStream", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setAttachment(object.toString());
        EventBus.getDefault().post(event);
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    public WindowItem getItemAt(int index) {
        List<WindowItem> list = mPlayItems;
        if (list != null && index >= 0 && index < list.size()) {
            return mPlayItems.get(index);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    public final void updatePageText(String sn) {
        if (getWindowGroups().size() <= 1 && mSpanCount <= 1) {
            mPageText.setVisibility(8);
        } else {
            mPageText.setVisibility(0);
            mPageText.setText(mCurrentPage + "/" + getWindowGroups().size());
        }
    }

    /**
     * Called with the pager's zero-based page, so page 0 is shown as 1.
     */
    public void onPageSelected(int page) {
        mCurrentPage = page + 1;
        updatePageIndicator(findItemByGlassNo(mSelectedGlassNo));
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        // Sends the base handler's messages to onHandleMessage, then registers as the native
        // notifier and finishes the base initialisation.
        mHandlerCallback = this::onHandleMessage;
        ((BaseApplication) getApplication()).setCurrentNotifier(this);
        onInitComplete();
    }

    /**
     * With system auto-rotate on, the screen follows the sensor (requested orientation 4) and the
     * listener is allowed to act. With it off, the screen is locked to the last orientation the
     * flags recorded.
     */
    public void applyAutoRotate(boolean hasFocus) {
        if (hasFocus) {
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
                mAutoRotate = true;
                setRequestedOrientation(4);
            } else {
                mAutoRotate = false;
                if (mIsLandscape) {
                    setRequestedOrientation(0);
                } else {
                    setRequestedOrientation(1);
                }
            }
        }
    }

    /**
     * Opens the playback page for the selected channel, with type 2 for cloud and 1 for local,
     * after releasing live functions. A selected device and channel must exist; the
     * checkFuncAvailable call before it ensures that.
     */
    public final void openPlayback(boolean cloud) {
        sendHiddenStreamEvent();
        stopAllFunctions();
        Intent intent = new Intent();
        intent.setClass(mContext, RemotePlayBackActivity.class);
        intent.putExtra("device_id", mDeviceNo);
        intent.putExtra("channel_id", mChannelNo);
        intent.putExtra("connected", false);
        intent.putExtra("nick_name", mNickName);
        intent.putExtra("connect_type", mSelectedDevice.getConnect_type());
        intent.putExtra("gb_channel_id", mSelectedChannel.getIpcChannelId());
        if (cloud) {
            intent.putExtra("playback_type", 2);
        } else {
            intent.putExtra("playback_type", 1);
        }
        intent.putExtra("horizon", false);
        startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_multi_play;
    }

    /**
     * Checks whether a function can run on the selected channel. In multi-window mode it switches to a
     * single window first and remembers the function so it runs once the view is ready.
     */
    public final boolean checkFuncAvailable(String func) {
        if (mMultiScreenLayout.getVisibility() == 0) {
            mMultiScreenLayout.setVisibility(8);
        }
        // With one window per page, the last page is the empty add window, so nothing can run
        // there.
        if (mSpanCount == 1 && mCurrentPage == mWindowGroups.size()) {
            ToastUtils.show(getString(R.string.wait_add_channel));
            return false;
        }
        refreshSelectedChannel();
        WindowItem item = mSelectedItem;
        if (item == null) {
            ToastUtils.show(getString(R.string.wait_add_channel));
            return false;
        }
        BasePlayHelper helper = (BasePlayHelper) item.getPlayHelper();
        if (helper == null) {
            ToastUtils.show(getString(R.string.wait_connect));
            return false;
        }
        // The channel must have received its first key frame before any function may act on it.
        if (!helper.isIFrameOk()) {
            ToastUtils.show(getString(R.string.wait_connect));
            return false;
        }
        // An empty key only checks. A named function in multi view switches to one window and is
        // saved, and message 169 then runs it, so this call returns false.
        if (!TextUtils.isEmpty(func)) {
            int spanCount = mSpanCount;
            if (spanCount != 1) {
                mShowSpanCount = spanCount;
                mSpanCount = 1;
                reloadPlayList(false);
                mPendingFunc = func;
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a thumbnail of a saved capture or recording and arms a 4 second auto-dismiss. The
     * image is decoded from jpg paths and a video frame is taken from mp4 paths.
     */
    public final void showSnapPreview(String path) {
        initSnapWindow();
        if (!TextUtils.isEmpty(path)) {
            if (isLandscape()) {
                PopupWindow window = mSnapWindow;
                if (window != null) {
                    window.setContentView(mSnapLandView);
                }
                mSnapLandView.measure(0, 0);
                // In landscape the popup sits left of the snap button, or left of the video button
                // for recordings. It is centred on that button's height.
                View anchor = mNavLandFragment.getView().findViewById(R.id.btn_land_snap);
                mSnapLandImage.setTag(path);
                mSnapImage.setTag(null);
                if (path.endsWith(".jpg")) {
                    mSnapLandImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromPath(path));
                } else if (path.endsWith(".mp4")) {
                    mSnapLandImage.setImageBitmap(VideoThumbUtils.getVideoThumbnail(path));
                    anchor = mNavLandFragment.getView().findViewById(R.id.btn_land_video);
                }
                int[] anchorLocation = new int[2];
                anchor.getLocationOnScreen(anchorLocation);
                int[] playLocation = new int[2];
                mPlayFragment.getView().getLocationOnScreen(playLocation);
                // x = button x - popup width - play view x - 10dp, y = button y + (button height -
                // popup height) / 2. For example, button at 1800,400 with height 120, popup
                // 300x200, play x 0 and 10dp = 30 gives 1470,360.
                mSnapWindow.showAtLocation(mNavLandFragment.getView(), 0,
                        anchorLocation[0] - mSnapLandView.getMeasuredWidth() - playLocation[0] - DensityUtils.dp2px(10.0F),
                        anchorLocation[1] + (anchor.getHeight() - mSnapLandView.getMeasuredHeight()) / 2);
                mSnapWindow.update(mSnapLandView.getMeasuredWidth(), mSnapLandView.getMeasuredHeight());
            } else {
                mSnapWindow.setContentView(mSnapView);
                mSnapView.measure(0, 0);
                mSnapImage.setTag(path);
                mSnapTypeImage.setVisibility(8);
                if (path.endsWith(".jpg")) {
                    mSnapImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromPath(path));
                } else if (path.endsWith(".mp4")) {
                    mSnapImage.setImageBitmap(VideoThumbUtils.getVideoThumbnail(path));
                    mSnapTypeImage.setVisibility(0);
                }
                // In portrait the popup is full screen width and pulled up by its own height, so
                // it covers the bottom strip of the play view.
                mSnapWindow.showAsDropDown(mPlayFragment.getView(), 0, -mSnapView.getMeasuredHeight());
                mSnapWindow.update(DensityUtils.getScreenWidth(), mSnapView.getMeasuredHeight());
            }
            mHandler.removeMessages(8225);
            mHandler.sendEmptyMessageDelayed(8225, 4000L);
        }
    }

    /**
     * Leaves the page. A non-forced back in landscape only rotates to portrait. Otherwise it
     * disconnects all windows in the background and finishes when that completes, or after 15
     * seconds, whichever comes first.
     */
    public final void handleBack(boolean force) {
        if (isLandscape() && !force) {
            setRequestedOrientation(1);
            return;
        }
        mExiting = true;
        // Without a selected device there is nothing to disconnect, so it finishes at once.
        if (TextUtils.isEmpty(mDeviceNo)) {
            finish();
            return;
        }
        long lastConnectTime = SpUtils.getLong("play_last_connect_time", 0L);
        // A back press within 500 ms of the last stored connect time is ignored.
        if (System.currentTimeMillis() - lastConnectTime < 500L) {
            return;
        }
        stopAllFunctions();
        // finishes the page if disconnecting takes too long
        mExitTimeoutTask = new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    if (!Thread.interrupted()) {
                        Thread.sleep(1L);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean cancelled) {
                // Each exit path stops the other, so finish runs only once. The timeout cancels
                // the disconnect task, and the disconnect task withdraws the timeout.
                if (cancelled) {
                    return;
                }
                JVMultiPlayActivity.this.cancelDisconnectTask();
                SpUtils.put("play_last_dis_time", System.currentTimeMillis());
                JVMultiPlayActivity.this.finish();
            }
        };
        // The window fragments are copied on the main thread before the background task walks
        // them.
        List fragments = new ArrayList<>();
        fragments.addAll(mPlayFragment.getWindowFragments());
        mDisconnectTask = new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    if (!Thread.interrupted()) {
                        int size = fragments.size();
                        for (int i = 0; i < size; i++) {
                            WindowFragment fragment = (WindowFragment) fragments.get(i);
                            if (fragment != null) {
                                List items = fragment.getWindowItems();
                                int itemCount = items.size();
                                for (int j = 0; j < itemCount; j++) {
                                    BasePlayHelper helper = (BasePlayHelper) ((WindowItem) items.get(j)).getPlayHelper();
                                    if (helper != null) {
                                        helper.disconnect();
                                    }
                                }
                            }
                        }
                    }
                    Thread.sleep(1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean cancelled) {
                if (cancelled) {
                    return;
                }
                // Resets all span counts to one before finishing, and records the disconnect time
                // that onCreateInit checks.
                JVMultiPlayActivity.this.mSpanCount = 1;
                JVMultiPlayActivity.this.mLastSpanCount = 1;
                JVMultiPlayActivity.this.mShowSpanCount = 1;
                BackgroundTask.removeCallbacks(JVMultiPlayActivity.this.mExitTimeoutTask);
                JVMultiPlayActivity.this.cancelExitTimeoutTask();
                SpUtils.put("play_last_dis_time", System.currentTimeMillis());
                JVMultiPlayActivity.this.finish();
            }
        };
        TaskExecutor.execute(mDisconnectTask);
        BackgroundTask.postDelay(mExitTimeoutTask, 15000L);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveComponent.Builder builder = LiveComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Splits the play items into pages of the span count; the last page is padded with empty
     * windows (glass number -2).
     */
    public final void rebuildWindowGroups(boolean keepGlassNo) {
        List<List<WindowItem>> groups = mWindowGroups;
        if (groups != null) {
            groups.clear();
        }
        // Padding fills the last page and adds a whole empty page when the items divide evenly.
        // For example, span 4 with 5 items pads 3 (8 windows, 2 pages), and span 4 with 4 items
        // pads 4 (2 pages). Span 1 always pads 1.
        int size = mPlayItems.size();
        int padding;
        if (size == 0) {
            padding = mSpanCount;
        } else {
            padding = mSpanCount;
            if (size % padding != 0) {
                padding -= size % padding;
            }
        }
        List<WindowItem> group = null;
        for (int i = 0; i < size + padding; i++) {
            // A new page starts at every multiple of mSpanCount.
            if (i % mSpanCount == 0) {
                group = new ArrayList<>();
                mWindowGroups.add(group);
            }
            if (i < size) {
                int windowNo = mWindowGroups.size() - 1;
                WindowItem item = mPlayItems.get(i);
                // With keepGlassNo, only items still at -1 get their index, and the rest keep the
                // numbers they had. Otherwise every item's glass number becomes its list index.
                if (keepGlassNo) {
                    if (item.getGlassNo() == -1) {
                        item.setGlassNo(i);
                    }
                } else {
                    item.setGlassNo(i);
                }
                item.setWindowNo(windowNo);
                group.add(item);
                PlayChannel channel = item.getChannel();
                Device device = channel.getDevice();
                String sn = "";
                if (device != null && !TextUtils.isEmpty(device.getSn())) {
                    sn = device.getSn();
                }
                // Moves the selection, and the current page with it, onto the item matching
                // mDeviceNo and mChannelNo. If no item matches, both keep their old values.
                if (sn.equals(mDeviceNo) && mChannelNo == channel.getChannelId()) {
                    mSelectedGlassNo = item.getGlassNo();
                    mWindowNo = windowNo;
                }
            } else {
                // Padding items are empty add windows with type and glass number -2.
                WindowItem item = new WindowItem(-2);
                item.setGlassNo(-2);
                group.add(item);
            }
        }
        // Saves the bean list, span count and selection under the account name, or an empty suffix
        // when no account is stored. rebuildWindowGroups runs this on every call.
        String account = "";
        AccountInfoBean bean = new Gson().fromJson(SpUtils.getString("account_info"), AccountInfoBean.class);
        if (bean != null && bean.getAccount() != null) {
            account = bean.getAccount();
        }
        SpUtils.save("play_list_" + account, new Gson().toJson(mPlayBeans));
        SpUtils.save("play_span_count_" + account, mSpanCount);
        SpUtils.save("play_select_no_" + account, mSelectedGlassNo);
    }

    /**
     * Linear search that returns the first item with the number, or null for an empty list or no
     * match.
     */
    public WindowItem findItemByGlassNo(int glassNo) {
        List<WindowItem> list = mPlayItems;
        if (list != null && list.size() != 0) {
            for (WindowItem item : mPlayItems) {
                if (item.getGlassNo() == glassNo) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onCreateInit(@Nullable Bundle bundle) {
        Long lastDisconnectTime = SpUtils.getLong("play_last_dis_time", 0L);
        long elapsed = System.currentTimeMillis() - lastDisconnectTime;
        if (elapsed > 0L && elapsed < 800L) {
            finish();
        }
        // keep the screen on and show above the lock screen
        getWindow().addFlags(6815872);
        initOrientationListener();
        SpUtils.getString("current_enterprirse");
        // parseIntentData must run before initPlayViews. It sets mNickName for the title and the span
        // counts, and it builds mPlayItems; initPlayViews and the fragment arguments read all of
        // these.
        parseIntentData();
        initPlayViews();
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        String log = "onNotify: " + what + ", " + arg1 + ", " + arg2;
        Handler handler = mHandler;
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
        PlayFragment fragment = mPlayFragment;
        if (fragment != null) {
            fragment.onNotify(what, arg1, arg2, obj);
        }
    }

    /**
     * Before the pages are rebuilt, a recording is finished with a preview and an intercom is
     * stopped directly, because glass numbers may change in the rebuild. The fragments are then
     * told the new state.
     */
    public void reloadPlayList(boolean keepGlassNo) {
        refreshSelectedChannel();
        PlayChannel channel = mSelectedChannel;
        if (channel != null && channel.isRecording()) {
            toggleRecord(true);
        }
        PlayChannel current = mSelectedChannel;
        if (current != null && current.isCalling()) {
            updateIntercomView(false);
            mSelectedChannel.setCalling(false);
            JniUtil.javPlayerIntercomStop(mSelectedItem.getGlassNo());
            closeSound();
        }
        rebuildWindowGroups(keepGlassNo);
        notifyFragmentsState();
    }

    /**
     * A null item still shows the indicator when there is more than one page. A non-null item
     * needs its channel and device set.
     */
    public final void updatePageIndicator(WindowItem item) {
        if (item == null) {
            if (getWindowGroups().size() > 1) {
                mPageText.setVisibility(0);
                mPageText.setText(mCurrentPage + "/" + getWindowGroups().size());
            } else {
                mPageText.setVisibility(8);
            }
            return;
        }
        updatePageText(item.getChannel().getDevice().getSn());
    }

    /**
     * Stops a running recording or starts one. A recording shorter than RECORD_VIDEO_MIN_LENGTH is
     * discarded with a failure toast; for example, 3 recorded seconds are compared as 3000 ms.
     */
    @SuppressLint("StringFormatInvalid")
    public final void toggleRecord(boolean showPreview) {
        refreshSelectedChannel();
        if (mSelectedChannel.isRecording()) {
            if (mSelectedChannel.getRecordSeconds() * 1000 >= JVCloudConst.RECORD_VIDEO_MIN_LENGTH) {
                stopRecord();
                // The user path shows a toast and a thumbnail preview after the media scan. The
                // automatic path, a restart after a stream switch, only shows the file path.
                if (showPreview) {
                    ToastUtils.show("\u5f55\u50cf\u6210\u529f");
                    File file = new File(mRecordPath);
                    scanRecordFile();
                    if (!TextUtils.isEmpty(mRecordPath) && file.exists()) {
                        showSnapPreview(mRecordPath);
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.video_path, mRecordPath));
                }
            } else {
                stopRecord();
                ToastUtils.show(getResources().getString(R.string.record_short_failed, mRecordPath));
            }
        } else {
            startRecord();
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj) {
        if (what == 161) {
            // Message 161 with any arg2 except 1 or 56 is treated as a connect failure of glass
            // arg1.
            if (arg2 != 1 && arg2 != 56) {
                handleConnectFailed(arg1);
            }
        } else if (what == 162) {
            refreshSelectedChannel();
            if (mSelectedChannel == null) {
                return;
            }
            String[] streams = getResources().getStringArray(R.array.array_stream);
            // A stream type of 0 shows the second label of the stream array, and any other type
            // shows the first.
            String stream = mSelectedChannel.getStreamType() == 0 ? streams[1] : streams[0];
            MsgEvent event = new MsgEvent();
            event.setMsgTag(3);
            JSONObject object = new JSONObject();
            try {
                object.put("type", "refreshStream");
                object.put("currentStream", stream);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            event.setAttachment(object.toString());
            EventBus.getDefault().post(event);
            // Finishes the recording restart begun by switchStream. After 2 seconds, message 8226
            // calls toggleRecord(false), which starts a new recording because the old one is
            // stopped.
            if (mSelectedChannel.isRestartRecord()) {
                mSelectedChannel.setRestartRecord(false);
                mHandler.sendEmptyMessageDelayed(8226, 2000L);
            }
        } else if (what == 169) {
            String log = "onHandler: IIIIII, spanCount=" + mSpanCount;
            // run the function that was requested before switching to a single window
            if (mSpanCount == 1 && !TextUtils.isEmpty(mPendingFunc)) {
                switch (mPendingFunc) {
                    case "auto_func_audio":
                        toggleSound();
                        break;
                    case "auto_func_stream":
                        switchStream();
                        break;
                    case "auto_func_snap": {
                        // The snapshot waits 300 ms after the switch before capturing.
                        mTopBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JVMultiPlayActivity.this.captureSnapshot();
                            }
                        }, 300L);
                        break;
                    }
                    case "auto_func_video":
                        toggleRecord(true);
                        break;
                    case "auto_func_call": {
                        String[] permissions = {"android.permission.RECORD_AUDIO"};
                        if (EasyPermissions.hasPermissions(this, permissions)) {
                            toggleIntercom();
                            break;
                        }
                        String names = PermissionNameUtils.getInstance().getPermissionNames(this, permissions);
                        EasyPermissions.requestPermissions(this, getString(R.string.permission_request, names), 1,
                                permissions);
                        break;
                    }
                    case "auto_func_ptz":
                        refreshSelectedChannel();
                        switchPtz();
                        break;
                    case "auto_func_playback_local":
                        openPlayback(false);
                        break;
                    case "auto_func_playback_cloud":
                        openPlayback(true);
                        break;
                    default:
                        break;
                }
                mPendingFunc = "";
            }
        } else if (what == 4081) {
            // Message 4081 is the intercom result. arg2 1 opens audio and marks the channel
            // calling, 0 clears calling, and other values show an already-calling toast.
            hideLoading();
            if (arg2 == 1) {
                openSound();
                mSelectedChannel.setCalling(true);
                MsgEvent event = new MsgEvent();
                event.setMsgTag(3);
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "switchCall");
                    object.put("startCall", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                event.setAttachment(object.toString());
                EventBus.getDefault().post(event);
            } else if (arg2 == 0) {
                mSelectedChannel.setCalling(false);
                ToastUtils.show(getString(R.string.chat_closed));
            } else {
                ToastUtils.show(getString(R.string.has_calling));
            }
        } else if (what == 8225) {
            dismissSnapWindow();
        } else if (what == 8226) {
            ToastUtils.show(getString(R.string.video_change));
            toggleRecord(false);
        }
    }

    /**
     * Maps the nested child response to the common data shape using only its first channel.
     * Missing live URL and device id become empty strings, and with no channels an empty DataBean
     * is returned.
     */
    public final VideoPlayUrlBean.DataBean convertChildBean(VideoPlayUrlBean.DataBean.ChildDataBean childBean) {
        VideoPlayUrlBean.DataBean dataBean = new VideoPlayUrlBean.DataBean();
        if (childBean != null && childBean.getChannels() != null && childBean.getChannels().size() > 0) {
            VideoPlayUrlBean.DataBean.ChildDataBean.ChannelsBean channelsBean =
                    childBean.getChannels().get(0);
            dataBean.setJvmpUrl(TextUtils.isEmpty(channelsBean.getLive_url()) ? "" : channelsBean.getLive_url());
            dataBean.setUrl(new VideoPlayUrlBean.DataBean.UrlBean(new ArrayList<>(),
                    TextUtils.isEmpty(channelsBean.getDevice_id()) ? "" : channelsBean.getDevice_id(), ""));
        }
        return dataBean;
    }

    /**
     * Sends one PTZ command for the selected channel, with the pan, tilt and zoom values given.
     * Response code 0 shows a progress toast, and other codes show the mapped error message.
     */
    public void sendPtzCommand(int type, int panLeft, int tiltUp, int zoomIn) {
        refreshSelectedChannel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceCode", mSelectedChannel.getDevice().getSn());
        map.put("channelId", mSelectedChannel.getIpcChannelId());
        map.put("panLeft", panLeft);
        map.put("tiltUp", tiltUp);
        map.put("zoomIn", zoomIn);
        map.put("type", type);
        LiveApiService.getInstance().request(ApiUrls.PTZ_CONTROL_URL, map)
                .subscribe(new BaseObserver<ResponseData<PTZDataBean>>() {
                    @Override
                    public void onNext(ResponseData<PTZDataBean> response) {
                        if (response.getCode() == 0) {
                            ToastUtils.show("\u4e91\u53f0\u64cd\u4f5c\u4e2d...");
                        } else {
                            ToastUtils.show(ErrorCodeUtils.getInstance().getErrorMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Shows or hides the base class loading dialog with the given message.
     */
    @Override
    public void showLoading(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    /**
     * Acts only when a permission was denied permanently. A dialog lists the permission names,
     * joined with a separator. Confirm opens this app's system settings and both buttons finish
     * the page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < perms.size(); i++) {
                if (i > 0) {
                    buffer.append("\u3001");
                }
                buffer.append(PermissionNameUtils.getInstance().getPermissionName(this, perms.get(i)));
            }
            clearPermissionState();
            ConfirmDialog dialog = new ConfirmDialog(mContext);
            dialog.setTitleText(getResources().getString(R.string.tips));
            dialog.setContentText(getString(R.string.permission_request, buffer));
            dialog.setOutsideCancelable(false);
            dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", JVMultiPlayActivity.this.getPackageName(), null));
                    JVMultiPlayActivity.this.startActivity(intent);
                    JVMultiPlayActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    JVMultiPlayActivity.this.finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onStateChanged(int state) {}

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {}

    public final void updateIntercomView(boolean visible) {}

    public void clearPermissionState() {}
}

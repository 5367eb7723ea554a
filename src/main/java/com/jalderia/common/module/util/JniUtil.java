/*
 * Wraps the native cloud player behind integer window numbers, so callers never keep player ids
 * themselves. The connect and record-playback calls get a player id from the native layer, and a
 * positive id is stored in two places: this class's window-to-id map and the application's
 * id-to-window map. Most later calls look up the window first and do nothing, or return -1 or an
 * empty string, when it has no id. Intercom sessions use their own pair of maps, so one window can
 * hold a playback player and a talk player at once. Capture and recording build dated per-device
 * paths before handing them to the native player.
 */
package com.jalderia.common.module.util;

import android.text.format.DateFormat;
import android.view.SurfaceHolder;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.constance.live.AppFileConsts;
import com.jovision.jvplayer.Jni;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import com.jalderia.common.module.live.FileNameUtils;
import com.jalderia.common.module.live.FileUtil;

public class JniUtil {

    public static final String TAG = "JniUtil";

    /**
     * Static and shared by all callers, with one player id per window; a new connect on the same
     * window overwrites the previous id.
     */
    public static HashMap<Integer, Integer> windowPlayerIdMap = new HashMap<>();
    /**
     * Kept apart from windowPlayerIdMap so stopping a talk session never disturbs the window's
     * playback player.
     */
    public static HashMap<Integer, Integer> talkPlayerIdMap = new HashMap<>();

    /**
     * 云播放器连接
     *
     * @param window  窗口
     * @param p2pInfo 连接参数
     */
    public static boolean connect(int window, String p2pInfo) {
        // Passes 0 for both buffer size and stream index, unlike cloudPlayerConnect, which lets
        // the caller choose them.
        int playerId = Jni.javPlayerConnect(p2pInfo, 0, 0);
        // Only a positive id counts as success. Zero or a negative value leaves both maps
        // untouched and returns false.
        if (playerId > 0) {
            BaseApplication.getInstance().playerIdWindowMap.put(playerId, window);
            windowPlayerIdMap.put(window, playerId);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 云播放器初始化
     */
    public static int cloudPlayerInit(Object obj) {
        return Jni.javPlayerInit(obj);
    }

    /**
     * 云播放器释放资源
     */
    public static void cloudPlayerRelease() {
        Jni.javPlayerRelease();
    }

    /**
     * 打印库文件内部log
     *
     * @param logPath  log写入地址
     * @param logLevel 打印等级
     */
    public static void cloudPlayerLogConfig(String logPath, int logLevel) {
        Jni.javPlayerLogConfig(logPath, logLevel);
    }

    /**
     * 云播放器连接
     *
     * @param p2pInfo     连接参数
     * @param window      窗口
     * @param streamIndex 码流类型
     * @return 播放器唯一id
     */
    public static int cloudPlayerConnect(String p2pInfo, int window, int streamIndex, int bufferSize) {
        // The raw id is returned even when it is not positive, so callers must check it
        // themselves. Nothing is registered in that case.
        int playerId = Jni.javPlayerConnect(p2pInfo, bufferSize, streamIndex);
        if (playerId > 0) {
            BaseApplication.getInstance().playerIdWindowMap.put(playerId, window);
            windowPlayerIdMap.put(window, playerId);
        }
        return playerId;
    }


    /**
     * 云播放器断开连接
     *
     * @param window 窗口
     */
    public static void disConnect(int window) {
        // Unknown windows return early, which also makes a second disconnect of the same window a
        // no-op.
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        Integer playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerDisconnect(playerId);
        // Only the window-to-id entry is dropped here. Later per-window calls for this window then
        // return early.
        windowPlayerIdMap.remove(window);
    }

    /**
     * 云播放器展示
     *
     * @param window 窗口
     * @param holder 画布
     */
    public static void show(int window, SurfaceHolder holder) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        // Renders over the whole surface, from origin 0,0 to the surface frame's width and height
        // as read at the time of the call.
        Jni.javPlayerShow(playerId, holder.getSurface(), 0, 0, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());

    }

    /**
     * 云播放器开启静音
     *
     * @param window 窗口
     */
    public static void cloudPlayerCloseSound(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        // Differs from cloudPlayerOpenSound only in the flag passed to javPlayerMute: 0 here, 1
        // there.
        Jni.javPlayerMute(playerId, 0);
    }

    /**
     * 云播放器关闭静音
     *
     * @param window 窗口
     */
    public static void cloudPlayerOpenSound(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerMute(playerId, 1);
    }

    /**
     * 云播放器暂停播放
     *
     * @param window 窗口
     */
    public static void cloudPlayerPause(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerPause(playerId);
    }

    /**
     * 云播放器暂停播放
     *
     * @param window 窗口
     */
    public static void cloudPlayerLivePause(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerLivePause(playerId);
    }

    /**
     * 云播放器恢复播放
     *
     * @param window 窗口
     */
    public static void cloudPlayerResume(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerResume(playerId);
    }

    /**
     * 云播放器恢复播放
     *
     * @param window 窗口
     */
    public static void cloudPlayerLiveResume(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerLiveResume(playerId);
    }

    /**
     * 云播放器进度调节
     *
     * @param window 窗口
     */
    public static void cloudPlayerSkip(int window, String timePos) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        // The position string goes to the native player unchanged, with no parsing or validation
        // here.
        Jni.javPlayerSkip(playerId, timePos);
    }

    /**
     * 云播放器视频帧步进
     *
     * @param window 窗口
     */
    public static void cloudPlayerStep(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerStep(playerId);
    }

    /**
     * 云播放器播放速度调节
     *
     * @param window 窗口
     */
    public static void cloudPlayerSetSpeed(int window, int speed) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        int playerId = windowPlayerIdMap.get(window);
        Jni.javPlayerSetSpeed(playerId, speed);
    }

    /**
     * 云录屏播放的p2p方式
     *
     * @param window       窗口
     * @param p2pinfo      p2p信息
     * @param channelIndex 通道id
     * @param stream_type  流类型
     * @param data_path    录屏名称
     * @param token        token
     */
    public static int cloudPlayerPlayRecordByP2p(int window, String p2pinfo, int channelIndex, int stream_type, String data_path, String token) {
        // Unlike connect, this opens a recording identified by data_path and token, then registers
        // the window the same way.
        int playerId = Jni.javPlayerPlayRecord(p2pinfo, channelIndex, stream_type, data_path, token);
        if (playerId > 0) {
            BaseApplication.getInstance().playerIdWindowMap.put(playerId, window);
            windowPlayerIdMap.put(window, playerId);
        }
        return playerId;
    }

    /**
     * 云播放器请求I帧
     *
     * @param window 窗口
     */
    public static int cloudPlayerRequestIFrame(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            // Returns -1 for a window with no player, so that value cannot come from the window
            // lookup succeeding.
            return -1;
        }
        int playerId = windowPlayerIdMap.get(window);
        int result = Jni.javPlayerRequestIFrame(playerId);
        return result;
    }

    /**
     * 开启对讲
     *
     * @param window       窗口
     * @param p2pInfo      p2p信息
     * @param channelIndex 通道
     */
    public static void javPlayerIntercomStart(int window, String p2pInfo, int channelIndex) {
        // The intercom id is stored in the talk maps, both here and in the application's
        // playerIdTalkMap. A failed start leaves no trace.
        int playerId = Jni.javPlayerIntercomStart(p2pInfo, channelIndex);
        if (playerId > 0) {
            BaseApplication.getInstance().playerIdTalkMap.put(playerId, window);
            talkPlayerIdMap.put(window, playerId);
        }
    }

    /**
     * 关闭对讲
     *
     * @param window 窗口
     */
    public static void javPlayerIntercomStop(int window) {
        if (!talkPlayerIdMap.containsKey(window)) {
            return;
        }
        // The talk entry is removed after stopping, so a repeated stop call returns early.
        int playerId = talkPlayerIdMap.get(window);
        Jni.javPlayerIntercomStop(playerId);
        talkPlayerIdMap.remove(window);
    }

    /**
     * 保存快照
     *
     * @param window  窗口
     * @param devName 设备名称
     * @return 文件路径
     */
    public static String captureWithDev(int window, String devName) {
        // Separators are stripped from the device name so it forms a single directory level. For
        // example, "cam/1" becomes "cam1" under CAPTURE_PATH plus the dated directory name.
        String path = AppFileConsts.CAPTURE_PATH + FileNameUtils.getDirName() + File.separator + devName.replace(File.separator, "") + File.separator;
        // Names the file by time of day only. At 14:05:09 the name is "14-05-09.jpg", so two
        // captures in the same second share a name.
        String filename = DateFormat.format("HH-mm-ss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // The directory and file are created before the window check. An unknown window therefore
        // still leaves an empty file on disk and returns "".
        FileUtil.createDir(path);
        FileUtil.createFile(new File(path, filename), filename);
        if (!windowPlayerIdMap.containsKey(window)) {
            return "";
        }
        Jni.javPlayerSnapshot(windowPlayerIdMap.get(window), 0, path + filename);
        return path + filename;
    }

    /**
     * 开启录制
     *
     * @param window  窗口
     * @param devName 设备名称
     * @return 文件路径
     */
    public static String startRecordByDev(int window, String devName) {
        // Uses the same layout as captureWithDev but under VIDEO_PATH, with an ".mp4" name taken
        // from the time of day.
        String path = AppFileConsts.VIDEO_PATH + FileNameUtils.getDirName() + File.separator + devName.replace(File.separator, "") + File.separator;
        String filename = DateFormat.format("HH-mm-ss", Calendar.getInstance(Locale.CHINA)) + ".mp4";

        FileUtil.createDir(path);
        if (!windowPlayerIdMap.containsKey(window)) {
            return "";
        }
        // Path and filename are passed separately and no file is pre-created, so the native
        // recorder writes the file. The returned string joins the two parts.
        Jni.javPlayerRecordStart(windowPlayerIdMap.get(window), 0, path, filename);
        return path + filename;
    }

    /**
     * 关闭录制
     *
     * @param window 窗口
     */
    public static void stopRecord(int window) {
        if (!windowPlayerIdMap.containsKey(window)) {
            return;
        }
        // Recording is tied to the window's current player id, so stopping must happen before
        // disconnect removes that window's entry.
        Jni.javPlayerRecordStop(windowPlayerIdMap.get(window));
    }
}

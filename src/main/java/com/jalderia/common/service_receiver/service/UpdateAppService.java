/*
 * Checks whether the version offered in a bound intent is newer than the installed app and, if it
 * is, downloads the APK through DownloadManager and opens the system installer when the download
 * finishes. onBind chooses between startDownload and a deferred "no update" or failure report.
 * startDownload enqueues the request and registers a content observer and a completion receiver.
 * The observer's first change starts a one-second poll whose byte counts reach the static listener
 * through progressHandler. The receiver matches the finished download by downloadId, stops polling
 * and calls installApk; UpdateConfig.isUpdating is cleared on every path that ends the update.
 */
package com.jalderia.common.service_receiver.service;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.jalderia.common.entity.AppUpdateEntity;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.AppVersionUtils;
import com.jalderia.common.base.constance.Constants;
import unnamed.DelayedTask;
import unnamed.FileUtils;
import unnamed.UpdateConfig;

@SuppressWarnings("ALL")
public class UpdateAppService extends Service {
    private static final String TAG = UpdateAppService.class.getSimpleName();
    private DownloadManager downloadManager;
    /**
     * Set in onBind and read by startDownload, so it is non-null whenever a download exists.
     */
    private AppUpdateEntity appEntity = null;
    /**
     * Returned by enqueue; polling queries only this id, and completion broadcasts for any other
     * id are ignored.
     */
    private long downloadId;
    /**
     * Recorded in startDownload so the receiver can build the install path after the download
     * completes.
     */
    private String fileName = "";
    private BroadcastReceiver downloadReceiver;
    private DownloadObserver downloadObserver;
    private ServiceBinder binder;
    //定义进度获取相关字段
    private ScheduledExecutorService progressExecutor;
    /**
     * Static, so a listener set through one instance is shared by all instances and stays after
     * onDestroy.
     */
    private static UpdateListener updateListener;
    /**
     * Bound to the looper of the thread that builds the service. Progress messages and
     * DownloadObserver callbacks therefore run there, not on the polling thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops samples with no row found or no known total yet, e.g. {-1,-1,0}. A sample of
            // 512 of 2048 bytes becomes onProgress(512, 2048).
            if(updateListener != null && 1 == msg.what && msg.arg1 >= 0 && msg.arg2 > 0){
                updateListener.onProgress(msg.arg1,msg.arg2);
            }
        }
    };
    // 添加 Runnable 对象来处理轮询任务
    private Runnable progressTask = this::pollDownloadProgress;

    // 轮询查询下载进度的方法
    private void pollDownloadProgress() {
        // Runs on the executor thread; only the byte counts are handed to progressHandler, with
        // the status as the message object.
        int[] progressAry = queryDownloadProgress(downloadId);
        progressHandler.sendMessage(progressHandler.obtainMessage(1, progressAry[0], progressAry[1], progressAry[2]));
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            appEntity = intent.getParcelableExtra("app_update_entity");
            // A missing entity or version throws here. So does a non-numeric version without dots
            // (in parseInt below); the catch then reports status 4.
            String version = appEntity.getVersion();
            /**一键更新时，下载包的版本非数字编码主版本号（1.1.1）需要单独处理**/
            if (version.contains(".")) {
                //如果含有点号，则按照普通版本更新处理
                int res = AppVersionUtils.checkVersion(UpdateAppService.this, version);
                // Only a result of 0 from checkVersion starts a download; any other result reports
                // status 1 and releases the update lock.
                if (res == 0) {
                    //开始部署好后台更新服务，开启前台更新，下载
                    startDownload();
                } else {
                    // The outcome is reported from a DelayedTask rather than inline, so onBind
                    // still returns the binder first.
                    new DelayedTask(1000) {

                        @Override
                        public Object onExecute(Object input) {
                            //部署好后台更新服务，不启动下载任务，处理结果返回
                            onInstallStatus("3");
                            //打开升级操作限制,
                            UpdateConfig.isUpdating = false;
                            stopPolling();
                            if (null != updateListener)
                                updateListener.onStatusChanged(1);
                            return null;
                        }
                    }.start();

                }
            } else {
                //如果是纯数字符号，则按照一键大更新处理
                if (UpdateConfig.fullUpdateVersion.equals(version)) {
                    //开始部署好后台更新服务，开启前台更新，下载
                    startDownload();
                } else {
                    // Numeric versions are compared with the installed version code. For example,
                    // "120" against 118 downloads, while "118" or a null code reports status 1.
                    Integer versionCode = AppVersionUtils.getVersionCode(UpdateAppService.this);
                    if (null != versionCode && Integer.parseInt(version) > versionCode) {
                        //开始部署好后台更新服务，开启前台更新，下载
                        startDownload();
                    } else {
                        new DelayedTask(1000) {
                            @Override
                            public Object onExecute(Object input) {
                                //部署好后台更新服务，不启动下载任务，处理结果返回
                                onInstallStatus("3");
                                //打开升级操作限制
                                UpdateConfig.isUpdating = false;
                                stopPolling();
                                if (null != updateListener)
                                    updateListener.onStatusChanged(1);
                                return null;
                            }
                        }.start();
                    }
                }
            }

        } catch (Exception e) {
            //部署好后台更新服务
            //下载，安装有异常
            new DelayedTask(1000) {
                @Override
                public Object onExecute(Object input) {
                    //部署好后台更新服务，不启动下载任务，处理结果返回
                    onInstallStatus("2");
                    //打开升级操作限制
                    UpdateConfig.isUpdating = false;
                    stopPolling();
                    if (null != updateListener)
                        updateListener.onStatusChanged(4);
                    return null;
                }
            }.start();
        }
        // Returned on every path, even after an exception, so a client can still reach the service
        // and set a listener.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any bind, so onBind always has a binder to return.
        binder = new ServiceBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations are removed and the poll shut down, so neither can fire into a
        // destroyed service.
        unregisterDownloadReceiver();
        unregisterDownloadObserver();
        stopPolling();
    }

    public void setOnUpdateListener(UpdateListener updateListener) {
        // Writes the static field, replacing the listener for every instance.
        UpdateAppService.updateListener = updateListener;
    }

    /**
     * Lets a bound client reach this instance directly, which is how setOnUpdateListener gets
     * called.
     */
    public class ServiceBinder extends Binder {
        public UpdateAppService getService() {
            return UpdateAppService.this;
        }
    }

    private void registerDownloadReceiver() {
        //注册下载成功广播监听
        IntentFilter filter = new IntentFilter();
        // Notification clicks are received but handled as no-ops.
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new DownloadReceiver();
        registerReceiver(downloadReceiver, filter);
    }

    private void registerDownloadObserver() {
        //注册下载进度观察者
        if (downloadObserver != null) {
            // Watches the app's own download rows; a change on any of them fires onChange.
            getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"),
                    false,
                    downloadObserver
            );
        }
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            // Nulled after unregistering, because unregisterReceiver throws if the same receiver
            // is unregistered twice.
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private void unregisterDownloadObserver() {
        // 注销观察者
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    // 监听下载进度变化的观察者
    private class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            // 构造函数，使用 Handler 来处理消息
            super(progressHandler);
            // A new executor per observer; once stopPolling shuts it down, it cannot be restarted.
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            //开启轮询
            try {
                // Scheduling after shutdown throws RejectedExecutionException, which is swallowed
                // so late changes after a stop or failure are ignored.
                progressExecutor.scheduleAtFixedRate(progressTask, 0, 1, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                //轮询已停止
            }
        }
    }

    private void startDownload() {
        //获取需要更新的信息
        String softwareUrl = appEntity.getSoftwareUrl();
        String softwareName;
        if (TextUtils.isEmpty(appEntity.getSoftwareName())) {
            softwareName = "";
        } else {
            softwareName = appEntity.getSoftwareName() + ".apk";
        }
        try {
            FileUtils.prepareDirectory(new File(Constants.updateApkPath));
        } catch (IOException e) {
            e.printStackTrace();
        }

        //名称为空时，以时间戳和版本号生成APK文件名称
        if (TextUtils.isEmpty(softwareName)) {
            // Used when the entity has no name. For example, version 2.3.1 gives the current time
            // in milliseconds followed by "_2.3.1.apk".
            softwareName = new Date().getTime() + "_" + appEntity.getVersion() + ".apk";
        }
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Registered before enqueue so the first row change of the new download is observed.
        downloadObserver = new DownloadObserver();
        //注册下载进度观察者
        registerDownloadObserver();
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // 设置下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(softwareUrl));
        // 设置文件存放路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, softwareName);
        // The same name is used for the public Downloads file, the notification title and the
        // later install path.
        fileName = softwareName;
        request.setTitle(softwareName);
        request.setVisibleInDownloadsUi(true);
        //增加MediaScanner可扫描性
        request.allowScanningByMediaScanner();
        //添加一个下载任务
        downloadId = downloadManager.enqueue(request);
        //注册下载成功广播
        registerDownloadReceiver();
    }

    private void stopPolling() {
        if (progressExecutor != null && !progressExecutor.isShutdown()) {
            // Shutdown lets a running poll finish but stops further runs.
            progressExecutor.shutdown();
        }
        if (progressHandler != null) {
            // Discards progress messages already queued, so no onProgress arrives after a stop.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取下载任务ID
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // A null action is rejected before the switch, because switching on a null string
            // throws.
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // APK下载完成, 确认要处理的下载任务
                    if (downloadId != completeDownloadId) return;
                    // -1 is the default used when the broadcast carries no id.
                    if (completeDownloadId == -1) return;
                    if (null == downloadManager) {
                        return;
                    }
                    //停止轮询
                    stopPolling();

                    if (null != updateListener) {
                        updateListener.onSuccess();
                    }
                    //安装APK
                    new DelayedTask(200) {
                        @Override
                        public Object onExecute(Object input) {
                            // The install path is built from Constants.updateApkPath and the name
                            // chosen in startDownload.
                            String apkPath = Constants.updateApkPath + fileName;
                            installApk(apkPath);
                            return null;
                        }
                    }.start();
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    // 用户点击了通知栏的下载任务，不做处理
                    break;
            }
        }
    }


    /**
     * 监听下载进度
     *
     * @param downLoadId 下载任务的ID
     * @return int[] 一个包含下载进度信息的数组：
     * - 数组[0]表示下载的字节数，未查询到时为-1。
     * - 数组[1]表示总字节数，未查询到时为-1。
     * - 数组[2]表示下载状态，见 DownloadManager 的 STATUS_* 常量。
     */
    private int[] queryDownloadProgress(long downLoadId) {
        // If no row matches, the result keeps these defaults: -1 byte counts and status 0.
        int[] progress = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downLoadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // 已经下载的字节数
                progress[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 总需下载的字节数
                progress[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // 更新下载状态
                progress[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // 下载状态处理
                switch (progress[2]) {
                    // Called on the polling thread, so onDownloadState and the failure status
                    // reach the listener off the handler's looper.
                    case DownloadManager.STATUS_PAUSED:
                        if (null != updateListener)
                            updateListener.onDownloadState(DownloadManager.STATUS_PAUSED);
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        if (null != updateListener)
                            updateListener.onDownloadState(DownloadManager.STATUS_RUNNING);
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // On failure, polling ends and status 4 is reported. The finally block
                        // still runs afterwards.
                        cursor.close();
                        //停止轮询
                        stopPolling();
                        if (null != updateListener)
                            updateListener.onStatusChanged(4);
                        break;
                    default:
                        break;
                }

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return progress;
    }

    /**
     * 安装apk
     *
     * @param filePath apk存放路径
     */
    private void installApk(String filePath) {
        try {
            // apk安装中状态
            onInstallStatus("1");
            //已下载完，安装APK
            boolean isSuccess;
            // Exceptions from startInstall, such as FileProvider rejecting a path outside its
            // configured roots, land in the catch and report status 4.
            isSuccess = startInstall(filePath);
            //打开升级操作限制
            UpdateConfig.isUpdating = false;
            //安装结果校验
            if (!isSuccess) {
                //拉起系统安装页面失败
                //apk安装失败
                onInstallStatus("2");
                if (null != updateListener)
                    updateListener.onStatusChanged(4);
            } else {
                //已拉起系统安装页面
                onInstallStatus("1");
                //界面更新提示
                if (null != updateListener)
                    updateListener.onStatusChanged(5);
            }
        } catch (Exception ex) {
            //打开升级操作限制
            UpdateConfig.isUpdating = false;
            //安装报错，结果处理
            //apk安装失败
            onInstallStatus("2");
            if (null != updateListener)
                updateListener.onStatusChanged(4);
        }
    }


    /**
     * 开始安装
     *
     * @param fileName apk文件路径
     */
    public boolean startInstall(String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(fileName);
        // From API 24, file URIs cannot be shared with another app, so a content URI with a read
        // grant is passed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上通过FileProvider获取Uri
            Uri contentUri = FileProvider.getUriForFile(
                    this,
                    "com.jalderia.bxj.fileprovider",
                    file
            );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            //7.0前配置
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // Reaching this point only means startActivity returned; whether the install succeeds is
        // not known here.
        return true;
    }

    /**
     * 安装状态上报
     * @param status
     */
    private void onInstallStatus(String status) {
        //待封装
    }

    /**
     * Status codes passed by this service: 1 means no newer version, 4 means failure, 5 means the
     * installer was opened.
     */
    public interface UpdateListener {
        void onSuccess();

        void onProgress(float progress, float max);

        void onStatusChanged(int status);

        void onDownloadState(int state);

    }

}

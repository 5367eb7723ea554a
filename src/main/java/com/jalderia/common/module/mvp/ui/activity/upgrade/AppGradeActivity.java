/*
 * Shows an app-upgrade screen built from an AppUpdateEntity passed in the intent. It walks the
 * user through storage, all-files or unknown-sources permissions, depending on OS level and
 * manufacturer, then binds UpdateAppService to download the package and finally launches the
 * system installer. The update button's text doubles as the state: updateLabel starts the
 * permission chain, and installLabel, set after a successful download, makes the next click
 * install. Service callbacks are turned into integer codes and posted to a Handler, which updates
 * the status text or finishes the screen. The static downloading and pendingInstall flags outlive
 * one instance: onPause derives pendingInstall from downloading, and onResume uses it to restore
 * the install state.
 */
package com.jalderia.common.module.mvp.ui.activity.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalderia.common.entity.AppUpdateEntity;
import com.jalderia.common.module.R;
import com.jalderia.common.module.R2;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.service_receiver.service.UpdateAppService;

import java.io.File;

import app.util.AppVersionUtils;
import app.util.DateUtils;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import com.jalderia.common.base.constance.Constants;
import app.util.ToastUtils;
import unnamed.UpdateConfig;
import app.util.UserPrefs;

public class AppGradeActivity extends AppCompatActivity {
    @BindView(R2.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R2.id.tv_update_time_value)
    public TextView tvUpdateTimeValue;
    @BindView(R2.id.tv_update_description_value)
    public TextView tvUpdateDescriptionValue;
    @BindView(R2.id.tv_package_size_value)
    public TextView tvPackageSizeValue;
    @BindView(R2.id.progressbar)
    public ProgressBar mProgressbar;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.tv_update)
    public TextView tvUpdate;
    /**
     * Read from the "upgrade_type" extra with default 1. The value 1 hides the cancel button and
     * makes back presses do nothing; any other value lets the user leave and also writes 200 to
     * the prompt-upgrade preference.
     */
    public int upgradeType = 1; // 升级类型（1为强制升级）
    /**
     * Static, so shared by every instance. It is set true by onSuccess and by a status callback of
     * 5, and cleared by progress, download-state and other status callbacks; onPause reads it.
     */
    public static boolean downloading;
    /**
     * Static; set by onPause when downloading is true, cleared right after installApk starts the
     * installer. onResume shows the install state while it is set.
     */
    public static boolean pendingInstall;
    /**
     * Holds the bindService result and guards each unbindService call, so onSuccess,
     * onStatusChanged and onDestroy together unbind at most once.
     */
    public boolean serviceBound = false;
    @BindView(R2.id.tv_download_status)
    public TextView tvDownloadStatus;
    /**
     * Last totalLength from onProgress cast to int; onSuccess uses it to fill the bar. If no
     * progress ever arrived it stays 0, so the bar gets max 0 and progress 0.
     */
    public int downloadTotal = 0;
    public Unbinder unbinder;
    /**
     * Null when the intent carries no parcelable under the expected key; initViews then leaves the
     * info fields untouched and installing falls back to the app-name file.
     */
    public AppUpdateEntity updateEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.apply(this, 0, null);
        setContentView(R.layout.activity_app_upgrade);
        // Views must be bound before initViews touches them, and readIntentExtras must run first
        // because initViews reads upgradeType and updateEntity.
        unbinder = ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    public final void initViews() {
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(), false);
        StatusBarColorHelper.setStatusBarColor(AppGradeActivity.this, ContextCompat.getColor(AppGradeActivity.this, R.color.black));
        if (updateEntity != null) {
            // Null or empty parts become "", so the title is a plain concatenation: a name "Foo"
            // and version "2.1" give "Foo2.1".
            String softwareName = TextUtils.isEmpty(updateEntity.getSoftwareName()) ? "" : updateEntity.getSoftwareName();
            String version = TextUtils.isEmpty(updateEntity.getVersion()) ? "" : updateEntity.getVersion();
            String mTitle = softwareName + version;
            tvTitle.setText(mTitle);
            tvVersionValue.setText(version);
            // The time shown is the device's current time, not a value from the entity.
            tvUpdateTimeValue.setText(DateUtils.getNowDateTime());
            String updateDescription = TextUtils.isEmpty(updateEntity.getContentDescription()) ? "" : updateEntity.getContentDescription();
            tvUpdateDescriptionValue.setText(updateDescription);
        }
        setProgressVisible(false);
        /** 初始化UI */
        tvUpdate.setText(updateLabel);
        tvDownloadStatus.setText("点击立即更新下载最新版本");

        if (upgradeType == 1) {// 强制升级
            if (tvCancel != null) {
                tvCancel.setVisibility(View.GONE);
            }
        } else {
            if (tvCancel != null) {
                tvCancel.setVisibility(View.VISIBLE);
            }
            // Only the optional path writes 200 here; handler case 5 later writes 100 to the same
            // preference.
            UserPrefs.getInstance().setPropertyPromptUpgrade(getApplicationContext(), 200);
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_update})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_update) {
            // The trimmed text is matched against the two labels. Any other text, such as the
            // app_upgrade string shown during a download or a failure message, makes the click do
            // nothing.
            String updateText = tvUpdate.getText().toString().trim();
            String pathSuffix;
            if (installLabel.equals(updateText)) {//安装APK
                // Used when the entity is missing or has no name; it is the app name plus ".apk".
                String defultName = AppVersionUtils.getAppName(getApplicationContext()) + ".apk";
                String softwareName;
                if (updateEntity != null && !TextUtils.isEmpty(updateEntity.getSoftwareName())) {
                    softwareName = updateEntity.getSoftwareName();
                    if (!isPlainFileName(softwareName)) {
                        ToastUtils.show("安装包异常");
                        return;
                    }
                    pathSuffix = softwareName + ".apk";
                } else {
                    pathSuffix = defultName;
                }
                // The file is looked up as updateApkPath plus the name, e.g. "Foo" gives
                // updateApkPath + "Foo.apk". Installation therefore only finds a package stored
                // under exactly that name.
                installApk(Constants.updateApkPath + pathSuffix);
            } else if (updateLabel.equals(updateText)) {//立即更新
                // 获取必要权限
                ensureInstallPermission();
            }
        }
    }
    /**
     * Rejects any name containing '/', '\\' or the platform separator. The name is appended
     * straight to Constants.updateApkPath, so without this check a name like "../x" could point
     * outside that directory.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf(File.separatorChar) < 0;
    }

    /**
     * 确保必要权限
     */
    public void ensureInstallPermission() {
        // Three branches: API 30 and above, Xiaomi or Redmi below 30, and other devices below 30.
        // Each first calls requestStoragePermissions, which returns true when it had to show the
        // dialog. Only a false result, meaning both permissions are granted, continues here;
        // otherwise the flow resumes in onRequestPermissionsResult.
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= Build.VERSION_CODES.R) {
            boolean storageRequest = requestStoragePermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,//整个存储权限
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            //30 及以上系统 已经授权存储权限
            if (!storageRequest) {
                // On API 30 and above, storage grants alone do not lead to beginUpdate; all-files
                // access is checked too, and the settings dialog is shown without it.
                boolean manager = Environment.isExternalStorageManager();
                if (manager) {
                    beginUpdate();//开始升级
                } else {
                    showAllFilesPermissionDialog();
                }
            }
        } else {
            final String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER;
            // Matches "Xiaomi" ignoring case, or names starting with "Redmi" with exact case; an
            // unset manufacturer becomes "" and matches neither.
            boolean xiaomi = "Xiaomi".equalsIgnoreCase(manufacturer) || manufacturer.startsWith("Redmi");
            // 小米权限检测比较特殊
            if (xiaomi) {
                //低于 30 的小米手机系统 先检查存储权限，再检查安装未知应用权限
                boolean storageRequest = requestStoragePermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,//整个存储权限
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                //低于 30 的小米系列手机 已经授权存储权限
                if (!storageRequest) {
                    try {
                        // Any exception is only logged, which leaves the screen unchanged with the
                        // update button still active.
                        if (getPackageManager().canRequestPackageInstalls()) {
                            /** 1、已经授权安装未知应用权限 */
                            beginUpdate();
                        } else {
                            /** 2、弹窗提示用户开启安装未知应用权限 */
                            showUnknownSourcesDialog();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                boolean storageRequest = requestStoragePermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,//整个存储权限
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                //低于 30 的其他手机 已经授权存储权限
                if (!storageRequest) {
                    beginUpdate();//开始升级
                }
            }
        }
    }

    /**
     * After binding, both texts become the app_upgrade string. That matches neither label, so
     * further clicks on the button are ignored while the download runs.
     */
    public void beginUpdate() {
        /** 3、绑定Service下载新版本 */
        bindUpdateService();
        tvUpdate.setText(getResources().getString(R.string.app_upgrade));
        tvDownloadStatus.setText(getResources().getString(R.string.app_upgrade));
        setProgressVisible(true);
    }

    public void bindUpdateService() {
        tvDownloadStatus.setText(getResources().getString(R.string.app_upgrade));
        Intent startIntent = new Intent(this, UpdateAppService.class);
        startIntent.putExtra("app_update_entity", updateEntity);
        // BIND_AUTO_CREATE creates the service if needed, and the entity travels as the
        // "app_update_entity" extra. Progress callbacks only start once onServiceConnected
        // attaches the listener.
        serviceBound = bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The return value is inverted from what one might expect: false means both permissions are
     * already granted, and true means the explanation dialog was shown instead. The rationale
     * check looks only at the write permission, and either outcome shows the same dialog.
     */
    public final boolean requestStoragePermissions(final String storagePermission,final String readPermission) {
        final String permission = storagePermission;
        if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, readPermission) == PackageManager.PERMISSION_GRANTED) {//已经授权
            return false;
        }else{ // Storage permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showStoragePermissionDialog(storagePermission, readPermission);
            } else {
                showStoragePermissionDialog(storagePermission, readPermission);
            }
        }
        return true;
    }

    /**
     * Created in a field initializer, so it runs on the thread that constructs the activity.
     * Listener callbacks reach the views only through messages posted here. Codes 1, 4 and 5
     * arrive only as forwarded statuses, 2 and 8 also from onDownloadState, 6 also from onSuccess,
     * and 3 only as the delayed close after a status.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:// 状态类型
                    if (tvDownloadStatus != null) {
                        tvDownloadStatus.setText(getResources().getString(R.string.app_upgrade));
                    }
                    break;
                case 8://网络变化导致的下载失败
                    if (tvDownloadStatus != null) {
                        tvDownloadStatus.setText(getResources().getString(R.string.app_update_not_net));
                    }
                    break;
                case 7:
                    // Unlike cases 2, 6 and 8, this case and cases 4 and 1 touch the views without
                    // a null check before finishing.
                    tvDownloadStatus.setText("下载失败，请更换网络再试");
                    tvUpdate.setText("下载失败");
                    ToastUtils.show("下载失败，请更换网络再试....");
                    finish();
                    break;
                case 3:
                    // Code 3 is posted 1000 ms after every status change, so the screen closes
                    // even for statuses that do not finish it themselves, such as 5.
                    UpdateConfig.running = false;
                    finish();
                    break;
                case 5:
                    // Case 5 only writes to preferences. Because onStatusChanged left downloading
                    // true, the finish from code 3 runs onPause with pendingInstall set, and a
                    // later instance then opens in the install state.
                    UserPrefs.getInstance().setPropertyPromptUpgrade(getApplicationContext(), 100);
                    break;
                case 4:
                    tvDownloadStatus.setText("升级失败");
                    tvUpdate.setText("升级失败");
                    ToastUtils.show("升级失败....");
                    finish();
                    break;
                case 1:
                    ToastUtils.show("升级失败，升级版本过低");
                    tvDownloadStatus.setText("升级失败，升级版本过低");
                    tvUpdate.setText("安装包异常");
                    finish();
                    break;
                case 6:// 下载完成
                    if (tvDownloadStatus != null) {
                        tvDownloadStatus.setText("下载完成");
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder is the service's own ServiceBinder; a different binder
            // type would throw ClassCastException here.
            UpdateAppService updateService = ((UpdateAppService.ServiceBinder) service).getService();
            // 接口回调，下载进度
            updateService.setOnUpdateListener(new UpdateAppService.UpdateListener() {
                @Override
                public void onProgress(float currentLength, float totalLength) {
                    downloading = false;
                    setProgressVisible(true);
                    // Float lengths are truncated to int, e.g. 1536.7 becomes 1536; values beyond
                    // the int range saturate at Integer.MAX_VALUE under Java narrowing rules.
                    downloadTotal = (int) totalLength;
                    if (mProgressbar != null) {
                        mProgressbar.setMax((int) totalLength);
                        mProgressbar.setProgress((int) currentLength);
                    }
                }

                @Override
                public void onSuccess() {
                    if (mProgressbar != null) {
                        mProgressbar.setMax(downloadTotal);
                        mProgressbar.setProgress(downloadTotal);
                    }
                    // Runs only while still bound, so a repeated onSuccess after the unbind
                    // changes nothing beyond the bar. Setting downloading true lets onPause mark
                    // pendingInstall.
                    if (serviceBound) {
                        downloading = true;
                        sendDelayedMessage(6, 0);
                        unbindService(serviceConnection);
                        serviceBound = false;
                        // Switching to installLabel makes the next click call installApk instead
                        // of starting the permission chain.
                        tvUpdate.setText(installLabel);
                    }
                }

                @Override
                public void onStatusChanged(int status) {
                    // Only status 5 keeps downloading true. Every status is forwarded as a message
                    // code, the service is unbound, and code 3 follows one second later to close
                    // the screen.
                    if (status == 5) {
                        downloading = true;
                    } else {
                        downloading = false;
                    }
                    sendDelayedMessage(status, 0);
                    if (serviceBound) {
                        unbindService(serviceConnection);
                        serviceBound = false;
                    }
                    sendDelayedMessage(3, 1000);
                }

                @Override
                public void onDownloadState(int state) {
                    downloading = false;
                    // State 2 maps to message 2 and state 4 to message 8; any other state only
                    // clears downloading.
                    if (state == 2) {
                        sendDelayedMessage(2, 0);
                    } else if (state == 4) {
                        sendDelayedMessage(8, 0);
                    }
                }
            });
        }
    };

    public void sendDelayedMessage(int msgWhat, int time) {
        // The delay is in milliseconds; a delay of 0 still posts, so the message is handled after
        // the current callback returns.
        handler.sendEmptyMessageDelayed(msgWhat, time);
    }

    /**
     * 安装apk
     *
     * @param apkPath
     */
    public void installApk(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkPath);
        // From Android N on, the package is shared as a content URI with a read grant. Older
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android N及以上版本
            // The authority must match the provider declared in the manifest. getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths.
            Uri apkUri = FileProvider.getUriForFile(this, "com.jalderia.bxj.fileprovider", apkFile);//在AndroidManifest中的android:authorities值
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }

        startActivity(intent);
        // Cleared as soon as the installer is launched, whether or not the user completes the
        // install.
        pendingInstall = false;
    }

    /**
     * Separate request codes let onActivityResult tell which settings screen returned.
     */
    private static final int REQ_UNKNOWN_APP_SOURCES_CODE = 987;
    private static final int REQ_ALL_FILES_CODE = 988;
    /**
     * These strings are both displayed and compared in onClick, so changing either text also
     * changes the state check.
     */
    public String installLabel = "安装";
    public String updateLabel = "立即更新";

    /**
     * 显示未知APP设置开启的提示框
     */
    public void showUnknownSourcesDialog() {
        // Either button dismisses the dialog. Only the positive one opens settings, so cancelling
        // leaves the screen idle with the update button still active.
        CommomDialog mCommomDialog = new CommomDialog(AppGradeActivity.this, com.jalderia.common.R.style.dialog, "因手机系统限制，升级安装最新APK需要访问您的安装应用权限，如果您拒绝开启，将无法进行安装最新升级包", true, true, false, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isBtnSubmit) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isBtnSubmit) {
                    // This action string is the value of
                    // Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES; the result returns to
                    // onActivityResult under REQ_UNKNOWN_APP_SOURCES_CODE.
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    String packageName = getApplicationContext().getPackageName();
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivityForResult(intent, REQ_UNKNOWN_APP_SOURCES_CODE);
                }
            }
        });
        mCommomDialog.setTitleText("访问安装APK权限提示");
        mCommomDialog.show();
    }

    public void showAllFilesPermissionDialog() {
        CommomDialog mCommomDialog = new CommomDialog(AppGradeActivity.this, com.jalderia.common.R.style.dialog, "因手机系统限制，获取下载的升级包安装，需要访问您的文件管理权限才能进行安装，如果您拒绝开启，将无法进行升级包安装", true, true, false, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isBtnSubmit) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isBtnSubmit) {
                    // This action string is the value of
                    // Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, scoped to this
                    // package through the "package:" URI.
                    Intent appFileManageIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    appFileManageIntent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                    startActivityForResult(appFileManageIntent, REQ_ALL_FILES_CODE);
                }
            }
        });
        mCommomDialog.setTitleText("访问管理本地文件权限提示");
        mCommomDialog.show();
    }

    public final void showStoragePermissionDialog(String permission, String permission01) {
        String msg = "下载升级包需要访问您的媒体文件访问权限，才能进行升级包下载，如果您拒绝开启，将无法进行远程更新升级包";
        CommomDialog mCommomDialog = new CommomDialog(AppGradeActivity.this, R.style.dialog, msg, true, true, false, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isBtnSubmit) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isBtnSubmit) {
                    // The request code 100 is not examined in onRequestPermissionsResult; every
                    // permission result goes through the same branches.
                    ActivityCompat.requestPermissions(AppGradeActivity.this,
                            new String[]{permission,permission01},
                            100);
                }
            }
        });
        mCommomDialog.setTitleText("媒体文件访问权限提示");
        mCommomDialog.show();
    }

    /**
     * 两个权限是否都已授予
     */
    public final boolean allPermissionsGranted(int[] grantResults) {
        // 请求被中断时结果数组为空
        return grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&  grantResults[1] == PackageManager.PERMISSION_GRANTED;
    }

    // 权限询问结果的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Mirrors the branches of ensureInstallPermission but reads grantResults instead of
        // checking permissions again. Each branch ends in beginUpdate, a settings dialog or a
        // toast.
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= Build.VERSION_CODES.R) {
            boolean permissionsGranted = allPermissionsGranted(grantResults);
            if (permissionsGranted) {//新版本去设置页开启全部访问文件权限
                // On API 30 and above, granted storage permissions are not enough on their own;
                // without all-files access the settings dialog is shown next.
                boolean manager = Environment.isExternalStorageManager();
                if (manager) {
                    //已经获得全部文件访问权限
                    beginUpdate();
                } else {
                    showAllFilesPermissionDialog();
                }
            } else {
                ToastUtils.show("请重新赋予权限，否则无法下载安装最新app");
            }
        } else {
            final String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER;
            boolean xiaomi = "Xiaomi".equalsIgnoreCase(manufacturer) || manufacturer.startsWith("Redmi");// 小米权限检测比较特殊
            if (xiaomi) {
                boolean permissionsGranted = allPermissionsGranted(grantResults);
                if (permissionsGranted) {
                    //存储权限允许后判断是否允许安装应用
                    if (getPackageManager().canRequestPackageInstalls()) {
                        /** 1、已经授权安装未知应用权限 */
                        beginUpdate();
                    } else {
                        /** 2、弹窗提示用户开启安装未知应用权限 */
                        showUnknownSourcesDialog();
                    }
                } else {
                    ToastUtils.show("请重新赋予权限，否则无法下载安装最新app");
                }
            } else {
                //低于 30 版本
                boolean permissionsGranted = allPermissionsGranted(grantResults);
                if (permissionsGranted) {
                    // Permission Granted
                    /** 3、绑定Service下载新版本 */
                    beginUpdate();
                } else {
                    ToastUtils.show("请重新赋予权限，否则无法下载安装最新app");
                }
            }
        }
    }


    public final void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra yields 1, so an intent without "upgrade_type" produces the screen
            // that cannot be cancelled.
            upgradeType = getIntent().getIntExtra("upgrade_type", 1);
            // The key is read exactly as written here, so the sender must use the same spelling or
            // updateEntity stays null.
            updateEntity = getIntent().getParcelableExtra("upgrad_data");
        }
    }



    public final void setProgressVisible(boolean visible) {
        if (mProgressbar != null) {
            mProgressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is hidden on every resume, even during a download; the next onProgress shows it
        // again.
        setProgressVisible(false);
        // Because pendingInstall is static, a new instance can open directly in the install state
        // after an earlier one paused mid-flow.
        if (pendingInstall) {
            showDownloadComplete();
        }
    }

    public final void showDownloadComplete() {
        if (tvDownloadStatus != null) {
            tvDownloadStatus.setText("下载完成");
        }
        tvUpdate.setText(installLabel);
    }

    @Override
    public void onPause() {
        // Every pause clears UpdateConfig.running, not only the pauses that happen during a
        // download.
        UpdateConfig.running = false;
        if (downloading) {
            pendingInstall = true;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // onSuccess and onStatusChanged clear serviceBound after unbinding. Checking it here
        // prevents a second unbindService, which would throw IllegalArgumentException.
        if (serviceBound && serviceConnection != null) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the default back handling never runs; when upgradeType is 1
        // the press is simply ignored.
        if (upgradeType != 1) {
            finish();
        }
    }

    @BindView(R2.id.tv_update_description)
    public TextView tvUpdateDescription;
    @BindView(R2.id.view_bottom_line)
    public View viewBottomLine;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.view_title_line)
    public View viewTitleLine;
    @BindView(R2.id.tv_update_schedule)
    public TextView tvUpdateSchedule;
    @BindView(R2.id.view_update_line)
    public View viewUpdateLine;
    @BindView(R2.id.tv_version)
    public TextView tvVersion;
    @BindView(R2.id.tv_update_time)
    public TextView tvUpdateTime;
    @BindView(R2.id.tv_package_size)
    public TextView tvPackageSize;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unknown-sources request is acted on. RESULT_OK starts the download, and any
        // other result code shows a toast.
        if (requestCode == REQ_UNKNOWN_APP_SOURCES_CODE) {
            boolean result = resultCode == RESULT_OK;
            if (result) {//授权成功直接更新
                beginUpdate();
            } else {
                ToastUtils.show("未授权安装APK，无法继续安装");
            }
        }
    }
}

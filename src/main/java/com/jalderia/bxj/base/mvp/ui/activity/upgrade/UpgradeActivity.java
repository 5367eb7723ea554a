/*
 * Shows an app-upgrade screen filled from Beta's upgrade info and the current download task, and
 * lets the user start or cancel the download. onCreate binds views, reads the upgrade type from
 * the launching intent and fills the screen, then registers a DownloadListener whose callbacks
 * refresh the button label, byte count and progress bar. updateButtonState is the one place that
 * maps a task status to the button text and progress row visibility, so each path calls it:
 * initial setup, every listener callback and each click on the update button. upgradeType decides
 * whether cancel is shown and whether back closes the page.
 */
package com.jalderia.bxj.base.mvp.ui.activity.upgrade;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.UserPrefs;
import app.util.AppVersionUtils;
import app.util.DateUtils;
import app.util.StatusBarHelper;
import app.util.StatusBarColorHelper;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.common.view.RxProgressBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends AppCompatActivity {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.view_title_line)
    public View viewTitleLine;
    @BindView(R2.id.tv_version)
    public TextView tvVersion;
    @BindView(R2.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R2.id.tv_package_size)
    public TextView tvPackageSize;
    @BindView(R2.id.tv_package_size_value)
    public TextView tvPackageSizeValue;
    @BindView(R2.id.tv_update_time)
    public TextView tvUpdateTime;
    @BindView(R2.id.tv_update_time_value)
    public TextView tvUpdateTimeValue;
    @BindView(R2.id.tv_update_description)
    public TextView tvUpdateDescription;
    @BindView(R2.id.tv_update_description_value)
    public TextView tvUpdateDescriptionValue;
    @BindView(R2.id.view_bottom_line)
    public View viewBottomLine;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.tv_update)
    public TextView tvUpdate;
    @BindView(R2.id.tv_update_schedule)
    public TextView tv_update_schedule;

    @BindView(R2.id.round_flikerbar)
    public RxProgressBar mRoundFlikerbar;

    @BindView(R2.id.ll_round_progress_bar)
    public LinearLayout ll_round_progress_bar;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy; it stays null if onCreate
     * never reached the bind call.
     */
    public Unbinder unbinder;
    /**
     * 更新类型，为 2 时隐藏取消按钮且返回键不关闭页面
     */
    public int upgradeType = 1;

    /**
     * Falls back to type 1 when the intent has no "upgrade_type" extra. initViews and
     * onBackPressed both read the field, so this must run before initViews.
     */
    public final void loadUpgradeType() {
        if (getIntent() != null) {
            this.upgradeType = getIntent().getIntExtra("upgrade_type", 1);
        }
    }

    public final void initViews() {
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(),false);
        StatusBarColorHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));

        if (upgradeType == 1) {
            // Only type 1 stores the value 200 through UserPrefs; type 2 leaves the stored value
            // as it is.
            UserPrefs.getInstance().setPropertyPromptUpgrade(this, 200);
        }
        // The task may be null, for example when no strategy task exists; updateButtonState and
        // the length lookups below both handle that case.
        DownloadTask task = Beta.getStrategyTask();

        mRoundFlikerbar.setProgress(0.0F);


        updateButtonState(task);

        long currentLength = 0;
        long totalLength = 0;

        if (task != null){
            currentLength = task.getSavedLength();
            totalLength = task.getTotalLength();

            Log.v("==download==", "==totallength==" + totalLength + "===currentlength==" + currentLength);
        }
        // Appends the saved byte count to the text the layout already gave this view. With no task
        // the count is 0.
        tv_update_schedule.setText(tv_update_schedule.getText().toString()+currentLength);





        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // Without upgrade info every value field keeps its layout text. With upgrade info, an
        // empty title keeps the current title text and an empty version name shows an empty
        // string.
        if (null != upgradeInfo) {
            // 标题赋值
            tvTitle.setText(
                    TextUtils.isEmpty(upgradeInfo.title) ? tvTitle.getText().toString() : upgradeInfo.title);
            // 新版本显示
            tvVersionValue.setText(TextUtils.isEmpty(upgradeInfo.versionName) ? "" : upgradeInfo.versionName);
            // 文件大小显示
            tvPackageSizeValue.setText(AppVersionUtils.formatFileSize(upgradeInfo.fileSize));
            // 更新时间
            tvUpdateTimeValue.setText(DateUtils.formatMillis(upgradeInfo.publishTime));
            // 更新描述
            tvUpdateDescriptionValue.setText(upgradeInfo.newFeature);
        }

        // Only type 2 hides cancel; every other value, including the default 1, shows it.
        if (upgradeType == 2) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the button text from the task status. A null task gives the install-package-error
     * label. Status 0, 4 and 5 give "start download" and leave the progress row as it is. Status 1
     * hides the progress row and shows "install". Status 2 shows the row with "pause", and status
     * 3 shows the row with "continue download". Any other status leaves the label unchanged.
     */
    public void updateButtonState(DownloadTask task) {
        if (task == null) {
            tvUpdate.setText("安装包异常");
            return;
        }

        switch (task.getStatus()) {
            case 0:
            case 5:
                tvUpdate.setText("开始下载");
                break;
            case 1:
                ll_round_progress_bar.setVisibility(View.GONE);
                tvUpdate.setText("安装");
                break;
            case 2:
                ll_round_progress_bar.setVisibility(View.VISIBLE);
                tvUpdate.setText("暂停");
                break;
            case 3:
                ll_round_progress_bar.setVisibility(View.VISIBLE);
                tvUpdate.setText("继续下载");
                break;
            case 4:
                tvUpdate.setText("开始下载");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so for type 2, or any type other than 1, the back key does nothing
        // and the page stays open.
        if (upgradeType == 1) {
            finish();
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_update})
    public void onClick(View view) {
        int viewId = view.getId();
        // Compares against R.id even though the binding annotation uses R2.id; both refer to the
        // same runtime ids. Cancel stops any running download before the page closes.
        if (viewId == R.id.tv_cancel) {
            Beta.cancelDownload();
            finish();
        } else if (viewId == R.id.tv_update) {
            startDownload();
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup happens before setContentView, and initViews later sets the light mode
        // and colour again.
        StatusBarHelper.apply(this, 0, null);
        setContentView(R.layout.activity_upgrade);

        // Must run before loadUpgradeType and initViews, because initViews writes to the bound
        // view fields.
        unbinder = ButterKnife.bind(this);

        loadUpgradeType();

        initViews();
        // The listener is created after initViews, so the first values on screen come from
        // initViews and later values come from these callbacks.
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {

                Log.v("==download==", "==totallength==" + task.getTotalLength() + "===currentlength==" + task.getSavedLength());


                // Called before the null check below, so a null task here shows the
                // install-package-error label.
                updateButtonState(task);

                if (task != null) {
                    tv_update_schedule.setText(task.getSavedLength() + "");
                    if (task.getTotalLength() > 0) {
                        // Integer percentage that truncates. For example, 512 of 2048 bytes gives
                        // 512*100/2048 = 25, and 2047 of 2048 gives 99. The check against zero
                        // avoids a division by zero while the total size is still unknown.
                        long progress = task.getSavedLength() * 100 / task.getTotalLength();
                        mRoundFlikerbar.setProgress((int) progress);
                    }
                }

            }

            @Override
            public void onCompleted(DownloadTask task) {

                Log.v("==download=onCompleted=", "==totallength==" + task.getTotalLength() + "===currentlength==" + task.getSavedLength());

                updateButtonState(task);

                if (task != null) {
                    tv_update_schedule.setText(task.getSavedLength() + "");
                    // The bar only switches to its finished state when the saved length equals the
                    // total length exactly.
                    if (task.getTotalLength()==task.getSavedLength()){
                        mRoundFlikerbar.finishLoad();
                    }

                }
            }

            @Override
            public void onFailed(DownloadTask task, int code, String msg) {


                updateButtonState(task);

                // Replaces the byte count with the literal "failed"; the code and msg arguments
                // are not shown.
                tv_update_schedule.setText("failed");

            }

        };

        Beta.registerDownloadListener(downloadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Removes the listener registered in onCreate so its callbacks no longer write into the
        // views of this activity after it is destroyed.
        Beta.unregisterDownloadListener();
    }

    /**
     * Beta.startDownload returns the task, and the button label is updated at once from it; later
     * changes arrive through the registered listener.
     */
    public final void startDownload() {
        DownloadTask task1 = Beta.startDownload();
        updateButtonState(task1);
    }

}

/*
 * Shows a scan-to-open screen for a passage gate: it reads channel id, position and direction from
 * the launching Intent, lets the user choose how many people will pass, and sends a remote open
 * request through the injected presenter. initData runs setup in a fixed order: user type and
 * channel data first, then the presenter's tips, then the title, channel label and a reusable
 * TipDialog. The presenter answers through the BrushRemoteView callbacks. showBrushStatus updates
 * the chosen count on the UI thread, showBrushMessage fills the description text, and
 * showBrushRemote turns the server reply into a dialog that closes the screen only when the code
 * is 0.
 */
package com.jalderia.bxj.base.mvp.ui.activity.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.loading.LoadingHelper;
import com.jess.arms.di.component.AppComponent;
import app.injection.ScanOpenDoorComponent;
import app.injection.ScanOpenDoorComponentImpl;
import app.mvp.contract2.BrushRemoteView;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.widget.dialog.TipDialog;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.bxj.base.mvp.presenter.ScanOpenDoorPresenter;
import com.jalderia.common.base.BaseActivity;

/**
 * 扫码开门界面
 *
 */
public class ScanOpenDoorActivity extends BaseActivity<ScanOpenDoorPresenter> implements BrushRemoteView {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_location_channel)
    public TextView tvLocationChannel;
    @BindView(R2.id.tv_location_channel_value)
    public TextView tvLocationChannelValue;
    @BindView(R2.id.tv_select_person_count)
    public TextView tvSelectPersonCount;
    @BindView(R2.id.tv_show_select_person_count)
    public TextView tvShowSelectPersonCount;
    @BindView(R2.id.rl_location_channel)
    public RelativeLayout rlLocationChannel;
    @BindView(R2.id.tv_note)
    public TextView tvNote;
    @BindView(R2.id.tv_description)
    public TextView tv_description;
    @BindView(R2.id.rl_description)
    public RelativeLayout rlDescription;
    @BindView(R2.id.iv_next_select)
    public ImageView iv_next_select;
    @BindView(R2.id.tv_confirm_submit)
    public TextView tv_confirm_submit;

    /**
     * Starts at 1 and goes into both the picker and the request; showBrushStatus is the only
     * method here that changes it.
     */
    public int selectCount = 1;//选择人数

    /**
     * Filled in initData from the stored owner id and sent as the second request field.
     */
    public int userType = 0;

    /**
     * Must hold a decimal integer string, because submit converts it with Integer.valueOf; the "0"
     * default covers a missing or empty extra.
     */
    public String channelId = "0";//通道id

    public String channelPosition = "0";//通道位置

    /**
     * Like channelId, this is converted with Integer.valueOf when the request is built.
     */
    public String direction = "0";//通道方向

    /**
     * Created once in initView and reused for every result, so showOpenDoorDialog relies on
     * initView having run.
     */
    public TipDialog dialog;//弹窗对象

    /**
     * Holds the user's stored phone value, set in initIntentData and sent as the first request
     * field.
     */
    public String scanCode;

    @Override
    public void goBack() {
        finishActivity(ScanOpenDoorActivity.class);
    }

    /**
     * The builder needs both the app component and this view before build; inject then fills
     * mPresenter, which initData and onClick use.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ScanOpenDoorComponent.Builder builder = ScanOpenDoorComponentImpl.builder();
        builder.appComponent(appComponent);
        //传入当前视图
        builder.view(this);
        //调用inject
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_open_door;
    }

    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userType = UserPrefs.getInstance().getOwnerId(getApplicationContext());
        //初始化通道信息
        initIntentData();
        // Called after the channel fields are set and before initView creates the dialog.
        mPresenter.showTips();
        //初始化控件
        initView();
    }

    @Override
    public void registerEventBus() {
        // LoadingHelper is attached here and detached in unregisterEventBus, so the two calls stay
        // paired over the activity's life.
        LoadingHelper.attach(this);
    }

    @Override
    public void unregisterEventBus() {
        LoadingHelper.detach(this);
    }

    /**
     * 初始化通道信息传参结构
     */
    public final void initIntentData() {
        if (getIntent() != null) {
            // For example, an Intent with no channel_id, or an empty one, leaves "0", which later
            // converts to channel 0. Each extra is read twice, once for the emptiness test and
            // once for the value.
            channelId = TextUtils.isEmpty(getIntent().getStringExtra("channel_id")) ? "0" : getIntent().getStringExtra("channel_id");
            channelPosition = TextUtils.isEmpty(getIntent().getStringExtra("channel_position")) ? "0" : getIntent().getStringExtra("channel_position");
            direction = TextUtils.isEmpty(getIntent().getStringExtra("direction")) ? "0" : getIntent().getStringExtra("direction");
        }
        scanCode = UserPrefs.getInstance().getUserPhone(getApplicationContext());
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        tvTitleName.setText("扫码开门");
        tvLocationChannelValue.setText(TextUtils.isEmpty(channelPosition) ? "" : channelPosition);

        // The null check keeps a single dialog even if initView runs again.
        if (dialog == null) {
            dialog = new TipDialog(ScanOpenDoorActivity.this);
        }
    }

    @OnClick({R2.id.ib_back, R2.id.tv_show_select_person_count, R2.id.iv_next_select, R2.id.tv_confirm_submit})
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ib_back) {
            finishActivity(ScanOpenDoorActivity.class);
        } else if (id == R.id.tv_show_select_person_count || id == R.id.iv_next_select) {
            // Both the count text and the arrow open the same picker, passing the current
            // selectCount, the constant 1 and the presenter's option list.
            mPresenter.showPeopleCountPicker(ScanOpenDoorActivity.this, selectCount, 1, mPresenter.getPeopleCountOptions());
        } else if (id == R.id.tv_confirm_submit) {
            // Argument order is scanCode, userType, channel id, person count, the constant 3 and
            // direction. For example, extras channel_id "12" and direction "1" with two people
            // selected give (phone, userType, 12, 2, 3, 1).
            QueryPropertyBrushRemoteRequest request = new QueryPropertyBrushRemoteRequest(scanCode,
                    userType,
                    Integer.valueOf(channelId),
                    selectCount,
                    3,
                    Integer.valueOf(direction));
            mPresenter.queryPropertyBrushRemote(request);
        }
    }

    @Override
    public void onResult(boolean isAdd, String message){
        // Passes the flag and message unchanged to showResult.
        showResult(isAdd,message);
    }

    /**
     * 显示说明文字
     */
    @Override
    public void showBrushMessage(String scanCode) {
        tv_description.setText(scanCode);
    }

    /**
     * 更新已选择的通行人数
     */
    @Override
    public void showBrushStatus(String message, int selectCount) {
        // The update is posted to the UI thread so the callback can arrive from any thread. The
        // field and the label change in the same runnable, so the next picker or submit sees the
        // count that is on screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ScanOpenDoorActivity.this.selectCount = selectCount;
                tvShowSelectPersonCount.setText(message);
            }
        });
    }

    /**
     * 开门请求结果
     */
    @Override
    public void showBrushRemote(QueryPropertyBrushRemoteResponse queryPropertyBrushRemoteResponse) {
        // A null reply shows a toast and no dialog, and the screen stays open.
        if (queryPropertyBrushRemoteResponse == null) {
            ToastUtils.show("服务器异常！");
            return;
        }

        // Only code 0 gets a default text when the message is empty; code 2 and every other code
        // show the server message or an empty string, and they are handled the same way.
        if (queryPropertyBrushRemoteResponse.getCode() == 0) {
            showOpenDoorDialog(queryPropertyBrushRemoteResponse.getCode(), TextUtils.isEmpty(queryPropertyBrushRemoteResponse.getMessage()) ? "通道已打开，请尽快通行" : queryPropertyBrushRemoteResponse.getMessage());
        } else if (queryPropertyBrushRemoteResponse.getCode() == 2) {
            showOpenDoorDialog(queryPropertyBrushRemoteResponse.getCode(), TextUtils.isEmpty(queryPropertyBrushRemoteResponse.getMessage()) ? "" : queryPropertyBrushRemoteResponse.getMessage());
        } else {
            showOpenDoorDialog(queryPropertyBrushRemoteResponse.getCode(), TextUtils.isEmpty(queryPropertyBrushRemoteResponse.getMessage()) ? "" : queryPropertyBrushRemoteResponse.getMessage());
        }
    }

    /**
     * 显示提示窗口
     */
    public final void showOpenDoorDialog(int requestCode, String message) {
        // Only a non-zero code sets the exception icon; code 0 leaves whatever icon the reused
        // dialog already has.
        if (requestCode != 0){
            dialog.setTipIcon(R.drawable.ic_exception);
        }
        dialog.setTipMessage(message);
        // Listeners are replaced on every call, so the confirm button acts on the latest
        // requestCode: it always closes the dialog, and it also finishes the screen on 0.
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //成功时结束当前界面，失败则停留在该界面
                if (requestCode == 0){
                    finishActivity(ScanOpenDoorActivity.class);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ScanOpenDoorActivity.this.dialog.cancel();
            }
        });
        // If the dialog is already visible, only its message and listeners are refreshed and show
        // is not called again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}

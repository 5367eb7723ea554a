/*
 * Screen that lists a lift's floors as buttons and calls the lift to the floor that is tapped.
 * initData fills buildingId, controlPanelCode and fromFloor from one of two sets of extras and
 * then asks the presenter for the floors. showFloors turns each floor into a button. A tap builds
 * a UserRemoteCallRequest from those fields at that moment, and showUserRemoteCall reports the
 * result in a toast. The presenter is built by hand in setupActivityComponent, and initData
 * depends on it being present.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.elevator.call.contract.PushCallLadderView;
import app.elevator.call.model.PushCallLadderModel_Factory;
import app.elevator.call.presenter.PushCallLadderPresenter_Factory;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.base.R;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.module.mvp.presenter.PushCallLadderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * APP通知呼梯: a lift's floors; a floor button calls the lift there. Opened from the key tab
 * (extras ui_type, building_id, list_item_data) or from a call-ladder push (extra push_call_ladder_data).
 */
public class PushCallLadderActivity extends BaseActivity<PushCallLadderPresenter> implements PushCallLadderView {
    public int buildingId;
    /**
     * Empty until initData sets it. If the extras are missing it stays empty and is sent that way
     * in every call.
     */
    public String controlPanelCode = "";
    /**
     * Only the push path sets this. On the key-tab path every call sends an empty start floor.
     */
    public String fromFloor = "";
    public LinearLayout llFloors;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // One model instance is shared through the supplier lambdas. The injector stores the
        // presenter in mPresenter, which initData and the floor buttons use.
        PushCallLadderModel model = PushCallLadderModel_Factory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(this, PushCallLadderPresenter_Factory.newInstance(
                () -> model, () -> this, appComponent::rxErrorHandler, appComponent::application));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_push_call_ladder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_name)).setText("呼梯");
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        llFloors = findViewById(R.id.ll_floors);
        String elevatorName = "";
        // ui_type true means the key-tab path. When it is false or absent, the extras are read as
        // a call-ladder push.
        if (getIntent().getBooleanExtra("ui_type", false)) {
            buildingId = getIntent().getIntExtra("building_id", 0);
            QueryPropertyDeviceResponse.DataBean.DataListBean lift = getIntent().getParcelableExtra("list_item_data");
            if (lift != null) {
                // Uses the control panel code when one is present and falls back to the device
                // code otherwise. For example, a lift with an empty panel code and a device code
                // of "D1" calls through "D1".
                controlPanelCode = TextUtils.isEmpty(lift.getControlPanelCode()) ? lift.getDeviceCode() : lift.getControlPanelCode();
                elevatorName = lift.getElevatorName();
            }
        } else {
            PushLadderControlEntity push = getIntent().getParcelableExtra("push_call_ladder_data");
            if (push != null) {
                buildingId = push.getBuildingId();
                controlPanelCode = push.getControlPanelCode();
                fromFloor = push.getCurrentLayer();
            }
        }
        ((TextView) findViewById(R.id.tv_elevator_name)).setText(TextUtils.isEmpty(elevatorName) ? "" : elevatorName);
        // When no building came with the extras, this asks for building 0.
        mPresenter.queryFloors(buildingId);
    }

    @Override
    public void showFloors(List<QueryFloorBean.DataBean> result) {
        // Clears the old buttons first so a second answer does not add the floors twice. A null
        // list leaves the screen empty.
        llFloors.removeAllViews();
        if (result == null) {
            return;
        }
        for (QueryFloorBean.DataBean floor : result) {
            Button button = new Button(this);
            button.setText(floor.getName());
            // Sends 0, the owner id read at tap time, the panel code, an empty field, the floor's
            // level as text and the start floor. The level is also passed back as an int for the
            // answer.
            button.setOnClickListener(v -> mPresenter.userRemoteCall(new UserRemoteCallRequest(0,
                    UserPrefs.getInstance().getOwnerId(getApplicationContext()), controlPanelCode, "",
                    String.valueOf(floor.getLevel()), fromFloor), floor.getLevel()));
            llFloors.addView(button);
        }
    }

    @Override
    public void showUserRemoteCall(UserRemoteCallResponse result, int currentFloor) {
        // Code 0 is success. The server's message is shown when it has one, otherwise a fixed
        // success text.
        if (result != null && result.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(result.getMessage()) ? "呼梯成功" : result.getMessage());
        } else {
            // A null answer and any non-zero code both count as a failure, with the server's
            // message if there is one.
            ToastUtils.show(result == null || TextUtils.isEmpty(result.getMessage()) ? "呼梯失败" : result.getMessage());
        }
    }
}

/*
 * Screen that shows the lift chosen by a QR code and one button per floor, all taken from the
 * extras with no request at start. Tapping a floor sends a quick call through the presenter with
 * the floor's list index. When the answer succeeds, that index is used to mark the same row in
 * floors and the same child button in llFloors. The two indexes stay equal because this screen
 * adds only these buttons, in list order, to llFloors.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.elevator.call.contract.QrCodeCallLadderView;
import app.elevator.call.model.QrCodeCallLadderModel_Factory;
import app.elevator.call.presenter.QrCodeCallLadderPresenter_Factory;
import app.util.ToastUtils;

import com.jalderia.bxj.base.R;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 二维码呼梯: the lift that read the staff QR code (extra ladder_data) and its floors
 * (extra ladder_list_data); a floor button calls the lift there.
 */
public class QrCodeCallLadderActivity extends BaseActivity<QrCodeCallLadderPresenter> implements QrCodeCallLadderView {
    /**
     * Holds the owner id, panel code and lift name used by every call. When it is null, taps do
     * nothing.
     */
    public QueryUserQrCodeCallsStatusResponse.Data ladderData;
    public ArrayList<UnfoldRetrieveEntity> floors;
    public LinearLayout llFloors;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        QrCodeCallLadderModel model = QrCodeCallLadderModel_Factory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        BaseActivity_MembersInjector.injectMPresenter(this, QrCodeCallLadderPresenter_Factory.newInstance(
                () -> model, () -> this, appComponent::rxErrorHandler, appComponent::application));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_code_call_ladder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras may be missing. A null ladderData only hides the name and blocks calls,
        // while a null list means no buttons.
        ladderData = getIntent().getParcelableExtra("ladder_data");
        floors = getIntent().getParcelableArrayListExtra("ladder_list_data");
        ((TextView) findViewById(R.id.tv_title_name)).setText("二维码呼梯");
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        if (ladderData != null && !TextUtils.isEmpty(ladderData.elevatorName)) {
            ((TextView) findViewById(R.id.tv_elevator_name)).setText(ladderData.elevatorName);
        }
        llFloors = findViewById(R.id.ll_floors);
        if (floors == null) {
            return;
        }
        for (int i = 0; i < floors.size(); i++) {
            // The index is copied into a final local so that each lambda keeps its own row and
            // does not share the loop counter.
            final int position = i;
            Button button = new Button(this);
            button.setText(floors.get(i).name);
            button.setOnClickListener(v -> callFloor(position));
            llFloors.addView(button);
        }
    }

    public void callFloor(int position) {
        if (ladderData == null) {
            return;
        }
        // The floor is sent by its display name. The position goes out as type and 1 as btnState,
        // and both come back in showQuickCallLadder.
        mPresenter.quickCallLadder(new QuickCallLadderByUserIdRequest(ladderData.ownerId, ladderData.controlPanelCode,
                floors.get(position).name), position, 1);
    }

    @Override
    public void showQuickCallLadder(QuickCallLadderByUserIdResponse result, int type, int btnState) {
        if (result != null && result.getCode() == 0) {
            // type is the row index from callFloor. It updates the list entry and selects the
            // button at the same index, so the button stays selected after later calls.
            floors.get(type).state = btnState;
            llFloors.getChildAt(type).setSelected(true);
            ToastUtils.show(TextUtils.isEmpty(result.getMessage()) ? "呼梯成功" : result.getMessage());
        } else {
            // A null answer or any non-zero code shows the server's message, or a fixed failure
            // text when there is none.
            ToastUtils.show(result == null || TextUtils.isEmpty(result.getMessage()) ? "呼梯失败" : result.getMessage());
        }
    }
}

/*
 * Lets the user call an elevator now or book a call for a later time, then sends the request
 * through the presenter. On start, initData reads the chosen device and the permission flags from
 * the Intent and fills the elevator and floor lists from that device. Each picker the user opens
 * reports the picked index to showElevatorDevice, which writes the label text. The labels
 * themselves hold the choices, and submitRemoteCall reads them back, checks them and parses them.
 * The mode is kept as the submit button's tag, "RemoteCall" or "ReservationCall"; validation,
 * submission and result messages all branch on it.
 */
package com.jalderia.bxj.key.mvp.ui.activity.laddercontrol;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.key.component.DaggerRemoteCallElevatorComponent;
import app.key.contract.ElevatorCallView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.key.mvp.presenter.RemoteCallElevatorPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 远程呼梯页面，选择对应的电梯、当前楼层、目标楼层、即可进行呼梯
 * </pre>
 */

@Route(path = "/key/mvp/ui/activity/laddercontrol/RemoteCallElevatorActivity")
public class RemoteCallElevatorActivity extends BaseActivity<RemoteCallElevatorPresenter>
        implements ElevatorCallView {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.sel_floor)
    public RelativeLayout selFloor;
    @BindView(R2.id.tv_sel_elevator)
    public TextView tvSelElevator;
    @BindView(R2.id.rl_sel_elevator)
    public RelativeLayout rlSelElevator;
    @BindView(R2.id.tv_current_floor_value)
    public TextView tvCurrentFloorValue;
    @BindView(R2.id.tv_aims_floor)
    public TextView tvAimsFloor;
    @BindView(R2.id.tv_aims_floor_value)
    public TextView tvAimsFloorValue;
    @BindView(R2.id.rl_location_floor)
    public RelativeLayout rlLocationFloor;
    @BindView(R2.id.tv_reservation_call_ladder_time)
    public TextView tvReservationCallLadderTime;
    @BindView(R2.id.tv_sel_call_ladder_time)
    public TextView tvSelCallLadderTime;
    @BindView(R2.id.rl_reservation_call_ladder_time)
    public RelativeLayout rlReservationCallLadderTime;
    @BindView(R2.id.tv_ride_elevator)
    public TextView tvRideElevator;
    @BindView(R2.id.tv_immediately_call_elevator)
    public TextView tvImmediatelyCallElevator;
    @BindView(R2.id.rl_conversion_data)
    public RelativeLayout rl_conversion_data;
    @BindView(R2.id.iv_reservation_call_ladder)
    public ImageView ivReservationCallLadder;
    @BindView(R2.id.iv_remote_call_ladder)
    public ImageView ivRemoteCallLadder;
    @BindView(R2.id.rl_have_elevator)
    public RelativeLayout rl_have_elevator;
    @BindView(R2.id.rl_not_elevator_data)
    public RelativeLayout rl_not_elevator_data;    //没有电梯时显示去物业联系提示
    @BindView(R2.id.iv_conversion_data)
    public ImageView iv_conversion_data;
    @BindView(R2.id.iv_location_floor)
    public ImageView ivLocationFloor;
    @BindView(R2.id.iv_aims_floor)
    public ImageView ivAimsFloor;

    /**
     * Read from the "appointment_callladder" extra. In reservation mode, 0 blocks submission and 1
     * also requires a call time; validateInput lets any other value through without the time
     * check.
     */
    public int appointmentPermission = 0;//是否有呼梯预约权限
    public int userId ;//当前用户id
    /**
     * Read from the "onebutton_elevator" extra; 0 blocks submission in immediate mode only.
     */
    public int onebuttonElevatorPermission;    //是否有一键呼梯权限 onebutton_elevator,


    /**
     * Index into deviceList set by the elevator picker and reset to 0 when a new device list
     * loads. It is stored even when out of range, and submitRemoteCall then falls back to
     * selectedDevice.
     */
    public int selectedElevatorIndex = 0;  //选择的电梯下标
    public String telephone = "";  //手机号码
    public String buildingName = "";   //楼栋名称
    public String elevatorName = "";   //电梯名称
    /**
     * Parcelable extra "sel_item_data"; may be null, in which case the lists start empty.
     */
    public QueryElevatorDeviceByTelephoneResponse.DeviceList selectedDevice;   //上个页面传过来选中的电梯


    /**
     * elevatorNameList and deviceList are filled in the same order, so picker index i maps to
     * deviceList.get(i). The floor lists hold labels with a "层" suffix.
     */
    public ArrayList<String> elevatorNameList; //电梯名称列表
    public ArrayList<String> currentFloorList; //当前楼层列表
    public ArrayList<String> aimsFloorList;    //目标楼层列表
    public List<QueryElevatorDeviceByTelephoneResponse.DeviceList> deviceList; //查询到的电梯列表

    /**
     * validateInput treats an elevator label equal to this text as no elevator chosen.
     */
    public String selectElevatorHint = "请选择需要乘坐的电梯";   //选择电梯提示
    /**
     * Written into the target floor label when the device has no default layer; validation rejects
     * either floor label while it still equals this text.
     */
    public String selectHint = "请选择";   //选择提示


    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMessage(String s) {
        // Any non-empty message is written into the call time label, so this view callback carries
        // the time picker's result; empty strings are ignored.
        if (!TextUtils.isEmpty(s)) {
            //选择时间回调
            tvSelCallLadderTime.setText(s);
        }
    }

    @Override
    public void exitToPrevious() {
        exitWithRefresh();
    }


    /**
     * 退出页面并刷新数据
     */
    public final void exitWithRefresh() {
        // Posted before finishing, so subscribers get the refresh event even though this screen
        // closes right after.
        EventBus.getDefault().post(new EventBusEntity(101));
        finishActivity(RemoteCallElevatorActivity.class);
    }

    /**
     * 提交远程呼梯(立即提交；预约呼梯)
     */
    public final void submitRemoteCall() {
        if (validateInput()) {

            // The device id starts at 0 and takes selectedDevice's id. An in-range picker index
            // then overrides it; after initSelectedElevator, index 0 is selectedDevice itself.
            int id = 0;
            if (selectedDevice != null) {
                id = selectedDevice.getId();
            }
            if (selectedElevatorIndex >= 0 && selectedElevatorIndex < deviceList.size()) {
                id = deviceList.get(selectedElevatorIndex).getId();
            }
            // The type and the empty appointment time are sent unchanged unless the reservation
            // branch below overrides them.
            int type = 1;    //呼梯类型:1--立即呼梯；2--预约呼梯
            String appointmentCallLadderTime = "";//预约呼梯时间

            //判断是否选择了预约
            if ("ReservationCall".equals(tvImmediatelyCallElevator.getTag())) {
                //预约呼梯
                String nowTime = DateUtils.getNowTime();
                String callLadderTime = TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim()) ? "" : tvSelCallLadderTime.getText().toString().trim();//呼梯时间
                // Strings are compared character by character. An empty label compares below any
                // non-empty now time and is rejected here. Together with the equality check below,
                // only a time strictly later than now gets through.
                if (nowTime.compareTo(callLadderTime) > 0) {
                    ToastUtils.show("预约时间不能早于等于当前时间！", Gravity.CENTER);
                    return;
                }
                if (nowTime.equals(callLadderTime)) {
                    ToastUtils.show("预约时间不能早于等于当前时间！", Gravity.CENTER);
                    return;
                }
                // In reservation mode the id is taken from selectedDevice only when the picker
                // index is out of range.
                if (selectedDevice != null && (selectedElevatorIndex < 0 || selectedElevatorIndex >= deviceList.size())) {
                    id = selectedDevice.getId();
                }
                // The label was already checked above, so this is the same trimmed time string
                // that passed the comparison.
                appointmentCallLadderTime = TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim()) ? "" : tvSelCallLadderTime.getText().toString().trim();//呼梯时间
                type = 2;
            }

            String currentFloor = tvCurrentFloorValue.getText().toString().trim();   //当前楼层
            if (!TextUtils.isEmpty(currentFloor)) {
                // Strips the suffix added when the lists were built, e.g. "12层" becomes "12", and
                // "-1层" becomes "-1" and parses as -1.
                currentFloor = currentFloor.replace("层", "");
            }

            String aimsFloor = tvAimsFloorValue.getText().toString().trim();   //目标楼层
            if (!TextUtils.isEmpty(aimsFloor)) {
                aimsFloor = aimsFloor.replace("层", "");
            }
            // validateInput has already rejected the placeholder text, so these labels come from
            // the floor lists or from the swap button.
            int currentLayer = Integer.valueOf(currentFloor);
            int aimsLayer = Integer.valueOf(aimsFloor);
            // Checked after parsing, so "05" and "5" would count as the same floor.
            if (currentLayer == aimsLayer) {
                ToastUtils.show("当前楼层不能与目标楼层同一层！", Gravity.CENTER);
                return;
            }
            RemoteCallLadderByTelephoneRequest remoteCallLadderByTelephoneRequest = new RemoteCallLadderByTelephoneRequest(userId,
                    id, appointmentCallLadderTime,
                    type,
                    currentLayer,
                    aimsLayer);
            // The presenter sends the request; its reply arrives in showRemoteCallLadder.
            mPresenter.remoteCallLadderByTelephone(remoteCallLadderByTelephoneRequest);
        }
    }


    /**
     * 读取传过来的数据
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra defaults to 0, which validateInput treats as no permission.
            onebuttonElevatorPermission = getIntent().getIntExtra("onebutton_elevator", 0);
            appointmentPermission = getIntent().getIntExtra("appointment_callladder", 0);
            selectedDevice = getIntent().getParcelableExtra("sel_item_data");
            getIntent().getIntExtra("position_id", 0);
        }
    }

    /**
     * 初始化数据填充
     */
    public final void initSelectedElevator() {
        // Pre-filled with the current time. An unchanged label is no longer later than now at
        // submit time, so a reservation needs a picked time.
        tvSelCallLadderTime.setText(DateUtils.getNowTime());
        if (selectedDevice != null) {
            tvSelElevator.setText(TextUtils.isEmpty(selectedDevice.getElevatorName()) ? "" : selectedDevice.getElevatorName());
            // A device whose default layer is "8" shows "8层"; otherwise the target label shows the
            // placeholder. The current floor label is not set here and keeps its layout text.
            tvAimsFloorValue.setText(TextUtils.isEmpty(selectedDevice.getDefaultLayer()) ? selectHint :
                    selectedDevice.getDefaultLayer() + "层");

            //目标楼层
            if (!TextUtils.isEmpty(selectedDevice.getAutoFloor())) {
                // An auto floor string "1,2,3" fills both lists with "1层", "2层", "3层", which
                // become the options of the floor pickers.
                String[] targetFloor = selectedDevice.getAutoFloor().split(",");
                for (int i = 0; i < targetFloor.length; i++) {
                    currentFloorList.add(targetFloor[i] + "层");
                    aimsFloorList.add(targetFloor[i] + "层");
                }
            }
            // Becomes the only entry, so the default selectedElevatorIndex of 0 points at it.
            deviceList.add(selectedDevice);  //电梯列表
            elevatorNameList.add(TextUtils.isEmpty(selectedDevice.getElevatorName())?"":selectedDevice.getElevatorName());   //电梯名称
        }
        // Sets the "RemoteCall" tag, so the screen starts in immediate mode.
        showRemoteCallMode(); //默认为远程呼梯布局
    }


    /**
     * 远程呼梯布局
     */
    public final void showRemoteCallMode() {
        tvTitleName.setText("呼梯");
        ivRemoteCallLadder.setBackgroundResource(R.drawable.ic_remote_call_ladder_sel);  //远程呼梯图标
        ivReservationCallLadder.setBackgroundResource(R.drawable.ic_reservation_call_ladder_no_sel); //预约呼梯图标

        //立即呼梯
        tvImmediatelyCallElevator.setText("立即呼梯");
        // The tag, not the button text, is what validateInput, submitRemoteCall and
        // showRemoteCallLadder check.
        tvImmediatelyCallElevator.setTag("RemoteCall");
        // The call time row is hidden in immediate mode; the time label keeps its value when the
        // mode changes.
        rlReservationCallLadderTime.setVisibility(View.GONE);
    }

    /**
     * 预约呼梯布局
     */
    public final void showReservationMode() {
        tvTitleName.setText("电梯预约");
        ivRemoteCallLadder.setBackgroundResource(R.drawable.ic_remote_call_ladder_no_sel); //远程呼梯图标
        ivReservationCallLadder.setBackgroundResource(R.drawable.ic_reservation_call_ladder_sel); //预约呼梯图标

        //确认预约
        tvImmediatelyCallElevator.setText("确认预约");
        // Switching mode keeps the chosen elevator, the floors and the time; only these views and
        // the tag change.
        tvImmediatelyCallElevator.setTag("ReservationCall");
        rlReservationCallLadderTime.setVisibility(View.VISIBLE);
    }


    /**
     * 验证输入的值是否正确
     */
    public final boolean validateInput() {
        //电梯
        if (selectElevatorHint.equals(tvSelElevator.getText().toString().trim())) {
            // Checks run in order and stop at the first failure, each showing its own toast.
            ToastUtils.show("请选择需要乘坐的电梯！", Gravity.CENTER);
            return false;
        }

        // In reservation mode only the appointment permission and the call time are checked here.
        // The one-button flag below does not apply.
        if ("ReservationCall".equals(tvImmediatelyCallElevator.getTag())) {
            //电梯预约权限
            if (appointmentPermission == 0) {
                ToastUtils.show("您没有电梯预约的使用权限,请联系物业！");
                return false;
            }

            //预约时间
            if (appointmentPermission == 1) {
                String selectTime = tvSelCallLadderTime.getText().toString().trim();
                if ("请选择呼梯时间".equals(selectTime) || TextUtils.isEmpty(tvSelCallLadderTime.getText().toString().trim())) {
                    ToastUtils.show("请选择呼梯时间！", Gravity.CENTER);
                    return false;
                }
            }
        }

        //电梯使用权限
        if ("RemoteCall".equals(tvImmediatelyCallElevator.getTag()) && onebuttonElevatorPermission == 0) {
            // Immediate mode needs the one-button permission, whatever the appointment permission
            // is.
            ToastUtils.show("您没有电梯的使用权限,请联系物业！");
            return false;
        }

        //当前楼层
        if (selectHint.equals(tvCurrentFloorValue.getText().toString().trim())) {
            // Only the placeholder is rejected here; submitRemoteCall checks for equal floors
            // after parsing.
            ToastUtils.show("请选择当前楼层！", Gravity.CENTER);
            return false;
        }

        //目标楼层
        if (selectHint.equals(tvAimsFloorValue.getText().toString().trim())) {
            ToastUtils.show("请选择目标楼层！", Gravity.CENTER);
            return false;
        }
        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component for this view, which supplies mPresenter used by the
        // pickers and the submit.
        DaggerRemoteCallElevatorComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remote_call_elevator;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        telephone = UserPrefs.getInstance().getUserPhone(this);
        // The lists must exist before initSelectedElevator adds to them and before any picker
        // click passes them to the presenter.
        elevatorNameList = new ArrayList<>();
        deviceList = new ArrayList<>();
        currentFloorList = new ArrayList<>();
        aimsFloorList = new ArrayList<>();
        // An empty stored user id becomes 0 in the request.
        userId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0" : UserPrefs.getInstance().getUserId(this));
        // Must run before initSelectedElevator, which reads selectedDevice and the flags set here.
        readIntentExtras(); //读取传的值
        initSelectedElevator(); //初始化数据
    }

    @Override
    public void showResult(boolean status, String message) {
        showResultMessage(status, message);
    }

    @Override
    public void showElevatorDevice(int type, QueryElevatorDeviceByTelephoneResponse.DeviceList entity, int selectedValue) {
        // Picker callback: type 0 is a building, 1 an elevator, 2 the current floor, 3 the target
        // floor. The types match the values onClick passes to showDevicePicker.
        switch (type) {
            case 0:
                //选择楼栋
                int id = 0;
                if (entity != null) {
                    // With no entity the query uses building id 0 and buildingName keeps its
                    // previous value. The result comes back through showElevatorDevices.
                    id = entity.getBuildingId();
                    buildingName = TextUtils.isEmpty(entity.getBuildingName()) ? "" : entity.getBuildingName();
                }
                QueryElevatorDeviceByTelephoneRequest resquest = new QueryElevatorDeviceByTelephoneRequest(telephone, id);
                mPresenter.queryElevatorDeviceByTelephone(resquest, id, "加载中...");
                break;
            case 1:
                //选择电梯
                selectedElevatorIndex = selectedValue;
                if (selectedValue >= 0 && selectedValue < deviceList.size()) {
                    QueryElevatorDeviceByTelephoneResponse.DeviceList deviceList = RemoteCallElevatorActivity.this.deviceList.get(selectedValue);
                    elevatorName = TextUtils.isEmpty(deviceList.getElevatorName()) ? "" : deviceList.getElevatorName();
                }
                tvSelElevator.setText(buildingName + (TextUtils.isEmpty(elevatorName) ? "" : elevatorName));
                break;
            case 2:

                //设置当前楼层
                if (selectedValue >= 0 && selectedValue < currentFloorList.size()) {
                    String str = currentFloorList.get(selectedValue);
                    // The label keeps the "层" suffix; submitRemoteCall strips it before parsing.
                    tvCurrentFloorValue.setText(str);
                }
                break;
            case 3:
                //设置目标楼层
                if (selectedValue >= 0 && selectedValue < aimsFloorList.size()) {
                    String str = aimsFloorList.get(selectedValue);
                    tvAimsFloorValue.setText(str);
                }

                break;
        }
    }

    @Override
    public void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse entity, int offset) {
        // A null entity only shows a toast. A null data, a null list or an empty list also hides
        // the picker layout and clears deviceList.
        if (entity == null) {
            ToastUtils.show("服务器异常！");
            return;
        }

        if (entity.getData() == null) {
            ToastUtils.show("未查询到楼栋对应的电梯！");
            setElevatorListVisible(false);
            deviceList.clear();  //清除电梯
            return;
        }
        if (entity.getData().getDeviceList() == null) {
            ToastUtils.show("未查询到楼栋对应的电梯！");
            setElevatorListVisible(false);
            deviceList.clear();  //清除电梯
            return;
        }

        if (entity.getData().getDeviceList().size() <= 0) {
            ToastUtils.show("未查询到楼栋对应的电梯！");
            setElevatorListVisible(false);
            deviceList.clear();  //清除电梯
            return;
        }
        // Only a code of 0 rebuilds the lists; any other code hides the picker layout and shows
        // the server message.
        if (entity.getCode() == 0) {
            try {
                deviceList.clear();  //清除集合
                elevatorNameList.clear();
                // Resets the index so the first device is used until the user picks another one.
                selectedElevatorIndex = 0;
                //楼层
                currentFloorList.clear();
                aimsFloorList.clear();
                for (int i = 0; i < entity.getData().getDeviceList().size(); i++) {
                    QueryElevatorDeviceByTelephoneResponse.DeviceList deviceList = entity.getData().getDeviceList().get(i);
                    this.deviceList.add(deviceList);
                    //电梯列表
                    elevatorNameList.add(TextUtils.isEmpty(deviceList.getElevatorName()) ? "" : deviceList.getElevatorName());

                    // Only the first device's auto floors fill the floor lists. Picking another
                    // elevator in case 1 does not rebuild them.
                    if (i == 0 && !TextUtils.isEmpty(deviceList.getAutoFloor())) {
                        String[] autoFloor = deviceList.getAutoFloor().split(",");
                        for (int f = 0; f < autoFloor.length; f++) {
                            currentFloorList.add(autoFloor[f] + "层");
                            aimsFloorList.add(autoFloor[f] + "层");
                        }
                    }
                }
                // The default target floor is the first floor of the first device, and the
                // displayed elevator name also comes from the first device.
                if (aimsFloorList.size() > 0) {
                    String defaultAimsFloor = aimsFloorList.get(0);   //默认目标楼层  第一个值

                    if (deviceList.size() > 0) {
                        QueryElevatorDeviceByTelephoneResponse.DeviceList deviceList = this.deviceList.get(0);
                        elevatorName = TextUtils.isEmpty(deviceList.getElevatorName()) ? "" : deviceList.getElevatorName();
                    }

                    tvSelElevator.setText(buildingName + (TextUtils.isEmpty(elevatorName) ? "" : elevatorName));    //第一个电梯名称
                    tvAimsFloorValue.setText(TextUtils.isEmpty(defaultAimsFloor) ? selectHint : defaultAimsFloor); //默认目标楼层
                }

                // The loop adds every returned device and the list was checked non-empty above, so
                // this shows the picker layout unless the loop threw.
                if (deviceList.size() > 0) {
                    setElevatorListVisible(true);
                } else {
                    setElevatorListVisible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setElevatorListVisible(false);  //隐藏选择布局，显示去物业联系布局
            // An empty server message gives an empty toast.
            ToastUtils.show(TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
        }
    }

    /**
     * 显示电梯选择布局或无电梯时的提示布局
     */
    public final void setElevatorListVisible(boolean display) {
        // Exactly one of the two layouts is visible after each call.
        if (display) {
            rl_have_elevator.setVisibility(View.VISIBLE);
            rl_not_elevator_data.setVisibility(View.GONE);
        } else {
            rl_have_elevator.setVisibility(View.GONE);
            rl_not_elevator_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemoteCallLadder(RemoteCallLadderByTelephoneResponse entity) {

        if (entity == null) {
            ToastUtils.show("服务器错误！");
            return;
        }

        // The tag is read when the reply arrives, so if the user switched mode meanwhile, the
        // message follows the new mode. A non-empty server message replaces the default text.
        if (entity.getCode() == 0) {
            if ("RemoteCall".equals(tvImmediatelyCallElevator.getTag())) {
                ToastUtils.show(TextUtils.isEmpty(entity.getMessage()) ? "呼梯成功！" : entity.getMessage());
            } else {
                ToastUtils.show(TextUtils.isEmpty(entity.getMessage()) ? "预约成功！" : entity.getMessage());
            }
        } else {
            // On failure, an empty server message gives an empty toast.
            ToastUtils.show(TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
        }
    }


    @OnClick({R2.id.ib_back, R2.id.rl_sel_elevator, R2.id.tv_current_floor_value, R2.id.tv_aims_floor_value,
            R2.id.sel_floor,R2.id.tv_immediately_call_elevator,R2.id.rl_conversion_data,
            R2.id.rl_reservation_call_ladder_time,R2.id.iv_reservation_call_ladder,R2.id.iv_remote_call_ladder})
    public void onClick(View view) {
        // Picker types 1 to 3 match the cases of showElevatorDevice, which gets the picked index.
        int id = view.getId();
        if (id == R.id.ib_back) {
            //退出
            exitWithRefresh();
        } else if (id == R.id.rl_sel_elevator) {
            //选择电梯
            mPresenter.showDevicePicker(RemoteCallElevatorActivity.this, 1, elevatorNameList, "", "", "", deviceList);

        } else if (id == R.id.tv_current_floor_value) {
            //选择当前楼层
            mPresenter.showDevicePicker(RemoteCallElevatorActivity.this, 2, currentFloorList, "当前楼层", "", "", deviceList);

        } else if (id == R.id.tv_aims_floor_value) {
            //选择目标楼层
            mPresenter.showDevicePicker(RemoteCallElevatorActivity.this, 3, aimsFloorList, "目标楼层", "", "", deviceList);

        } else if (id == R.id.sel_floor) {

        } else if (id == R.id.tv_immediately_call_elevator) {
            //立即呼梯
            submitRemoteCall();

        } else if (id == R.id.rl_conversion_data) {
            //转换当前楼层与目标楼层的数据
            String currentFloor = tvCurrentFloorValue.getText().toString().trim();   //当前楼层
            // Swaps the label texts as they are, including the placeholder if a floor has not been
            // chosen yet.
            String aimsFloor = tvAimsFloorValue.getText().toString().trim();   //目标楼层
            tvCurrentFloorValue.setText(aimsFloor);
            tvAimsFloorValue.setText(currentFloor);

        } else if (id == R.id.rl_reservation_call_ladder_time) {
            //选择预约呼梯时间
            mPresenter.showCallLadderTimePicker(RemoteCallElevatorActivity.this);

        } else if (id == R.id.iv_reservation_call_ladder) {
            //选择预约呼梯
            showReservationMode();
        } else if (id == R.id.iv_remote_call_ladder) {
            //选择远程呼梯
            showRemoteCallMode();
        }
    }
}

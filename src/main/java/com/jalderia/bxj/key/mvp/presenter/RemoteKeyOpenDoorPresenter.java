/*
 * Presenter for remote door opening and for entering elevator calls from the property device list.
 * queryPropertyDevice loads the list. A tap goes through openDoorFromList, which checks the device
 * status and then either shows an error dialog or asks for confirmation. confirmOpenDoor then
 * picks one of two open requests by device type: openDoorByScanCode or openPropertyDoor. Each
 * request uses the same Rx chain: io fetch, one retry after two seconds, main-thread view calls,
 * lifecycle binding and rxErrorHandler for errors. navigateToCallElevator converts a list row with
 * toElevatorDevice and routes to the call screen.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.key.contract.OpenDoorModel;
import app.key.contract.OpenDoorView;
import app.widget.dialog.TipDialog;
import app.base.listener.PhoneCallListener;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.request.OpenDoorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.resources.dialog.CommomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RemoteKeyOpenDoorPresenter extends BasePresenter<OpenDoorModel, OpenDoorView> {
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public RemoteKeyOpenDoorPresenter(OpenDoorModel model, OpenDoorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler after the base presenter's teardown.
        this.rxErrorHandler = null;
    }

    /**
     * 物业端上开门接口
     */
    public void openPropertyDoor(PropertyOpenDoorRequest propertyOpenDoorRequest) {
        // Loading shows "开门中..." on subscribe, and doFinally hides it on success, error or
        // disposal.
        mModel.openDoor(propertyOpenDoorRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            mRootView.showLoading(true, "开门中...");
        })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(PropertyOpenDoorResponse data) {
                        mRootView.showOpenDoor(data);
                    }
                });
    }

    /**
     * 二维码开门
     */
    public void openDoorByScanCode(QueryOwnerActiveScanCodeRequest request) {
        // Opens through the owner active scan-code endpoint; the view receives the response
        // through showScanCode.
        mModel.queryOwnerActiveScanCode(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            mRootView.showLoading(true, "开门中...");
        })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "开门中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse data) {
                        mRootView.showScanCode(data);
                    }
                });
    }

    /**
     * 点击list开门
     */
    public void openDoorFromList(Context context, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> rvData, int position, String phone, PhoneCallListener listener) {
        // A null or empty list, or a position at or past the end, does nothing.
        if (null != rvData && rvData.size() > 0 && position < rvData.size()) {
            QueryPropertyDeviceResponse.DataBean.DataListBean bean = rvData.get(position);
            // 设备停用
            if (bean.getDeviceStatus() == 0) {
                ToastUtils.show("设备未启用！");
                return;
            }
            // 设备离线
            if (bean.getConnectStatus() == 0) {
                // An offline device gets the tip dialog with the row position and the caller's
                // listener; no request is sent.
                showErrorDialog(context,"网络异常，尝试一下刷卡开门或人脸识 别开", position, listener);
            } else {
                // A missing device type becomes an empty string, so the contains checks in
                // confirmOpenDoor never see null.
                String type = TextUtils.isEmpty(bean.getDeviceType()) ? "" : bean.getDeviceType();
                OpenDoorRequest openDoorRequest = new OpenDoorRequest();
                openDoorRequest.setDeviceCode(bean.getDeviceCode());
                openDoorRequest.setDeviceId(bean.getDeviceId());
                openDoorRequest.setPhone(phone);
                // The two-door type is forwarded unchanged to whichever open request is chosen.
                int twoDoorId = bean.getTwoDoorType();
                confirmOpenDoor(context, openDoorRequest, type, bean.getOwnerId(), twoDoorId);
            }
        }
    }

    public void showErrorDialog(Context context, String error, int position, PhoneCallListener listener){
        // Builds the dialog with the message and the row position, an empty label and "知道了" as its
        // button texts.
        TipDialog tipDialog = new TipDialog(context, error, position, "", "知道了", R.color.color_666666, R.color.color_00479D);
        tipDialog.setDimensions(0,20,true);
        tipDialog.setListener(listener);
    }

    /*
     * 确认开门
     */
    public void confirmOpenDoor(Context context, final OpenDoorRequest openDoorRequest, final String type, final int ownerId, final int twoDoorId) {
        final CommomDialog dialog1 = new CommomDialog(context, R.style.dialog, "请您确认是否开门？", new
                CommomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, boolean confirm) {
                        // The dialog is dismissed on both answers before anything else happens.
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        // Only a confirmed answer sends a request; a cancel just closes the
                        // dialog.
                        if (confirm) {
                            // A3的二维码开门，其余通过设备开门
                            if (type.contains("a3") || type.contains("A3")) {
                                // Passes the device code, owner id, device id, the fixed values 0
                                // and 8, and twoDoorId.
                                openDoorByScanCode(new QueryOwnerActiveScanCodeRequest(openDoorRequest.getDeviceCode(), ownerId, openDoorRequest.getDeviceId(), 0, 8, twoDoorId));
                            } else {
                                // The owner id is sent as a string, and the device id from the
                                // request is not used on this route.
                                openPropertyDoor(new PropertyOpenDoorRequest(String.valueOf(ownerId), openDoorRequest.getDeviceCode(), twoDoorId));
                            }
                        }
                    }
                });
        dialog1.setTitleText("");
        dialog1.show();
    }

    /**
     * 物业开门，查询列表数据
     */
    public void queryPropertyDevice(QueryPropertyDeviceBean bean) {
        // No loading indicator is shown for the list query; the callbacks only log.
        mModel.queryPropertyDevice(bean).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryPropertyDeviceResponse data) {
                        mRootView.showPropertyDevice(data);
                    }
                });
    }

    /**
     * 点击系列跳转呼梯页面
     */
    public void navigateToCallElevator(QueryPropertyDeviceResponse.DataBean.DataListBean sel, int appointment, int oneButton) {
        // The call screen is blocked when the lift is offline, when deviceStatus is 2, or when
        // both appointment and oneButton are 0. For example, an online lift with appointment 1 and
        // oneButton 0 goes through.
        if (sel.getConnectStatus() == 0 || sel.getDeviceStatus() == 2 || (appointment == 0 && oneButton == 0)) {
            ToastUtils.show("此电梯当前不可预约！", Gravity.CENTER);
        } else {
            // The route carries type 3, both flags and the converted device under the keys the
            // call screen reads.
            ARouter.getInstance()
                    .build("/key/mvp/ui/activity/laddercontrol/RemoteCallElevatorActivity")
                    .withInt("callelevator_type", 3)
                    .withInt("onebutton_elevator", oneButton)
                    .withInt("appointment_callladder", appointment)
                    .withParcelable("sel_item_data", toElevatorDevice(sel))
                    .navigation();
        }
    }

    /** The call screen reads its lift as a DeviceList (id = the lift's device id, floors, name). */
    public QueryElevatorDeviceByTelephoneResponse.DeviceList toElevatorDevice(QueryPropertyDeviceResponse.DataBean.DataListBean sel) {
        // Only the six fields below are copied; the other DeviceList fields keep their defaults.
        QueryElevatorDeviceByTelephoneResponse.DeviceList device = new QueryElevatorDeviceByTelephoneResponse.DeviceList();
        device.id = sel.getDeviceId();
        device.elevatorName = sel.getElevatorName();
        device.buildingId = sel.getBuildingId();
        device.buildingName = sel.getBuildingName();
        device.autoFloor = sel.getAutoFloor();
        device.defaultLayer = sel.getDefaultLayer();
        return device;
    }
}

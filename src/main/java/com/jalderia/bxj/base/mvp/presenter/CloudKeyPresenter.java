/*
 * Presenter for a property-access screen: it turns device records into door-opening, lift-call and
 * phone-help actions, and passes server results to the PropertyView. Each network method runs the
 * same RxJava chain on the model. The source runs on an io thread with one delayed retry,
 * subscription side effects and results run on the main thread, disposal is tied to the view
 * lifecycle, and errors go to the injected RxErrorHandler. A device tap flows from
 * openDoor(Context, ...) through a confirmation dialog into either brushRemote or
 * openDoor(request), chosen by the device type string. sortPropertyDevices and buildDoorBean
 * reshape a device list into selected and unselected lists, expanding two-door devices into one
 * entry per door.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import app.mvp.contract2.PropertyDataModel;
import app.mvp.contract2.PropertyView;
import app.mvp.ui.dialog.RequestHelpDialog;
import com.jess.arms.integration.AppManager;
import app.dialog.ConfirmDialog;
import app.widget.dialog.TipDialog;
import app.base.listener.PhoneCallListener;
import app.util.ComponentUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.PhoneNumberUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.resources.dialog.CommomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 类描述： CloudKeyPresenter
 */
public class CloudKeyPresenter extends BasePresenter<PropertyDataModel, PropertyView> {
    /**
     * Handed to each ErrorHandleSubscriber built below, which routes a request's errors here
     * instead of to the view.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public Application application;

    /**
     * Injected with the model and view; BasePresenter keeps them as the mModel and mView that
     * every method here uses.
     */
    @Inject
    public CloudKeyPresenter(PropertyDataModel model, PropertyView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers created earlier already received the
        // handler in their constructor.
        this.errorHandler = null;
    }

    /**
     * 零售行，直接开门
     */
    public void openDoor(PropertyOpenDoorRequest request) {
        // Opens a door from a prebuilt request. Loading is shown on subscribe and hidden in
        // doFinally whether the call succeeds, fails or is disposed, and the response is passed
        // unchanged to showPropertyOpenDoor. RetryWithDelay(1, 2) retries a failed call once after
        // two seconds before the error reaches the handler.
        mModel
                .propertyOpenDoor(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread: the later subscribeOn(mainThread) decides where
                    // subscription, and so this callback, happens, while subscribeOn(io) above it
                    // still moves the source call onto io.
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally sits after observeOn(mainThread), so hiding the indicator also
                    // runs on the main thread.
                    mView.showLoading(false, "开门中...");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(PropertyOpenDoorResponse response) {
                        mView.showPropertyOpenDoor(response);
                    }
                });
    }

    /**
     * 请求小区
     */
    public void getResidentialByUid() {
        // Loads the user's residential list without a loading indicator; results reach
        // showResidentials only when non-empty.
        mModel
                .getResidential()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        // A null response shows a server-error toast; null or empty data returns
                        // silently, so the view is not told and keeps whatever it already shows.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        List<GetResidentialByUidResponse.Data> data = response.getData();
                        if (data == null) {
                            return;
                        }

                        if (data.size() <= 0) {
                            return;
                        }

                        mView.showResidentials(response.getData());
                    }
                });
    }

    /**
     * 开门弹框
     */
    public void confirmOpenDoor(Context context,
                                int residentialId,
                                final PropertyOpenDoorRequest request,
                                String deviceType,
                                String deviceCode,
                                String deviceId,
                                int twoDoorType) {

        // Asks for confirmation before anything is sent; only a positive answer triggers a
        // request. deviceType must be non-null, since contains is called on it. For the A3 branch
        // deviceId must parse as an int, or Integer.valueOf throws NumberFormatException inside
        // the listener.
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog,
                "请您确认是否开门？",
                new CommomDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog, boolean confirm) {
                        // Dismissed on either answer before acting, so the dialog is closed before
                        // any request starts.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirm) {
                            // A substring test in either case, so types such as "a3-b4" also take
                            // the remote branch; all other types send the prebuilt request.
                            // residentialId and twoDoorType pass straight through, and the 0 and 8
                            // are fixed for every such request.
                            if (deviceType.contains("a3") || deviceType.contains("A3")) {
                                brushRemote(new QueryPropertyBrushRemoteRequest(
                                        deviceCode,
                                        residentialId,
                                        Integer.valueOf(deviceId),
                                        0,
                                        8,
                                        twoDoorType));
                            } else {
                                openDoor(request);
                            }
                        }
                    }
                });


        commomDialog.setTitle("");
        commomDialog.show();
    }

    /**
     * 云钥匙按钮点击事件
     */
    public void openDoor(Context context, QueryPropertyDeviceResponse.DataBean.DataListBean deviceBrean, int residentialId, PhoneCallListener callback) {
        // Entry point for a device tap; a null bean is ignored. A device with addKey set skips
        // every status check and routes to the remote-key screen with residentialId, remote type 0
        // and MineFragment.currentPositionId. The residentialId parameter is used only on this
        // branch.
        if (deviceBrean == null) {
            return;
        }

        boolean addKey = deviceBrean.isAddKey();
        // A null or empty type becomes "", so the contains calls in confirmOpenDoor receive a
        // non-null string.
        String deviceType = TextUtils.isEmpty(deviceBrean.getDeviceType()) ? "" : deviceBrean.getDeviceType();
        if (addKey) {
            ARouter.getInstance()
                    .build("/key/mvp/ui/activity/key/RemoteKeyOpenDoorActivity")
                    .withInt("residential_id", residentialId)
                    .withInt("remote_type", 0)
                    .withInt("position_id", MineFragment.currentPositionId)
                    .navigation();
        } else {
            int connectStatus = deviceBrean.getConnectStatus();
            //设备状态：0 未启用
            int deviceStatus = deviceBrean.getDeviceStatus();
            String deviceCode = "";
            // Status is checked before connectivity, so a device that is both disabled and offline
            // shows the not-enabled toast, not the offline tip.
            if (deviceStatus == 0) {
                ToastUtils.show("设备未启用！");
                return;
            }
            // An offline device gets a tip dialog instead of a request; callback is attached to
            // that dialog and is not used on any other path.
            if (connectStatus == 0) {
                // 设备不在线。
                showTip(context, "网络异常，尝试一下刷卡开门或人脸识 别开门吧～", 0, callback);
                return;
            }
            deviceCode = deviceBrean.getDeviceCode();
            // A null or empty code becomes "" for the request, while the raw getDeviceCode()
            // value, possibly null, is what confirmOpenDoor passes to the A3 branch.
            deviceCode = !TextUtils.isEmpty(deviceCode) ? deviceCode : "";
            String deviceId = String.valueOf(deviceBrean.getDeviceId());
            int memberId = deviceBrean.getOwnerId();
            int twoDoorType = deviceBrean.getTwoDoorType();
            // ownerId fills the request's first field as a string and is also passed as
            // confirmOpenDoor's residentialId argument; twoDoorType fills two request fields.
            // Example: ownerId 57, code "X1", twoDoorType 2 gives ("57", "X1", 2, 2).
            PropertyOpenDoorRequest openDoorRequest =
                    new PropertyOpenDoorRequest(String.valueOf(memberId),
                            deviceCode, twoDoorType, twoDoorType);
            confirmOpenDoor(context, memberId, openDoorRequest, deviceType, deviceBrean.getDeviceCode(), deviceId, deviceBrean.getTwoDoorType());
        }
    }


    /**
     * A3 类设备远程开门
     */
    public void brushRemote(QueryPropertyBrushRemoteRequest request) {
        // Remote opening for A3-type devices, with the same loading show and hide pattern as
        // openDoor(request); the response goes unchanged to showBrushRemote.
        mModel
                .queryPropertyBrushRemote(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "开门中...");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyBrushRemoteResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyBrushRemoteResponse response) {
                        mView.showBrushRemote(response);
                    }
                });
    }

    /**
     * 拆分设备
     */
    public void sortPropertyDevices(String bindDeviceCode, List<QueryPropertyDeviceResponse.DataBean.DataListBean> data) {
        // Splits the comma-separated id list, keeping its order. A null or empty string leaves no
        // bound ids, so every non-A4 device goes to the unselected list, within its size limit.
        List<String> bindCodes = new ArrayList<>();
        if (!TextUtils.isEmpty(bindDeviceCode)) {
            String[] split = bindDeviceCode.split(",");
            for (int i = 0; i < split.length; i++) {
                bindCodes.add(split[i]);
            }
        }

        List<QueryPropertyDeviceResponse.DataBean.DataListBean> checked = new ArrayList<>();
        ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> select = new ArrayList<>();
        ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> unSelect = new ArrayList<>();

        // First pass: A4-type devices are dropped entirely. A bound two-door device ("a1-b4" or
        // "a3-b4") is replaced by its two door entries in unSelect, and other bound devices wait
        // in checked. Unbound devices go to unSelect while it holds at most 10 entries. The check
        // comes before the add, so unSelect can end with 11 items, or 12 when a two-door device
        // comes last. Bound door entries bypass the limit.
        for (int i = 0; i < data.size(); i++) {
            QueryPropertyDeviceResponse.DataBean.DataListBean deviceBean = data.get(i);
            String deviceType = TextUtils.isEmpty(deviceBean.getDeviceType()) ? "" : deviceBean.getDeviceType();
            if ((deviceType.contains("A4") || deviceType.contains("a4"))) {
                continue;
            }
            if (bindCodes.contains(String.valueOf(deviceBean.getDeviceId()))) {
                // Sets the flag on the caller's own bean, and buildDoorBean copies it, so both
                // door entries of a bound two-door device are checked too.
                deviceBean.setChecked(true);
                if ("a1-b4".equals(deviceType) || "a3-b4".equals(deviceType)) {
                    for (int j = 0; j < 2; j++) {
                        QueryPropertyDeviceResponse.DataBean.DataListBean dataBean = buildDoorBean(j, deviceType, deviceBean);
                        unSelect.add(dataBean);
                    }
                } else {
                    checked.add(deviceBean);
                }
            } else {
                if (unSelect.size() <= 10) {
                    if ("a1-b4".equals(deviceType) || "a3-b4".equals(deviceType)) {
                        for (int j = 0; j < 2; j++) {
                            QueryPropertyDeviceResponse.DataBean.DataListBean dataBean = buildDoorBean(j, deviceType, deviceBean);
                            unSelect.add(dataBean);
                        }
                    } else {
                        unSelect.add(deviceBean);
                    }
                }

            }
        }


        // Second pass orders select by bindDeviceCode rather than by data order. For example,
        // codes "30,12" with two single-door devices give select [30, 12]. A repeated code such as
        // "12,12" adds the same bean twice. Growth stops once size passes 10, allowing 11 entries.
        for (int i = 0; i < bindCodes.size(); i++) {
            String code = TextUtils.isEmpty(bindCodes.get(i)) ? "" : bindCodes.get(i);
            for (int j = 0; j < checked.size(); j++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean = checked.get(j);
                String deviceType = TextUtils.isEmpty(dataListBean.getDeviceType()) ? "" : dataListBean.getDeviceType();
                if ((deviceType.contains("A4") || deviceType.contains("a4"))) {
                    continue;
                }
                if (code.equals(String.valueOf(dataListBean.getDeviceId())) && select.size() <= 10) {
                    select.add(dataListBean);
                }

            }

        }

        // The raw bindDeviceCode string is returned to the view along with both lists.
        mView.showPropertyDevices(bindDeviceCode, select, unSelect);

    }

    /**
     * Builds a new bean for one door of a two-door device: j 0 gives door type 1 and j 1 gives
     * door type 2, while any other j leaves type and name unset. For "a3-b4" the name is
     * productionName plus the door suffix, so productionName "Gate" gives "GateA门". Other types
     * use doorA or doorB, falling back to the bare suffix. All remaining listed fields are copied,
     * and the source bean is not modified.
     */
    public final QueryPropertyDeviceResponse.DataBean.DataListBean buildDoorBean(int j, String deviceType, QueryPropertyDeviceResponse.DataBean.DataListBean deviceBean) {
        QueryPropertyDeviceResponse.DataBean.DataListBean unSelectDataBean = new QueryPropertyDeviceResponse.DataBean.DataListBean();
        if (j == 0) {
            unSelectDataBean.setTwoDoorType(1);
            if ("a3-b4".equals(deviceType)) {
                unSelectDataBean.setProductionName(!TextUtils.isEmpty(deviceBean.getProductionName()) ? deviceBean.getProductionName() + "A门" : "A门");
            } else {
                unSelectDataBean.setProductionName(!TextUtils.isEmpty(deviceBean.getDoorA()) ? deviceBean.getDoorA() : "A门");
            }

        } else if (j == 1) {
            unSelectDataBean.setTwoDoorType(2);
            if ("a3-b4".equals(deviceType)) {
                unSelectDataBean.setProductionName(!TextUtils.isEmpty(deviceBean.getProductionName()) ? deviceBean.getProductionName() + "B门" : "B门");
            } else {
                unSelectDataBean.setProductionName(!TextUtils.isEmpty(deviceBean.getDoorB()) ? deviceBean.getDoorB() : "B门");
            }
        }


        unSelectDataBean.setId(deviceBean.getId());
        unSelectDataBean.setChildId(deviceBean.getChildId());
        unSelectDataBean.setDeviceId(deviceBean.getDeviceId());
        unSelectDataBean.setDeviceCode(deviceBean.getDeviceCode());
        unSelectDataBean.setDevicePosition(deviceBean.getDevicePosition());
        unSelectDataBean.setDeviceStatus(deviceBean.getDeviceStatus());
        unSelectDataBean.setDeviceType(deviceBean.getDeviceType());
        unSelectDataBean.setAddKey(deviceBean.isAddKey());
        unSelectDataBean.setChecked(deviceBean.isChecked());
        unSelectDataBean.setBuildingId(deviceBean.getBuildingId());
        unSelectDataBean.setBuildingName(deviceBean.getBuildingName());
        unSelectDataBean.setCategory(deviceBean.getCategory());
        unSelectDataBean.setConnectStatus(deviceBean.getConnectStatus());
        unSelectDataBean.setControlPanelCode(deviceBean.getControlPanelCode());
        unSelectDataBean.setDoorA(deviceBean.getDoorA());
        unSelectDataBean.setDoorB(deviceBean.getDoorB());
        unSelectDataBean.setElevatorName(deviceBean.getElevatorName());
        unSelectDataBean.setElevatorStatus(deviceBean.getElevatorStatus());
        unSelectDataBean.setOwnerId(deviceBean.getOwnerId());
        unSelectDataBean.setResidentialId(deviceBean.getResidentialId());
        unSelectDataBean.setParentId(deviceBean.getParentId());
        return unSelectDataBean;
    }

    /**
     * 提示框
     */
    public void showTip(Context context, String tipContent, int gravity, PhoneCallListener callback) {
        // The callback is attached after the dialog is shown; the offline path in openDoor passes
        // gravity 0.
        TipDialog confirmDialog = new TipDialog(context, tipContent, gravity, "", "知道了", R.color.color_666666, R.color.color_00479D);
        confirmDialog.showAt(0, 20, true);
        confirmDialog.setCallback(callback);
    }

    /**
     * 提示框
     */
    public void showTipDialog(Context context, String tipContent) {
        // Confirming tells the view to show the empty-residential state; any other answer does
        // nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, tipContent, 0, "", "确认", R.color.color_666666, R.color.color_EC6E6E);
        confirmDialog.showAt(0, 20, false);
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(boolean confirm, int type) {
                if (confirm) {
                    mView.showEmptyResidentials();
                }
            }
        });

    }


    public void createLiftQrCode(CreateLiftQrCodeRequest request, int position) {
        // Requests a lift QR code without a loading indicator; position goes unchanged to
        // showCreateLiftQrCode along with the response.
        mModel
                .createLiftQrCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<CreateLiftQrCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(CreateLiftQrCodeResponse response) {
                        mView.showCreateLiftQrCode(response, position);
                    }
                });
    }

    /**
     * 物业云钥匙设备
     */
    public void queryPropertyDevice(QueryPropertyDeviceBean request) {
        // Fetches the property device list without a loading indicator and passes the response
        // unchanged to showPropertyDevice.
        mModel
                .queryPropertyDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyDeviceResponse response) {
                        mView.showPropertyDevice(response);
                    }
                });
    }

    /**
     * 呼梯权限信息
     */
    public void queryUserQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest request) {
        // Fetches lift-call permission; this method only hides the loading indicator in doFinally
        // and never shows it.
        mModel
                .queryUserQrCodeCallsStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false,"");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryUserQrCodeCallsStatusResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryUserQrCodeCallsStatusResponse response) {
                        mView.showQrCodeCallsStatus(response);
                    }
                });
    }

    public void callLadder(Activity mContext,QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean,int canCallContractLadder,int otherRule) {
        // Calling is refused when the lift is offline, when its device status is 2, or when both
        // permission flags are 0; if either flag is non-zero, the call goes ahead. The bean must
        // be non-null.
        if(dataListBean.getConnectStatus() == 0 || dataListBean.getDeviceStatus() ==2 || (canCallContractLadder == 0 && otherRule == 0)){
            ToastUtils.show("此电梯当前不可呼梯！", Gravity.CENTER);
            return;
        }else{

            // mContext only supplies the component for the Intent; the start goes through
            // AppManager. The whole bean travels as a Parcelable, together with its building id
            // and a true ui_type flag.
            Intent intent = new Intent(mContext, PushCallLadderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("ui_type", true);
            bundle.putInt("building_id",dataListBean.getBuildingId());
            bundle.putParcelable("list_item_data",dataListBean);
            intent.putExtras(bundle);
            AppManager.getInstance().startActivity(intent);
        }
    }
    public void callPhone(Activity mContext, String name) {

        // The dialog's confirm flag is never checked; only the returned number decides whether
        // dialing happens.
        RequestHelpDialog mRequestHelpDialog = new RequestHelpDialog(mContext, name, true);
        mRequestHelpDialog.showAt(0, 20);
        mRequestHelpDialog.setCallback(new PhoneCallListener() {
            @Override
            public void onResult(boolean confirm, String tel, Object obj) {
                // Three checks share one message: null or empty first, then
                // PhoneNumberUtils.isBlank, then isInvalid.
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.show("电话号码为空，不能拨打电话");
                    return;
                }
                if (PhoneNumberUtils.isBlank(tel)) {
                    ToastUtils.show("电话号码为空，不能拨打电话");
                    return;
                }
                if (PhoneNumberUtils.isInvalid(tel)) {
                    ToastUtils.show("电话号码为空，不能拨打电话");
                    return;
                }
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does
                // not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tel);
                intent.setData(data);
                ComponentUtils.dispatchIntent(intent);
            }
        });
    }

    public ArrayList<UnfoldRetrieveEntity> getLadderList(QueryUserQrCodeCallsStatusResponse.Data data) {
        // Turns the comma-separated floor string into one entry per floor, each created with 0 as
        // its second argument. String.split drops trailing empty parts, so "3,5," gives two
        // entries, while "3,,5" gives three with an empty middle one. A null data object or empty
        // floor returns an empty list. Any exception is printed, and the entries built so far are
        // returned.
        ArrayList<UnfoldRetrieveEntity> mUnfoldRetrieveEntities=new ArrayList<>();
        try {
            if(data!=null&&!TextUtils.isEmpty(data.getFloor())){
                String[] floors = data.getFloor().split(",");
                if(floors!=null&&floors.length>0){
                    for(int i=0;i<floors.length;i++){
                        String value =floors[i];
                        mUnfoldRetrieveEntities.add(new UnfoldRetrieveEntity(value,0));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  mUnfoldRetrieveEntities;
    }
}

/*
 * Backs a device screen with two model calls: one fetches the device sub-type list, the other a
 * device list, and each result is handed to the view on success. Both run the request on the io
 * scheduler, handle the response on the main thread and bind to the view's lifecycle. Both route
 * errors through the errorHandler field, which is read when each call subscribes and cleared in
 * onDestroy. Neither call shows a loading state when it starts; each calls hideLoading on its
 * response branches. A missing device result is turned by showEmptyOrLatestHint into a toast, and
 * sometimes a showLatest call.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetDevicesRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jalderia.bxj.home.mvp.contract.DeviceManageModelContract;
import com.jalderia.bxj.home.mvp.contract.DeviceManageView;
import com.jess.arms.utils.RxLifecycleUtils;

public class DeviceManagePresenter extends BasePresenter<DeviceManageModelContract, DeviceManageView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public DeviceManagePresenter(DeviceManageModelContract model, DeviceManageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a load started later hands a null handler to its
        // subscriber.
        errorHandler = null;
    }

    /**
     * Only page 2 is the already-latest case: page 2 shows that toast alone, while page 1, 3 or
     * any other value shows a no-data toast and calls the view's showLatest.
     */
    public final void showEmptyOrLatestHint(int page) {
        if (page == 2) {
            ToastUtils.show("已是最新");
        } else {
            ToastUtils.show("未获取到数据！");
            rootView.showLatest();
        }
    }

    /**
     * 加载设备分类列表
     */
    public void loadDeviceSubTypes() {
        // The empty doOnSubscribe and doFinally leave the view untouched at start and finish, so
        // hideLoading in onNext is the only loading change, and an error that reaches errorHandler
        // after the single retry does not call it.
        model.getDeviceSubType().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetDeviceSubTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(GetDeviceSubTypeResponse response) {
                        if (response == null) {
                            if(null != rootView) rootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        } else {
                            // A non-zero code shows nothing and only falls through to the final
                            // hideLoading.
                            if (response.getCode() == 0) {
                                List<GetDeviceSubTypeResponse.Data> deviceSubTypes = response.getData();
                                // Any non-null list, an empty one included, goes to the view; only
                                // a null list counts as no data.
                                if (deviceSubTypes != null) {
                                    if(null != rootView) rootView.showDeviceSubTypes(deviceSubTypes);
                                } else {
                                    //没有获取到数据！
                                    ToastUtils.show("未获取到数据!");
                                    if(null != rootView) rootView.hideLoading();
                                    return;
                                }
                            }
                            if(null != rootView) rootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 加载设备列表
     */
    public void loadDevices(int page, String code, int deviceTypeId,
                            String deviceCode, int loadType, int pageSize, boolean isLoadMore){

        // page is not part of the request; it only chooses the hint when data is missing, and
        // isLoadMore is likewise just passed through to the view.
        GetDevicesRequest request = new GetDevicesRequest(code, deviceTypeId, deviceCode, loadType, pageSize);
        model.getDevices(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetDevicesResponse>(errorHandler) {
                    @Override
                    public void onNext(GetDevicesResponse response) {
                        if (response == null) {
                            if(null != rootView) rootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        } else {
                            if (response.getCode() == 0) {
                                GetDevicesResponse.DataBean data = response.getData();
                                // Only a null data object triggers the hint; data with null rows
                                // is reported as an empty list instead.
                                if (data == null) {
                                    showEmptyOrLatestHint(page);
                                    if(null != rootView) rootView.hideLoading();
                                    return;
                                } else {
                                    if (data.getRows() != null) {
                                        if(null != rootView) rootView.onDevicesLoaded(data.getTotal(), data.getRows(), isLoadMore);
                                    } else {
                                        // Null rows become a new empty list so onDevicesLoaded
                                        // always receives a list, together with whatever total the
                                        // server sent.
                                        if(null != rootView) rootView.onDevicesLoaded(data.getTotal(), new ArrayList<>(), isLoadMore);
                                    }

                                }
                            }
                            if(null != rootView) rootView.hideLoading();
                        }
                    }
                });
    }
}

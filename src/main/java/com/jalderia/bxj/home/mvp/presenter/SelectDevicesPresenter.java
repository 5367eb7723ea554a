/*
 * Serves device selection for an owner: one call loads property devices and turns them into
 * display text and an id list, the other submits changed device permissions. Both use the shared
 * pipeline: an IO-thread request, main-thread callbacks, one delayed retry and lifecycle-bound
 * disposal. queryPropertyDevices joins product names and device ids into two strings and hands
 * them, with the raw list, to showDeviceList. updateOwnerDevice wraps its request in a progress
 * view and passes the response to showOwnerPower.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import home.mvp.contract.OwnerDeviceModel;
import home.mvp.contract.OwnerDeviceView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SelectDevicesPresenter extends BasePresenter<OwnerDeviceModel, OwnerDeviceView> {

    /**
     * Receives errors from both request streams; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public SelectDevicesPresenter(OwnerDeviceModel model, OwnerDeviceView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * When the data, its list or the list's entries are missing, onNext returns without any view
     * call or message, so the view keeps its previous state.
     */
    public void queryPropertyDevices(QueryPropertyDeviceBean queryPropertyDeviceBean) {
        model.queryPropertyDevice(queryPropertyDeviceBean).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryPropertyDeviceResponse queryPropertyDeviceResponse) {
                        if (queryPropertyDeviceResponse != null) {

                            QueryPropertyDeviceResponse.DataBean dataBean = queryPropertyDeviceResponse.getData();
                            if (dataBean == null) {
                                return;
                            }

                            List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList = dataBean.getDataList();
                            if (dataList == null) {
                                return;
                            }
                            if (dataList.size() <= 0) {
                                return;
                            }
                            StringBuilder sb = new StringBuilder();
                            StringBuilder sb2 = new StringBuilder();
                            // Each non-empty name is followed by 、 and each id by a comma. Empty
                            // names add nothing, while every device adds its id, so the two
                            // strings can hold different counts.
                            for (QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean : dataList) {
                                sb.append(TextUtils.isEmpty(dataListBean.getProductionName()) ? "" : dataListBean.getProductionName() + "、");
                                sb2.append(dataListBean.getDeviceId());
                                sb2.append(",");
                            }

                            // The trailing separator is replaced by a space. For example, names A,
                            // empty and B with ids 7, 8 and 9 give A、B plus a space, and 7,8,9
                            // plus a space. If every name is empty, the name string stays empty
                            // and is left unchanged.
                            if (!TextUtils.isEmpty(sb.toString()) && sb.length() > 0) {
                                sb.replace(sb.length() - 1, sb.length(), " ");
                            }

                            if (!TextUtils.isEmpty(sb2.toString()) && sb2.length() > 0) {
                                sb2.replace(sb2.length() - 1, sb2.length(), " ");
                            }
                            // The raw list is passed as well, so the view has each device object
                            // alongside the joined text.
                            rootView.showDeviceList(sb.toString(), sb2.toString(), dataList);
                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }

    /**
     * 更改设备权限
     */
    public void updateOwnerDevice(UpdateOwnerDevice updateOwnerDevice) {
        // Progress opens at subscription with a loading message and closes in doFinally with an
        // empty one, so it is dismissed on success, error or disposal alike. The response goes
        // unchecked to showOwnerPower.
        model.updateOwnerDevice(updateOwnerDevice)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.showProgress(true, "加载中");

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                            rootView.showProgress(false, "");
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<UpdateOwnerPowerResponse>(errorHandler) {

                    @Override
                    public void onNext(UpdateOwnerPowerResponse updateOwnerPowerResponse) {
                        if (updateOwnerPowerResponse != null) {
                            rootView.showOwnerPower(updateOwnerPowerResponse);
                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }
}

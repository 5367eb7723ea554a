/*
 * Drives the screen for adding a building: it loads the buildings for a unit id and creates a new
 * building. Each call turns its arguments into a request object, subscribes to the model's
 * Observable and reports the result to the view. Both calls share one pipeline shape: work on the
 * io scheduler, one retry, results on the main thread, and disposal tied to the view's lifecycle.
 * A reply counts as success only with code 0, and empty data and failures are shown as toasts.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import home.mvp.contract.BuildingAddModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import home.mvp.contract.BuildingAddView;

public class BuildingAddPresenter extends BasePresenter<BuildingAddModelContract, BuildingAddView> {

    /**
     * Passed to every ErrorHandleSubscriber, which routes stream errors through it. onDestroy
     * clears it.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader serviceHelper;
    public AppManager requestHelper;

    public BuildingAddPresenter(BuildingAddModelContract model, BuildingAddView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter stops holding the handler once the
        // view is gone.
        this.errorHandler = null;
    }

    public void loadBuildingByUid(String unitId) {
        GetBuildingByUidRequest request = new GetBuildingByUidRequest(unitId);
        // RetryWithDelay(1, 2) resubscribes once after a 2 second wait. The later
        // subscribeOn(mainThread) runs the subscribe-time hook on the main thread while the
        // request itself stays on io. bindToLifecycle disposes the stream when the view ends.
        this.model.getBuildingByUid(request).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<GetBuildingByUidResponse>(this.errorHandler) {
            @Override
            public void onNext(GetBuildingByUidResponse response) {
                // Each branch below calls onLoadFinished exactly once, so the view can always
                // leave its loading state. A non-zero code gets no toast and only that call.
                if(response == null){
                    if (BuildingAddPresenter.this.rootView != null) {
                        BuildingAddPresenter.this.rootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    List<GetBuildingByUidResponse.DataBean> singleQrCodeInfo = response.getData();
                    if (singleQrCodeInfo == null) {
                        ToastUtils.show("未获取到数据！");
                        if (BuildingAddPresenter.this.rootView != null) {
                            BuildingAddPresenter.this.rootView.onLoadFinished();
                        }
                        return;
                    }
                    // An empty list is treated like a missing one. For example, 0 items shows the
                    // same toast and skips onBuildingsLoaded.
                    if (singleQrCodeInfo.size() <= 0) {
                        ToastUtils.show("未获取到数据！");
                        if (BuildingAddPresenter.this.rootView != null) {
                            BuildingAddPresenter.this.rootView.onLoadFinished();
                        }
                        return;
                    }
                    // After the list is handed over, control falls out of the if to the shared
                    // onLoadFinished call below instead of returning.
                    if (BuildingAddPresenter.this.rootView != null) {
                        BuildingAddPresenter.this.rootView.onBuildingsLoaded(singleQrCodeInfo);
                    }
                }
                if (BuildingAddPresenter.this.rootView != null) {
                    BuildingAddPresenter.this.rootView.onLoadFinished();
                }

            }
        });
    }
    /**
     * Gives the view no owner types, so it offers its own two: 楼栋 and 单元. No model call.
     */
    public void clearBuilding(int buildingId) {
        this.rootView.showOwnerTypes(null);
    }
    public void addBuilding( int roomId,String roomCode,int floorNo,boolean isIncludeRoom,String unitName,String roomName,String terminalType) {
        AddBuildingRequest request = new AddBuildingRequest(roomId,roomCode,floorNo,isIncludeRoom,unitName,roomName,terminalType);
        // The loading indicator is shown in doOnSubscribe, which the second subscribeOn puts on
        // the main thread. It is hidden in doFinally after completion, error or disposal.
        this.model.addBuilding(request).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
                    this.rootView.showLoading(true, "保存中...");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    this.rootView.showLoading(false, "");
                }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<AddBuildingResponse>(this.errorHandler) {
            @Override
            public void onNext(AddBuildingResponse response) {
                // Hidden here as well, so the indicator goes away as soon as a reply arrives,
                // before doFinally runs at completion.
                if(rootView!=null){
                    rootView.showLoading(false, "");
                }
                if(response == null){
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    ToastUtils.show("创建成功");
                    if (rootView != null) {
                                rootView.openBuildingInfo(response.getData());
                    }
                }else{
                    // The server message is appended to the prefix. A null message becomes the
                    // text null through string concatenation.
                    ToastUtils.show("创建失败："+response.getMessage());
                }

            }
        });
    }
}

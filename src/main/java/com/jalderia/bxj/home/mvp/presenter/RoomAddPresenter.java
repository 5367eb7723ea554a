/*
 * Sends three server calls for a room-creation screen and turns each reply into view callbacks: a
 * building list fetched by a uid, a floor list fetched by a building id, and creation of a room
 * from the chosen building, floor and room fields. Each method builds a request, runs the model
 * call on the io scheduler with a retry, binds it to the view's lifecycle and hands the reply to
 * an ErrorHandleSubscriber on the main thread. The two loaders end each reply with onLoadFinished,
 * while addRoom shows a loading indicator for the call's lifetime and closes the screen only on
 * success.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AddRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalderia.bxj.home.mvp.model.RoomAddModel;
import home.mvp.contract.RoomAddView;
import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;

public class RoomAddPresenter extends BasePresenter<RoomAddModel, RoomAddView> {
    /**
     * Passed to every subscriber created below, so it must be assigned before any load or add
     * method runs; stream errors go to it instead of to onNext.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public RoomAddPresenter(RoomAddModel model, RoomAddView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadBuildings(String uid, final int index) {
        GetBuildingByUidRequest request = new GetBuildingByUidRequest(uid);
        // The subscribeOn nearest the source wins, so the request runs on io; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, and observeOn moves
        // onNext to the main thread. RetryWithDelay(1, 2) resubscribes once, two seconds after a
        // failure, and the lifecycle binding disposes the subscription when the view's lifecycle
        // ends.
        mModel.getBuildingByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetBuildingByUidResponse>(errorHandler) {
                    // onLoadFinished is called only from onNext, so an error routed to
                    // errorHandler ends without it.
                    @Override
                    public void onNext(GetBuildingByUidResponse response) {
                        // A null reply calls onLoadFinished first and then shows the server-error
                        // toast; no data callback runs.
                        if (response == null) {
                            if (mRootView != null) mRootView.onLoadFinished();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code skips this block with no toast and reaches only the
                        // final onLoadFinished. For code 0, an empty but non-null list is still
                        // passed to onBuildingsLoaded.
                        if (response.getCode() == 0) {
                            List<GetBuildingByUidResponse.DataBean> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (mRootView != null) mRootView.onLoadFinished();
                                return;
                            }
                            if (mRootView != null) mRootView.onBuildingsLoaded(data, index);
                        }
                        // Every reply reaching onNext calls onLoadFinished exactly once, either
                        // here or in one of the early returns.
                        if (mRootView != null) mRootView.onLoadFinished();
                    }
                });
    }

    /**
     * Same branches as loadBuildings, keyed by building id; index and tag are not sent and come
     * back unchanged through onFloorsLoaded, and an empty floor list is passed through too.
     */
    public void loadFloors(int buildingId, final int index, final String tag) {
        mModel.getFloor(buildingId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetFloorResponse>(errorHandler) {
                    @Override
                    public void onNext(GetFloorResponse response) {
                        if (response == null) {
                            if (mRootView != null) mRootView.onLoadFinished();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetFloorResponse.DataBean> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) mRootView.onLoadFinished();
                                return;
                            }
                            if (mRootView != null) mRootView.onFloorsLoaded(data, index, tag);
                        }
                        if (mRootView != null) mRootView.onLoadFinished();
                    }
                });
    }


    /**
     * building is sent inside the request alongside buildingId and floorId; model, cell, orientate
     * and area are forwarded as given, with no range check here.
     */
    public void addRoom(int buildingId, int floorId, GetBuildingByUidResponse.DataBean building, String name, int model, int cell, int orientate, double area) {
        AddRoomRequest request = new AddRoomRequest(buildingId, floorId, building, name, model, cell, orientate, area);
        mModel.addRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {
                    // Runs on the main thread because of the second subscribeOn, so the indicator
                    // appears before the request starts.
                    mRootView.showLoading(true, "保存中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, on error and on disposal, so the indicator is hidden
                    // even when no reply reaches onNext.
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddRoomResponse>(errorHandler) {
                    @Override
                    public void onNext(AddRoomResponse response) {
                        // This hides the loading state before any toast or callback. doFinally
                        // hides it again afterwards, so showLoading(false, "") must tolerate being
                        // called twice.
                        if (mRootView != null) mRootView.showLoading(false, "");
                        // A null reply only raises the server-error toast; the screen stays open.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            ToastUtils.show("创建成功");
                            if (mRootView != null) mRootView.handleBack();
                            return;
                        }
                        // Any non-zero code counts as a failure, and the server message is
                        // appended to the toast. handleBack (closing the screen) is called only for code 0.
                        ToastUtils.show("创建失败：" + response.getMessage());
                    }
                });
    }
}

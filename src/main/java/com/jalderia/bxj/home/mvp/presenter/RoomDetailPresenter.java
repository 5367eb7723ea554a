/*
 * Drives a room-detail screen through four server calls: loading the buildings for a uid, loading
 * the floors of a building, updating a room and deleting a room. Each call follows one pattern:
 * the model request runs on the io scheduler with a single delayed retry, is bound to the view's
 * lifecycle, and delivers its reply on the main thread to an ErrorHandleSubscriber sharing
 * errorHandler. The two loaders report through view callbacks and finish with onLoadFinished;
 * update and delete show a loading indicator for the call's lifetime and, only on code 0, leave
 * edit mode or return to building management.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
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
import com.jalderia.bxj.home.mvp.model.RoomDetailModel;
import home.mvp.contract.RoomDetailView;
import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;

public class RoomDetailPresenter extends BasePresenter<RoomDetailModel, RoomDetailView> {
    /**
     * Shared by all four subscribers, so it must be set before any call below; errors are routed
     * to it rather than to onNext.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public RoomDetailPresenter(RoomDetailModel model, RoomDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Takes no index or tag, so handlerGetBuildingByUid receives the list alone.
     */
    public void loadBuilding(String uid) {
        GetBuildingByUidRequest request = new GetBuildingByUidRequest(uid);
        // The subscribeOn nearest the source puts the request on io; the later
        // subscribeOn(mainThread) only sets where doOnSubscribe runs, and observeOn moves the
        // reply to the main thread. RetryWithDelay(1, 2) retries once after two seconds.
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
                    @Override
                    public void onNext(GetBuildingByUidResponse response) {
                        // A null reply calls onLoadFinished and then the server-error toast, with
                        // no data callback.
                        if (response == null) {
                            if (mRootView != null) mRootView.onLoadFinished();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code shows nothing and reaches only the final onLoadFinished.
                        // Example: code 0 with three buildings calls handlerGetBuildingByUid with
                        // all three, then onLoadFinished; code 0 with an empty list toasts and
                        // finishes without the callback.
                        if (response.getCode() == 0) {
                            List<GetBuildingByUidResponse.DataBean> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (mRootView != null) mRootView.onLoadFinished();
                                return;
                            }
                            // An empty list is treated the same as a missing one: the user sees a
                            // toast, onLoadFinished runs, and handlerGetBuildingByUid is skipped. The
                            // view therefore only ever receives at least one building.
                            // RoomAddPresenter.loadBuildings, by contrast, passes empty lists
                            // through.
                            if (data.size() <= 0) {
                                ToastUtils.show("未获取到数据！");
                                if (mRootView != null) mRootView.onLoadFinished();
                                return;
                            }
                            if (mRootView != null) mRootView.handlerGetBuildingByUid(data);
                        }
                        // Every reply reaching onNext calls onLoadFinished once, here or in an
                        // early return; an error routed to errorHandler calls it from none of
                        // them.
                        if (mRootView != null) mRootView.onLoadFinished();
                    }
                });
    }

    /**
     * index and tag are not sent and come back unchanged through handleGetFloor. There is no
     * empty-list check here, so an empty floor list reaches the view, unlike the building list
     * above.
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
                            if (mRootView != null) mRootView.handleGetFloor(data, index, tag);
                        }
                        if (mRootView != null) mRootView.onLoadFinished();
                    }
                });
    }

    /**
     * id selects the room to change; the other fields are sent as given in the request, with no
     * checks here.
     */
    public void updateRoom(int id, int buildingId, int floorId, GetBuildingByUidResponse.DataBean building, String name, int model, int cell, int orientate, double area) {
        UpdateRoomRequest request = new UpdateRoomRequest(id, buildingId, floorId, building, name, model, cell, orientate, area);
        mModel.updateRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {
                    // Runs on the main thread, set by the second subscribeOn, so the indicator
                    // shows before the request starts.
                    mRootView.showLoading(true, "保存中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the indicator on completion, error or disposal, so it also clears when
                    // no reply reaches onNext.
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler) {
                    @Override
                    public void onNext(CommonResponse response) {
                        // This hides the loading state before the toast or callback. doFinally
                        // calls showLoading(false, "") again afterwards, so the view must accept
                        // the repeated call.
                        if (mRootView != null) mRootView.showLoading(false, "");
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // On code 0 the view leaves edit mode; any other code shows the server
                        // message as the whole toast, with no prefix, and edit mode stays on.
                        if (response.getCode() == 0) {
                            ToastUtils.show("修改成功");
                            if (mRootView != null) mRootView.exitEditMode();
                            return;
                        }
                        ToastUtils.show(response.getMessage());
                    }
                });
    }


    /**
     * The room is identified by its id together with its building and floor ids.
     */
    public void deleteRoom(int id, int buildingId, int floorId) {
        DeleteRoomRequest request = new DeleteRoomRequest(id, buildingId, floorId);
        mModel.deleteRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {
                    // A delete shows the same loading text as an update.
                    mRootView.showLoading(true, "保存中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler) {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (mRootView != null) mRootView.showLoading(false, "");
                        // A null reply only shows the server-error toast; the view stays where it
                        // is.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // backToBuildingManagement is called only for code 0. Every other code shows the
                        // server message and leaves the view as it was.
                        if (response.getCode() == 0) {
                            ToastUtils.show("删除成功");
                            if (mRootView != null) mRootView.backToBuildingManagement();
                            return;
                        }
                        ToastUtils.show(response.getMessage());
                    }
                });
    }
}

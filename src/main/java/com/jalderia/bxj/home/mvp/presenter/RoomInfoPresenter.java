/*
 * Loads a page of room owners for the user's unit and room status and hands the flattened room
 * list to the view. onStart caches unitId and roomStatus from UserPrefs, and loadOwners builds its
 * request from them, so onStart has to run first or both are sent as 0. The request runs on the io
 * scheduler with one retry and shows loading on subscribe. Results arrive on the main thread,
 * where onNext either feeds showOwnerList or, for an empty result, falls back to
 * showRefreshResult. Every onNext branch ends by stopping the view's refresh indicator.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import app.util.UserPrefs;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalderia.bxj.home.mvp.model.RoomInfoModel;
import home.mvp.contract.RoomInfoView;
import com.jess.arms.http.imageloader.ImageLoader;

public class RoomInfoPresenter extends BasePresenter<RoomInfoModel, RoomInfoView> {
    /**
     * Passed to ErrorHandleSubscriber when loadOwners subscribes; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mChannelManager;
    public AppManager mAppManager;

    /**
     * Unit filter sent with every owner request; it keeps the int default 0 until onStart runs.
     */
    public int unitId;
    /**
     * Room status filter sent with every owner request, set in onStart.
     */
    public int roomStatus;

    public RoomInfoPresenter(RoomInfoModel model, RoomInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both values are read once here, so any later load uses them as they were when onStart
        // ran.
        unitId = UserPrefs.getInstance().getUnitId(mRootView.getActivity());
        roomStatus = UserPrefs.getInstance().getRoomStatus(mRootView.getActivity());
    }

    /**
     * 获得成员列表
     */
    public void loadOwners(final int handleRefresh, int currentPage, int pageSize, int buildingId, int floor, int searchType, int ownerType, final boolean pullToRefresh) {

        // The unit and status come from the fields set in onStart, both string fields are sent
        // empty, and paging values go last.
        GetOwnerByRidRequest getOwnerByRidRequest = new GetOwnerByRidRequest(
                buildingId,
                unitId,
                floor,
                searchType,
                ownerType,
                roomStatus,
                "",
                "",
                currentPage,
                pageSize
        );
        // doFinally clears the loading indicator after completion, error or disposal, and the
        // lifecycle binding ties the request to the view's lifecycle.
        mModel.getOwnerByRid(getOwnerByRidRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the mainThread subscribeOn placed
                    // after it, so the view can be touched here.
                    mRootView.showLoading(pullToRefresh, "加载中...");
                    toggleLoading(pullToRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, "加载中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetOwnerByRidResponse>(mErrorHandler) {

                    @Override
                    public void onNext(GetOwnerByRidResponse response) {
                        // A null response only toasts and stops refreshing; showRefreshResult is
                        // skipped, so the list on screen is left as it was.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.stopRefreshing();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 is unpacked; any other code goes straight to the stopRefreshing
                        // call below.
                        if (response.getCode() == 0) {
                            GetOwnerByRidResponse.DataBean data = response.getData();
                            // Null data, null rows and zero rows all take the same path:
                            // showRefreshResult, stopRefreshing, then return before the trailing
                            // stopRefreshing.
                            if (data == null) {
                                showRefreshResult(handleRefresh);
                                if (mRootView != null) {
                                    mRootView.stopRefreshing();
                                }
                                return;
                            }
                            List<GetOwnerByRidResponse.DataBean.RowsBean> rows = data.getRows();
                            if (rows == null) {
                                showRefreshResult(handleRefresh);
                                if (mRootView != null) {
                                    mRootView.stopRefreshing();
                                }
                                return;
                            }
                            int size = rows.size();
                            if (size <= 0) {
                                showRefreshResult(handleRefresh);
                                if (mRootView != null) {
                                    mRootView.stopRefreshing();
                                }
                                return;
                            }
                            // Each row carries its own room list, and the lists are joined in row
                            // order. For example, rows with 3 and 2 rooms give one list of 5,
                            // passed along with data.getTotal().
                            List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> roomList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {

                                roomList.addAll(rows.get(i).getRoomList());
                            }
                            if (mRootView != null) {
                                mRootView.showOwnerList(data.getTotal(), roomList, pullToRefresh);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.stopRefreshing();
                        }
                    }
                });
    }

    /**
     * 判断并显示刷新后的不同效果
     */
    public final void showRefreshResult(int handleRefresh) {
        // Only the value 2 keeps the current list and shows a toast; any other value clears the
        // owner list.
        if (handleRefresh == 2) {
            ToastUtils.show("已是最新");
        } else {
            mRootView.clearOwnerList();
        }
    }


    public final void toggleLoading(boolean pullToRefresh) {
        // true shows the view's no-argument loading state; false stops the refresh indicator
        // instead.
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.stopRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is released after the base presenter's own teardown.
        this.mErrorHandler = null;
    }
}

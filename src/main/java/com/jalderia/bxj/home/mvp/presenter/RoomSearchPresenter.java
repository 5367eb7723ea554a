/*
 * Searches rooms by building, unit, floor, house number and household fields, one page at a time,
 * and passes the matching rows to the view. loadRooms builds the request straight from its
 * arguments, runs it on the io scheduler with one retry, and delivers the result on the main
 * thread. onNext hands non-null rows to onRoomsLoaded and routes missing data to showSearchResult.
 * Every branch ends by hiding the loading state. Nothing is cached in onStart, so each search
 * depends only on the arguments it is given.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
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
import com.jalderia.bxj.home.mvp.model.RoomSearchModel;
import home.mvp.contract.RoomSearchView;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * 搜索房屋的presenter
 */
public class RoomSearchPresenter extends BasePresenter<RoomSearchModel, RoomSearchView> {
    /**
     * Passed to ErrorHandleSubscriber when loadRooms subscribes; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mChannelManager;
    public AppManager mAppManager;


    public RoomSearchPresenter(RoomSearchModel model, RoomSearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 查询资料
     *
     * @param houseBuildID 小区id
     * @param houseUnitID  单元id
     * @param floorName    楼层号
     * @param houseNumber  房号
     * @param pullToRefresh 当前是否为下拉刷新状态
     */
    public void loadRooms(int houseBuildID, int houseUnitID, int floorName, String houseNumber, String houseHoldName, String houseHoldNumber, int currentPage, int pageSize, boolean pullToRefresh) {

        // The arguments map to the request in the order given, with currentPage and pageSize last.
        QueryRoomListByBuildingIDRequest getOwnerByRidRequest = new QueryRoomListByBuildingIDRequest(houseBuildID, houseUnitID, floorName, houseNumber, houseHoldName, houseHoldNumber, currentPage, pageSize);
        // doFinally clears the loading indicator after completion, error or disposal, and the
        // lifecycle binding ties the request to the view's lifecycle.
        mModel.queryRoomListByBuildingID(getOwnerByRidRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the mainThread subscribeOn placed
                    // after it. showLoading(pullToRefresh) then either shows the loading state or
                    // hides it.
                    mRootView.showLoading(pullToRefresh, "加载中...");
                    showLoading(pullToRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, "加载中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByBuildingIDResponse>(mErrorHandler) {

                    @Override
                    public void onNext(QueryRoomListByBuildingIDResponse response) {
                        // A null response only toasts and hides loading; showSearchResult is not
                        // called, so the view keeps its current contents.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code skips straight to the hideLoading call below.
                        if (response.getCode() == 0) {
                            QueryRoomListByBuildingIDResponse.DataBean data = response.getData();
                            if (data == null) {
                                // Missing data and missing rows both pass the pullToRefresh flag
                                // to showSearchResult, then return before the trailing
                                // hideLoading.
                                showSearchResult(pullToRefresh);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> rows = data.getRows();
                            // Unlike the owner list, an empty rows list is not caught here and
                            // reaches onRoomsLoaded.
                            if (rows == null) {
                                showSearchResult(pullToRefresh);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            // The rows are passed unchanged, together with data.getTotal(); no
                            // flattening happens here.
                            mRootView.onRoomsLoaded(data.getTotal(),rows, pullToRefresh);
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 根据是否搜索请求显示展示不同文字
     */
    public final void showSearchResult(boolean handleRefresh) {
        // The flag received is loadRooms' pullToRefresh. When it is false, a toast is shown; when
        // it is true, the view is told there is no data.
        if (!handleRefresh) {
            ToastUtils.show("已是最新");
        } else {
            mRootView.onNoData();
        }
    }


    public final void showLoading(boolean pullToRefresh) {
        // true shows the view's no-argument loading state; false hides it.
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is released after the base presenter's own teardown.
        this.mErrorHandler = null;
    }
}

/*
 * Loads building details, owner statistics and a paged room list for one building screen. Each
 * load is an RxJava request to the model that runs on an IO thread, is retried once, is bound to
 * the view's lifecycle and sends its errors to errorHandler. Every response is checked in the same
 * order: a null response shows a server-error toast, a nonzero code only hides loading, and a code
 * of 0 with data passes that data to the view. Only the room-list request shows loading at the
 * start and resets it at the end. It sends null or empty results to handleResultCode, which
 * chooses by queryMode between a toast and clearing the rooms.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerInfoStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerInfoStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import home.mvp.contract.BuildingInfoModelContract;
import home.mvp.contract.BuildingInfoView;

public class BuildingInfoPresenter extends BasePresenter<BuildingInfoModelContract, BuildingInfoView> {

    /**
     * Handed to each ErrorHandleSubscriber at the moment a request subscribes, so failures of all
     * three load methods go to it; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public BuildingInfoPresenter(BuildingInfoModelContract model, BuildingInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 获取楼宇信息
     *
     * @param buildingID
     */
    public void loadBuildingInfo(int buildingID) {
        // The response type is AddBuildingResponse, but its data is a building row; on code 0 the
        // row is shown, and on any other code the view only hides loading, with no toast.
        mModel.getBuildingInfo(buildingID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddBuildingResponse>(errorHandler) {
                    @Override
                    public void onNext(AddBuildingResponse data) {
                        // A null response is reported as a server error: loading is hidden first,
                        // then the toast is shown and nothing reaches the view.
                        if (data == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (data.getCode() == 0) {
                            GetBuildingByResidentialResponse.DataBean.RowsBean rowsBean = data.getData();
                            // A success code without a row is treated like a server error: a
                            // toast, then loading is hidden and the method stops.
                            if (rowsBean == null) {
                                ToastUtils.show("服务器异常！");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.showBuildingInfo(rowsBean);
                            }
                        }
                        // Reached for code 0 with data and for every nonzero code, so loading is
                        // hidden on each path that returns normally.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取业主统计信息
     *
     * @param buildingID
     */
    public void loadOwnerStatistics(int residentialID, int buildingID, int ownerStatus) {
        String logMessage = "queryOwnerInfoStatistics: " + ownerStatus;
        QueryOwnerInfoStatisticsRequest request = new QueryOwnerInfoStatisticsRequest(residentialID, buildingID, ownerStatus);
        // The request carries residential, building and owner-status filters; on code 0 only the
        // count from the statistics data reaches the view, through showPersonCount.
        mModel.queryOwnerInfoStatistics(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerInfoStatisticsResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerInfoStatisticsResponse data) {
                        if (data == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (data.getCode() == 0) {
                            QueryOwnerInfoStatisticsResponse.Data rowsBean = data.getData();
                            if (rowsBean == null) {
                                ToastUtils.show("服务器异常！");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.showPersonCount(rowsBean.getStatisCount());
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 获取房间列表
     *
     * @param residentialID
     */
    public void loadRoomList(int queryMode, int residentialID, int buildingID, int floorID, String unitName, String roomCode, int pageIndex, int pageSize, boolean pullToRefresh) {

        // The fourth request argument is fixed to an empty string, while floorID, unitName,
        // roomCode and the paging values come from the caller; queryMode is not sent and only
        // decides how an empty result is shown.
        QueryRoomListByBuildingIDRequest request = new QueryRoomListByBuildingIDRequest(residentialID, buildingID, floorID, "", unitName, roomCode, pageIndex, pageSize);
        mModel.queryRoomListByBuildingID(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // pullToRefresh drives both calls: with true the dialog call and
                        // setLoading both ask for loading to show, and with false setLoading hides
                        // it.
                        mRootView.showLoadingDialog(pullToRefresh, "加载中...");
                        setLoading(pullToRefresh);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so the dialog call
                        // with false is made on every outcome.
                        mRootView.showLoadingDialog(false, "加载中...");
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByBuildingIDResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByBuildingIDResponse data) {
                        if (data == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (data.getCode() == 0) {
                            QueryRoomListByBuildingIDResponse.DataBean rowsBean = data.getData();
                            // Null data, null rows and an empty row list are handled alike by
                            // handleResultCode(queryMode). For example, queryMode 2 with zero rows
                            // toasts that the data is already the latest and keeps the current
                            // rooms, while queryMode 1 clears them.
                            if (rowsBean == null) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> list = rowsBean.getRows();

                            if (list == null) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            if (list.size() <= 0) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            // The total from the data is passed along with this page's rows, and
                            // pullToRefresh is passed through unchanged.
                            mRootView.showRoomList(rowsBean.getTotal(), list, pullToRefresh);
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 处理结果
     */
    public final void handleResultCode(int resultCode) {
        // queryMode 2 gets only a toast and clearRooms is not called. Every other mode shows the
        // empty state.
        if (resultCode == 2) {
            ToastUtils.show("已是最新");
        } else {
            mRootView.clearRooms();
        }
    }

    /**
     * Called from doOnSubscribe with pullToRefresh: true shows the view's loading state and false
     * hides it.
     */
    public final void setLoading(boolean start) {
        if (start) {
            mRootView.showLoading();
        } else {
            mRootView.hideLoading();
        }
    }
}

/*
 * Loads a residential area's paged building list and its building and room totals for a building
 * management screen. Two RxJava requests to the model run on an IO thread, retry once, are bound
 * to the view's lifecycle and send their errors to errorHandler. Responses pass through the same
 * checks in order: a null response toasts a server error, a nonzero code only hides loading, and
 * code 0 with data reaches the view. Only the list request shows loading when it subscribes and
 * resets it in doFinally. It sends null or empty pages to handleResultCode, which chooses by
 * queryMode between a toast and clearing the list.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingRoomCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingRoomCountResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import home.mvp.contract.BuildingManagementModelContract;
import home.mvp.contract.BuildingManagementView;

public class BuildingManagementPresenter extends BasePresenter<BuildingManagementModelContract, BuildingManagementView> {

    /**
     * Passed to both requests' ErrorHandleSubscriber when they subscribe; onDestroy sets it to
     * null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public BuildingManagementPresenter(BuildingManagementModelContract model, BuildingManagementView rootView) {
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
     * 获取小区楼宇列表
     *
     * @param residentialID
     */
    public void loadBuildingList(int queryMode, int residentialID, int buildingID, String unitName, String roomCode, int pageIndex, int pageSize, boolean pullToRefresh) {
        // The third and fourth request arguments are fixed to 0 and an empty string; queryMode is
        // not sent and only chooses how an empty page is shown.
        GetBuildingByResidentialRequest request = new GetBuildingByResidentialRequest(residentialID, buildingID, 0, "", unitName, roomCode, pageIndex, pageSize);
        mModel.getBuildingByResidential(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // With pullToRefresh true, loading is requested both through
                        // showLoading(true, ...) and through setLoading; with false, setLoading
                        // hides it.
                        mRootView.showLoading(pullToRefresh, "加载中...");
                        setLoading(pullToRefresh);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion, error or disposal, so the two-argument showLoading
                        // is called with false on every outcome.
                        mRootView.showLoading(false, "加载中...");
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetBuildingByResidentialResponse>(errorHandler) {
                    @Override
                    public void onNext(GetBuildingByResidentialResponse data) {
                        if (data == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (data.getCode() == 0) {
                            GetBuildingByResidentialResponse.DataBean rowsBean = data.getData();
                            // Null data, null rows and an empty page all go to handleResultCode.
                            // For example, queryMode 2 returning zero rows toasts that the data is
                            // already the latest and leaves the shown buildings, while queryMode 0
                            // clears the list.
                            if (rowsBean == null) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            List<GetBuildingByResidentialResponse.DataBean.RowsBean> responseBeanList = rowsBean.getRows();

                            if (responseBeanList == null) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            if (responseBeanList.size() <= 0) {
                                handleResultCode(queryMode);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }

                            // Rows are copied into a new ArrayList, so the view receives its own
                            // list object rather than the one held by the response.
                            List<GetBuildingByResidentialResponse.DataBean.RowsBean> list = new ArrayList<>();
                            list.addAll(responseBeanList);
                            if (mRootView != null) {
                                mRootView.showBuildingList(rowsBean.getTotal(), list, pullToRefresh);
                            }
                        }
                        // Reached for code 0 with rows and for any nonzero code, so every normal
                        // path ends with loading hidden.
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
        // queryMode 2 shows only a toast; any other mode calls clearBuildingList.
        if (resultCode == 2) {
            ToastUtils.show("已是最新");
        } else {
            mRootView.clearBuildingList();
        }
    }

    /**
     * 获取楼宇房间数量
     *
     * @param residentialID
     */
    public void loadRoomCount(int residentialID, int buildingID) {
        // Both totals come from one response; on code 0 with data, showTotalCount gets the
        // building total first and the room total second.
        GetBuildingRoomCountRequest request = new GetBuildingRoomCountRequest(residentialID, buildingID);
        mModel.getBuildingRoomCount(request)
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
                .subscribe(new ErrorHandleSubscriber<GetBuildingRoomCountResponse>(errorHandler) {
                    @Override
                    public void onNext(GetBuildingRoomCountResponse data) {
                        if (data == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (data.getCode() == 0) {
                            GetBuildingRoomCountResponse.DataBean rowsBean = data.getData();
                            // A success code without data is reported like a server error and
                            // stops before the view is updated.
                            if (rowsBean == null) {
                                ToastUtils.show("服务器异常！");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.showTotalCount(rowsBean.getBuildingTotal(), rowsBean.getRoomTotal());
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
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

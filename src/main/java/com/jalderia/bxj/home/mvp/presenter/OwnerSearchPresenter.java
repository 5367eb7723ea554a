/*
 * Loads owners for a room id and hands their rooms to the view. onStart reads two values from
 * UserPrefs into pageNum and pageSize. searchOwners builds a GetOwnerByRidRequest from those
 * values plus the caller's filters, runs the model query on an IO thread and delivers the result
 * on the main thread. Before showOwnerRooms is called, the response's rows are flattened into one
 * room list; missing or empty data goes to showNoData instead. toggleLoading sets the loading view
 * at subscription, and it is hidden again in doFinally and at the end of onNext.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.OwnerRoomModel;
import home.mvp.contract.OwnerRoomView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.UserPrefs;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OwnerSearchPresenter extends BasePresenter<OwnerRoomModel, OwnerRoomView> {

    /**
     * Each ErrorHandleSubscriber that searchOwners creates is built with this handler, so stream
     * errors go here instead of to onNext; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader dialogHelper;
    public AppManager cacheHelper;
    public Application application;


    /**
     * Filled by onStart from UserPrefs.getUid and sent as the second request argument. If
     * searchOwners runs before onStart, this field and pageSize are still the int default 0.
     */
    public int pageNum;
    /**
     * Filled by onStart from UserPrefs.getPositionId and sent as the sixth request argument.
     */
    public int pageSize;

    public OwnerSearchPresenter(OwnerRoomModel model, OwnerRoomView rootView) {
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
        pageNum = UserPrefs.getInstance().getUid(rootView.getActivity());
        pageSize = UserPrefs.getInstance().getPositionId(rootView.getActivity());
    }


    /**
     * pullToRefresh does two jobs: it picks the indicator state at subscription and it is passed
     * on to showOwnerRooms. For example, true shows the loading view, and the view later receives
     * the room list together with true.
     */
    public void searchOwners(int rid, String phone, String userName, int userId, int authType, boolean pullToRefresh) {
        // The three literal zeros are fixed arguments in the constructor's third to fifth
        // positions; only rid, the two stored fields and the filter arguments vary between calls.
        GetOwnerByRidRequest getOwnerByRidRequest = new GetOwnerByRidRequest(rid, pageNum, 0, 0, 0, pageSize, phone, userName, userId, authType);
        // The first subscribeOn puts the query on an IO thread. The second subscribeOn governs
        // only the doOnSubscribe above it, so toggleLoading touches the view on the main thread,
        // and observeOn returns onNext and doFinally to the main thread. RetryWithDelay
        // resubscribes a failed query once after two seconds, and bindToLifecycle disposes the
        // stream when the view's lifecycle ends.
        model.queryOwnerByRid(getOwnerByRidRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    toggleLoading(pullToRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                            // Guarded because doFinally runs after success, error and disposal
                            // alike.
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetOwnerByRidResponse>(errorHandler) {

                    @Override
                    public void onNext(GetOwnerByRidResponse getOwnerByRidResponse) {
                        if (getOwnerByRidResponse != null) {
                            // Only code 0 enters the data branch. Any other code skips it and only
                            // reaches the hideLoading at the end of onNext, with no message to the
                            // user.
                            if (getOwnerByRidResponse.getCode() == 0) {
                                GetOwnerByRidResponse.DataBean dataBean = getOwnerByRidResponse.getData();
                                // Three checks (null data, null rows, an empty row list) each end
                                // the same way: showNoData, a no-data toast and hideLoading, then
                                // a return before showOwnerRooms.
                                if (dataBean == null) {
                                    rootView.showNoData();
                                    ToastUtils.show("未获取到数据！");
                                    if (rootView != null) {
                                        rootView.hideLoading();
                                    }
                                    return;
                                }

                                List<GetOwnerByRidResponse.DataBean.RowsBean> rows = dataBean.getRows();
                                if (rows == null) {
                                    rootView.showNoData();
                                    ToastUtils.show("未获取到数据！");
                                    if (rootView != null) {
                                        rootView.hideLoading();
                                    }
                                    return;

                                }
                                if (rows.size() <= 0) {
                                    rootView.showNoData();
                                    ToastUtils.show("未获取到数据！");
                                    if (rootView != null) {
                                        rootView.hideLoading();
                                    }
                                    return;
                                }
                                // Rooms from every row are concatenated in row order. For example,
                                // two rows with 2 and 3 rooms give a list of 5, while the total
                                // passed alongside comes from dataBean.getTotal, not from this
                                // count.
                                List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> roomListBeans = new ArrayList<>();
                                for (int i = 0; i < rows.size(); i++) {
                                    roomListBeans.addAll(rows.get(i).getRoomList());
                                }

                                if (rows != null) {
                                    if (rootView != null) {
                                        rootView.showOwnerRooms(dataBean.getTotal(), roomListBeans, pullToRefresh);
                                    }
                                } else {
                                    if (rootView != null) {
                                        rootView.showOwnerRooms(dataBean.getTotal(), new ArrayList<>(), pullToRefresh);
                                    }
                                }
                            }
                        } else {
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (rootView != null) {
                            rootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * Shows the loading view for a pull-to-refresh and hides it otherwise, so a search without
     * refresh starts with no indicator.
     */
    public final void toggleLoading(boolean pullToRefresh) {
        if (pullToRefresh) {
            rootView.showLoading();
        } else {
            rootView.hideLoading();
        }
    }
}

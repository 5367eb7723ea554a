/*
 * Loads one page of buildings through the model, flattens each returned row together with its
 * child rows into one list, and passes that list with the reported total to the view. The request
 * runs on the io scheduler and its result is handled on the main thread. The subscription is tied
 * to the view's lifecycle, and errors go through RetryWithDelay and the errorHandler field. The
 * showLoading flag controls the dialog at the start and what an empty result does: a toast when
 * false, clearing the list when true. errorHandler is read each time a load subscribes and is
 * cleared in onDestroy.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import home.mvp.contract.BuildingSearchView;
import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import home.mvp.contract.BuildingSearchModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BuildingSearchPresenter extends BasePresenter<BuildingSearchModelContract, BuildingSearchView> {

    /**
     * Handed to every ErrorHandleSubscriber this presenter creates and read at the moment a load
     * subscribes, so a value assigned after a load has begun does not reach that load.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ImageLoader buildingRepository;

    public AppManager residentialRepository;

    public BuildingSearchPresenter(BuildingSearchModelContract model, BuildingSearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a load started later would pass null to its
        // subscriber.
        errorHandler = null;
    }

    /**
     * loadBuildingList passes its showLoading flag as isLoadMore, so true shows the view's loading
     * state and false hides it when the request subscribes.
     */
    public final void toggleLoading(boolean isLoadMore){
        if(isLoadMore) {
            rootView.showLoading();
        }else {
            rootView.hideLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 加载楼栋列表
     */
    public void loadBuildingList(int page, int levelType, String searchKey, String cellNo, String buildingCode, int pageSize, int classify, boolean showLoading) {
        // The third argument is always 0; only the other seven values come from the caller.
        GetBuildingByResidentialRequest request = new GetBuildingByResidentialRequest(page, levelType,
                0, searchKey, cellNo,
                buildingCode, pageSize, classify);

        // RetryWithDelay(1, 2) resubscribes once, two seconds after a failure, before the error
        // reaches the subscriber. The second subscribeOn makes doOnSubscribe, and so its view
        // calls, run on the main thread while the request itself still runs on io.
        model.getBuildingByResidential(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Both the labelled dialog and the plain loading state follow showLoading, so
                    // a call with false hides any loading state instead of showing one.
                    rootView.showLoading(showLoading, "加载中...");
                    toggleLoading(showLoading);
                })
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // Runs after completion, error or disposal, so the dialog closes even when
                    // onNext returned early or the error handler took over.
                    rootView.showLoading(false, "加载中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetBuildingByResidentialResponse>(errorHandler) {
                    @Override
                    public void onNext(GetBuildingByResidentialResponse response) {

                        // A null response only hides loading and shows a server-error toast; the
                        // view gets no list call.
                        if (response == null) {
                            if(null != rootView) rootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        } else {
                            // A non-zero code skips every branch below and ends at the final
                            // hideLoading with no message.
                            if (response.getCode() == 0) {
                                GetBuildingByResidentialResponse.DataBean data = response.getData();
                                if (data == null) {
                                    // Null data, null rows and an empty row list all end the same
                                    // way: a hint or clearList, then hideLoading.
                                    showLatestOrRefresh(showLoading);
                                    if(null != rootView) rootView.hideLoading();
                                    return;
                                } else {
                                    List<GetBuildingByResidentialResponse.DataBean.RowsBean> rows = data.getRows();
                                    if (rows == null) {
                                        showLatestOrRefresh(showLoading);
                                        if(null != rootView) rootView.hideLoading();
                                        return;
                                    } else {
                                        // Children are inserted right after their parent, one
                                        // level deep: rows [A with children B, C; D] become [A, B,
                                        // C, D], and children's own children are not expanded.
                                        if (rows.size() > 0) {
                                            List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings = new ArrayList<>();
                                            for(GetBuildingByResidentialResponse.DataBean.RowsBean info : rows) {
                                                buildings.add(info);
                                                if(null != info.getChildren() && info.getChildren().size() > 0) {
                                                    buildings.addAll(info.getChildren());
                                                }
                                            }
                                            // The total is passed as the server reported it, not
                                            // as the size of the flattened list, and showLoading
                                            // is forwarded unchanged.
                                            if(null != rootView) rootView.onBuildingsLoaded(data.getTotal(), buildings, showLoading);
                                        } else {
                                            showLatestOrRefresh(showLoading);
                                            if(null != rootView) rootView.hideLoading();
                                            return;
                                        }
                                    }
                                }
                            }
                            if(null != rootView) rootView.hideLoading();
                        }
                    }
                });

    }

    /**
     * When showLoading is false only an "already latest" toast appears; when true the view's
     * clearList is called instead.
     */
    public final void showLatestOrRefresh(boolean showLoading) {
        // Reached from each of the three empty-result branches in loadBuildingList, so the flag
        // that chose the dialog also chooses between a toast and clearing.
        if (!showLoading) {
            ToastUtils.show("已是最新");
        } else {
            rootView.clearList();
        }
    }

}

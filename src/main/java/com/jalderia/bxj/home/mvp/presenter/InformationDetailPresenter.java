/*
 * Loads one broadcast's details and submits a review status for it. Each is a model call wired
 * through the same reactive chain: the request runs on the io scheduler with one delayed retry,
 * loading and results are handled on the main thread, and disposal is bound to the view's
 * lifecycle. updateBroadcastStatus reads userId, companyId and deptId, which onStart fills, so
 * onStart must run first. Failures reach errorHandler, which onDestroy clears.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import home.mvp.contract.BroadcastDetailsModel;
import home.mvp.contract.BroadcastDetailsView;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class InformationDetailPresenter extends BasePresenter<BroadcastDetailsModel, BroadcastDetailsView> {

    public RxErrorHandler errorHandler;
    public ImageLoader appManager;
    public AppManager dataManager;
    public Application application;
    public int userId;
    public int companyId;
    public int deptId;

    public InformationDetailPresenter(BroadcastDetailsModel model, BroadcastDetailsView rootView) {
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
        // userId comes from getOwnerId here, while InformationDeliveryPresenter uses getUid.
        // companyId and deptId are read as in that presenter.
        userId = UserPrefs.getInstance().getOwnerId(rootView.getActivity());
        companyId = UserPrefs.getInstance().getPositionId(rootView.getActivity());
        deptId = UserPrefs.getInstance().getCompanyId(rootView.getActivity());
    }

    /**
     *  广播详情
     * @param broadcastId
     */
    public void queryBroadcastDetails(int broadcastId){
        // The request carries only the id. On code 0 the view receives the map taken from the
        // response data.
        QueryBroadcastDetailsRequest request = new QueryBroadcastDetailsRequest(broadcastId);
        model.queryBroadcastDetails(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    if (rootView != null){
                        rootView.setLoading(true,"");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    if (rootView != null){
                        rootView.setLoading(false,"");
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastDetailsResponse>(errorHandler){

                    @Override
                    public void onNext(QueryBroadcastDetailsResponse queryBroadcastDetailsResponse) {
                        if (rootView != null){
                            // The loading state set on subscribe is cleared here, when a response
                            // arrives, and also in doFinally.
                            rootView.setLoading(false,"");
                        }
                        if (queryBroadcastDetailsResponse == null) {
                            if (rootView != null) {
                                rootView.showErrnoFrame();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 reaches the details. Any other code shows no toast and falls
                        // through to showErrnoFrame.
                        if (queryBroadcastDetailsResponse.getCode() == 0){
                            QueryBroadcastDetailsResponse.Data data = queryBroadcastDetailsResponse.getData();
                            if (data == null){
                                ToastUtils.show("服务器异常！");
                                if (rootView != null){
                                    rootView.showErrnoFrame();
                                }
                                return;
                            }
                            if (rootView != null){
                                rootView.showBroadcastDetails(data.getBroadcastDetailsMap());
                            }
                        }
                        // Runs after every non-null response, including right after
                        // showBroadcastDetails.
                        if (rootView != null) {
                            rootView.showErrnoFrame();
                        }
                    }
                });
    }

    public void updateBroadcastStatus(int broadcastId, int status, String remark){
        // Argument order is the fixed value 2, broadcastId, deptId, companyId, userId, status,
        // remark. The three ids are 0 if onStart has not run.
        UpdateBroadcastStatusRequest request = new UpdateBroadcastStatusRequest(2,broadcastId,deptId,companyId,userId,status,remark);
        model.updateBroadcastStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    if (rootView != null){
                        rootView.setLoading(true,"审核中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    if (rootView != null){
                        rootView.setLoading(false,"加载中...");
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler){

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse == null) {
                            if (rootView != null) {
                                rootView.showErrnoFrame();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // On code 0 the loading state is cleared early, a success toast is shown
                        // and the view switches to empty. A non-zero code shows no toast.
                        if (commonResponse.getCode() == 0){
                            if (rootView != null){
                                rootView.setLoading(false,"");
                            }
                            ToastUtils.show("审核成功");
                            if (rootView != null){
                                rootView.showEmpty();
                            }
                        }
                        // Reached after every non-null response, so it also follows showEmpty.
                        if (rootView != null) {
                            rootView.showErrnoFrame();
                        }

                    }
                });
    }
}

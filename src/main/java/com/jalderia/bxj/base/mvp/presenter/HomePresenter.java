/*
 * Loads a staff member's function permissions, the positions tied to a telephone number and paged
 * work orders, and supplies a comparator that orders work orders by expiry time. Each load uses
 * the same pipeline: the model call on an io thread, one delayed retry, delivery on the main
 * thread and disposal tied to the view lifecycle. Errors go to mErrorHandler rather than onNext.
 * Only the permissions request clears the view's loading state when it ends.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.util.Log;

import app.mvp.contract2.StaffWorkOrderModel;
import app.mvp.contract2.StaffWorkOrderView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<StaffWorkOrderModel, StaffWorkOrderView> {
    /**
     * Error handler shared by all three subscribers in this class; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;

    public HomePresenter(StaffWorkOrderModel model, StaffWorkOrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 根据员工Uid获取功能权限
     */
    public void queryJurisdictionByUid(GetJurisdictionByUidRequest request) {
        // The loading state is cleared in doFinally but never shown here, so a caller that shows
        // it beforehand relies on this request to hide it.
        mModel.getJurisdictionByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetJurisdictionByUidResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(GetJurisdictionByUidResponse getJurisdictionByUidResponse) {
                        // The response is passed to the view as it arrives, with no null check in
                        // this method.
                        mRootView.showJurisdiction(getJurisdictionByUidResponse);
                    }
                });
    }


    /**
     * 根据电话号码展示用户下的岗位信息
     */
    public void queryPositionListByTelephone(QueryPositionListByTelephoneRequest request) {
        // A null response shows a server-error toast and leaves the view unchanged; otherwise the
        // whole response goes to showPositionList. Loading state is not touched.
        mModel.queryPositionListByTelephone(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPositionListByTelephoneResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(QueryPositionListByTelephoneResponse queryPositionListByTelephoneResponse) {
                        if (queryPositionListByTelephoneResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showPositionList(queryPositionListByTelephoneResponse);
                    }
                });
    }


    /**
     * 获取员工工单列表
     *
     * @param:pageIndex
     * @param:pageSize
     * @param:workOrderType
     */
    public void queryWorkOrders(int pageIndex, int pageSize, int workOrderType, int requestType,boolean refresh) {
        // pageIndex, pageSize, workOrderType and requestType go straight to the model. refresh is
        // not sent to the model; the subscriber captures it and passes it to showStaffWorkOrder
        // together with the result.
        mModel.queryStaffWorkOrder(pageIndex, pageSize, workOrderType, requestType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryStaffWorkOrderBean>
                        (mErrorHandler) {
                    @Override
                    public void onNext(QueryStaffWorkOrderBean queryStaffWorkOrderBean) {
                        mRootView.showStaffWorkOrder(queryStaffWorkOrderBean,refresh);
                    }
                });
    }

    /**
     * 按到期时间排序的工单比较器
     */
    public static class WorkOrderComparator implements Comparator<WorkOrderListBean> {

        @Override
        public int compare(WorkOrderListBean o1, WorkOrderListBean o2) {
            // Orders ascending by expiration time: for times 100 and 200 compare returns -1, so
            // the order that expires first comes first, and equal times give 0. Explicit
            // comparisons instead of subtracting the longs keep the sign correct even where the
            // difference would overflow.
            long time1 = o1.getExpirationTime();
            long time2 = o2.getExpirationTime();
            if (time1 > time2) {
                return 1;
            } else if (time1 < time2) {
                return -1;
            } else {
                return 0;
            }
        }
    }


}

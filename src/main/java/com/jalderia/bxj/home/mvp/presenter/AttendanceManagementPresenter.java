/*
 * Loads attendance statistics for a screen and pushes the pieces to AttendanceStatisticsView.
 * onStart reads two ids from UserPrefs into companyId and projectId, and every request built
 * afterwards uses them, so a query run before onStart sends 0. refresh fires two independent
 * requests, one for the headline statistics and one for a gathered list, and both share the same
 * Rx chain: IO thread, one delayed retry, main-thread delivery, lifecycle binding and errors to
 * mErrorHandler. A reply is used only when its code is 0, and each view call happens only when its
 * own piece of data is present.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.AttendanceStatisticsModel;
import home.mvp.contract.AttendanceStatisticsView;
import app.util.UserPrefs;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AttendanceManagementPresenter extends BasePresenter<AttendanceStatisticsModel, AttendanceStatisticsView> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    /**
     * Ids used to build requests; they are 0 until onStart fills them, and loadGatherStatistics
     * rewrites companyId on every call.
     */
    public int companyId;
    public int projectId;

    public AttendanceManagementPresenter(AttendanceStatisticsModel attendanceStatisticsModel, AttendanceStatisticsView attendanceStatisticsView) {
        super(attendanceStatisticsModel, attendanceStatisticsView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown.
        this.mErrorHandler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both ids are read from preferences each time the presenter starts, with the view's
        // activity as context, so mRootView must already be attached here.
        companyId = UserPrefs.getInstance().getUid(mRootView.getActivity());
        projectId = UserPrefs.getInstance().getCompanyId(mRootView.getActivity());
    }

    /**
     * Reloads both sections; the two requests run independently and may finish in either order,
     * and each updates only its own part of the view.
     */
    public void refresh() {
        queryAttendanceStatistics();
        loadGatherStatistics(1, 3);
    }

    /**
     * 请求考勤统计信息
     */
    public final void queryAttendanceStatistics() {
        // The request uses the stored ids plus a fixed third argument of 0.
        QueryAttendanceRecordStatisticsRequest request = new QueryAttendanceRecordStatisticsRequest(companyId, projectId, 0);
        // As in the gather request, the first subscribeOn picks the IO thread, the second only
        // moves doOnSubscribe to the main thread, and a failure is retried once after a two-second
        // delay.
        mModel.queryAttendanceStatistics(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.<QueryAttendanceRecordStatisticsResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryAttendanceRecordStatisticsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryAttendanceRecordStatisticsResponse qrAttendanceResponse) {
                        if (qrAttendanceResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code leads to no view call and no toast here.
                        if (qrAttendanceResponse.getCode() == 0) {
                            QueryAttendanceRecordStatisticsResponse.Data data = qrAttendanceResponse.getData();
                            // Each of the three view updates has its own guard, so one missing
                            // piece does not block the others; for example, data with rates but no
                            // month range calls only showAttendanceRates.
                            if (data != null && data.getStatistics_list() != null && mRootView != null) {
                                mRootView.showStatistics(data.getYesterday(),
                                        data.getStatistics_list().getFull_time_total(),
                                        data.getStatistics_list().getAttendance_total(),
                                        data.getStatistics_list().getLeat_total(),
                                        data.getStatistics_list().getUnpunched_total(),
                                        data.getStatistics_list().getEarly_total(),
                                        data.getStatistics_list().getWork_total());
                            }

                            // The notice needs both month bounds, and it is skipped if either one
                            // is null.
                            if (data != null && data.getLast_month_start() != null && data.getLast_month_end() != null && mRootView != null) {
                                mRootView.showNotice(data.getLast_month_start(), data.getLast_month_end());
                            }

                            if (data != null && data.getAttendance_rate() != null && mRootView != null) {
                                mRootView.showAttendanceRates(data.getAttendance_rate());
                            }
                        }
                    }
                });
    }

    /**
     * 获取汇总统计
     */
    public final void loadGatherStatistics(int type, int date_type) {
        // companyId is read from preferences again on each call, while projectId keeps the value
        // set in onStart.
        companyId = UserPrefs.getInstance().getUid(mRootView.getActivity());
        // type and date_type are passed through unchanged after the fixed arguments 0 and 1;
        // refresh supplies 1 and 3.
        QueryGatherStatisticsRequest request = new QueryGatherStatisticsRequest(companyId, projectId, 0, 1, type, date_type);
        mModel.queryGatherStatistics(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.<QueryGatherStatisticsResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryGatherStatisticsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryGatherStatisticsResponse qrAttendanceResponse) {
                        if (qrAttendanceResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only a reply with code 0 and non-null rows reaches showGatherRows, and
                        // an empty rows list is still passed on.
                        if (qrAttendanceResponse.getCode() == 0) {
                            QueryGatherStatisticsResponse.Data data = qrAttendanceResponse.getData();
                            if (data != null && data.getRows() != null && mRootView != null) {
                                mRootView.showGatherRows(data.getRows());
                            }
                        }
                    }
                });
    }
}

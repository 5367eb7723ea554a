/*
 * Loads the signed-in user's attendance data for an MVP screen. onStart caches three ids from
 * UserPrefs, and the two request methods build request objects from them, fetch through the model
 * on an IO thread, and deliver results to the view on the main thread. Both requests use the same
 * pipeline: one delayed retry, binding to the view's lifecycle, and errors routed to the injected
 * RxErrorHandler, so onNext only sees successful emissions. In each onNext the view's loading
 * indicator is hidden on every path, including a null response, null data and a non-zero code.
 * Because the ids are read in onStart, a request sent before it carries 0 for each id.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.mine.contract.MineAttendanceModel2;
import app.mine.contract.MineAttendanceView;

import com.jalderia.bxj.mine.mvp.model.entity.request.AbnormalAttendanceByDateRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineAttendancePresenter extends BasePresenter<MineAttendanceModel2, MineAttendanceView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader loadingHelper;
    @Inject
    public AppManager pageHelper;

    /**
     * Filled from UserPrefs in onStart and read by both request builders; as int fields they stay
     * 0 until onStart runs.
     */
    public int communityId;
    public int buildingId;
    public int unitId;
    public MineAttendancePresenter(MineAttendanceModel2 model, MineAttendanceView rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected error handler after the base teardown; the request methods read
     * errorHandler when they subscribe, so they rely on being called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    //在OnStart里面获取数据
    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every onStart call, so values changed in UserPrefs between starts reach the
        // next request.
        communityId = UserPrefs.getInstance().getUid(mRootView.getContext());
        buildingId = UserPrefs.getInstance().getCompanyId(mRootView.getContext());
        unitId = UserPrefs.getInstance().getPositionId(mRootView.getContext());
    }

    /**
     * 获取考勤记录
     */
    public void getAttendanceRecords(int page){
        // The constructor receives communityId, buildingId, page and unitId in that order; page is
        // passed through unchanged.
        MineAttendanceRequest request = new MineAttendanceRequest(communityId,buildingId,page,unitId);
        // The network call subscribes on the IO scheduler. RetryWithDelay(1, 2) resubscribes once
        // after a two-second delay on failure. The second subscribeOn only moves doOnSubscribe
        // onto the main thread, and observeOn delivers onNext there, so the view calls below run
        // on the UI thread.
        mModel.queryMineAttendance(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MineAttendanceResponse>(errorHandler) {
                    @Override
                    public void onNext(MineAttendanceResponse mineAttendanceResponse) {
                        // A null response hides loading and shows a generic server-error toast;
                        // the view receives no record map.
                        if(mineAttendanceResponse==null){
                            if(mRootView != null){
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 reaches showRecordMap. Any other code falls through to
                        // hideLoading with no toast, so the view just stops loading.
                        if(mineAttendanceResponse.getCode() == 0){
                            MineAttendanceResponse.Data data = mineAttendanceResponse.getData();
                            if(data == null){
                                ToastUtils.show("服务器异常！");
                                if(mRootView != null){
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if(mRootView != null){
                                mRootView.showRecordMap(data.getRecordMap());
                            }
                        }
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 根据日期获取异常考勤记录
     */
    public void getAbnormalAttendance(String date){
        // The argument order here differs from MineAttendanceRequest: communityId, date,
        // buildingId, unitId. The date is forwarded as given, with no format check.
        AbnormalAttendanceByDateRequest request = new AbnormalAttendanceByDateRequest(communityId,date,buildingId,unitId);
        mModel.queryAbnormalAttendanceByDate(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AbnormalAttendanceByDateResponse>(errorHandler) {
                    @Override
                    public void onNext(AbnormalAttendanceByDateResponse attendanceByDateResponse) {
                        if(attendanceByDateResponse==null){
                            if(mRootView != null){
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Same checks as getAttendanceRecords: a null response or null data shows
                        // a toast and hides loading, and a non-zero code only hides loading.
                        if(attendanceByDateResponse.getCode() == 0){
                            AbnormalAttendanceByDateResponse.Data data = attendanceByDateResponse.getData();
                            if(data == null){
                                ToastUtils.show("服务器异常！");
                                if(mRootView != null){
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            // 取第一条记录的时间列表和状态显示在界面上
                            if(data.getRecordGatherMap() != null && !data.getRecordGatherMap().isEmpty()){
                                if(mRootView != null){
                                    mRootView.showAbnormalTimeData(data.getRecordGatherMap().get(0).getTimeList(),data.getRecordGatherMap().get(0).getStatus());
                                }
                            }else{
                                // A null or empty recordGatherMap still updates the view, with a
                                // null time list and status 1, so the view is called for every
                                // code-0 response, even one with no records. Entries after index 0
                                // are never shown.
                                if(mRootView != null){
                                    mRootView.showAbnormalTimeData(null,1);
                                }
                            }
                        }
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}

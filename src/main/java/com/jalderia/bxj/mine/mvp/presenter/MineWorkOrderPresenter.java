/*
 * Fetches one page of a staff member's work orders for the view and computes a countdown for a
 * single order. getWorkOrders runs the model query on an IO thread with one delayed retry. It
 * hands the bean, with the caller's isRefresh flag, to the view on the main thread.
 * computeRemainingSeconds combines three DateUtils differences between two time strings into
 * elapsed seconds, subtracts them from the expected processing time and converts the remainder
 * with secondsToMillis.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.util.DateUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.mine.contract.MineWorkOrderModel2;
import app.mine.contract.MineWorkOrderView;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineWorkOrderPresenter extends BasePresenter<MineWorkOrderModel2, MineWorkOrderView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    public MineWorkOrderPresenter(MineWorkOrderModel2 model, MineWorkOrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    /**
     * 查询员工工单
     */
    public void getWorkOrders(int staffId,int workOrderType,int pageSize,int currentPage,boolean isRefresh){
        // Arguments go to the model in the caller's order: staffId, workOrderType, pageSize,
        // currentPage. No paging state is kept here, so the caller tracks which page comes next.
        mModel.queryStaffWorkOrder(staffId,workOrderType,pageSize,currentPage)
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
                .subscribe(new ErrorHandleSubscriber<QueryStaffWorkOrderBean>(errorHandler) {
                    @Override
                    public void onNext(QueryStaffWorkOrderBean queryStaffWorkOrderBean) {
                        // A null bean hides loading and shows a toast. A non-null bean goes
                        // straight to the view with no code check, and this method does not hide
                        // loading on that path.
                        if(queryStaffWorkOrderBean==null){
                            mRootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // isRefresh is captured from the call and passed back unchanged along with
                        // the bean.
                        mRootView.showStaffWorkOrder(queryStaffWorkOrderBean,isRefresh);
                    }
                });
    }

    /**
     * 计算剩余时间
     * @param expectProcessTime 预计时间秒数
     * @param createTime 创建时间
     * @param currentTime 当前时间
     * @return 剩余时间毫秒数
     */
    public long computeRemainingSeconds(long expectProcessTime,String createTime,String currentTime){
        //计算出时分秒
        long days = DateUtils.diffDays(createTime,currentTime);
        long houres = DateUtils.diffMinutes(createTime,currentTime);
        long minutes = DateUtils.diffSeconds(createTime,currentTime);
        Log.v("=相差时间=",days+"==小时=="+houres+"==分=="+minutes+"=秒=");

        //换算成总分钟数
        long totalMinutes = DateUtils.minutesToSeconds(days)+houres;
        //换算成总秒数
        long totalSeconds = DateUtils.minutesToSeconds2(totalMinutes)+minutes;
        Log.v("==相差的总时间=",totalMinutes+"==分=="+totalSeconds+"==秒=="+DateUtils.secondsToMillis(totalSeconds)+"=毫秒=");
        // Worked case: with expectProcessTime 3600 and a totalSeconds of 600, the positive branch
        // yields 3000 before secondsToMillis converts it. A negative minutes value matches neither
        // branch and leaves 0.
        long totalExpectSecond = 0;
        // When the seconds difference is exactly 0, fields 1 and 2 of createTime split on ':' are
        // only logged, and the elapsed totalSeconds is subtracted as in the positive case.
        if(minutes == 0){
            String[] minuteSecondArray = createTime.split(":");
            // If createTime has fewer than three ':'-separated fields, this branch is skipped and
            // the method returns secondsToMillis(0). A non-numeric field 1 or 2 makes Long.valueOf
            // throw NumberFormatException.
            if(minuteSecondArray != null && minuteSecondArray.length > 2){
                Log.v("==截取发送工单时间的时分秒=",minuteSecondArray[0]+"时"+minuteSecondArray[1]+"分"+minuteSecondArray[2]+"秒");
                long startTimeSeconds = DateUtils.minutesToSeconds2(Long.valueOf(minuteSecondArray[1]));
                long totalStartTimeSeconds = Long.valueOf(minuteSecondArray[2])+startTimeSeconds;
                totalExpectSecond = expectProcessTime-totalSeconds;
                Log.v("==截取发送工单时间的时分秒=====","=startTimeSeconds="+startTimeSeconds+"==totalStartTimeSeconds=="+totalStartTimeSeconds+
                        "====totalExpectSeconds=="+totalExpectSecond
                        +"==expectHourSeconds=="+expectProcessTime);
            }
        }else if(minutes>0){
            //预计处理时间 - 已经过去的时间 = 剩余的秒数
            totalExpectSecond = expectProcessTime-totalSeconds;
        }
        // The remainder can be negative when totalSeconds exceeds expectProcessTime, since no
        // clamp is applied before conversion.
        return DateUtils.secondsToMillis(totalExpectSecond);
    }
}

/*
 * Loads the current user's abnormal attendance records and flattens the grouped response into one
 * list for the view. onStart reads the user, company and position ids from UserPrefs into fields,
 * and getAbnormalAttendanceRecord builds its request from them, so it should run after onStart;
 * before that the int fields are 0. The response is walked in a fixed order: late, early leave,
 * absent, unpunched. Each non-empty category adds a String header followed by one WorkTimeData row
 * per time entry. Null responses, missing data or an empty result end in the view's empty state.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.mine.contract.MineAbnormalAttendanceModel2;
import app.mine.contract.AttendanceListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.UserPrefs;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceRecordResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 考勤异常记录 presenter
 */
public class MineAbnormalAttendancePresenter extends BasePresenter<MineAbnormalAttendanceModel2, AttendanceListView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cacheHelper;
    public AppManager appManager;

    /**
     * These three ids are filled from UserPrefs in onStart and used only to build the attendance
     * request.
     */
    public int userId;
    public int companyId;
    public int deptId;

    public MineAbnormalAttendancePresenter(MineAbnormalAttendanceModel2 model, AttendanceListView rootView) {
        super(model,rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        userId=UserPrefs.getInstance().getUid(V.currentActivity());
        companyId=UserPrefs.getInstance().getCompanyId(V.currentActivity());
        // deptId takes the value of getPositionId, not a separate department lookup.
        deptId= UserPrefs.getInstance().getPositionId(V.currentActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void getAbnormalAttendanceRecord(int deviceType){
        // The request is built from the stored ids plus the caller's deviceType, in the order
        // userId, companyId, deviceType, deptId.
        MineAttendanceRequest mineAttendanceRequest = new MineAttendanceRequest(userId,companyId,deviceType,deptId);
        M.getAbnormalAttendanceRecord(mineAttendanceRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })

                .compose(RxLifecycleUtils.bindToLifecycle(V))
                .subscribe(new ErrorHandleSubscriber<AbnormalAttendanceRecordResponse>(errorHandler) {
                    @Override
                    public void onNext(AbnormalAttendanceRecordResponse response) {
                        // A null response shows the empty view and a toast. The V checks keep this
                        // from failing when no view is attached.
                        if (response==null){
                            if (V!=null){
                                V.showEmptyView();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code skips all parsing and falls through to the final
                        // showEmptyView, without a toast.
                        if (response.getCode()==0){
                            AbnormalAttendanceRecordResponse.Data data=response.getData();
                            if (data==null){
                                ToastUtils.show("服务器异常！");
                                if (V!=null){
                                    V.showEmptyView();
                                }
                                return;
                            }
                            // datas mixes String headers (plus the empty-string separators added
                            // in the absent section) with WorkTimeData rows, so the adapter has to
                            // tell them apart by element type.
                            List<Object> datas=new ArrayList<>();
                            AbnormalAttendanceRecordResponse.RowData rowData=data.getRows();
                            if (rowData!=null){
                                List<AbnormalAttendanceRecordResponse.WorkData> leatData=rowData.getLeatList();
                                List<AbnormalAttendanceRecordResponse.WorkData> earlyData=rowData.getEarlyList();
                                List<AbnormalAttendanceRecordResponse.WorkData> workData=rowData.getWorkList();
                                List<AbnormalAttendanceRecordResponse.WorkData> unPunchData=rowData.getUnpunchedList();
                                // A header is added only when its category list is non-empty. Each
                                // TimeData of each day becomes a row carrying that day's datetime
                                // and weekName. For example, two late days with one and two times
                                // produce "迟到" followed by three rows. timeList is iterated
                                // without a null check, so each day must carry a list.
                                if (leatData!=null&&!leatData.isEmpty()){
                                    //迟到
                                    datas.add("迟到");
                                    for (AbnormalAttendanceRecordResponse.WorkData data1:leatData){
                                        List<AbnormalAttendanceRecordResponse.TimeData> timeData= data1.getTimeList();
                                        for (AbnormalAttendanceRecordResponse.TimeData time:timeData){
                                            AbnormalAttendanceRecordResponse.WorkTimeData workTimeData=new AbnormalAttendanceRecordResponse.WorkTimeData();
                                            workTimeData.setDatetime(data1.getDatetime());
                                            workTimeData.setWeekName(data1.getWeekName());
                                            workTimeData.setTime(time.getTime());
                                            // Status is left blank for late, early and absent
                                            // rows; only unpunched rows copy the status from the
                                            // server's time entry.
                                            workTimeData.setStatus("");
                                            datas.add(workTimeData);
                                        }
                                    }
                                }
                                if (earlyData!=null&&!earlyData.isEmpty()){
                                    //早退
                                    datas.add("早退");
                                    for (AbnormalAttendanceRecordResponse.WorkData data2:earlyData){
                                        List<AbnormalAttendanceRecordResponse.TimeData> timeData=data2.getTimeList();
                                        for (AbnormalAttendanceRecordResponse.TimeData time:timeData){
                                            AbnormalAttendanceRecordResponse.WorkTimeData workTimeData=new AbnormalAttendanceRecordResponse.WorkTimeData();
                                            workTimeData.setDatetime(data2.getDatetime());
                                            workTimeData.setWeekName(data2.getWeekName());
                                            workTimeData.setTime(time.getTime());
                                            workTimeData.setStatus("");
                                            datas.add(workTimeData);
                                        }
                                    }
                                }
                                if (workData!=null&&!workData.isEmpty()){
                                    //旷工
                                    datas.add("旷工");
                                    for (AbnormalAttendanceRecordResponse.WorkData data3:workData){
                                        List<AbnormalAttendanceRecordResponse.TimeData> timeData=data3.getTimeList();
                                        for (AbnormalAttendanceRecordResponse.TimeData time:timeData){
                                            AbnormalAttendanceRecordResponse.WorkTimeData workTimeData=new AbnormalAttendanceRecordResponse.WorkTimeData();
                                            workTimeData.setDatetime(data3.getDatetime());
                                            workTimeData.setWeekName(data3.getWeekName());
                                            workTimeData.setTime(time.getTime());
                                            workTimeData.setStatus("");
                                            datas.add(workTimeData);
                                        }
                                        // Only in the absent section, an empty string is appended
                                        // after each day's rows. Two absent days with one time
                                        // each give "旷工", row, "", row, "".
                                        String data4="";
                                        datas.add(data4);
                                    }
                                }
                                if (unPunchData!=null&&!unPunchData.isEmpty()){
                                    //未打卡
                                    datas.add("未打卡");
                                    for (AbnormalAttendanceRecordResponse.WorkData data5:unPunchData){
                                        List<AbnormalAttendanceRecordResponse.TimeData> timeData=data5.getTimeList();
                                        for (AbnormalAttendanceRecordResponse.TimeData time:timeData){
                                            AbnormalAttendanceRecordResponse.WorkTimeData workTimeData=new AbnormalAttendanceRecordResponse.WorkTimeData();
                                            workTimeData.setDatetime(data5.getDatetime());
                                            workTimeData.setWeekName(data5.getWeekName());
                                            workTimeData.setTime(time.getTime());
                                            workTimeData.setStatus(time.getStatus());
                                            datas.add(workTimeData);
                                        }
                                    }
                                }

                                // The list is handed over even when empty. In that case the early
                                // return below is skipped, so the view then also receives
                                // showEmptyView.
                                if (V!=null){
                                    V.showAttendanceList(datas);
                                }
                                if (!datas.isEmpty()) return;
                            }
                        }
                        // Reached when the code is non-zero, when rows is null (showAttendanceList
                        // is never called), or when every category list was empty.
                        if (V!=null){
                            V.showEmptyView();
                        }
                    }
                });
    }
}

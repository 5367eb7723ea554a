/*
 * Presenter for the remote elevator-call screen. It opens an option picker and a time picker, and
 * it runs two requests through the injected model. Every picker result and request result goes
 * back to the view. Both requests use the same Rx chain: fetch on the io scheduler, retry once
 * after two seconds, show loading on subscribe and hide it in doFinally. The chain is tied to the
 * view's lifecycle, and errors go to the injected RxErrorHandler.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.key.contract.ElevatorCallModel;
import app.key.contract.ElevatorCallView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.DateUtils;
import app.util.ToastUtils;
import com.app.common.widget.picker.builder.OptionPickerBuilder;
import com.app.common.widget.picker.builder.TimePickerBuilder;
import com.app.common.widget.picker.listener.OnOptionSelectListener;
import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.app.common.widget.picker.view.OptionPickerDialog;

import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RemoteCallElevatorPresenter extends BasePresenter<ElevatorCallModel, ElevatorCallView> {

    /**
     * Error sink for every ErrorHandleSubscriber below; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    public Application application;

    @Inject
    public RemoteCallElevatorPresenter(ElevatorCallModel model, ElevatorCallView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the handler reference is only dropped once the base
        // presenter has finished its own cleanup.
        this.rxErrorHandler = null;
    }

    /*
     * Pop up dialog box
     */
    public void showDevicePicker(Context context, int typeId, ArrayList<String> pickers, String title, String cancel, String done, List<QueryElevatorDeviceByTelephoneResponse.DeviceList> deviceList) {
        // The callback gets the wheel index in options1; only that first wheel is read.
        OptionPickerBuilder optionPickerBuilder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                // A null or empty label list means nothing was selectable, so the view is not
                // called.
                if(null == pickers || pickers.size()<=0) {
                    return;
                }
                if(options1>=0 && options1<pickers.size()){
                    // For types 2 and 3 the view gets a fresh empty DeviceList and works from the
                    // index alone; deviceList is not read.
                    if(typeId==2 || typeId==3){
                        QueryElevatorDeviceByTelephoneResponse.DeviceList data = new QueryElevatorDeviceByTelephoneResponse.DeviceList();
                        mRootView.showElevatorDevice(typeId, data, options1);
                    }else {
                        // deviceList is a separate list from pickers, so the index is checked
                        // against it too; an index past its end produces no callback.
                        if(options1>=0 && options1<deviceList.size()){
                            QueryElevatorDeviceByTelephoneResponse.DeviceList data = deviceList.get(options1);
                            mRootView.showElevatorDevice(typeId, data, options1);
                        }
                    }
                }
            }
        });
        optionPickerBuilder.setDividerHeight(2.0F);
        optionPickerBuilder.setTextColor(R.color.color_666666);
        optionPickerBuilder.setTitleText("");
        // The submit button gets the title argument and the label gets the done argument.
        optionPickerBuilder.setSubmitText(title);
        optionPickerBuilder.setCancelText(cancel);
        optionPickerBuilder.setLabelText(done);
        optionPickerBuilder.setSelectedIndex(0);
        optionPickerBuilder.setCyclic(false);
        optionPickerBuilder.setLayoutRes(R.layout.pickerview_options_custom, null);
        OptionPickerDialog pvOptions = optionPickerBuilder.build();
        // The wheel shows the strings in pickers, so options1 indexes pickers and, for other
        // types, deviceList in the same order.
        pvOptions.setPicker(pickers);
        pvOptions.show();
    }

    /*
     * Query elevator devices by telephone
     */
    public void queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest request, int typeId, String message) {
        // RetryWithDelay(1, 2) resubscribes once, two seconds after the first failure; a second
        // failure reaches rxErrorHandler.
        mModel.queryElevatorDeviceByTelephone(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // An empty message skips the loading indicator, but doFinally still sends the
                    // hide call.
                    if(!TextUtils.isEmpty(message)){
                        mRootView.showLoading(true, message);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse data) {
                        // typeId is passed through unchanged, so the view can tell which selection
                        // triggered the query.
                        mRootView.showElevatorDevices(data, typeId);
                    }
                });
    }

    /*
     * Remote call ladder
     */
    public void remoteCallLadderByTelephone(RemoteCallLadderByTelephoneRequest request){
        // Same retry and threading as queryElevatorDeviceByTelephone, but the loading text is fixed and always
        // shown.
        mModel.remoteCallLadderByTelephone(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The loading text is hardcoded here, not supplied by the caller.
                    mRootView.showLoading(true, "呼梯中");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RemoteCallLadderByTelephoneResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(RemoteCallLadderByTelephoneResponse data) {
                        // Only onNext is overridden; errors are left to rxErrorHandler.
                        mRootView.showRemoteCallLadder(data);
                    }
                });
    }

    /**
     * The range runs from the current time to the end of today. Of the six column flags only the
     * fourth and fifth are on, matching the HH:mm text that formatTime produces.
     */
    public void showCallLadderTimePicker(Context context) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The end bound becomes 23:59 of today while the seconds stay at the current value; the
        // start is the current moment.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // The two values are compared as strings; with zero-padded HH:mm on both sides,
                // for example "09:05" against "10:00", string order matches clock order.
                String nowTime = DateUtils.getNowTime();
                String time = formatTime(date);
                // A time earlier than now shows a toast and reopens a fresh picker, so the user
                // must pick again and nothing reaches the view.
                if(nowTime.compareTo(time)>0){//nowTime不能大于time
                    ToastUtils.show("预约时间不能早于等于当前时间！");
                    showCallLadderTimePicker(context);
                    return;
                }else if(nowTime.equals(time)){//nowTime=time
                    ToastUtils.show("预约时间不能早于等于当前时间！");
                    showCallLadderTimePicker(context);
                    return;
                }
                // The view receives the chosen time as HH:mm text, such as "14:05".
                mRootView.showMessage(formatTime(date));
            }
        });
        timePickerBuilder.setDividerHeight(2.0F);
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setTextColor(R.color.color_666666);
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.build().show();
    }

    /**
     * Uses a new SimpleDateFormat with the default time zone and a 24-hour pattern, so 2:05 pm
     * becomes "14:05".
     */
    public final String formatTime(Date date){
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

}

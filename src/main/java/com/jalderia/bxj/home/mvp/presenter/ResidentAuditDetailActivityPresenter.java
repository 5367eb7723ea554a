/*
 * Drives the owner application detail screen: one call loads a single application, another submits
 * an examination of it, and a date picker returns a formatted date to the view. Both network calls
 * use the same pipeline: the model request on an IO thread, subscription side effects and results
 * on the main thread, one delayed retry, and disposal tied to the view's lifecycle. Only the
 * submit shows a progress view, which opens at subscription and closes in doFinally. A null
 * response produces a server error toast instead of a view callback.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import home.mvp.contract.OwnerApplyExamineModel;
import home.mvp.contract.OwnerApplyView2;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import com.app.common.widget.picker.builder.DatePickerBuilder;
import com.app.common.widget.picker.listener.OnDateSelectListener;

import com.jalderia.bxj.home.mvp.model.entity.request.ExamineOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOneOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ResidentAuditDetailActivityPresenter extends BasePresenter<OwnerApplyExamineModel, OwnerApplyView2> {

    /**
     * Receives stream errors from both request methods; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ResidentAuditDetailActivityPresenter(OwnerApplyExamineModel model, OwnerApplyView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Submits the examination. The response, whatever its content, goes straight to
     * showExamineResult, so any checking of the result code happens in the view.
     */
    public void examineOwnerApply(ExamineOwnerApplyRequest examineOwnerApplyRequest) {
        mModel.examineOwnerApply(examineOwnerApplyRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // The progress view opens on the main thread because the later
                    // subscribeOn(mainThread) governs this doOnSubscribe, while the request itself
                    // stays on the IO scheduler set first.
                    rootView.showProgress(true, "正在提交...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                            // Closing the progress in doFinally covers success, error and
                            // lifecycle disposal, so it is not left open when the request fails.
                            rootView.showProgress(false, "正在提交...");
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<ExamineOwnerApplyResponse>(errorHandler) {

                    @Override
                    public void onNext(ExamineOwnerApplyResponse examineOwnerApplyResponse) {
                        if (examineOwnerApplyResponse != null) {
                            rootView.showExamineResult(examineOwnerApplyResponse);
                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }


    /**
     * Loads one application without a progress view; the whole response goes to showOwnerApply,
     * and only a null one is intercepted.
     */
    public void queryOneOwnerApply(QueryOneOwnerApplyRequest queryOneOwnerApplyRequest) {
        mModel.queryOneOwnerApply(queryOneOwnerApplyRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryOneOwnerApplyResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryOneOwnerApplyResponse oneOwnerApplyResponse) {
                        if (oneOwnerApplyResponse != null) {
                            rootView.showOwnerApply(oneOwnerApplyResponse);
                        } else {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                    }

                });
    }

    /**
     * Opens a date picker that starts on today and accepts dates from today through the fixed end
     * bound. The picked date reaches the view as text through showMessage, not as a Date.
     */
    public void selectEndDate(Context context) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so month 2 is March and the end bound is 28 March 2069;
        // its time of day stays at the current time taken by getInstance.
        endDate.set(2069, 2, 28);
        DatePickerBuilder pvTime = new DatePickerBuilder(context, new OnDateSelectListener() {
            @Override
            public void onDateSelect(Date date, View v) {
                String timeStr = formatDate(date);
                rootView.showMessage(timeStr);


            }
        });
        pvTime.setLineSpacing(2.0F);
        pvTime.setDate(selectedDate);
        pvTime.setRange(startDate, endDate);
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setCenterLabel(false);
        pvTime.build().show();

    }

    // 格式化日期
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is created per call because SimpleDateFormat instances are not
        // thread-safe. It uses the default time zone, so the text is the local day of the chosen
        // instant, with zero-padded month and day; for example, the ninth day of the first month
        // ends in -01-09.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }
}

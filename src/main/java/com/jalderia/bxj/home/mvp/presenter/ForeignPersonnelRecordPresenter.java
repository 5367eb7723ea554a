/*
 * Serves the visit-record screen by querying outsider traffic records and the user's residences,
 * passing each non-null response to the view whole without checking its code. It also builds a
 * fixed list of date-range choices and opens an image previewer over a list of images. Both
 * queries follow the same Rx chain: request on io, one retry after two seconds, results on the
 * main thread, lifecycle-bound.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordModelContract;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordView;
import app.core.common.widget.image.preview.ImagePreviewBuilder;

/**
 * 记录查询 Presenter
 */
public class ForeignPersonnelRecordPresenter extends BasePresenter<ForeignPersonnelRecordModelContract, ForeignPersonnelRecordView> {

    public ForeignPersonnelRecordPresenter(ForeignPersonnelRecordModelContract model, ForeignPersonnelRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Captured by each subscriber when its query starts and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        // The handler is cleared after base cleanup, so later queries would pass null to their
        // subscribers.
        super.onDestroy();
        // 禁止内存泄漏
        this.errorHandler = null;
    }

    /**
     * 日期选择范围列表
     */
    public ArrayList<GetResidentialByUidResponse.Data> getDateRangeOptions() {
        // Returns a new list on every call, reusing GetResidentialByUidResponse.Data as an
        // id/label pair. The four entries have ids 1 to 4, in order from today to the last week.
        ArrayList<GetResidentialByUidResponse.Data> options = new ArrayList<>();
        options.add(new GetResidentialByUidResponse.Data(1, "今天"));
        options.add(new GetResidentialByUidResponse.Data(2, "昨天"));
        options.add(new GetResidentialByUidResponse.Data(3, "近三天"));
        options.add(new GetResidentialByUidResponse.Data(4, "近一周"));

        return options;
    }

    public void showPicker(Context context, int selected, ArrayList<UserViewInfo> options) {
        // Opens an image preview rather than a picker, starting at index selected. The cast throws
        // ClassCastException unless context is an AppCompatActivity. The preview uses single-fling
        // swiping and a numeric page indicator.
        ImagePreviewBuilder pickerBuilder = ImagePreviewBuilder.from((AppCompatActivity) context);
        pickerBuilder.setData(options);
        pickerBuilder.setCurrentIndex(selected);
        pickerBuilder.setSingleFling(true);
        pickerBuilder.setType(ImagePreviewBuilder.IndicatorType.Number);
        pickerBuilder.start();
    }

    /**
     * 查询记录
     * @param request 请求参数
     * @param isRefresh 是否刷新
     */
    public void queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest request, boolean isRefresh) {
        // The dialog is shown only when isRefresh is false, the reverse of the visitor review
        // screen. A refresh relies on the view's own indicator instead.
        model.queryOutsidersTrafficRecords(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> rootView.setLoadingDialog(!isRefresh, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal, so both the dialog and the loading
                    // indicator are cleared even after the retry fails.
                    rootView.setLoadingDialog(false, "加载中...");
                    rootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<QueryOutsidersTrafficRecordsResponse>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull QueryOutsidersTrafficRecordsResponse response) {
                if (response != null) {
                    // The view receives the raw response and isRefresh and must check the result
                    // code itself.
                    rootView.queryOutsidersTrafficRecordsSuccess(response, isRefresh);
                } else {
                    rootView.hideLoading();
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }

    /**
     * 查询用户房屋列表
     * @param request 请求参数
     */
    public void queryResidentialByUid(GetResidentialByUidRequest request) {
        // Shows no loading UI. A non-null response goes straight to getResidentialByUidSuccess,
        // and a null one only produces a toast.
        model.getResidentialByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull GetResidentialByUidResponse getResidentialByUidResponse) {
                if (getResidentialByUidResponse != null) {
                    rootView.getResidentialByUidSuccess(getResidentialByUidResponse);
                } else {
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }

}

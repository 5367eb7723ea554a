/*
 * Backs a query screen for outsider traffic records. getDayOptions supplies the time-range
 * choices, queryOutsidersTrafficRecords loads records and queryResidential loads residential data,
 * both delivering to the OutsidersTrafficView, and showUserPicker opens an image preview over a
 * list of users. The two queries run the model call on an io thread with one retry and deliver
 * results on the main thread, bound to the view's lifecycle. errorHandler must be set before a
 * query is issued and is cleared in onDestroy.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import home.mvp.contract.OutsidersTrafficModel;
import home.mvp.contract.OutsidersTrafficView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.core.common.widget.image.preview.ImagePreviewBuilder;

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

public class ForeignPersonnelQueryPresenter extends BasePresenter<OutsidersTrafficModel, OutsidersTrafficView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ForeignPersonnelQueryPresenter(OutsidersTrafficModel model, OutsidersTrafficView view) {
        super(model, view);
    }

    /**
     * The record query only hides the indicator, in doFinally, so this method is how a caller
     * shows it before a load starts.
     */
    public void toggleLoading(boolean show) {
        if (show) {
            mView.showLoading();
        } else {
            mView.hideLoading();
        }
    }

    /**
     * Reuses GetResidentialByUidResponse.Data as an id and label pair. Ids run 1 to 4 in list
     * order, from today up to the last week, and a fresh list is built on each call.
     */
    public ArrayList<GetResidentialByUidResponse.Data> getDayOptions() {
        ArrayList<GetResidentialByUidResponse.Data> days = new ArrayList<>();
        days.add(new GetResidentialByUidResponse.Data(1, "今天"));
        days.add(new GetResidentialByUidResponse.Data(2, "昨天"));
        days.add(new GetResidentialByUidResponse.Data(3, "近三天"));
        days.add(new GetResidentialByUidResponse.Data(4, "近一周"));
        return days;
    }

    public void queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest request, boolean refresh) {
        // One retry means a failing request is attempted twice before errorHandler sees the error.
        // The later subscribeOn(mainThread) makes doOnSubscribe run on the main thread while the
        // request itself stays on io.
        mModel.queryOutsidersTrafficRecords(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally fires on success, error and disposal, so the indicator never stays
                    // up after the request ends.
                    mView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryOutsidersTrafficRecordsResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOutsidersTrafficRecordsResponse response) {
                        // A null body is treated as a server error: the toast is shown and the
                        // view receives nothing.
                        if (response == null) {
                            mView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // refresh is forwarded untouched for the view to use.
                        mView.showOutsidersTrafficRecords(response, refresh);
                    }
                });
    }

    /**
     * Touches no loading state; the only outcomes are the null-response toast or a call to
     * showResidentials.
     */
    public void queryResidential(GetResidentialByUidRequest request) {
        mModel.queryResidentialByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mView.showResidentials(response);
                    }
                });
    }

    /**
     * position indexes into users and picks the image shown first, and the preview uses a
     * number-style indicator.
     */
    public void showUserPicker(Context context, int position, ArrayList<UserViewInfo> users) {
        // The cast requires context to be an AppCompatActivity; any other Context throws
        // ClassCastException here.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setImages(users);
        builder.setCurrentPosition(position);
        builder.setEnableIndicator(true);
        builder.setIndicatorType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a later query would build its subscriber with null.
        this.errorHandler = null;
    }
}

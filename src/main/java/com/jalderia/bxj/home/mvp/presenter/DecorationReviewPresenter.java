/*
 * Drives a two-tab review list screen: getTabs supplies the tab labels, queryReviewSingle loads
 * the list for a request, and queryResidential loads residential data, each handing its result to
 * the ReviewSingleView. Both queries build the same chain. The model call runs on an io thread and
 * is retried once, and its result and teardown arrive on the main thread, bound to the view's
 * lifecycle. errorHandler must be assigned before either query runs, because each subscriber is
 * built with it, and onDestroy clears it.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.ReviewSingleModel;
import home.mvp.contract.ReviewSingleView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryReviewSingleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.entity.TabEntity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DecorationReviewPresenter extends BasePresenter<ReviewSingleModel, ReviewSingleView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public DecorationReviewPresenter(ReviewSingleModel model, ReviewSingleView view) {
        super(model, view);
    }

    /**
     * This is the only place in this class that shows the loading indicator. queryReviewSingle
     * hides it in doFinally but never shows it, so a caller wanting a spinner calls this with true
     * before querying.
     */
    public void setRefresh(boolean show) {
        if (show) {
            mView.showLoading();
        } else {
            mView.hideLoading();
        }
    }


    /**
     * Builds a fresh list on every call, so the caller may change it. Tab index 0 is the to-do tab
     * and index 1 the completed tab, in insertion order.
     */
    public ArrayList<CustomTabEntity> getTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("我的待办", 0, 0));
        mTabEntities.add(new TabEntity("我的办结", 0, 0));
        return mTabEntities;
    }

    public void queryReviewSingle(QueryReviewSingleRequest request, boolean refresh) {
        // With one retry, a failing request is attempted twice before the error reaches
        // errorHandler. The first subscribeOn puts the model call on an io thread, the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, and observeOn delivers onNext
        // and doFinally on the main thread.
        mModel.queryReviewSingle(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on completion, error or disposal, so the indicator is cleared
                    // whatever the outcome.
                    mView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryReviewSingleResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryReviewSingleResponse response) {
                        // A null response is reported with a server-error toast instead of
                        // reaching the view, and the displayed list is left unchanged.
                        if (response == null) {
                            mView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // refresh is passed through unchanged; this presenter never reads it.
                        mView.showReviewSingle(response, refresh);
                    }
                });
    }

    /**
     * Unlike queryReviewSingle, this neither shows nor hides the loading indicator; a null
     * response only raises the server-error toast.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a query started afterwards would hand null to its
        // ErrorHandleSubscriber.
        this.errorHandler = null;
    }
}

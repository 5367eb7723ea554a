/*
 * Looks up the positions tied to a telephone number and hands them to the position list view. It
 * uses the same request pipeline as the other presenters here: the model call on an io thread, one
 * delayed retry, main-thread delivery and disposal bound to the view lifecycle. Stream errors go
 * to mErrorHandler.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.util.Log;

import app.mvp.contract2.PositionListModel;
import app.mvp.contract2.PositionListView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<PositionListModel, PositionListView> {
    /**
     * Receives every error of the position request through ErrorHandleSubscriber; set to null in
     * onDestroy.
     */
    public RxErrorHandler mErrorHandler;

    public MinePresenter(PositionListModel model, PositionListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 根据电话号码展示用户下的岗位信息
     */
    public void queryPositionListByTelephone(QueryPositionListByTelephoneRequest request) {
        // No loading state is shown or hidden around this request. The request object goes to the
        // model unchanged, and doFinally only logs.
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
                        // A null response shows the server-error toast and returns, so
                        // showPositionList receives only non-null responses.
                        if (queryPositionListByTelephoneResponse == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showPositionList(queryPositionListByTelephoneResponse);
                    }
                });
    }

}

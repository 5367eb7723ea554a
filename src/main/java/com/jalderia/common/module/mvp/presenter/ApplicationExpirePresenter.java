/*
 * Loads the application detail for one property id through ApplicationExpireModel and hands it to
 * ApplicationExpireView. The request runs on an io thread, is retried once by RetryWithDelay(1,
 * 2), and is bound to the view's lifecycle. A loading indicator is shown when the request is
 * subscribed and hidden on success, error or disposal. errorHandler is a public field, not a
 * constructor argument, so the caller must assign it before fetchApplicationDetail builds its
 * subscriber.
 */
package com.jalderia.common.module.mvp.presenter;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.jalderia.common.module.mvp.model.ApplicationExpireModel;
import unnamed.ApplicationExpireView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class ApplicationExpirePresenter extends BasePresenter<ApplicationExpireModel, ApplicationExpireView> {

    public RxErrorHandler errorHandler;

    public ApplicationExpirePresenter(ApplicationExpireModel model, ApplicationExpireView rootView){
        super(model, rootView);
    }

    public void fetchApplicationDetail(int propertyId) {
        // The io subscribeOn sits nearest the source, so the network call runs on io. The later
        // mainThread subscribeOn makes doOnSubscribe, and with it showLoading, run on the UI
        // thread.
        mModel.queryApplicationDetail(propertyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> {
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, "加载中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApplicationDetailBean>(errorHandler) {
                    @Override
                    public void onNext(ApplicationDetailBean applicationDetailBean) {
                        // A null body counts as a server error. It is not passed to the view, so
                        // showApplicationDetail only ever receives a non-null bean.
                        if (applicationDetailBean == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        mRootView.showApplicationDetail(applicationDetailBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so any later fetch would build its subscriber with a
        // null handler.
        errorHandler = null;
    }
}

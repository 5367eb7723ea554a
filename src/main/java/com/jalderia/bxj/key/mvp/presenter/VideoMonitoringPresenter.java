/*
 * Runs the video monitoring requests for the view. Each public method subscribes to the matching
 * model Observable, does the network work on the io scheduler and delivers results on the main
 * thread, bound to the view's lifecycle. Responses are checked for null and for a missing payload
 * or a non-zero code, and those cases show a toast. Otherwise the payload goes to a view callback.
 * Failed requests reach errorHandler through ErrorHandleSubscriber, and errorHandler is dropped in
 * onDestroy.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.text.TextUtils;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryMonitorDetailsEntity;
import com.jalderia.common.module.mvp.model.entity.request.VideoListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.key.contract.IVideoMonitoringModel;
import app.key.contract.IVideoMonitoringView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class VideoMonitoringPresenter extends BasePresenter<IVideoMonitoringModel, IVideoMonitoringView> {

    /**
     * This handler is passed to every ErrorHandleSubscriber below, and this class's constructor
     * does not set it.
     */
    public RxErrorHandler errorHandler;

    public VideoMonitoringPresenter(IVideoMonitoringModel model, IVideoMonitoringView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void queryVideoList(final VideoListEntity entity){
        // The first subscribeOn puts the request on io, and the later subscribeOn(mainThread) only
        // decides where doOnSubscribe runs. doFinally hides the loading indicator on success, on
        // error, or when the lifecycle binding disposes the call.
        this.model.queryVideoList(entity).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {}).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.rootView.showLoading(false, "");
        }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler){
            @Override
            public void onNext(QueryPropertyDeviceResponse response) {
                // A null response or null data stops here with a toast. For null data, the
                // server's message is shown when it is non-empty, and a fixed text is shown
                // otherwise.
                if (response == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if(response.getData() == null){
                    ToastUtils.show(TextUtils.isEmpty(response.getMessage())?"未获取到设备！":response.getMessage());
                    return;
                }
                VideoMonitoringPresenter.this.rootView.onDeviceListLoaded(response.getData());
            }
        });
    }

    /**
     * dataListBean and position are not sent with the request; they are passed through to
     * onMonitorDetailsLoaded so the view knows which item the result belongs to.
     */
    public void queryMonitorDetails(final QueryMonitorDetailsEntity entity, final QueryPropertyDeviceResponse.DataBean.DataListBean dataListBean, final int position){
        // Shows the loading indicator on the main thread at subscription, paired with doFinally,
        // which hides it on completion, on error or on disposal.
        this.model.queryMonitorDetails(entity).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.rootView.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.rootView.showLoading(false, "");
        }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<QueryMonitorDetailsBean>(errorHandler){
            @Override
            public void onNext(QueryMonitorDetailsBean entity) {
                if (entity == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if(entity.getData() == null){
                    ToastUtils.show(TextUtils.isEmpty(entity.getMessage())?"未获取到设备！":entity.getMessage());
                    return;
                }

                // The list item and position captured at call time are echoed back with the
                // details so the view can update that row.
                VideoMonitoringPresenter.this.rootView.onMonitorDetailsLoaded(dataListBean, entity.getData(), position);
            }
        });
    }

    public void updateComKeys(final UpdateComKeysRequest request){
        // RetryWithDelay(1, 2) resubscribes once, after a two-second wait, when the request fails,
        // and only then does the error reach errorHandler. This call shows no loading indicator.
        this.model.updateComKeys(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {}).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<UpdateComKeysResponse>(errorHandler){
            @Override
            public void onNext(UpdateComKeysResponse response) {
                if (response == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }
                // Only code 0 counts as success. Any other code shows the server message, or a
                // fixed text when that message is empty, and the view callback is skipped.
                if(response.getCode() == 0){
                    VideoMonitoringPresenter.this.rootView.onUpdateComKeysSuccess(response);
                } else {
                    ToastUtils.show(TextUtils.isEmpty(response.getMessage())?"服务器排序异常":response.getMessage());
                }
            }
        });
    }
}

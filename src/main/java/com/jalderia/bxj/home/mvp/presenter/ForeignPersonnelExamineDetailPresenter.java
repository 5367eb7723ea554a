/*
 * Drives a visitor-application detail screen: it loads one application by id and submits an audit
 * decision for it. Both calls run on the io scheduler and show a labelled dialog from
 * doOnSubscribe on the main thread, which doFinally closes again. Both bind to the view's
 * lifecycle and send errors to the errorHandler field, which onDestroy clears. A submission
 * reports success or failure back to the view with the caller's position unchanged. The detail
 * load passes data on only when the code is 0 and the data is present.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.DoVisitorApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import home.mvp.contract.ForeignPersonnelExamineDetailModelContract;
import home.mvp.contract.ExamineDetailView;

public class ForeignPersonnelExamineDetailPresenter extends BasePresenter<ForeignPersonnelExamineDetailModelContract, ExamineDetailView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ForeignPersonnelExamineDetailPresenter(ForeignPersonnelExamineDetailModelContract model, ExamineDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * position is not sent; it is only handed back to onExamineSuccess or onExamineFailed, and the
     * success callback also receives operatorName.
     */
    public void submitExamine(int id, int auditResult, String auditOpinion, String operatorName, int position){

        DoVisitorApplyRequest request = new DoVisitorApplyRequest(id, auditResult, auditOpinion, operatorName);
        model.doVisitorApply(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Shown on the main thread because the later subscribeOn decides where
                    // doOnSubscribe runs; doFinally hides it after success, error or disposal.
                    rootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    rootView.showLoading(false, "加载中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null) {
                            if(null != rootView) rootView.hideLoading();
                            ToastUtils.show("服务器异常！");
                            return;
                        } else {
                            // Code 0 is the only success; any other code shows the server's
                            // message, or a fixed failure text when that message is null, and
                            // reports failure for the same position.
                            if (response.getCode() == 0) {
                                ToastUtils.show("审核成功！");
                                if(null != rootView) rootView.onExamineSuccess(position, operatorName);
                            } else {
                                String message = response.getMessage();
                                ToastUtils.show(message == null ? "审核失败" : message);
                                if(null != rootView) rootView.onExamineFailed(position);
                            }
                            if(null != rootView) rootView.hideLoading();
                        }
                    }
                });
    }

    public void loadVisitDetail(int id){
        // The detail request takes a map whose single key is id, boxed from the int argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        model.getVisitsApplyDetail(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    rootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    rootView.showLoading(false, "加载中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<VisitsApplyDetailBean>(errorHandler) {
                    @Override
                    public void onNext(VisitsApplyDetailBean response) {
                        // Unlike submitExamine, no branch here calls hideLoading; the dialog is
                        // closed only by doFinally.
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        } else {
                            // A non-zero code or null data is dropped silently, so the view gets
                            // no detail call and no message.
                            if (response.getCode() == 0) {
                                if (response.getData() != null) {
                                    if(null != rootView) rootView.onVisitDetailLoaded(response.getData());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

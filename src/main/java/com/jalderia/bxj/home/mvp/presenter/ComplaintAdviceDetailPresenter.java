/*
 * Fetches the detail of one complaint or suggestion and submits a message to it, using requests
 * built by the caller, and hands whole responses to the view. Both calls run the model's
 * observable on the io scheduler with one retry after two seconds, deliver on the main thread, and
 * stop with the view's lifecycle. The submit call shows a progress dialog when it subscribes and
 * closes it in doFinally, so the dialog closes on success, on error and on disposal. Errors are
 * reported through errorHandler, which onDestroy clears.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import home.mvp.contract.ComplaintAdviceModel2;
import home.mvp.contract.ComplaintAdviceView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

import com.jalderia.bxj.home.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintAdviceDetailRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 投诉建议
 */
public class ComplaintAdviceDetailPresenter extends BasePresenter<ComplaintAdviceModel2, ComplaintAdviceView> {
	/**
	 * Given to each ErrorHandleSubscriber and set to null in onDestroy, after which the presenter
	 * holds no reference to it.
	 */
	public RxErrorHandler errorHandler;
	public Application application;
	public ImageLoader appManager;
	public AppManager dataCache;

	public ComplaintAdviceDetailPresenter(ComplaintAdviceModel2 model, ComplaintAdviceView rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
	}

	/**
	 * 获取投诉建议详情
	 */
	public void queryComplaintAdviceDetail(QueryComplaintAdviceDetailRequest queryComplaintAdviceDetailRequest) {
		// The request is passed through unchanged, and no stored user ids are added, unlike the
		// attendance presenters.
		mModel.queryComplaintAdviceDetail(queryComplaintAdviceDetailRequest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
				.subscribeOn(AndroidSchedulers.mainThread())
				//回到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> Log.v("=doFinally=", "=doFinally="))
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<QueryComplaintAdviceDetailResponse>(errorHandler) {
					@Override
					public void onNext(QueryComplaintAdviceDetailResponse queryComplaintAdviceDetailResponse) {
						if (queryComplaintAdviceDetailResponse == null) {
							ToastUtils.show("服务器异常！");
							return;
						}

						// Code 0 hands the full response to the view. Any other code shows a fixed
						// "no data" toast and does not use the server's message.
						if (queryComplaintAdviceDetailResponse.getCode() == 0) {
							mRootView.showComplaintAdviceDetail(queryComplaintAdviceDetailResponse);
						} else {
							ToastUtils.show("未获取到数据！");
						}
					}
				});
	}

	public void addComplaintMessage(AddComplaintMessageRequest addComplaintMessageRequest) {
		mModel.addComplaintMessage(addComplaintMessageRequest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					// The dialog is opened on the main thread because of the following
					// subscribeOn. It is opened once per submit even if retryWhen resubscribes,
					// because retryWhen sits upstream of this hook.
					mRootView.showProgressDialog(true, "提交中...");
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				//回到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					// doFinally sits after observeOn, so on termination the dialog is closed on
					// the main thread after onNext or onError has run.
					Log.v("=doFinally=", "=doFinally=");
					mRootView.showProgressDialog(false, "提交中...");
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<AddComplaintMessageResponse>(errorHandler) {
					@Override
					public void onNext(AddComplaintMessageResponse addComplaintMessageResponse) {
						if (addComplaintMessageResponse == null) {
							ToastUtils.show("服务器异常！");
							return;
						}

						if (addComplaintMessageResponse.getCode() == 0) {
							mRootView.showAddComplaintMessage(addComplaintMessageResponse);
						} else {
							// A null or empty server message becomes "", so ToastUtils.show never
							// receives null.
							String msg = TextUtils.isEmpty(addComplaintMessageResponse.getMessage()) ? "" : addComplaintMessageResponse.getMessage(); 
							ToastUtils.show(msg);
						}
					}
				});
	}
}

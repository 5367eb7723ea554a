/*
 * Loads the department list and a paged monthly attendance summary for the signed-in user and
 * sends both to the statistics view. onStart must run first: it stores the uid in projectId and
 * the company id in deptId, and both queries read these fields. Each request runs on the io
 * scheduler with one delayed retry. The loading indicator is toggled on the main thread at
 * subscribe time, results are delivered on the main thread, and the subscription ends with the
 * view's lifecycle. onDestroy drops the error handler that the subscribers report to.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.GatherStatisticsModel;
import home.mvp.contract.GatherStatisticsView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 考勤汇总
 */
public class AttendanceSummaryPresenter extends BasePresenter<GatherStatisticsModel, GatherStatisticsView> {
	public RxErrorHandler errorHandler;
	public Application application;
	/**
	 * Filled with the stored uid in onStart. It is the first request field in
	 * loadGatherStatistics, where a parameter of the same name hides it.
	 */
	public int projectId;
	/**
	 * Filled with the stored company id in onStart; used to key the department list and as the
	 * second summary-request field.
	 */
	public int deptId;

	public AttendanceSummaryPresenter(GatherStatisticsModel model, GatherStatisticsView rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		projectId = UserPrefs.getInstance().getUid(mRootView.getActivity());
		deptId = UserPrefs.getInstance().getCompanyId(mRootView.getActivity());
	}

	public void loadDeptList() {
		QueryDeptListRequest queryDeptListRequest = new QueryDeptListRequest(deptId);

		// The first subscribeOn sends the network call to the io scheduler. The later
		// subscribeOn(mainThread) only affects the doOnSubscribe logging above it. retryWhen
		// repeats the upstream call once, two seconds after an error.
		mModel.queryDeptList(queryDeptListRequest)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
				.subscribeOn(AndroidSchedulers.mainThread())
				//回到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> Log.v("=doFinally=", "=doFinally="))
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<QueryDeptListResponse>(errorHandler) {
					@Override
					public void onNext(QueryDeptListResponse queryDeptListResponse) {
						if (queryDeptListResponse == null) {
							ToastUtils.show("服务器异常！");
							return;
						}
						// Only code 0 with non-null data reaches the view. A null body or null
						// data shows a toast, and other codes are ignored.
						if (queryDeptListResponse.getCode() == 0) {
							QueryDeptListResponse.Data data = queryDeptListResponse.getData();

							if (data == null) {
								ToastUtils.show("服务器异常！");
								return;
							}

							if (mRootView != null){

								mRootView.showDeptList(data.getDeptList());
							}
						}
					}
				});
	}

	public void loadGatherStatistics(int page, int pageSize, int projectId, int staffId, String month, boolean loading) {
		// The request field order is (this.projectId, deptId, projectId, staffId, page, pageSize,
		// month). For example, with uid 7 and company 3, the call loadGatherStatistics(2, 10, 12,
		// 0, month, false) builds (7, 3, 12, 0, 2, 10, month).
		QueryGatherStatisticsRequest request = new QueryGatherStatisticsRequest(this.projectId, deptId, projectId, staffId, page, pageSize, month);

		mModel.queryGatherStatistics(request)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					// This runs once per call on the main thread, because retryWhen sits above it
					// and resubscribes only upstream. Passing false hides the indicator instead of
					// showing it.
					setLoading(loading);
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				//回到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> Log.v("=doFinally=", "=doFinally="))
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<QueryGatherStatisticsResponse>(errorHandler) {
					@Override
					public void onNext(QueryGatherStatisticsResponse queryGatherStatisticsResponse) {
						if (queryGatherStatisticsResponse == null) {
							if (mRootView != null) {
								mRootView.hideLoading();
							}
							ToastUtils.show("服务器异常！");
							return;
						}

						if (queryGatherStatisticsResponse.getCode() == 0) {
							QueryGatherStatisticsResponse.Data data = queryGatherStatisticsResponse.getData();
							if (data == null) {
								ToastUtils.show("服务器异常！");

								if (mRootView != null) {
									mRootView.hideLoading();
								}

								return;
							}

							// Missing rows are replaced with a new empty list, so
							// showGatherRecords always receives a non-null list, unlike the
							// attendance-record path.
							if (data.getRows() != null) {
								if (mRootView != null) {
									mRootView.showGatherRecords(data.getTotal(), data.getRows(),loading);
								}
							} else {
								if (mRootView != null) {
									mRootView.showGatherRecords(data.getTotal(), new ArrayList<>(),loading);
								}
							}
						}

						// Hides the indicator after any non-null response, whatever its code. The
						// early returns above hide it before returning.
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}

					// An error skips onNext, so the indicator must be hidden here as well.
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}
				});

	}

	/**
	 * Called from doOnSubscribe and dereferences mRootView with no null check.
	 */
	public final void setLoading(boolean isLoading) {
		if (isLoading) {
			mRootView.showLoading();
		} else {
			mRootView.hideLoading();
		}
	}
}

/*
 * Loads the department list and paged attendance records for the signed-in user and passes the
 * results to the view. onStart fills projectId from the stored uid and deptId from the stored
 * company id, and both queries put these into their requests, so calls made before onStart send
 * Java's default of 0. Each query subscribes to the model's observable on the io scheduler and
 * retries once after a delay. The doOnSubscribe hooks run on the main thread, results are
 * delivered on the main thread, and the subscription is bound to the view's lifecycle. Errors go
 * through ErrorHandleSubscriber to errorHandler, which onDestroy releases.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.AttendanceRecordModel2;
import home.mvp.contract.AttendanceRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 考勤记录
 */
public class AttendanceRecordPresenter extends BasePresenter<AttendanceRecordModel2, AttendanceRecordView> {
	/**
	 * Passed to every ErrorHandleSubscriber below and cleared in onDestroy, so the presenter keeps
	 * no reference to it after destruction.
	 */
	public RxErrorHandler errorHandler;
	public Application application;
	public AppManager dataCache;
	public ImageLoader appManager;
	/**
	 * Holds the stored company id, set in onStart; used as the department-list key and as the
	 * second field of the attendance request.
	 */
	public int deptId;
	/**
	 * Holds the stored uid, set in onStart; queryAttendanceRecord reads it as this.projectId
	 * because its own projectId parameter hides this field.
	 */
	public int projectId;

	public AttendanceRecordPresenter(AttendanceRecordModel2 model, AttendanceRecordView rootView) {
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
		// Re-read on every start, so a change of user in the stored preferences takes effect the
		// next time the view starts.
		projectId = UserPrefs.getInstance().getUid(mRootView.getActivity());
		deptId = UserPrefs.getInstance().getCompanyId(mRootView.getActivity());
	}

	public void queryDeptList() {
		QueryDeptListRequest queryDeptListRequest = new QueryDeptListRequest(deptId);

		// RetryWithDelay(1, 2) resubscribes upstream once, two seconds after a failure. The lower
		// subscribeOn(mainThread) governs the doOnSubscribe above it, while subscribeOn(io) moves
		// the actual request off the main thread.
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
						// A null response or null data shows a server-error toast. A non-zero code
						// is dropped without any feedback.
						if (queryDeptListResponse == null) {
							ToastUtils.show("服务器异常！");
							return;
						}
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

	/**
	 * The request takes its arguments in this order: (this.projectId, deptId, projectId, staffId,
	 * undulationId, day, page, pageSize). For example, with uid 7 and company 3, the call
	 * queryAttendanceRecord(1, 20, 12, 5, 0, day, true) builds (7, 3, 12, 5, 0, day, 1, 20).
	 */
	public void queryAttendanceRecord(int page, int pageSize, int projectId, int staffId, int undulationId, String day, boolean loading) {
		QueryAttendanceRecordRequest request = new QueryAttendanceRecordRequest(this.projectId, deptId, projectId, staffId, undulationId, day, page, pageSize);

		mModel.queryAttendanceRecords(request)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> {
					Log.v("=getAuthInfo=", "=doOnSubscribe=");
					// This runs on the main thread because of the following subscribeOn, so
					// touching views here is allowed. It sits below retryWhen, so a retry does not
					// run it again.
					setLoading(loading);
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				//回到主线程
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> Log.v("=doFinally=", "=doFinally="))
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<QueryAttendanceRecordResponse>(errorHandler) {
					// Without this override, the spinner started in doOnSubscribe would stay
					// visible after a failure, because onNext never runs on an error.
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}

					@Override
					public void onNext(QueryAttendanceRecordResponse queryAttendanceRecordResponse) {
						if (queryAttendanceRecordResponse == null) {
							if (mRootView != null) {
								mRootView.hideLoading();
							}
							ToastUtils.show("服务器异常！");
							return;
						}

						if (queryAttendanceRecordResponse.getCode() == 0) {
							QueryAttendanceRecordResponse.Data data = queryAttendanceRecordResponse.getData();
							if (data == null) {
								ToastUtils.show("服务器异常！");

								if (mRootView != null) {
									mRootView.hideLoading();
								}

								return;
							}

							// A null rows list is forwarded as null together with the total, so
							// showAttendanceRecords must accept a null list.
							if (data.getRows() != null) {
								if (mRootView != null) {
									mRootView.showAttendanceRecords(data.getTotal(), data.getRows(), loading);
								}
							} else {
								if (mRootView != null) {
									mRootView.showAttendanceRecords(data.getTotal(), null, loading);
								}
							}
						}

						// Reached after a response of any code, including non-zero. Only the
						// null-response and null-data paths return early, and each of them hides
						// the loading indicator itself first.
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}
				});

	}

	/**
	 * Passing true shows the loading indicator and false hides it. mRootView is used without a
	 * null check here.
	 */
	public final void setLoading(boolean isLoading) {
		if (isLoading) {
			mRootView.showLoading();
		} else {
			mRootView.hideLoading();
		}
	}
}

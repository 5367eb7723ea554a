/*
 * Drives the visitor review screen by loading visitor types, the user's residences and pages of
 * visitor applications from the model and handing each result to the view. Every query runs its
 * request on an io thread and retries once, two seconds after a failure. It delivers results on
 * the main thread and is bound to the view's lifecycle, so a destroyed view stops receiving them.
 * A response counts as success only when its code is 0 and its payload is non-null. Each
 * subscriber captures the errorHandler value at the moment its query starts.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineModelContract;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineView;

/**
 * 外来人员审核 Presenter
 */
public class ForeignPersonnelExaminePresenter extends BasePresenter<ForeignPersonnelExamineModelContract, ForeignPersonnelExamineView> {

    public ForeignPersonnelExaminePresenter(ForeignPersonnelExamineModelContract model, ForeignPersonnelExamineView rootView) {
        super(model, rootView);
    }

    /**
     * Public and assigned from outside. Each query passes its current value into
     * ErrorHandleSubscriber, which receives stream errors once the single retry has also failed.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the handler reference is dropped. A query started after
        // this point would hand null to its subscriber.
        super.onDestroy();
        // 禁止内存泄漏
        this.errorHandler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Sends agentType in a request and passes the type list to showVisitorTypeList. This method
     * never shows loading, but every onNext path ends in hideLoading. For example, code 0 with
     * non-null data but a null list toasts, hides loading and returns.
     */
    public void queryVisitorTypes(int agentType) {
        QueryVisitorTypeListToAppRequest typeListToAppRequest = new QueryVisitorTypeListToAppRequest(agentType);
        // RetryWithDelay(1, 2) resubscribes once after two seconds. A second failure reaches
        // errorHandler. The later subscribeOn(mainThread) only moves the subscribe-time callbacks
        // onto the main thread; the request itself stays on io.
        model.queryVisitorTypeListToApp(typeListToAppRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<QueryVisitorTypeListToAppResponse>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull QueryVisitorTypeListToAppResponse queryVisitorTypeListToAppResponse) {
                if (queryVisitorTypeListToAppResponse != null) {
                    // A non-zero code skips the whole success branch without any toast and falls
                    // through to the final hideLoading.
                    if (queryVisitorTypeListToAppResponse.getCode() == 0) {
                        QueryVisitorTypeListToAppResponse.Data data = queryVisitorTypeListToAppResponse.getData();
                        if (data != null) {
                            // A null list is treated like missing data. The early return keeps the
                            // shared hideLoading below from running a second time.
                            if (data.getDataList() != null) {
                                if (rootView != null) {
                                    rootView.showVisitorTypeList(data.getDataList());
                                }
                            } else {
                                ToastUtils.show("未获取到数据!");
                                if (rootView != null) {
                                    rootView.hideLoading();
                                }
                                return;
                            }
                        } else {
                            ToastUtils.show("未获取到数据!");
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            return;
                        }
                    }

                    // Reached after a successful display or a non-zero code, so loading is hidden
                    // in both cases.
                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                } else {
                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }

    /**
     * Fetches the user's residences and passes the list to showResidentialList. An empty list
     * still goes to the view; only a null list produces the "no data" toast.
     */
    public void queryResidentialList() {
        model.getResidentialByUid()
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
                    // As in queryVisitorTypes, a non-zero code is silent and only hides loading.
                    if (getResidentialByUidResponse.getCode() == 0) {
                        List<GetResidentialByUidResponse.Data> data = getResidentialByUidResponse.getData();
                        if (data != null) {
                            if (rootView != null) {
                                rootView.showResidentialList(data);
                            }
                        } else {
                            ToastUtils.show("未获取到数据!");
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            return;
                        }
                    }

                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                } else {
                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                    ToastUtils.show("服务器异常！");
                }
            }
        });
    }

    /**
     * @param refreshType        刷新类型
     * @param pageNum            当前页
     * @param pageSize           每页条数
     * @param residentialId      住宅id
     * @param agentType          代理类型
     * @param applyType          审核类型
     * @param authRole           认证角色
     * @param isRefresh          是否刷新
     */
    public void queryVisitorApplyList(int refreshType, int pageNum, int pageSize, int residentialId, int agentType, int applyType, String authRole, boolean isRefresh) {
        // Requests one page of applications with the given filters. The doFinally step closes the
        // "loading" dialog on success, error or disposal. refreshType matters only when the
        // response has no data object.
        model.getVisitorApplyList(pageNum, pageSize, residentialId, agentType, applyType, authRole)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This callback touches the view, which is safe here because the later
                    // subscribeOn(mainThread) runs it on the main thread. isRefresh both drives
                    // the dialog and chooses between showLoading and hideLoading.
                    rootView.setLoadingDialog(isRefresh, "加载中...");
                    setLoadingVisible(isRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> rootView.setLoadingDialog(false, "加载中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView)).subscribe(new ErrorHandleSubscriber<GetVisitorApplyListResponse>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull GetVisitorApplyListResponse getVisitorApplyListResponse) {
                if (getVisitorApplyListResponse != null) {
                    if (getVisitorApplyListResponse.getCode() == 0) {
                        GetVisitorApplyListResponse.DataBean data = getVisitorApplyListResponse.getData();
                        if (data != null) {
                            // A null rows list is replaced by an empty ArrayList, so the view
                            // always receives a non-null list together with the total and
                            // isRefresh.
                            if (data.getRows() != null) {
                                if (rootView != null) {
                                    rootView.showVisitorApplyList(data.getTotal(), data.getRows(), isRefresh);
                                }
                            } else {
                                if (rootView != null) {
                                    rootView.showVisitorApplyList(data.getTotal(), new ArrayList<>(), isRefresh);
                                }
                            }
                        } else {
                            // With code 0 but no data object, the outcome depends on refreshType.
                            // For example, 2 gives an "already up to date" toast, and any other
                            // value empties the list.
                            handleRefreshResult(refreshType);
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            return;
                        }
                    }

                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                } else {
                    if (rootView != null) {
                        rootView.hideLoading();
                    }
                    ToastUtils.show("服务器异常！");
                }
            }

        });
    }

    /**
     * Type 2 only shows a toast and leaves the current list unchanged. Every other value shows a
     * "no data" toast and calls showEmptyList. rootView is not null-checked here.
     */
    public final void handleRefreshResult(int type) {
        if (type == 2) {
            ToastUtils.show("已是最新");
        } else {
            ToastUtils.show("未获取到数据！");
            rootView.showEmptyList();
        }
    }

    /**
     * true shows the view's loading indicator and false hides it. This lets a paging load clear an
     * indicator left over from an earlier refresh.
     */
    public final void setLoadingVisible(boolean isRefresh) {
        if (isRefresh) {
            rootView.showLoading();
        } else {
            rootView.hideLoading();
        }
    }
}

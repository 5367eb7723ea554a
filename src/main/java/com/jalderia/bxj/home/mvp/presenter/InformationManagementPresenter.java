/*
 * Loads resident-side data for a screen and hands it to the bound view: the residential list for
 * the stored ids, the broadcast type list, and a paged list of broadcast handle records with
 * totals. onStart must run before any load, because the id fields it fills from UserPrefs feed the
 * request objects. Every load uses one pipeline: the request runs on the io scheduler with one
 * delayed retry, results come back on the main thread, the subscription ends with the view
 * lifecycle, and errors go to the shared RxErrorHandler. A code-0 response with data is pushed to
 * the view, and every onNext path ends by hiding the loading indicator. A nested comparator orders
 * broadcast rows by status.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import home.mvp.contract.ResidentModel;
import home.mvp.contract.BroadcastHandleView;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastHandleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class InformationManagementPresenter extends BasePresenter<ResidentModel, BroadcastHandleView> {
    /**
     * Handed to each ErrorHandleSubscriber built in this class; onDestroy clears it.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager userHelper;
    public ImageLoader cacheHelper;

    /**
     * Filled by onStart; before that these ints are 0, and any request built would carry zeros.
     */
    public int userId;
    public int projectId;
    public int unitId;

    public InformationManagementPresenter(ResidentModel model, BroadcastHandleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        // The ids are reloaded from UserPrefs on every start, so a changed value takes effect
        // the next time the screen starts. projectId takes getUid, unitId takes getPositionId and
        // userId takes getCompanyId.
        super.onStart();
        projectId = UserPrefs.getInstance().getUid(rootView.getActivity());
        unitId = UserPrefs.getInstance().getPositionId(rootView.getActivity());
        userId = UserPrefs.getInstance().getCompanyId(rootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers already built keep the handler they were
        // constructed with.
        errorHandler = null;
    }

    public void loadResidentialInfo() {
        // The request takes projectId then unitId, so onStart must have run or both values are 0.
        GetResidentialByUidRequest request = new GetResidentialByUidRequest(projectId, unitId);

        // The subscribeOn(io) nearest the source decides where the network call runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe side effect to the main thread.
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a first failure, before an
        // error reaches the handler.
        model.queryResidentialByUid(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        // A null response shows the server-error toast and ends the call after
                        // hiding loading.
                        if (response == null) {
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        // Only code 0 reaches the view; any other code skips to hiding the loader
                        // with no message.
                        if (response.getCode() == 0) {
                            List<GetResidentialByUidResponse.Data> auths = response.getData();
                            // Code 0 with null data is treated the same as a server error.
                            if (auths == null) {
                                ToastUtils.show("服务器异常！");
                                if (rootView != null) {
                                    rootView.hideLoading();
                                }
                                return;
                            }
                            if (rootView != null) {
                                rootView.showResidentials(auths);
                            }
                        }

                        // Reached both after showing data and on a non-zero code.
                        if (rootView != null) {
                            rootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Same pipeline as loadResidentialInfo but with no request body; only the type list inside the
     * Data object is passed to the view.
     */
    public void loadBroadcastTypes() {
        model.queryBroadcastTypes().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastTypeResponse response) {
                        if (response == null) {
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (response.getCode() == 0) {
                            QueryBroadcastTypeResponse.Data auths = response.getData();
                            if (auths == null) {
                                ToastUtils.show("服务器异常！");
                                if (rootView != null) {
                                    rootView.hideLoading();
                                }
                                return;
                            }
                            if (rootView != null) {
                                rootView.showBroadcastTypes(auths.getTypeList());
                            }
                        }

                        if (rootView != null) {
                            rootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * pageSize and pageNum page the results. showLoading decides whether a loader appears on
     * subscribe and is also handed back to the view with the results.
     */
    public void loadBroadcastHandle(int pageSize,
                                    int pageNum,
                                    int broadcastId,
                                    int status,
                                    int isReceived,
                                    boolean showLoading) {
        // Arguments follow the request constructor order: userId, broadcastId, unitId, status,
        // isReceived, pageSize, pageNum; swapping two of these ints would still compile.
        QueryBroadcastHandleRequest request = new QueryBroadcastHandleRequest(
                userId,
                broadcastId,
                unitId,
                status,
                isReceived,
                pageSize,
                pageNum);

        model.queryBroadcastHandle(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because of the subscribeOn that follows, so the view
                    // can be touched here; with showLoading false it hides any loader instead of
                    // showing one.
                    setLoading(showLoading);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastHandleResponse>(errorHandler) {
                    // Only this load overrides onError: the loader is hidden before the error
                    // handler reports, because setLoading may have shown it on subscribe.
                    @Override
                    public void onError(Throwable t) {
                        if (rootView != null) {
                            rootView.hideLoading();
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(QueryBroadcastHandleResponse response) {
                        if (response == null) {
                            if (rootView != null) {
                                rootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        if (response.getCode() == 0) {
                            QueryBroadcastHandleResponse.Data auths = response.getData();
                            if (auths == null) {
                                ToastUtils.show("服务器异常！");
                                if (rootView != null) {
                                    rootView.hideLoading();
                                }
                                return;
                            }
                            // A null rows list is replaced by an empty list, so the view always
                            // gets a non-null list along with the three totals.
                            List<QueryBroadcastHandleResponse.RowData> datas = auths.getRows();
                            if (datas != null) {
                                if (rootView != null) {
                                    rootView.showBroadcastHandles(
                                            auths.getTotal(),
                                            auths.getBroadcastTotal(),
                                            auths.getBroadcastPendingTotal(),
                                            datas, showLoading);
                                }
                            } else {
                                if (rootView != null) {
                                    rootView.showBroadcastHandles(
                                            auths.getTotal(),
                                            auths.getBroadcastTotal(),
                                            auths.getBroadcastPendingTotal(),
                                            new ArrayList<>(), showLoading);
                                }
                            }
                        }

                        if (rootView != null) {
                            rootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Unlike the callbacks, this calls rootView with no null check, so it must run while the view
     * is attached; being final, subclasses cannot change it.
     */
    public final void setLoading(boolean showLoading) {
        if (showLoading) {
            rootView.showLoading();
        } else {
            rootView.hideLoading();
        }
    }

    /**
     * Orders rows by status ascending, so a row with status 0 sorts before one with status 2;
     * equal statuses compare as 0, and a stable sort keeps their order.
     */
    public static class BroadcastStatusComparator implements Comparator<QueryBroadcastHandleResponse.RowData> {

        @Override
        public int compare(QueryBroadcastHandleResponse.RowData o1, QueryBroadcastHandleResponse.RowData o2) {
            // Both statuses are read into longs and compared with > and < rather than subtracted,
            // so the result has the right sign for any pair of values.
            long status1 = o1.getStatus();
            long status2 = o2.getStatus();
            if (status1 > status2) {
                return 1;
            } else if (status1 < status2) {
                return -1;
            }
            return 0;
        }
    }
}

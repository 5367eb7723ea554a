/*
 * Loads detail information for one device of a given kind, and asks the server to reboot a device,
 * passing results to the view. Each public method takes a request from the model, subscribes to it
 * on the io scheduler with one delayed retry, delivers results on the Android main thread, binds
 * the stream to the view's lifecycle and reports through an ErrorHandleSubscriber built from
 * mErrorHandler. The nine fetch methods share one shape: a null response shows a server-error
 * toast, code 0 with data calls the matching show method, and every delivered result or error ends
 * in onLoadFinished. Each subscriber captures the value mErrorHandler holds when its method is
 * called, so changing the field later does not affect a request already running.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.AppRebootRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppRebootResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailModelContract;
import com.jalderia.bxj.home.mvp.contract.DeviceManageDetailView;

/**
 * Presenter for the device detail screen; mModel and mRootView come from BasePresenter and are
 * filled from the constructor arguments.
 */
public class DeviceManageDetailPresenter extends BasePresenter<DeviceManageDetailModelContract, DeviceManageDetailView> {
    /**
     * Public and not set by the constructor, so it holds whatever is assigned after construction.
     */
    public Application mApplication;
    /**
     * Passed into every ErrorHandleSubscriber at call time; super.onError in each subscriber hands
     * failures to this handler, so it must hold a handler before any fetch or reboot is started.
     */
    public RxErrorHandler mErrorHandler;

    /**
     * Hands model and view to BasePresenter, which exposes them as mModel and mRootView for the
     * request methods below.
     */
    public DeviceManageDetailPresenter(DeviceManageDetailModelContract model, DeviceManageDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the error handler reference; streams already
     * subscribed keep the handler they captured.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Requests supervisor device info for deviceCode and shows it; the view learns the load ended
     * through onLoadFinished on success, empty data, non-zero code, null response and error alike.
     */
    public void fetchSuperVisorDeviceInfo(String deviceCode) {
        // The first subscribeOn puts the model call on io; RetryWithDelay(1, 2) resubscribes
        // upstream once after two seconds on failure, so a request can hit the server twice before
        // onError runs. The doOnSubscribe sits between the two subscribeOn calls, so its callback
        // runs on the main thread.
        this.mModel.getSuperVisorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetSuperVisorDeviceInfoResponse>(this.mErrorHandler) {
            // Ends the loading state before delegating, so a failed request still clears progress
            // UI even if the handler shows its own message.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Every path through this method calls onLoadFinished exactly once. Example: code 0
            // with data calls showSuperVisorDeviceInfo and then onLoadFinished; code 1 skips the
            // code-0 block and only calls onLoadFinished, with no toast.
            public void onNext(GetSuperVisorDeviceInfoResponse response) {
                // Checked before getCode so a null body shows "server error" instead of throwing
                // inside onNext.
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                // Only code 0 is treated as success; any other code shows nothing and falls
                // through to the final onLoadFinished.
                if (response.getCode() == 0) {
                    GetSuperVisorDeviceInfoResponse.DataBean data = response.getData();
                    // Success with no payload shows a "no data" toast and returns early, so the
                    // final onLoadFinished below is not reached twice.
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showSuperVisorDeviceInfo(data);
                    }
                }
                // Reached after the success display and for any non-zero code.
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Same request shape as the supervisor fetch, for monitor devices; results go to
     * showMonitorDeviceInfo.
     */
    public void fetchMonitorDeviceInfo(String deviceCode) {
        // Model call runs on io with one retry after two seconds; only after both attempts fail
        // does onError below run.
        this.mModel.getMonitorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetMonitorDeviceInfoResponse>(this.mErrorHandler) {
            // Clears loading before the error handler sees the failure.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Null response, empty data and non-zero code each end with a single onLoadFinished;
            // only code 0 with data reaches the view's display method.
            public void onNext(GetMonitorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                // A non-zero code gives no message to the user; the only visible effect is the
                // loading state ending.
                if (response.getCode() == 0) {
                    GetMonitorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showMonitorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Fetches door device info for deviceCode and passes it to showDoorDeviceInfo, with the same
     * retry, threading and lifecycle binding as the other fetches.
     */
    public void fetchDoorDeviceInfo(String deviceCode) {
        this.mModel.getDoorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetDoorDeviceInfoResponse>(this.mErrorHandler) {
            // onLoadFinished comes first, then the shared handler from mErrorHandler processes the
            // error.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Example: null response gives onLoadFinished then a "server error" toast; code 0 with
            // null data gives a "no data" toast then onLoadFinished.
            public void onNext(GetDoorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetDoorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        // The view is checked for null before display because it may already be
                        // detached when the result arrives.
                        DeviceManageDetailPresenter.this.mRootView.showDoorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Channel device variant; the show method receives the non-null DataBean from the response.
     */
    public void fetchChannelDeviceInfo(String deviceCode) {
        // retryWhen sits after the io subscribeOn, so the retry subscribes to the model again on
        // the io scheduler.
        this.mModel.getChannelDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetChannelDeviceInfoResponse>(this.mErrorHandler) {
            // Errors only arrive after the single retry has also failed.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Display happens only for code 0 with data; all outcomes finish with one
            // onLoadFinished.
            public void onNext(GetChannelDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetChannelDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showChannelDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Elevator device variant of the shared fetch shape, shown via showElevatorDeviceInfo.
     */
    public void fetchElevatorDeviceInfo(String deviceCode) {
        // Because of observeOn(mainThread), the view calls below run on the UI thread even though
        // the request ran on io.
        this.mModel.getElevatorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetElevatorDeviceInfoResponse>(this.mErrorHandler) {
            // Loading ends before the error is passed on, so the view is not left waiting.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // The response is null-checked before getCode; code 0 with null data returns early
            // after its own onLoadFinished.
            public void onNext(GetElevatorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetElevatorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showElevatorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Light device variant; same outcomes as the other fetches, with data going to
     * showLightDeviceInfo.
     */
    public void fetchLightDeviceInfo(String deviceCode) {
        // The stream is tied to the view's lifecycle by the compose step, so a result after the
        // view ends is dropped.
        this.mModel.getLightDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetLightDeviceInfoResponse>(this.mErrorHandler) {
            // Failure path: onLoadFinished, then the error handler.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Outcome table: null response gives a server-error toast; code 0 without data gives a
            // no-data toast; code 0 with data gives display; each also calls onLoadFinished once.
            public void onNext(GetLightDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetLightDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showLightDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Indoor device variant; results go to showInDoorDeviceInfo.
     */
    public void fetchInDoorDeviceInfo(String deviceCode) {
        // A first failure triggers one more attempt two seconds later before any error reaches the
        // subscriber.
        this.mModel.getInDoorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetInDoorDeviceInfoResponse>(this.mErrorHandler) {
            // Ends loading before the handler processes the error.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Each branch checks mRootView for null before calling it, because the view reference
            // may be gone when results arrive.
            public void onNext(GetInDoorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetInDoorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showInDoorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Visitor device variant of the shared fetch shape, shown via showVisitorDeviceInfo.
     */
    public void fetchVisitorDeviceInfo(String deviceCode) {
        this.mModel.getVisitorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetVisitorDeviceInfoResponse>(this.mErrorHandler) {
            // Loading is cleared on error before the shared handler runs.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // For code 0 with data, display runs first and onLoadFinished follows at the end of
            // the method.
            public void onNext(GetVisitorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetVisitorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showVisitorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Screen, sound and monitor device variant; results go to showScreenSoundMonitorDeviceInfo.
     */
    public void fetchScreenSoundMonitorDeviceInfo(String deviceCode) {
        // Same chain as the other fetches: io subscription, one retry after two seconds,
        // main-thread delivery, lifecycle binding.
        this.mModel.getScreenSoundMonitorDeviceInfo(deviceCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<GetScreenSoundMonitorDeviceInfoResponse>(this.mErrorHandler) {
            // onLoadFinished is called before the error handler takes the failure.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Only code 0 with a non-null DataBean reaches the view; other outcomes show at most a
            // toast and end loading.
            public void onNext(GetScreenSoundMonitorDeviceInfoResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    GetScreenSoundMonitorDeviceInfoResponse.DataBean data = response.getData();
                    if (data == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    } else if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.showScreenSoundMonitorDeviceInfo(data);
                    }
                }
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }

    /**
     * Sends a reboot request built by the caller and reports the outcome as toasts; unlike the
     * fetches, nothing is passed to a view display method.
     */
    public void reboot(AppRebootRequest request) {
        // Uses the same retry, threading and lifecycle chain as the fetches, so a failed reboot
        // request is sent once more after two seconds.
        this.mModel.appReboot(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(new Consumer<Disposable>() {
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                request.getDeviceCode();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<AppRebootResponse>(this.mErrorHandler) {
            // Ends loading before the error handler sees the failure.
            public void onError(Throwable t) {
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
                super.onError(t);
            }
            // Example: code 0 with a message shows the reboot toast, then onLoadFinished; code 0
            // with a null message shows the reboot toast, then the "no data" toast, then
            // onLoadFinished and returns; a non-zero code only calls onLoadFinished.
            public void onNext(AppRebootResponse response) {
                if (response == null) {
                    if (DeviceManageDetailPresenter.this.mRootView != null) {
                        DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                    }
                    ToastUtils.show("服务器异常！");
                    return;
                }
                // The reboot toast is shown before the message is checked, so it appears for every
                // code-0 response.
                if (response.getCode() == 0) {
                    ToastUtils.show("设备重启中,大概一分钟");
                    String message = response.getMessage();
                    response.toString();
                    // A null message takes the early-return path, which has its own onLoadFinished
                    // so the final one is skipped.
                    if (message == null) {
                        ToastUtils.show("未获取到数据!");
                        if (DeviceManageDetailPresenter.this.mRootView != null) {
                            DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                        }
                        return;
                    }
                }
                // Reached for a non-zero code or a code-0 response with a message.
                if (DeviceManageDetailPresenter.this.mRootView != null) {
                    DeviceManageDetailPresenter.this.mRootView.onLoadFinished();
                }
            }
        });
    }
}

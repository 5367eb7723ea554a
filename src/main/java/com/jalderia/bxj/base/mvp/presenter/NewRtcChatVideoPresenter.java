/*
 * Presenter for the video-call screen, driving door opening, elevator floor lookup, remote
 * elevator calls and call-state reporting. The network methods share one RxJava pattern: the
 * request runs on the io scheduler, the view's loading dialog is shown and hidden on the main
 * thread, the subscription is bound to the view's lifecycle, and errors go to errorHandler, which
 * onDestroy clears. checkDeviceCodeBind asks the view to requestElevatorFloors only when the
 * device allows it, and the remote call's record id is passed back to the view on success. The
 * report methods build fastjson payloads for the CallManager singleton.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.entity.DroppedCallEntity;
import com.jalderia.common.entity.JoinChannelEntity;
import com.jalderia.common.entity.protocol.rtc.AppDroppedCallEntity;
import com.jalderia.common.entity.protocol.rtc.DevJoinChannelEntity;
import com.jalderia.common.module.entity.response.GetDeviceCodeBindResponse;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.AppVersionUtils;
import com.jess.arms.mvp.IView;
import com.jalderia.bxj.base.service.CallManager;
import timber.log.Timber;
import app.mvp.contract2.RtcChatVideoModelContract;
import app.mvp.contract2.RtcChatVideoViewContract;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class NewRtcChatVideoPresenter extends BasePresenter<RtcChatVideoModelContract, RtcChatVideoViewContract> {
    public RxErrorHandler errorHandler;

    public NewRtcChatVideoPresenter(RtcChatVideoModelContract model, RtcChatVideoViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The four static accessors all return rootView; each subscriber below calls its own one and
     * casts the result to the video view contract.
     */
    public static IView viewForDoorOpen(NewRtcChatVideoPresenter presenter) {
        return presenter.rootView;
    }

    public static IView viewForBindCheck(NewRtcChatVideoPresenter presenter) {
        return presenter.rootView;
    }

    public static IView viewForElevators(NewRtcChatVideoPresenter presenter) {
        return presenter.rootView;
    }

    public static IView viewForRemoteCall(NewRtcChatVideoPresenter presenter) {
        return presenter.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The request is serialised with fastjson and wrapped as an application/json body here,
     * because the model's openPropertyDoor takes a raw RequestBody.
     */
    public void openPropertyDoor(PropertyOpenDoorRequest payload) {
        String json = JSON.toJSONString(payload);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, json);
        // io is the closest subscribeOn to the source, so the request runs there; the second
        // subscribeOn moves doOnSubscribe, and with it the loading dialog, onto the main thread.
        // RetryWithDelay(1, 2) retries a failed call once after two seconds, and doFinally hides
        // the dialog on success, error or disposal.
        this.model.openPropertyDoor(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> this.rootView.showLoading(true, "开门中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.rootView.showLoading(false, "开门中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<PropertyOpenDoorResponse>(this.errorHandler) {
            public void onNext(PropertyOpenDoorResponse payload) {
                String failMsg = "开门失败！";
                if (payload != null) {
                    // Success is shown through the view's own toast method, while failures use
                    // ToastUtils directly; a null response and a failure without message both end
                    // in the same fallback text.
                    if (payload.getCode() == 0) {
                        ((RtcChatVideoViewContract) NewRtcChatVideoPresenter.viewForDoorOpen(NewRtcChatVideoPresenter.this)).toast(TextUtils.isEmpty(payload.getMessage()) ? "开门成功！" : payload.getMessage());
                    } else {
                        ToastUtils.show(!TextUtils.isEmpty(payload.getMessage()) ? payload.getMessage() : failMsg, 17);
                    }
                } else {
                    ToastUtils.show("开门失败！", 17);
                }

            }
        });
    }

    /**
     * Same pipeline as the door methods but with no retry, so one failure goes straight to
     * errorHandler.
     */
    public void queryElevatorFloors(String deviceCode) {
        this.model.queryElevatorFloors(deviceCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> this.rootView.showLoading(true, "获取楼层中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.rootView.showLoading(false, "获取楼层中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<QueryElevatorFloorsResponse>(this.errorHandler) {
            public void onNext(QueryElevatorFloorsResponse payload) {
                if (payload == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }

                if (payload.getCode() == 0) {
                    // A success code alone is not enough: with null data the view is not called
                    // and the user sees the server message or a default.
                    if (payload.getData() != null) {
                        ((RtcChatVideoViewContract) NewRtcChatVideoPresenter.viewForElevators(NewRtcChatVideoPresenter.this)).showElevatorFloors(payload.getData());
                    } else {
                        ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "未获取到梯控楼层！" : payload.getMessage());
                    }
                } else {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "获取梯控楼层失败！" : payload.getMessage());
                }

            }
        });
    }

    /**
     * Unlike openDoor in the voice presenter, a success here only toasts and does not notify the
     * view.
     */
    public void openAppDoor(AppOpenDoorRequest payload) {
        this.model.openAppDoor(payload)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> this.rootView.showLoading(true, "开门中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.rootView.showLoading(false, "开门中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<AppOpenDoorResponse>(this.errorHandler) {
            public void onNext(AppOpenDoorResponse payload) {
                if (payload == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }

                if (payload.getCode() == 0) {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "开门成功!" : payload.getMessage());
                } else {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "开门失败!" : payload.getMessage());
                }

            }
        });
    }

    /**
     * isDevice picks the payload: true builds a DevJoinChannelEntity with a fixed record message,
     * the record id and status as the string "1"; false builds a JoinChannelEntity with method
     * code 109, the user id from AppVersionUtils, user type property and status as the integer 1.
     * The same flag is passed to CallManager alongside the JSON.
     */
    public void reportJoinChannel(int appRecordId, Context context, boolean isDevice) {
        String joinChannelMsg;
        if (isDevice) {
            DevJoinChannelEntity recordEntity = new DevJoinChannelEntity();
            recordEntity.setRecordMsg("物业端APP加入频道正常");
            recordEntity.setRecordId(appRecordId);
            recordEntity.setRecordStatus("1");
            joinChannelMsg = JSON.toJSONString(recordEntity);
        } else {
            JoinChannelEntity joinChannelEntity = new JoinChannelEntity();
            joinChannelEntity.setMethodCode(109);
            joinChannelEntity.setUserId(AppVersionUtils.getUserId(context));
            joinChannelEntity.setRecordMsg("物业端加入频道正常");
            joinChannelEntity.setRecordId(appRecordId);
            joinChannelEntity.setUserType("property");
            joinChannelEntity.setRecordStatus(1);
            joinChannelMsg = JSON.toJSONString(joinChannelEntity);
        }

        CallManager.Companion.getInstance().reportJoinChannel(isDevice, joinChannelMsg);
    }

    /**
     * Same logic as NewChannelVoicePresenter.reportDroppedCall with parameters reordered: msg is
     * only toasted, appEntity chooses between the short app payload and the one with method code
     * 104 and user id, and CallManager receives the JSON with true and the flag.
     */
    public void reportDroppedCall(Context context, int appRecordId, String msg, boolean appEntity) {
        ToastUtils.show(msg);
        String droippedCallMsg;
        if (appEntity) {
            AppDroppedCallEntity droppedCallEntity = new AppDroppedCallEntity();
            droppedCallEntity.setRecordId(appRecordId);
            droppedCallEntity.setType("property");
            droippedCallMsg = JSON.toJSONString(droppedCallEntity);
        } else {
            DroppedCallEntity entityDev = new DroppedCallEntity();
            entityDev.setMethodCode(104);
            entityDev.setRecordId(appRecordId);
            entityDev.setUid(AppVersionUtils.getUserId(context));
            entityDev.setUserType("property");
            droippedCallMsg = JSON.toJSONString(entityDev);
        }
        CallManager.Companion.getInstance().reportDroppedCall(droippedCallMsg, true, appEntity);
    }

    /**
     * Treats duration as seconds and prints minutes and seconds, each padded to two digits under
     * Locale.CHINA: 125 gives minute 2 and second 5, so "02:05". Any exception from formatting is
     * printed and yields an empty string.
     */
    public String formatDuration(long duration) {
        try {
            long hour = duration / 3600L;
            long minute = duration % 3600L / 60L;
            long second = duration % 60L;
            return String.format(Locale.CHINA, "%02d:%02d", new Object[]{minute, second});
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs silently: doOnSubscribe and doFinally are empty, so no loading dialog appears, and
     * every failure path is only logged.
     */
    public void checkDeviceCodeBind(String deviceCode) {
        this.model.getDeviceCodeBind(deviceCode).subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<GetDeviceCodeBindResponse>(this.errorHandler) {
            public void onNext(GetDeviceCodeBindResponse payload) {
                // Exceptions thrown while reading the response or calling the view are caught and
                // logged rather than propagating out of onNext.
                try {
                    if (payload == null) {
                        Timber.e("查询通话门禁是否有绑定梯控及门禁标识失败");
                    } else {
                        if (payload.getCode() == 0) {
                            if (payload.getData() != null) {
                                // The view is asked to request floors only when bindStatus and
                                // callElevatorSwitch are both 1; any other value does nothing and
                                // logs nothing.
                                if (payload.getData().getBindStatus() == 1 && payload.getData().getCallElevatorSwitch() == 1) {
                                    ((RtcChatVideoViewContract) NewRtcChatVideoPresenter.viewForBindCheck(NewRtcChatVideoPresenter.this)).requestElevatorFloors();
                                }
                            } else {
                                Timber.e("查询通话门禁是否有绑定梯控及门禁标识失败:" + payload.getMessage());
                            }
                        } else {
                            Timber.e("查询通话门禁是否有绑定梯控及门禁标识失败:" + payload.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "查询通话门禁是否有绑定梯控及门禁标识失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * recordId is not sent with the request; the closure keeps it and hands it back to the view
     * with the response on success. No retry is applied.
     */
    public void remoteCall(UserRemoteCallRequest payload, int recordId) {
        this.model.remoteCall(payload).subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> this.rootView.showLoading(true, "呼梯中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.rootView.showLoading(false, "呼梯中..."))
                .compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(this.errorHandler) {
            public void onNext(UserRemoteCallResponse payload) {
                if (payload == null) {
                    ToastUtils.show("服务器异常！");
                    return;
                }

                if (payload.getCode() == 0) {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "呼梯成功！" : payload.getMessage());
                    ((RtcChatVideoViewContract) NewRtcChatVideoPresenter.viewForRemoteCall(NewRtcChatVideoPresenter.this)).onRemoteCallSuccess(payload, recordId);
                } else {
                    ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "呼梯失败！" : payload.getMessage());
                }

            }
        });
    }
}

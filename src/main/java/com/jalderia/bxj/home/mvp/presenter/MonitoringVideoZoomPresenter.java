/*
 * Reports a video playback event to the server as a log entry, without any visible result.
 * uploadVideoLog packs the device, camera, event type, start time and wait time into a JSON string
 * and adds the organisation and residential ids read from UserPrefs. It then posts the entry
 * through the model on the IO scheduler. The call has no loading UI, no retry and no lifecycle
 * binding, and its errors go to the injected RxErrorHandler.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.AddVideoLogRequest;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jalderia.bxj.home.mvp.model.MonitoringVideoZoomModel;
import unnamed.MonitoringVideoZoomView;
import app.util.UserPrefs;

public class MonitoringVideoZoomPresenter extends BasePresenter<MonitoringVideoZoomModel, MonitoringVideoZoomView> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;

    @Inject
    public MonitoringVideoZoomPresenter(MonitoringVideoZoomModel model, MonitoringVideoZoomView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 上传视频播放日志
     */
    public void uploadVideoLog(String deviceCode, String cameraSn, int type, long startTime, int waitLoadVideoTime) {
        // Every value is stored as a string, so the content is a flat JSON object of strings; for
        // example, type 3 and startTime 1500 become "3" and "1500".
        Map<String, String> map = new HashMap<>();
        map.put("deviceCode", deviceCode);
        map.put("cameraSn", cameraSn);
        map.put("type", String.valueOf(type));
        map.put("startTime", String.valueOf(startTime));
        // The wait time is sent under the key seconds with a text label in front, not as a bare
        // number.
        map.put("seconds", "持续：" + waitLoadVideoTime);
        AddVideoLogRequest request = new AddVideoLogRequest();
        request.setContent(JSON.toJSONString(map));
        // Both ids are read from stored preferences through the application context, so building
        // the request needs no view or activity context.
        request.setOrgId(UserPrefs.getInstance().getOrgId(BaseApplication.getInstance().getApplicationContext()));
        request.setResidentialId(UserPrefs.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext()));
        mModel.addVideoLog(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse commonResponse) {
                        // The response is only formatted into a local string; nothing is passed to
                        // the view.
                        String log = "upLoadVideoLog onNext: " + JSON.toJSONString(commonResponse);
                    }
                });
    }
}

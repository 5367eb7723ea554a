/*
 * Fetches what a real-time call needs from RtcApiService: the RTC auth info for a given app key,
 * channel and user, and the call data for a record id. Both methods return the service's
 * Observable directly. It also logs on its observed lifecycle's ON_PAUSE.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract2.RtcModel;
import app.network.api.RtcApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class RtcCallModel extends BaseModel implements RtcModel {
    public RtcCallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only writes a debug log when the observed lifecycle pauses, and only if the model is
     * registered as an observer.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<RTCAuthInfo> fetchRtcAuthInfo(String appKey, String channelId, String userId) {
        // The three strings are forwarded in the same order as given: app key, channel id, user
        // id.
        return repositoryManager.obtainService(RtcApiService.class).queryRtcAuthInfo(appKey, channelId, userId);
    }

    @Override
    public Observable<RtcCallDataResponse> fetchRtcCallData(String appKey, int recordId) {
        // Looks up the call data through the checkRecordId endpoint, using the record id.
        return repositoryManager.obtainService(RtcApiService.class).checkRecordId(recordId);
    }
}

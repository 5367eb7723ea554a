/*
 * Provides the property open-door call used during a video chat by forwarding each request to
 * BxjApiService's openPropertyDoor and returning that Observable. It also logs a debug line when
 * its observed lifecycle pauses.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract2.PropertyOpenDoorModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class RtcChatVideoModel extends BaseModel implements PropertyOpenDoorModel {

    public RtcChatVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only logs when the lifecycle pauses. It has an effect only if the model is registered as an
     * observer.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<PropertyOpenDoorResponse> propertyOpenDoor(PropertyOpenDoorRequest request) {
        // This is the same endpoint CloudKeyModel.propertyOpenDoor calls, reached here under the
        // PropertyOpenDoorModel contract.
        return repositoryManager.obtainService(BxjApiService.class).openPropertyDoor(request);
    }
}

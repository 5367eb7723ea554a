/*
 * Implements the position-list contract with a single pass-through call that looks up positions by
 * telephone on BxjApiService. It also logs a debug message when its observed lifecycle pauses.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract2.PositionListModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements PositionListModel {
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fires only if the model is registered as a lifecycle observer, and it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(QueryPositionListByTelephoneRequest queryPositionListByTelephoneRequest) {
        // Returns the service's Observable as is; the phone number travels inside the request
        // object.
        return repositoryManager.obtainService(BxjApiService.class).queryPositionListByTelephone(queryPositionListByTelephoneRequest);
    }
}

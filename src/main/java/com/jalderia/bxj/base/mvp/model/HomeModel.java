/*
 * Supplies the staff work-order contract with three remote lookups: staff work orders from
 * ElevatorApiService, and jurisdiction by user id and positions by telephone from BxjApiService.
 * Each call obtains its service from the repository manager and returns the Observable untouched.
 * The model also carries an ON_PAUSE lifecycle callback that only writes a debug log.
 */
package com.jalderia.bxj.base.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.contract2.StaffWorkOrderModel;
import app.network.api.BxjApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.elevator.call.model.remote.ElevatorApiService;
import timber.log.Timber;

import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.mvp.BaseModel;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements StaffWorkOrderModel {

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE, but only if this model has been added as
     * an observer. It just logs and releases nothing itself.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }


    @Override
    public Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int accountId, int communityId, int displayStatus, int positionId) {
        // The four ints are forwarded positionally in the same order, so swapping arguments at the
        // call site would silently query different orders.
        return repositoryManager.obtainService(ElevatorApiService.class).queryStaffWorkOrders(accountId, communityId, displayStatus, positionId);
    }

    @Override
    public Observable<GetJurisdictionByUidResponse> getJurisdictionByUid(GetJurisdictionByUidRequest getJurisdictionByUidRequest) {
        // Passes the request object through unchanged to BxjApiService.
        return repositoryManager.obtainService(BxjApiService.class).getJurisdictionByUid(getJurisdictionByUidRequest);
    }

    @Override
    public Observable<QueryPositionListByTelephoneResponse> queryPositionListByTelephone(QueryPositionListByTelephoneRequest queryPositionListByTelephoneRequest) {
        // The same endpoint is also called from MineModel.
        return repositoryManager.obtainService(BxjApiService.class).queryPositionListByTelephone(queryPositionListByTelephoneRequest);
    }
}

/*
 * Lists staff work orders one page at a time through the elevator API service and returns the
 * service's Observable without mapping it.
 */
package com.jalderia.bxj.mine.mvp.model;

import android.app.Application;

import app.mine.contract.MineWorkOrderModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.elevator.call.model.remote.ElevatorApiService;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineWorkOrderModel extends BaseModel implements MineWorkOrderModel2 {
    public Gson gson;
    public Application application;

    public MineWorkOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The four ints go to queryStaffWorkOrders in the same order, and none is checked here, so
     * page number, page size, community and status must already hold values the server accepts.
     */
    @Override
    public Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int pageNum, int pageSize, int communityId, int status) {
        return repositoryManager.obtainService(ElevatorApiService.class)
                .queryStaffWorkOrders(pageNum, pageSize, communityId, status);
    }

        @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Declares the data calls of the traffic records list: a query for outsiders' traffic records and
 * a residential lookup, both built from request objects and returned as RxJava Observables.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Data calls of the traffic records list (ForeignPersonnelRecordFragment). */
public interface ForeignPersonnelRecordModelContract extends IModel {
    Observable<QueryOutsidersTrafficRecordsResponse> queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest request);
    /**
     * This call takes a GetResidentialByUidRequest, while the same-named call in
     * ForeignPersonnelExamineModelContract takes no argument; both return the same response type.
     */
    Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest request);
}

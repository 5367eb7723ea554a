/*
 * Declares the data calls of the visitor application list: the residential list with no argument,
 * a filtered page of applications, and the visitor type list, each returned as an RxJava
 * Observable.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Data calls of the visitor application list (ForeignPersonnelExamineFragment). */
public interface ForeignPersonnelExamineModelContract extends IModel {
    Observable<GetResidentialByUidResponse> getResidentialByUid();
    /**
     * Paging and filters go in as separate arguments rather than a request object; residentialId,
     * status and accessId are ints, and applyName is a String.
     */
    Observable<GetVisitorApplyListResponse> getVisitorApplyList(int pageNum, int pageSize, int residentialId, int status, int accessId, String applyName);
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeListToApp(QueryVisitorTypeListToAppRequest request);
}

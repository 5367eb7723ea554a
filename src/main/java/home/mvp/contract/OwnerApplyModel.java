/*
 * Lists owner applications and runs the residential lookup by Uid.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface OwnerApplyModel extends IModel {
    /**
     * Unlike the other list queries, it takes pageSize and currentPage as bare ints, pageSize
     * first. Callers must keep that order, because a swap still compiles.
     */
    Observable<QueryOwnerApplyListResponse> queryOwnerApplyList(int pageSize, int currentPage);
    Observable<GetResidentialByUidResponse> queryResidentialByUid(@Body GetResidentialByUidRequest getResidentialByUidRequest);
}

/*
 * Runs the residential lookup by Uid and fetches a complaint list, each as an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ComplaintListModel extends IModel {
    /**
     * The request type comes from this module's request package, while the response is the common
     * module's GetResidentialByUidResponse. The same pairing appears in the other residential
     * lookups.
     */
    Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest);
    Observable<QueryComplaintListResponse> queryComplaintList(QueryComplaintListRequest queryComplaintListRequest);
}

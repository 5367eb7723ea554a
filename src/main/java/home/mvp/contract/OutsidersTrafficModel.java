/*
 * Runs the residential lookup by Uid and fetches outsiders' traffic records, each as an RxJava
 * Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface OutsidersTrafficModel extends IModel {
    Observable<GetResidentialByUidResponse> queryResidentialByUid(@Body GetResidentialByUidRequest getResidentialByUidRequest);
    Observable<QueryOutsidersTrafficRecordsResponse> queryOutsidersTrafficRecords(QueryOutsidersTrafficRecordsRequest queryOutsidersTrafficRecordsRequest);
}

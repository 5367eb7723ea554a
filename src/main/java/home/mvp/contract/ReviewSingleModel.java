/*
 * Runs the residential lookup by Uid and queries single reviews, each as an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryReviewSingleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface ReviewSingleModel extends IModel {
    Observable<GetResidentialByUidResponse> queryResidentialByUid(@Body GetResidentialByUidRequest getResidentialByUidRequest);
    Observable<QueryReviewSingleResponse> queryReviewSingle(QueryReviewSingleRequest queryReviewSingleRequest);
}

/*
 * Queries the user gather list from a QueryUserGatherListRequest and returns an RxJava Observable
 * of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryUserGatherListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserGatherModel extends IModel {
    Observable<QueryUserGatherListResponse> queryUserGatherList(QueryUserGatherListRequest queryUserGatherListRequest);
}

/*
 * Model contract for the broadcast-by-user-ID list query. It returns the response as an Observable
 * for a presenter to subscribe to.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

import io.reactivex.Observable;

public interface BroadcastListModel extends IModel {
  Observable<QueryBroadcastByUserIdListResponse> queryBroadcastByUserIdList(QueryBroadcastByUserIdListRequest request);

}

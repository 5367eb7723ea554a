/*
 * Model contract for fetching broadcast details: a request object goes in, and an Observable
 * emitting the matching response comes out.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.Observable;

public interface BroadcastDetailModel extends IModel {
  Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request);
}

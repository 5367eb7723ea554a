package app.find.mvp.contract;

import framework.mvp.BaseModel;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.Observable;

public interface BroadcastDetailModel extends BaseModel {
  /**
   * The details response comes back through the returned Observable.
   */
  Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request);
}

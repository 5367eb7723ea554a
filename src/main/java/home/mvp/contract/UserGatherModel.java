package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryUserGatherListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;

import common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Single query for the user gather list.
 */
public interface UserGatherModel extends BaseModel2 {
    Observable<QueryUserGatherListResponse> queryUserGatherList(QueryUserGatherListRequest queryUserGatherListRequest);
}

package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Loads one broadcast's details and updates its status.
 */
public interface BroadcastDetailsModel extends BaseModel2 {
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request);
    /**
     * Returns the shared CommonResponse rather than a dedicated response type.
     */
    Observable<CommonResponse> updateBroadcastStatus(UpdateBroadcastStatusRequest request);
}

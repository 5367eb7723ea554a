/*
 * Fetches a broadcast's details and sends a status update for it. The update returns the shared
 * CommonResponse, which OwnerModel.updateOwnerPower also uses, rather than a type of its own.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BroadcastDetailsModel extends IModel {
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request);
    Observable<CommonResponse> updateBroadcastStatus(UpdateBroadcastStatusRequest request);
}

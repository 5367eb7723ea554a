/*
 * Declares the data calls for one broadcast, fetching its details and deleting it, and each
 * returns an RxJava Observable of the matching response type.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.Observable;

/**
 * Its two response types are the ones that the two display methods of BroadcastView2 accept.
 */
public interface BroadcastModel2 extends IModel {
    /**
     * 获取广播详情
     */
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest queryBroadcastDetailsRequest);

    /**
     * 删除广播详情
     */
    Observable<DeleteBroadcastResponse> deleteBroadcast(DeleteBroadcastRequest deleteBroadcastRequest);
}

/*
 * Runs the residential lookup by Uid, pages broadcast handle records and lists broadcast types,
 * each as an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastHandleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ResidentModel extends IModel {
    Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest);
    /**
     * The RowData type nested in this response is what BroadcastHandleView.showBroadcastHandles
     * receives as its list.
     */
    Observable<QueryBroadcastHandleResponse> queryBroadcastHandle(QueryBroadcastHandleRequest queryBroadcastHandleRequest);
    /**
     * Has the same no-argument signature as BroadcastModel.queryBroadcastTypes, so one
     * implementing class can satisfy both.
     */
    Observable<QueryBroadcastTypeResponse> queryBroadcastTypes();
}

/*
 * Model side of one building's info page: owner statistics, the building itself and a request for
 * its rooms, each as an Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerInfoStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerInfoStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 楼栋信息: the model side. */
public interface BuildingInfoModelContract extends IModel {
    Observable<QueryOwnerInfoStatisticsResponse> queryOwnerInfoStatistics(QueryOwnerInfoStatisticsRequest request);

    /**
     * The building is looked up by id alone and comes back as AddBuildingResponse, the same type
     * that adding a building returns.
     */
    Observable<AddBuildingResponse> getBuildingInfo(int id);

    Observable<QueryRoomListByBuildingIDResponse> queryRoomListByBuildingID(QueryRoomListByBuildingIDRequest request);
}

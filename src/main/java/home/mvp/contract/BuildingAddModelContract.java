/*
 * Model side of the add-building screen: one request creates a building and one loads buildings by
 * uid, each returned as an RxJava Observable that the presenter subscribes to.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 新增楼栋/单元: the model side. */
public interface BuildingAddModelContract extends IModel {
    Observable<AddBuildingResponse> addBuilding(AddBuildingRequest request);

    Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest request);
}

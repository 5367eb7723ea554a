/*
 * Model side of the building list: one request totals buildings and rooms, and the other fetches a
 * page of a residential's buildings, both as Observables.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingRoomCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingRoomCountResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 楼栋列表: the model side. */
public interface BuildingManagementModelContract extends IModel {
    Observable<GetBuildingRoomCountResponse> getBuildingRoomCount(GetBuildingRoomCountRequest request);

    Observable<GetBuildingByResidentialResponse> getBuildingByResidential(GetBuildingByResidentialRequest request);
}

/*
 * Model side of a building's detail page: update sends a request and delete needs only the
 * building's id, both returning CommonResponse.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 楼栋/单元详情: the model side. */
public interface BuildingDetailModelContract extends IModel {
    Observable<CommonResponse> updateBuilding(UpdateBuildingRequest request);

    Observable<CommonResponse> deleteBuilding(int id);
}

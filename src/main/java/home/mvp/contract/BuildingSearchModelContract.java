/*
 * Model side of building search, using the same request and response types as the building list's
 * getBuildingByResidential.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 楼栋搜索: the model side. */
public interface BuildingSearchModelContract extends IModel {
    Observable<GetBuildingByResidentialResponse> getBuildingByResidential(GetBuildingByResidentialRequest request);
}

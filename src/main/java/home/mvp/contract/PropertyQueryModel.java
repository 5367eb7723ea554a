/*
 * Declares the lookup calls behind property browsing: communities for a user, buildings for a
 * resident, rooms for a building, owners of a property and the properties held by an owner. Each
 * takes a request object and returns an Observable of its response type.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerCountResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import io.reactivex.Observable;

/**
 * The residential, building, room and owner responses are the types taken by the display methods
 * of PropertyListView, with the owner rooms nested inside GetOwnerByRidResponse.
 */
public interface PropertyQueryModel extends IModel {
    //获取住宅小区
    Observable<GetResidentialByUidResponse> getResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest);
    //根据楼栋id查询房屋id、房屋名称
    Observable<GetRoomByUidResponse> getRoomByUid(GetRoomByUidRequest getRoomByUidRequest);
    //根据住户id查询楼栋id、楼栋名称
    Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest getBuildingByUidRequest);
    //根据房产id 查询业主信息
    Observable<GetOwnerByRidResponse> getOwnerByRid(GetOwnerByRidRequest getOwnerByRidRequest);
    //根据业主id查询名下房产
    Observable<GetOwnerCountResponse> getOwnerCount(GetOwnerCountRequest getOwnerCountRequest);
}

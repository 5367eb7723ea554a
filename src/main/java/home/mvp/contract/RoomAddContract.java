/*
 * Data calls of the 新增房屋 screen: the user's buildings, the floors of one building by its id, and
 * adding the room. Each call answers with an RxJava Observable that the presenter subscribes to.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AddRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 新增房屋 (the screen side is {@link RoomAddView}). */
public interface RoomAddContract {
    interface Model extends IModel {
        Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest request);

        Observable<GetFloorResponse> getFloor(int buildingId);

        Observable<AddRoomResponse> addRoom(AddRoomRequest request);
    }
}

/*
 * Data calls of the 房屋详情 screen, each answered as an RxJava Observable: the user's buildings and
 * one building's floors for editing, and deleting or updating the room. Delete and update both
 * answer with CommonResponse, so their results are read the same way.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.DeleteRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 房屋详情 (the screen side is {@link RoomDetailView}). */
public interface RoomDetailContract {
    interface Model extends IModel {
        Observable<GetBuildingByUidResponse> getBuildingByUid(GetBuildingByUidRequest request);

        Observable<GetFloorResponse> getFloor(int buildingId);

        Observable<CommonResponse> deleteRoom(DeleteRoomRequest request);

        Observable<CommonResponse> updateRoom(UpdateRoomRequest request);
    }
}

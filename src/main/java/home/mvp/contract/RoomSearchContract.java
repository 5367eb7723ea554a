/*
 * The one data call of the 房屋搜索 screen queries the rooms of a building from a request and answers
 * with an RxJava Observable the presenter subscribes to.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 房屋搜索 (the screen side is {@link RoomSearchView}). */
public interface RoomSearchContract {
    interface Model extends IModel {
        Observable<QueryRoomListByBuildingIDResponse> queryRoomListByBuildingID(QueryRoomListByBuildingIDRequest request);
    }
}

/*
 * The one data call of the 房间信息 screen fetches a room's owners from a request and answers with an
 * RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** 房间信息及住户列表 (the screen side is {@link RoomInfoView}). */
public interface RoomInfoContract {
    interface Model extends IModel {
        Observable<GetOwnerByRidResponse> getOwnerByRid(GetOwnerByRidRequest request);
    }
}

/*
 * Runs the single GetOwnerByRidRequest query and returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OwnerRoomModel extends IModel {
    Observable<GetOwnerByRidResponse> queryOwnerByRid(GetOwnerByRidRequest getOwnerByRidRequest);
}

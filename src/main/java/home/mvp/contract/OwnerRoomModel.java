package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;

import common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Single query for owners by rid.
 */
public interface OwnerRoomModel extends BaseModel2 {
    Observable<GetOwnerByRidResponse> queryOwnerByRid(GetOwnerByRidRequest getOwnerByRidRequest);
}

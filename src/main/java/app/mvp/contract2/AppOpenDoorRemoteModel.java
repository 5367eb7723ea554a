package app.mvp.contract2;

import core.mvp.BaseModel2;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.AppOpenDoorResponse;

import io.reactivex.Observable;

/**
 * 描述：远程开门
 */
public interface AppOpenDoorRemoteModel extends BaseModel2 {

    /**
     * Same request and response types as AppOpenDoorModel.openDoor.
     */
    Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest appOpenDoorRequest);

}

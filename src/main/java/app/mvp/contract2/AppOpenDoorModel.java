package app.mvp.contract2;

import core.mvp.BaseModel2;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.AppOpenDoorResponse;

import io.reactivex.Observable;

/**
 * 描述：开门 远程开门
 */
public interface AppOpenDoorModel extends BaseModel2 {

    /**
     * 远程开门
     */
    Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest appOpenDoorRequest);

}

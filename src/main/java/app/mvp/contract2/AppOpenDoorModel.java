package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;

import io.reactivex.Observable;

/**
 * 描述：开门 远程开门
 */
public interface AppOpenDoorModel extends IModel {

    /**
     * 远程开门
     */
    Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest appOpenDoorRequest);

}

package app.mvp.contract2;

import core.mvp.BaseView;

import com.jalderia.bxj.base.mvp.model.entity.response.AppOpenDoorResponse;

/**
 * 描述：远程开门回调
 */
public interface AppOpenDoorCallbackView extends BaseView {

    /**
     * Takes the same AppOpenDoorResponse type that AppOpenDoorRemoteModel.openDoor emits.
     */
    void showOpenDoorResult(AppOpenDoorResponse openDoorResponse);

}

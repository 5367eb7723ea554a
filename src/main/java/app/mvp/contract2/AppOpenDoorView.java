package app.mvp.contract2;

import core.mvp.BaseView;

import com.jalderia.bxj.base.mvp.model.entity.response.AppOpenDoorResponse;

/**
 * 描述：开门 远程开门
 */
public interface AppOpenDoorView extends BaseView {

    /**
     * 远程开门
     */
    void showOpenDoorResult(AppOpenDoorResponse openDoorResponse);

}

package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;

/**
 * 描述：开门 远程开门
 */
public interface AppOpenDoorView extends IView {

    /**
     * 远程开门
     */
    void showOpenDoorResult(AppOpenDoorResponse openDoorResponse);

}

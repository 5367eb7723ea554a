/*
 * Declares a single view callback that receives an AppOpenDoorResponse.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;

/**
 * 描述：远程开门回调
 */
public interface AppOpenDoorCallbackView extends IView {

    void showOpenDoorResult(AppOpenDoorResponse openDoorResponse);

}

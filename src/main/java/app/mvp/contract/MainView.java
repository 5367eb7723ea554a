/*
 * Callbacks the main screen implements: the door-open result, the user's jurisdiction data, plain
 * messages, a loading indicator with text, and call status with a show flag and an extra string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;

/**
 * 通过Activity视图层接口，定义需要实现的方法
 */
public interface MainView extends IView {

    /**
     * 开门结果
     *
     * @param response 结果
     */
    void showOpenDoor(PropertyOpenDoorResponse response);

    void showJurisdiction(GetJurisdictionByUidResponse.Data data);

    void showMessage(String message);

    void setLoading(boolean show, String message);

    void onCallStatus(boolean showStatus, String extra);

}

package app.mvp.contract;

import c.c.b.m.f_2;

import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;

/**
 * 通过Activity视图层接口，定义需要实现的方法
 */
public interface MainView extends f_2 {

    /**
     * 开门结果
     *
     * @param response 结果
     */
    void showOpenDoor(PropertyOpenDoorResponse response);

    void showJurisdiction(GetJurisdictionByUidResponse.Data data);

    void showMessage(String message);

}

/*
 * Callbacks that hand the door-opening screen its results, one for each call in OpenDoorModel: the
 * open-door outcome, the owner's scan code and the property device list.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import com.jess.arms.mvp.IView;

public interface OpenDoorView extends IView {

    /**
     * 物业开门
     */
    void showOpenDoor(PropertyOpenDoorResponse response);

    /**
     * 查询业主动态码
     */
    void showScanCode(QueryOwnerActiveScanCodeResponse response);

    /**
     * 查询物业设备List
     */
    void showPropertyDevice(QueryPropertyDeviceResponse response);
}

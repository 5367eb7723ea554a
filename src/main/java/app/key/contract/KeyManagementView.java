/*
 * Callbacks that deliver frequent-key management results to the screen: the outcome of saving
 * frequent keys and the property device list.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import com.jess.arms.mvp.IView;

public interface KeyManagementView extends IView {

    /**
     * 更新常用钥匙
     */
    void showUpdateComKeys(UpdateComKeysResponse response);

    /**
     * 查询物业设备List
     */
    void showPropertyDevice(QueryPropertyDeviceResponse response);
}

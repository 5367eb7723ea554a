/*
 * Single callback that delivers the property device list to the screen.
 */
package app.key.contract;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import com.jess.arms.mvp.IView;

public interface PropertyDeviceView extends IView {

    /**
     * 查询物业设备List
     */
    void showPropertyDevice(QueryPropertyDeviceResponse response);
 }

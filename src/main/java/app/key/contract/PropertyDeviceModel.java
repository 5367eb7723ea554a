/*
 * Declares a single data call that fetches a property's devices, with the same signature that
 * OpenDoorModel, KeyManagementModel and VisitorModel also declare.
 */
package app.key.contract;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface PropertyDeviceModel extends IModel { 

    /**
     * 查询物业设备
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean);
}

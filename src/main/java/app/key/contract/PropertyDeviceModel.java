package app.key.contract;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import c.c.b.m.c_2;
import io.reactivex.Observable;

/**
 * Not a parent of the other models: KeyManagementModel, OpenDoorModel and VisitorModel each
 * declare queryPropertyDevice themselves, so signature changes must be repeated there.
 */
public interface PropertyDeviceModel extends c_2 { 

    /**
     * 查询物业设备
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean);
}

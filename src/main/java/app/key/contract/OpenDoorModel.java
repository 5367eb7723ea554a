/*
 * Declares the data calls for the remote door-opening screen: opening a door through the property,
 * fetching the owner's dynamic scan code, and listing property devices. Each takes a request
 * object and returns an RxJava Observable of its response type.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface OpenDoorModel extends IModel {

    /**
     * 物业开门
     */
    Observable<PropertyOpenDoorResponse> openDoor(PropertyOpenDoorRequest request);

    /**
     * 查询业主动态码
     */
    Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request);

    /**
     * 查询物业设备
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean);
}

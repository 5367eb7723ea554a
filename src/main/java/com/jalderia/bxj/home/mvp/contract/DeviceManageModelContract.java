/*
 * Declares the two data calls of the device list: a page of devices built from a GetDevicesRequest
 * body, and the subtype list with no arguments, both returned as RxJava Observables.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetDevicesRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Data calls of the device list. */
public interface DeviceManageModelContract extends IModel {
    Observable<GetDevicesResponse> getDevices(GetDevicesRequest request);
    Observable<GetDeviceSubTypeResponse> getDeviceSubType();
}

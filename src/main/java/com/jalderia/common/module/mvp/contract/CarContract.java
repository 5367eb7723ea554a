/*
 * Declares the one model call, which sends a barrier command for a device code and user identity
 * and returns the reply as an Observable.
 */
package com.jalderia.common.module.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Model side of the car-park barrier (CarModel). */
public interface CarContract extends IModel {
    Observable<OpenCloseBrakeBean> openCloseBrake(String deviceCode, String userIdentify);
}

/*
 * Declares two Observable-returning calls: fetching the community's property acc devices and
 * updating an owner's main power switch setting.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import io.reactivex.Observable;

/**
 * The showOwnerPower method of OwnerDeviceView accepts the update's response type unchanged.
 */
public interface OwnerDeviceModel extends IModel {
    //获取小区物业 acc 设备
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean queryPropertyDeviceBean);
    //修改业主（居民）总电闸设置
    Observable<UpdateOwnerPowerResponse> updateOwnerDevice(UpdateOwnerDevice updateOwnerDevice);
}

/*
 * Declares how the device card displays a loaded device: nine show methods, each taking the
 * DataBean of one detail response from DeviceManageDetailModelContract, plus a finish hook. Reboot
 * has no matching callback here.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import com.jess.arms.mvp.IView;

/** View of the device card (DeviceManageDetailActivity): one show method per kind. */
public interface DeviceManageDetailView extends IView {
    /**
     * The default forwards to hideLoading(); an implementation that overrides onLoadFinished
     * without calling hideLoading itself leaves any loading indicator showing.
     */
    default void onLoadFinished() { hideLoading(); }
    /**
     * Each show method takes the DataBean of its own kind, and because the types differ, data for
     * one kind cannot be passed to another kind's method.
     */
    void showDoorDeviceInfo(GetDoorDeviceInfoResponse.DataBean data);
    void showChannelDeviceInfo(GetChannelDeviceInfoResponse.DataBean data);
    void showElevatorDeviceInfo(GetElevatorDeviceInfoResponse.DataBean data);
    void showVisitorDeviceInfo(GetVisitorDeviceInfoResponse.DataBean data);
    void showMonitorDeviceInfo(GetMonitorDeviceInfoResponse.DataBean data);
    void showSuperVisorDeviceInfo(GetSuperVisorDeviceInfoResponse.DataBean data);
    void showInDoorDeviceInfo(GetInDoorDeviceInfoResponse.DataBean data);
    void showLightDeviceInfo(GetLightDeviceInfoResponse.DataBean data);
    void showScreenSoundMonitorDeviceInfo(GetScreenSoundMonitorDeviceInfoResponse.DataBean data);
}

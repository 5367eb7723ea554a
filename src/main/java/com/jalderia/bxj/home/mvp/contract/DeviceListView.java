/*
 * Declares the callbacks through which the device add/edit screen receives results: a start
 * signal, device info, the save outcome, page control, and one list callback for each lookup the
 * form needs, from areas and buildings down to rooms, floors, templates, residentials,
 * organizations, monitor bindings and visitor devices. Each list callback takes the DataBean list
 * of its own response type, so a new lookup needs both a new response type and a new method here.
 * Implementations must provide every method except the two default no-ops.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** View of the device add/edit screen (DeviceManageAddActivity), as its presenter calls it. */
public interface DeviceListView extends IView {
    void onRequestStart();
    void onDeviceInfoLoaded(GetDeviceInfoResponse.DataBean data);
    /**
     * These default bodies are empty, so an implementation that does not override
     * onDeviceInfoCodeTwo or onDeviceSaveFailed simply ignores those outcomes.
     */
    default void onDeviceInfoCodeTwo() {}
    void onDeviceSaved();
    default void onDeviceSaveFailed() {}
    void closePage();
    void refreshData();
    void onDeviceListLoaded(List<GetDeviceListByOwnerIdResponse.DataBean> data, int type);
    void onDeviceListByBuilding(List<GetDeviceListByBuildingIdResponse.DataBean> data);
    void onAreaListLoaded(List<GetAreaResponse.DataBean> data);
    void onBuildingListLoaded(List<GetBuildingResponse.DataBean> data);
    /**
     * Unlike the other list callbacks, these two also hand over an int position and a building
     * name together with the list.
     */
    void onRoomListLoaded(List<GetRoomResponse.DataBean> data, int position, String buildingName);
    void onFloorListLoaded(List<GetFloorResponse.DataBean> data, int position, String buildingName);
    void onTemplateListLoaded(List<GetTemplateResponse.DataBean.SystemTemplate> data);
    void onResidentialListLoaded(List<GetResidentialByUidResponse.Data> data);
    void onOrgListLoaded(List<GetOrgIdListResponse.DataBean> data);
    void onResidentialsByOrgLoaded(List<GetResidentialsByOrgIdResponse.DataBean> data);
    void onMonitorBindListLoaded(List<GetListMonitorBindResponse.DataBean> data);
    void onVisitorDeviceListLoaded(List<GetVisitorDeviceListResponse.DataBean> data);
}

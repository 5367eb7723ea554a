/*
 * Declares the device list screen's callbacks: the subtype list, pages of device rows, the end of
 * a refresh, clearing the list and closing the page.
 */
package com.jalderia.bxj.home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** View of the device list (DeviceManageActivity). */
public interface DeviceManageView extends IView {
    void showDeviceSubTypes(List<GetDeviceSubTypeResponse.Data> result);
    /**
     * Each page arrives with the total row count and a hasMore flag beside its rows.
     */
    void onDevicesLoaded(int totalRowCount, List<GetDevicesResponse.DataBean.RowBean> list, boolean hasMore);
    default void showLatest() {}
    void finishPage();
    void hideRefreshing();
    void clearDeviceList();
}

/*
 * Node adapter for a device picker that mixes device-info rows and video-channel rows. The two
 * node providers are registered in the constructor, and getItemType maps each row's class to a
 * type number. It also holds a selection type, read and written through the two accessors.
 */
package com.jalderia.common.module.mvp.adapter;

import com.jalderia.common.entity.DeviceBean;
import com.jalderia.common.entity.DeviceDetailBean;
import com.chad.library.adapter.base.BaseNodeAdapter;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * 描述   设备选择适配器
 */
public class DeviceChooseAdapter extends BaseNodeAdapter implements SelectableAdapter {

    /**
     * Starts at 1; it changes only through setSelectedType, and nothing in this adapter reads it
     * itself.
     */
    public int selectedType = 1;

    public DeviceChooseAdapter() {
        addNodeProvider(new DeviceInfoProvider());
        addNodeProvider(new VideoChannelProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode item = list.get(i);
        if (item instanceof DeviceBean.DeviceInfoVosBean) {
            return 1;
        } else if (item instanceof DeviceDetailBean.VideoChannelsBean) {
            return 2;
        }
        return -1;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }


    public int getSelectedType() {
        return this.selectedType;
    }
}

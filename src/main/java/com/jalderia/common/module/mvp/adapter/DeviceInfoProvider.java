/*
 * Binds one device node of the tree list to its row layout: the name goes into the text view and
 * the check box mirrors the node's selection.
 */
package com.jalderia.common.module.mvp.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalderia.common.entity.DeviceBean;
import com.jalderia.common.module.R;

/** Device rows (item type 1) of DeviceChooseAdapter: the device's name and whether it is selected. */
public class DeviceInfoProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This value must equal the item type the adapter gives device nodes, or their rows are
        // bound by the wrong provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_choose_device;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        // The cast assumes every node of this view type is a device bean; any other node throws
        // ClassCastException here.
        DeviceBean.DeviceInfoVosBean device = (DeviceBean.DeviceInfoVosBean) item;
        holder.setText(R.id.tv_device_name, device.getDeviceName());
        CheckBox check = holder.getView(R.id.cb_select);
        check.setChecked(device.isSelected());
        // A device that is disabled or offline shows a greyed box, but its checked state is still
        // drawn.
        check.setEnabled(device.isEnable() && device.isOnline());
    }
}

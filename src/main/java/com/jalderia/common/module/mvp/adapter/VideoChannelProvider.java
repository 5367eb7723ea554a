/*
 * Binds one channel node of the tree list to its row layout: the channel name goes into the text
 * view and the check box mirrors the node's selection.
 */
package com.jalderia.common.module.mvp.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalderia.common.entity.DeviceDetailBean;
import com.jalderia.common.module.R;

/** Channel rows (item type 2) of DeviceChooseAdapter, under their device: the channel's name and whether it is selected. */
public class VideoChannelProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This value must equal the item type the adapter gives channel nodes, so they are not
        // drawn with the device layout.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_choose_channel;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        // The cast assumes every node of this view type is a channel bean; any other node throws
        // ClassCastException.
        DeviceDetailBean.VideoChannelsBean channel = (DeviceDetailBean.VideoChannelsBean) item;
        holder.setText(R.id.tv_channel_name, channel.getChannelName());
        CheckBox check = holder.getView(R.id.cb_select);
        check.setChecked(channel.isSelected());
        // Unlike device rows, only the enable flag greys the box here; no online state is
        // consulted.
        check.setEnabled(channel.isEnable());
    }
}

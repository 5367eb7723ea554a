/*
 * Shows visitor devices as a checkable drop-down: each row's CheckBox carries the device position
 * as its label. Checked states are kept by device code in a set owned by the adapter. Each toggle
 * first updates that set and then reports to the OnCheckedListener if one is set.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VisitorDeviceDropDownListAdapter extends CommonRecycleAdapter<GetVisitorDeviceListResponse.DataBean> {
    public VisitorDeviceDropDownListAdapter.OnCheckedListener checkedListener;
    /**
     * Keyed by device code, so two items with the same code share one checked state, and a null
     * code is stored like any other value.
     */
    private final Set<String> checkedDeviceCodes = new HashSet<>();

    public static interface OnCheckedListener {
        /**
         * deviceId receives the item's device code, the same value used as the key in
         * checkedDeviceCodes.
         */
        void onChecked(boolean isChecked, String deviceId,GetVisitorDeviceListResponse.DataBean item);
    }

    public VisitorDeviceDropDownListAdapter(Context context, List<GetVisitorDeviceListResponse.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnCheckedListener(VisitorDeviceDropDownListAdapter.OnCheckedListener checkedListener){
        this.checkedListener = checkedListener;
    }

    @Override
    public void convert(CommonViewHolder holder, GetVisitorDeviceListResponse.DataBean item, int position) {

        if (item == null) {
            return;
        }
        CheckBox itemText = holder.getView(R.id.item_text);
        itemText.setText(TextUtils.isEmpty(item.getDevicePosition()) ? "" : item.getDevicePosition());
        // The listener is replaced on every bind, so a toggle reports the item currently bound.
        // convert restores each item's checked state from the recorded device codes. With no listener set, toggles are not reported.
        itemText.setOnCheckedChangeListener(null);
        // No listener is attached at this point, so restoring the state neither changes the set
        // nor calls onChecked.
        itemText.setChecked(checkedDeviceCodes.contains(item.getDeviceCode()));
        itemText.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                checkedDeviceCodes.add(item.getDeviceCode());
            } else {
                checkedDeviceCodes.remove(item.getDeviceCode());
            }
            if(checkedListener != null){
                checkedListener.onChecked(isChecked,item.getDeviceCode(),item);
            }
        });
    }
}

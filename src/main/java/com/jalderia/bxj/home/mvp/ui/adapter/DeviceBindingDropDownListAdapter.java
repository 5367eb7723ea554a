/*
 * Shows binding targets as check boxes labelled with each item's name. Checked RequestBindingData
 * items are kept in a private set, and each toggle is passed to an optional CheckedListener. Every
 * bind restores a row's checked state from that set rather than from the view.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceBindingDropDownListAdapter extends
        CommonRecycleAdapter<RequestBindingData> {
    public CheckedListener checkedListener;
    /**
     * Membership follows RequestBindingData's equals and hashCode. Nothing in this adapter clears
     * the set, so checks outlast changes to the shown data.
     */
    private final Set<RequestBindingData> checkedItems = new HashSet<>();

    public DeviceBindingDropDownListAdapter(Context context, List<RequestBindingData> data,
                                            int layoutResId) {
        super(context, data, layoutResId);
    }

    public void setOnCheckedListener(CheckedListener onCheckedListener) {
        this.checkedListener = onCheckedListener;
    }

    @Override
    public void bindData(CommonViewHolder holder,
                            RequestBindingData data , int position) {
        if(data == null)return;
        // The item_text view must be a CheckBox in the layout given to the constructor.
        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_text);
        checkBox.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        // The listener is replaced on each bind, and the box's checked state is restored from the
        // items checked so far, so a recycled row does not keep its old check.
        checkBox.setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so restoring the state sends no callback.
        checkBox.setChecked(checkedItems.contains(data));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.add(data);
            } else {
                checkedItems.remove(data);
            }
            // Every toggle is reported with its item. For example, checking and then unchecking
            // item A reports (true, A) and then (false, A).
            if(checkedListener != null){
                checkedListener.onCheckedChanged(isChecked,data);
            }
        });
    }

    public interface CheckedListener{
        void onCheckedChanged(boolean isChecked, RequestBindingData bean);
    }


}

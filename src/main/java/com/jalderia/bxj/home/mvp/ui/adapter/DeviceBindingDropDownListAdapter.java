package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * Device-binding drop-down of check boxes that reports check changes along with their
 * RequestBindingData.
 */
public class DeviceBindingDropDownListAdapter extends
        CommonRecycleAdapter<RequestBindingData> {
    public CheckedListener checkedListener;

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
        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_text);
        checkBox.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        // The listener is replaced on each bind, but the box's checked state is never set here, so
        // a recycled row keeps its old check.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(checkedListener != null){
                checkedListener.onCheckedChanged(isChecked,data);
            }
        });
    }

    public interface CheckedListener{
        void onCheckedChanged(boolean isChecked, RequestBindingData bean);
    }


}

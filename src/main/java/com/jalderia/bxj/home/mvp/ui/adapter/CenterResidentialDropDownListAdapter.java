/*
 * Shows residential areas as a multi-select list of check boxes. The selected beans are kept in a
 * set inside the adapter, and each change is reported to an optional CheckedListener. Because the
 * selection lives in the set rather than in the views, every bind restores a row's box from that
 * set.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CenterResidentialDropDownListAdapter extends
        CommonRecycleAdapter<GetResidentialsByOrgIdResponse.DataBean> {
    public CheckedListener checkedListener;
    /**
     * Membership follows the bean's equals and hashCode, so equal beans share one selection.
     * Nothing in this adapter clears the set, so selections outlast changes to the shown data.
     */
    private final Set<GetResidentialsByOrgIdResponse.DataBean> checkedBeans = new HashSet<>();

    public CenterResidentialDropDownListAdapter(Context context, List<GetResidentialsByOrgIdResponse.DataBean> data,
                                                int layoutResId) {
        super(context, data, layoutResId);
    }

    public void setOnCheckedListener(CheckedListener onCheckedListener) {
        this.checkedListener = onCheckedListener;
    }

    @Override
    public void bindData(CommonViewHolder holder,
                            GetResidentialsByOrgIdResponse.DataBean data ,int position) {
        if(data == null)return;
        // The layout given to the constructor must use a CheckBox for item_text, since the view is
        // cast to one here.
        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_text);
        checkBox.setText(TextUtils.isEmpty(data.getResidentialName())?"":data.getResidentialName());
        // The listener is replaced on every bind, so callbacks report the bean this row shows now.
        // The checked state is restored from the beans checked so far, before the listener is attached.
        checkBox.setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so restoring the state fires no callback and leaves
        // the set unchanged.
        checkBox.setChecked(checkedBeans.contains(data));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                checkedBeans.add(data);
            }else{
                checkedBeans.remove(data);
            }
            // Without a listener, toggles still update the set; they are just not reported.
            if(checkedListener != null){
                checkedListener.onCheckedChanged(isChecked,data);
            }
        });
    }

    public interface CheckedListener{
        void onCheckedChanged(boolean isChecked, GetResidentialsByOrgIdResponse.DataBean bean);
    }


}

/*
 * Renders second-level binding entries as checkboxes and passes every user toggle, with its entry,
 * to the optional CheckedListener set through setOnCheckedListener. convert only reads isChecked
 * and never writes it back.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.BindingDataEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeviceMutiSecondDropDownListAdapter extends CommonRecycleAdapter<BindingDataEntity.SecondBindingData> {

    public CheckedListener checkedListener;

    public interface CheckedListener {
        void onChecked(boolean isChecked, BindingDataEntity.SecondBindingData data);
    }

    public DeviceMutiSecondDropDownListAdapter(Context context, List<BindingDataEntity.SecondBindingData> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnCheckedListener(CheckedListener checkedListener){
        this.checkedListener = checkedListener;
    }

    @Override
    public void convert(CommonViewHolder holder, BindingDataEntity.SecondBindingData entity, int position) {
        if (entity == null) {
            return;
        }

        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_text);
        checkBox.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
        // Detaching the listener before setChecked stops the restored state of a reused checkbox
        // from firing onChecked for another entry.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(entity.isChecked());

        // The field is read at toggle time, so a listener set after binding still receives events,
        // and no event is sent while the field is null.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedListener != null) {
                checkedListener.onChecked(isChecked, entity);
            }
        });
    }
}

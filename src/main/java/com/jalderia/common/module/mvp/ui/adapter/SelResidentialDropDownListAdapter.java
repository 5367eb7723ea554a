/*
 * Binds each residential's name, or an empty string if none, to the item_text view of a row whose
 * layout and list handling come from CommonRecycleAdapter, with the constructor passing all three
 * arguments through unchanged.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class SelResidentialDropDownListAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {
    public SelResidentialDropDownListAdapter(Context context, List<GetResidentialByUidResponse.Data> list, int i) {
        super(context, list, i);
    }

    @Override
    public void bindData(CommonViewHolder commonViewHolder, GetResidentialByUidResponse.Data data, int i) {
        // A null entry is skipped, so the row keeps whatever text its recycled view last showed.
        if (data == null) {
            return;
        }
        ((TextView) commonViewHolder.getView(R.id.item_text)).setText(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
    }
}

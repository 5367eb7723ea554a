/*
 * Shows building names in a drop-down list, with one GetBuildingByUidResponse.DataBean per row
 * rendered through the shared CommonRecycleAdapter.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 建筑物下拉列表适配器
 */
public class BuildingDropDownAdapter extends CommonRecycleAdapter<GetBuildingByUidResponse.DataBean> {
    public BuildingDropDownAdapter(Context context, List<GetBuildingByUidResponse.DataBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetBuildingByUidResponse.DataBean object, int position) {
        if (object==null) return;
        ((TextView) holder.getView(R.id.item_text)).setText(TextUtils.isEmpty(object.getBuildingName()) ? "" : object.getBuildingName());
    }
}

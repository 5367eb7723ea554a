/*
 * Shows system templates from GetTemplateResponse in a drop-down list. convert, which
 * CommonRecycleAdapter calls for each row, sets the template name on the item_text view of the
 * constructor's layout.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class DeviceTemplateDropDownListAdapter extends CommonRecycleAdapter<GetTemplateResponse.DataBean.SystemTemplate> {

    public DeviceTemplateDropDownListAdapter(Context context, List<GetTemplateResponse.DataBean.SystemTemplate> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, GetTemplateResponse.DataBean.SystemTemplate entity, int position) {
        // A null template is skipped, and an empty or null template name is rendered as an empty
        // string, so the row's label is never left as null.
        if (entity == null) {
            return;
        }

        TextView textView = (TextView) holder.getView(R.id.item_text);
        textView.setText(TextUtils.isEmpty(entity.getTemplateName()) ? "" : entity.getTemplateName());
    }
}

/*
 * Binds each status string of the information-delivery drop-down into the item_text view of the
 * given layout. A null string leaves the holder unbound, and an empty one is shown as blank.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * 信息投递界面状态下拉
 * **/

public class InformationStatusDropDownAdapter extends CommonRecycleAdapter<String> {

    public InformationStatusDropDownAdapter(Context context, List<String> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, String s, int position) {
        if(s == null) {
            return;
        }

        TextView textView = (TextView) commonViewHolder.getView(R.id.item_text);

        textView.setText(TextUtils.isEmpty(s) ? "" : s);
    }
}

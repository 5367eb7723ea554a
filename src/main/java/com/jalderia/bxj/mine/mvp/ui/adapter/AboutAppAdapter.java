/*
 * Fills the rows of an about-the-app list, where a row's position, not its data, decides its look.
 * Each row shows the entry's name. Row 0 shows only the arrow. Row 1 shows the app version. Row 2
 * hides both and shows a red dot when the entry reports an upgrade. Row 3 shows a fixed text.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppVersionUtils;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.entity.AboutEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class AboutAppAdapter extends CommonRecycleAdapter<AboutEntity> {

    /**
     * Stored for the version lookup in row 1.
     */
    public Context context;

    public AboutAppAdapter(Context context, List<AboutEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder viewHolder, AboutEntity item, int position) {
        // A null entry leaves the recycled row exactly as it was last bound.
        if (item == null) return;

        TextView tvItemName = (TextView) viewHolder.getView(R.id.tv_about_item_name);
        TextView tvVersionNo = (TextView) viewHolder.getView(R.id.tv_version_no);
        ImageView ivNext = (ImageView) viewHolder.getView(R.id.iv_right_next_gray);
        View redDot = viewHolder.getView(R.id.view_red_point);
        tvItemName.setText(item.getItemName());
        // Rows past index 3 get only their name set.
        switch (position) {
            case 0:
                ivNext.setVisibility(View.VISIBLE);
                tvVersionNo.setVisibility(View.GONE);
                break;
            case 1:
                tvVersionNo.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.INVISIBLE);
                // A version name X is shown as "V-X".
                tvVersionNo.setText("V-" + AppVersionUtils.getVersionName(context));
                break;
            case 2:
                if (item.isUpgrad()) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }
                ivNext.setVisibility(View.GONE);
                tvVersionNo.setVisibility(View.GONE);
                break;
            // Leaves the arrow's visibility as the layout or an earlier bind left it.
            case 3:
                tvVersionNo.setVisibility(View.VISIBLE);
                tvVersionNo.setText("0000-00000000");
                break;
        }
    }
}

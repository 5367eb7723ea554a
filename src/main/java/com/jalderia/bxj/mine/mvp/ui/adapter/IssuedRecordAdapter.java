/*
 * Binds one list row per record: it shows the create time and device name, then the record's
 * picture status picks an icon, a status label and, for statuses 0 and 2, an optional tinted
 * reason panel. The chosen local drawable is loaded into the row's image through Glide, which is
 * why the adapter keeps the Context it was built with.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class IssuedRecordAdapter extends CommonRecycleAdapter<IssuedRecordResponse.Data> {

    /**
     * Kept so that convert can pass it to Glide.with for every row.
     */
    public Context context;

    public IssuedRecordAdapter(Context context, List<IssuedRecordResponse.Data> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * Fills one row's views from data; a null entry returns before any view is touched.
     */
    @Override
    public void convert(CommonViewHolder holder, final IssuedRecordResponse.Data data, int position) {
        if (data == null) {
            return;
        }
        ImageView ivIssue = holder.getView(R.id.iv_issue);
        TextView tvIssueName = holder.getView(R.id.tv_issue_name);
        TextView tvIssuedTime = holder.getView(R.id.tv_issued_time);
        TextView tvDoorName = holder.getView(R.id.tv_door_name);
        TextView tvResultDescription = holder.getView(R.id.tv_result_description);
        LinearLayout llResultDescription = holder.getView(R.id.ll_result_description);
        View viewLine = holder.getView(R.id.view_line);

        // A null or empty create time still shows the label, with nothing after it.
        tvIssuedTime.setText("下发时间：" + (TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime()));
        // A null or empty device name is shown as an empty string.
        tvDoorName.setText(!TextUtils.isEmpty(data.getDeviceName()) ? data.getDeviceName() : "");

        StringBuilder stringBuilder = new StringBuilder();
        // Holds the drawable resource id picked by the status switch and is passed to Glide once
        // the switch is done.
        int Id = 0;
        // Statuses 0 and 2 show the reason panel only when a reason exists, using red tones for 0
        // and blue tones for 2; statuses 1 and 3 always hide the panel.
        switch (data.getPictureStatus()) {
            case 0:
                if (!TextUtils.isEmpty(data.getReason())) {
                    llResultDescription.setVisibility(View.VISIBLE);
                    // The builder is created fresh on each call, so the prefix is added only once;
                    // for example, a reason "X" displays as "结果描述：X".
                    tvResultDescription.setText(stringBuilder.append("结果描述：").append(data.getReason()).toString());
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                    llResultDescription.setVisibility(View.GONE);
                }
                Id = R.drawable.ic_issue_fail;
                tvIssueName.setText("失败");
                viewLine.setVisibility(View.GONE);
                llResultDescription.setBackgroundColor(Color.parseColor("#FFEAEA"));
                tvResultDescription.setTextColor(Color.parseColor("#FA655A"));
                break;
            case 1:
                Id = R.drawable.ic_issue_success;
                tvIssueName.setText("成功");
                viewLine.setVisibility(View.VISIBLE);
                llResultDescription.setVisibility(View.GONE);
                break;
            case 2:
                if (!TextUtils.isEmpty(data.getReason())) {
                    llResultDescription.setVisibility(View.VISIBLE);
                    tvResultDescription.setText(stringBuilder.append("提示：").append(data.getReason()).toString());
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                    llResultDescription.setVisibility(View.GONE);
                }
                Id = R.drawable.ic_then_issued;
                tvIssueName.setText("已下发");
                viewLine.setVisibility(View.GONE);
                llResultDescription.setBackgroundColor(Color.parseColor("#EAF4FF"));
                tvResultDescription.setTextColor(Color.parseColor("#409EFF"));
                break;
            case 3:
                Id = R.drawable.ic_not_face_info;
                tvIssueName.setText("没有人脸信息图片");
                viewLine.setVisibility(View.VISIBLE);
                llResultDescription.setVisibility(View.GONE);
                break;
        }
        // Loads the chosen local drawable, scaled with fitCenter, into the row's icon.
        Glide.with(context).load(Id).fitCenter().into(ivIssue);
    }
}

/*
 * Binds history-record rows into a shared item layout. The title, content and type icon come from
 * each row, but the status label, its colour and which timestamp is shown come from the
 * adapter-wide status field. The caller sets status before the list is bound, so every row in one
 * adapter shows the same state. HistoryRecordViewPagerAdapter hands one such adapter to its pages.
 * Icons are loaded through Glide from drawable resources chosen by the row's type name.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordListAdapter extends CommonRecycleAdapter<QueryHistoryRecordResponse.Rows> {

    public Context context;

    public boolean selectMode;

    public boolean multiSelect;

    /**
     * Chooses the label for every row: 0 shows 待审核 in orange with the creation time, 1 shows 已通过
     * in blue with the creation time, and any other value shows 已拒绝 in red with the update time.
     */
    public int status = 0;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    数据
     * @param resId   View布局
     */
    public HistoryRecordListAdapter(Context context, List<QueryHistoryRecordResponse.Rows> data, int resId) {
        super(context, data, resId);
        new ArrayList<QueryHistoryRecordResponse.Rows>();
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, QueryHistoryRecordResponse.Rows data, int position) {

        // A null row returns before any view is touched, so the holder keeps what it last
        // displayed.
        if (data == null) {
            return;
        }
        TextView statusTv = (TextView) commonViewHolder.getView(R.id.tv_status);
        ImageView notication_type_iv = (ImageView) commonViewHolder.getView(R.id.iv_notication_type);

        commonViewHolder.setText(R.id.tv_notication_type, TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle()); //通知标题
        commonViewHolder.setText(R.id.tv_content, TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());//通知内容

        if (status == 0) {
            commonViewHolder.setText(R.id.tv_date, TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());
            statusTv.setTextColor(Color.parseColor("#FF8900"));
            statusTv.setText("待审核");
        } else if (status == 1) {
            commonViewHolder.setText(R.id.tv_date, TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());
            statusTv.setTextColor(Color.parseColor("#5AA0FA"));
            statusTv.setText("已通过");
        } else {
            commonViewHolder.setText(R.id.tv_date, TextUtils.isEmpty(data.getUpdateTime()) ? "" : data.getUpdateTime());
            statusTv.setTextColor(Color.parseColor("#FA655A"));
            statusTv.setText("已拒绝");
        }

        // Defaults to the custom icon. A null or empty type name becomes "" so the equals checks
        // cannot throw. For example, 收费通知 picks the charge icon, 小区通知 the community icon, and
        // anything else keeps the default.
        int imgResId = R.drawable.ic_custom_notication;
        String typeStr =TextUtils.isEmpty(data.getTypeName()) ? "" :data.getTypeName();
        if (typeStr.equals("缴费通知") || typeStr.equals("收费通知")) {
            imgResId = R.drawable.ic_charge_notication;
        } else if (typeStr.equals("小区通知")) {
            imgResId = R.drawable.ic_community_notication;
        }

        Glide.with(context).load(imgResId).centerCrop().into(notication_type_iv);
    }

}

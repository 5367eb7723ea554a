/*
 * Binds message rows in the discovery list: title, content, date, and an icon and colour scheme
 * chosen by message type.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 发现 消息列表
 */

public class FindListAdapter extends CommonRecycleAdapter<FindListEntity> {

    public Context context;

    public FindListAdapter(Context context, ArrayList<FindListEntity> data,
                             int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, FindListEntity data,
                         final int position) {
        // A null item leaves the row as it was bound before.
        if (data == null) {
            return;
        }
        RelativeLayout ll_msg_type_title = viewHolder.getView(R.id.ll_msg_type_title);
        TextView tv_msg_type_title = viewHolder.getView(R.id.tv_msg_type_title);
        TextView tv_msg_content = viewHolder.getView(R.id.tv_msg_content);
        TextView tv_msg_date = viewHolder.getView(R.id.tv_msg_date);

        // 填充列表数据
        tv_msg_type_title.setText(data.getMsgTypeTitle());
        tv_msg_content.setText(data.getMsgContent());
        tv_msg_date.setText(data.getMsgDate());

        // 根据类型，加载不同的图片
        ImageView iv_message = viewHolder.getView(R.id.iv_message);

        // 默认图片
        int imgRes = R.drawable.ic_custom_notication;
        // The default background, text colour and icon are reset on every bind before the switch,
        // so a recycled row does not keep the styling of an earlier message type.
        ll_msg_type_title.setBackgroundResource(R.drawable.bg_find_custom_notication_round_3);
        tv_msg_type_title.setTextColor(Color.parseColor("#47BAFC"));
        // Only types 1 and 2 change the defaults; 0 and any other value keep the default style and
        // icon.
        switch (data.getMsgType()){
            case 0: // 默认
                break;
            case 1: // 小区通知
                ll_msg_type_title.setBackgroundResource(R.drawable.bg_find_notication_round_3);
                imgRes = R.drawable.ic_community_notication_property;
                tv_msg_type_title.setTextColor(Color.parseColor("#FFB37A"));
                break;
            case 2: // 账单/缴费
                ll_msg_type_title.setBackgroundResource(R.drawable.bg_find_charge_notication_round_3);
                imgRes = R.drawable.ic_money_notication;
                tv_msg_type_title.setTextColor(Color.parseColor("#66CC7B"));
                break;
            default:
                break;
        }

        // The drawable is loaded through Glide, which also cancels any earlier load still pending
        // for this recycled view.
        Glide.with(context).load(imgRes)
                .centerCrop()
                .into(iv_message);

    }
}

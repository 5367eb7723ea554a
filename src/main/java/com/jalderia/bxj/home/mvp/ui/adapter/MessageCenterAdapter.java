/*
 * Shows message-center categories, each with a name, a type-specific icon, a count badge and a red
 * dot. CommonRecycleAdapter calls convert per row, which sets the count badge's visibility both
 * ways on every bind, so reused rows do not keep another category's badge.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.MessageListData;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class MessageCenterAdapter extends CommonRecycleAdapter<MessageListData> {
    public MessageCenterAdapter(Context context, List<MessageListData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, MessageListData entity, int position) {
        if (entity == null) {
            return;
        }

        View viewRedPoint = holder.getView(R.id.view_red_point);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_event_img);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        // Counts above 99 are capped: 150 shows 99+, 42 shows 42, and 0 or a negative count hides
        // the badge, though its text is still set.
        if (entity.getMessageCount() > 99) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("99+");
        } else {
            if (entity.getMessageCount() <= 0) {
                tvCount.setVisibility(View.GONE);
            } else {
                tvCount.setVisibility(View.VISIBLE);
            }
            tvCount.setText(String.valueOf(entity.getMessageCount()));
        }
        TextView textView = (TextView) holder.getView(R.id.tv_event_name);
        textView.setText(entity.getMessageName());
        // Types 0 and 2 show the red dot only for a positive count, and type 1 always hides it.
        // Any other type sets neither the icon nor the dot, so both keep the holder's earlier
        // values.
        switch (entity.getMsgType()) {
            case 0:// 人脸识别
                imageView.setBackgroundResource(R.drawable.ic_face_identify);
                if (entity.getMessageCount() <= 0) {
                    viewRedPoint.setVisibility(View.GONE);
                } else {
                    viewRedPoint.setVisibility(View.VISIBLE);
                }
                break;
            case 1: //设备异常
                viewRedPoint.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.ic_device_exception);
                break;
            case 2: //消息提醒
                if (entity.getMessageCount() <= 0) {
                    viewRedPoint.setVisibility(View.GONE);
                } else {
                    viewRedPoint.setVisibility(View.VISIBLE);
                }
                imageView.setBackgroundResource(R.drawable.ic_message_center_msg);
                break;
        }
    }
}

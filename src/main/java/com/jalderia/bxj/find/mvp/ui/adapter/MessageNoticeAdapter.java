/*
 * Binds care-record rows. Each row shows the send time, a fixed care-warning sentence built from
 * the creator and residential names, and the residential name as its title, and it always gets the
 * same care icon. Unlike the type-driven message adapter, no field of the item chooses the text
 * format or the icon.
 */
package com.jalderia.bxj.find.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.find.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageNoticeAdapter extends CommonRecycleAdapter<QueryNewestMessageByTypeResponse.ConcernRecordList> {
    public Context mContext;

    public MessageNoticeAdapter(Context context, List<QueryNewestMessageByTypeResponse.ConcernRecordList> data, int layoutResId) {
        super(context, data, layoutResId);
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, QueryNewestMessageByTypeResponse.ConcernRecordList item, int position) {
        if (item == null) {
            return;
        }
        ImageView iv_message = (ImageView) holder.getView(R.id.iv_message);
        TextView tv_msg_date = (TextView) holder.getView(R.id.tv_msg_date);
        TextView tv_msg_content = (TextView) holder.getView(R.id.tv_msg_content);
        TextView tv_msg_type_title = (TextView) holder.getView(R.id.tv_msg_type_title);
        // A null or empty send time is written as "", which clears the text left by an earlier
        // row.
        tv_msg_date.setText(TextUtils.isEmpty(item.getSendTime())?"":item.getSendTime());
        // Same sentence as the type-3 message body; an empty or null name is replaced with "", so
        // the fixed phrases then sit next to each other.
        tv_msg_content.setText("【示例社区】"+"关爱预警，您的关爱对象"
                +(TextUtils.isEmpty(item.getCreateUserName())?"":item.getCreateUserName())+"\t"+"未在指定时间内进入"+(TextUtils.isEmpty(item.getResidentialName())?"":item.getResidentialName())+"，请进入小程序或app查看详情");
        tv_msg_type_title.setText(TextUtils.isEmpty(item.getResidentialName())?"":item.getResidentialName());
        // 此处固定为关爱预警图片
        Glide.with(mContext).load(R.drawable.ic_message_care).into(iv_message);
    }

}

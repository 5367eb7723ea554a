/*
 * Binds one message in a complaint's reply thread. The sender type picks the label and its color,
 * and the message text and time are shown with null or empty values replaced by an empty string.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class ComplaintOpinionReplyAdapter extends CommonRecycleAdapter<QueryComplaintAdviceDetailResponse.DataList> {

    public Context context;

    public ComplaintOpinionReplyAdapter(Context context, List<QueryComplaintAdviceDetailResponse.DataList> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryComplaintAdviceDetailResponse.DataList item, int position) {
        if (item == null){
            return ;
        }

        RelativeLayout rl_reply_content = (RelativeLayout) holder.getView(R.id.rl_reply_content);
        TextView tv_property_reply = (TextView) holder.getView(R.id.tv_property_reply);
        TextView tv_reply_content = (TextView) holder.getView(R.id.tv_reply_content);
        TextView tv_reply_date = (TextView) holder.getView(R.id.tv_reply_date);

        int complaintUserType = item.getComplaintUserType();
        // A type outside 1 to 3 has no branch here, so the label keeps the text and color from
        // whichever row this view showed before.
        switch (complaintUserType){
//            1是业主,2是物业,3是PC物业
            case 1:
                tv_property_reply.setText("住户回复");
                tv_property_reply.setTextColor(context.getResources().getColor(R.color.color_3D3D3D));
                break;
            // Types 2 and 3 use the same color resource and differ only in their label text.
            case 2:
                tv_property_reply.setText("我回复");
                tv_property_reply.setTextColor(context.getResources().getColor(R.color.color_00479D));
                break;
            case 3:
                tv_property_reply.setText("PC端管理员");
                tv_property_reply.setTextColor(context.getResources().getColor(R.color.color_00479D));
                break;
        }

        // A null or empty message or time becomes an empty string, so the view is cleared instead
        // of keeping a recycled row's text.
        String replyContent = TextUtils.isEmpty(item.getComplaintMessage()) ? "" : item.getComplaintMessage();
        tv_reply_content.setText(replyContent);

        String replyDate = !TextUtils.isEmpty(item.getComplaintMessageTime()) ? item.getComplaintMessageTime() : "";
        tv_reply_date.setText(replyDate);
    }

}

/*
 * Binds one row of the personal message list: title, content and send time are copied as text,
 * with null or empty values shown as empty, an unread marker follows isRead, and the icon is
 * picked from recordType, with type 5 further split by recordStatus. Every icon is a bundled
 * drawable loaded through Glide with the context kept from the constructor.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.RecordsBean;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class MineMessageListAdapter extends CommonRecycleAdapter<RecordsBean> {
    public Context context;

    public MineMessageListAdapter(Context context, List<RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder holder, RecordsBean item, int position) {
        if (item == null) {
            return;
        }
        View viewRead = holder.getView(R.id.view_read);
        ImageView ivMessage = holder.getView(R.id.iv_message);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvMsgTypeTitle = holder.getView(R.id.tv_msg_type_title);
        TextView tvMsgContent = holder.getView(R.id.tv_msg_content);
        TextView tvMsgDate = holder.getView(R.id.tv_msg_date);

        String strTitle = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        String strContent = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        String strDate = TextUtils.isEmpty(item.getSendTime()) ? "" : item.getSendTime();

        tvMsgTypeTitle.setText(strTitle);
        tvMsgContent.setText(strContent);
        tvMsgDate.setText(strDate);
        //已读（1）时隐藏未读标记
        viewRead.setVisibility(item.getIsRead() == 1 ? View.GONE : View.VISIBLE);
        // Types 1 to 4 each map to one icon; any other type, e.g. 0 or 6, falls back to the house
        // icon also used for type 1, so every row gets an icon written.
        switch (item.getRecordType()) {
            case 1:
                // The icon is only set inside this switch, so each branch loads one; otherwise a
                // recycled ImageView would keep the previous row's icon.
                Glide.with(context).load(R.drawable.ic_mine_message_house).into(ivMessage);
                break;
            case 2:
                Glide.with(context).load(R.drawable.ic_mine_message_personnel).into(ivMessage);
                break;
            case 3:
                Glide.with(context).load(R.drawable.ic_mine_message_renovation).into(ivMessage);
                break;
            case 4:
                Glide.with(context).load(R.drawable.ic_mine_message_work).into(ivMessage);
                break;
            case 5:
                // For type 5 only status 3 shows the expired icon; status 1 and every other value
                // show the not-expired one.
                switch (item.getRecordStatus()) {
                    case 1:
                        Glide.with(context).load(R.drawable.ic_mine_message_not_expire_application).into(ivMessage);
                        break;
                    case 3:
                        //申请单过期
                        Glide.with(context).load(R.drawable.ic_mine_message_application_expire).into(ivMessage);
                        break;
                    default:
                        Glide.with(context).load(R.drawable.ic_mine_message_not_expire_application).into(ivMessage);
                        break;
                }
                break;
            default:
                Glide.with(context).load(R.drawable.ic_mine_message_house).into(ivMessage);
                break;
        }
    }
}

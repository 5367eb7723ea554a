/*
 * Binds one message row into a list item: an urgent label when the emergency flag is 1, a body
 * text and date chosen by message type, an optional thumbnail from the first picture URL, and a
 * type logo. Each branch sets the view state both ways, so a reused holder does not keep the
 * previous item's label or thumbnail visibility. Type 3 gets a built care-warning sentence with
 * the send time; other types show their own content with the creation time.
 */
package com.jalderia.bxj.find.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.find.R;
import com.jalderia.bxj.find.entity.MessageListEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class AccordingTypeShowMessageAdapter extends CommonRecycleAdapter<MessageListEntity> {
    public Context mContext;

    public AccordingTypeShowMessageAdapter(Context context, List<MessageListEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, MessageListEntity item, int position) {
        // A null row returns before any view is touched, so the holder keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        TextView tv_urgent_notication = (TextView) holder.getView(R.id.tv_urgent_notication);
        TextView tv_message_content = (TextView) holder.getView(R.id.tv_message_content);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        ImageView iv_message = (ImageView) holder.getView(R.id.iv_message);
        ImageView ic_message_img = (ImageView) holder.getView(R.id.ic_message_img);
        if (item.getIsEmergency()==1){
            tv_urgent_notication.setVisibility(View.VISIBLE);
            tv_urgent_notication.setText("紧急通知");
        }else {
            tv_urgent_notication.setVisibility(View.GONE);
            tv_urgent_notication.setText("");
        }
        //根据消息不同类型显示正文格式不一样
        if (item.getType()== 3){
            // Builds a fixed care-warning sentence around the creator name and the residential
            // name, with an empty or null name replaced by "", e.g. names A and B give
            // "…关爱对象A\t未在指定时间内进入B，…".
            tv_message_content.setText("【示例社区】"+"关爱预警，您的关爱对象"
                    +(TextUtils.isEmpty(item.getCreateUserName())?"":item.getCreateUserName())+"\t"+"未在指定时间内进入"+(TextUtils.isEmpty(item.getResidentialName())?"":item.getResidentialName())+"，请进入小程序或app查看详情");
            tv_date.setText(TextUtils.isEmpty(item.getSendTime())?"":item.getSendTime());
        }else {
            String title = item.getContent();
            // Empty or null content is set as it is; otherwise line breaks are removed, so "a\nb"
            // shows as "ab".
            tv_message_content.setText(TextUtils.isEmpty(title)?title:title.replace("\n",""));
            tv_date.setText(TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());
        }
        String pic = item.getPicture();
        if (!TextUtils.isEmpty(pic)){
            ic_message_img.setVisibility(View.VISIBLE);
            // The picture field is a comma-separated list, and only the first entry is loaded:
            // "x.jpg,y.jpg" loads x.jpg, while a value made only of commas splits to an empty
            // array and loads nothing.
            String[] pic_split = pic.split(",");
            if (pic_split!=null&&pic_split.length>0){
                Glide.with(mContext).load(pic_split[0]).centerCrop().into(ic_message_img);
            }
        }else {
            ic_message_img.setVisibility(View.GONE);
        }
        // 根据不同消息类型显示不同logo
        int result = R.drawable.ic_custom_img_detail;
        switch (item.getType()){
            case 1://日常通知
                result = R.drawable.ic_community_notication_detail;
                break;
            case 2://收费通知
                result = R.drawable.ic_money_notication_detail;
                break;
            case 3://关爱通知
                result = R.drawable.ic_message_care;
                break;
        }
        Glide.with(mContext).load(result).centerCrop().into(iv_message);
    }

    public interface ShowMessageCallback {

    }
}

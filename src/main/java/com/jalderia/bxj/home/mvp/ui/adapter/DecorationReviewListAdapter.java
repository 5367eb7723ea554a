/*
 * Binds one decoration application row. It builds the address by joining the residential, building
 * and room names, and shows the applicant, the person in charge and the application time. It
 * formats the work period as a start-to-end range, and maps the numeric status to a label and a
 * text color.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DecorationReviewListAdapter extends CommonRecycleAdapter<QueryReviewSingleResponse.Rows> {

    public boolean enableSelect;
    public boolean enableEdit;

    public DecorationReviewListAdapter(Context context, List<QueryReviewSingleResponse.Rows> list, int layoutId) {
        super(context, list, layoutId);
        new ArrayList<>();
    }

    @Override
    public void convert(CommonViewHolder holder, QueryReviewSingleResponse.Rows item, int position) {
        if (item == null){
            return ;
        }

        TextView tv_apply_status = (TextView)holder.getView(R.id.tv_apply_status);

        // The parts are joined with no separator: residential "A", building "B" and room "101"
        // show as "AB101", and any empty part is skipped.
        String company_name = TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName();
        company_name += TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName();
        company_name += TextUtils.isEmpty(item.getRoomName()) ? "" : item.getRoomName();
        holder.setText(R.id.tv_company_name, company_name);
        String ower_name_value = TextUtils.isEmpty(item.getRenovationName()) ? "" : item.getRenovationName();
        holder.setText(R.id.tv_owner_name_value,ower_name_value);
        String decoration_principal_value = TextUtils.isEmpty(item.getLeaderName()) ? "" : item.getLeaderName();
        holder.setText(R.id.tv_decoration_principal_value,decoration_principal_value);

        String apply_time_value = TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime();
        holder.setText(R.id.tv_apply_time_value,apply_time_value);
        StringBuffer sb = new StringBuffer();
        String add = "";
        // The tilde appears only when both ends exist: start S and end E give "S～E", a start alone
        // gives "S", and an end alone gives "E".
        if(!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())){
            add = "～";
        }
        String date_value = TextUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime();
        date_value += add;
        date_value += !TextUtils.isEmpty(item.getEndTime()) ? item.getEndTime() : "";
        sb.append(date_value);
        holder.setText(R.id.tv_decoration_date_value,sb.toString());

        String message;
        // This initial gray is overwritten in every branch below, so each status sets its own
        // color.
        int color = Color.parseColor("#A3A3A3");
        int status = item.getStatus();
        // Statuses 1, 3 and 7 have their own labels; every other value, including 0 and 2, falls
        // through to the 已同意 label in #5AA0FA.
        if(status == 1){
            message = "待审核";
            color =  Color.parseColor("#FF8900");
        }else if(status == 3){
            message = "已拒绝";
            color =  Color.parseColor("#FA655A");
        }else if(status == 7){
            message = "已过期";
            color =  Color.parseColor("#A3A3A3");
        }else {
            message = "已同意";
            color =  Color.parseColor("#5AA0FA");
        }
        tv_apply_status.setText(message);
        tv_apply_status.setTextColor(color);
    }
}

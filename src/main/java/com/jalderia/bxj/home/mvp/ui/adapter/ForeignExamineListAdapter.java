/*
 * Lists visitor applications in a RecyclerView. Each row shows the visit type, name and phone, an
 * address built from the residential, building and room names, the application time, a colored
 * status badge and the first face photo. setData supplies the context and rows together, and
 * getItemCount stays zero until rows exist, so ExamineViewHolder is only inflated from
 * list_item_examine once a context is known. Tapping a row opens
 * ForeignPersonnelExamineDetailActivity with the row's status and record id.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel.ForeignPersonnelExamineDetailActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import unnamed.RoundedCornersTransform;

/**
 * <p>外籍人员申请列表适配器
 */
public class ForeignExamineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<GetVisitorApplyListResponse.DataBean.RowBean> rows;
    public Context context;

    /**
     * Keeps references only; the list is not redrawn until the adapter is notified.
     */
    public void setData(Context context, List<GetVisitorApplyListResponse.DataBean.RowBean> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GetVisitorApplyListResponse.DataBean.RowBean rowBean = rows.get(position);

        ExamineViewHolder holder =(ExamineViewHolder)viewHolder;
        holder.getVisitorTypeView().setText(TextUtils.isEmpty(rowBean.getVisitsTypeName()) ? "" : rowBean.getVisitsTypeName());
        holder.getVisitorNameView().setText(TextUtils.isEmpty(rowBean.getVisitsName()) ? "" : rowBean.getVisitsName());
        holder.getVisitorPhoneView().setText(TextUtils.isEmpty(rowBean.getTelephone()) ? "" : rowBean.getTelephone());

        // The parts are joined with no separator and empty parts are dropped. For example,
        // residential "A", an empty building and room "101" give "A101", and three empty parts
        // leave the address blank.
        String address = "";
        if (!TextUtils.isEmpty(rowBean.getResidentialName())) {
            address += rowBean.getResidentialName();
        }
        if (!TextUtils.isEmpty(rowBean.getBuildingName())) {
            address += rowBean.getBuildingName();
        }
        if (!TextUtils.isEmpty(rowBean.getRoomName())) {
            address += rowBean.getRoomName();
        }
        holder.getAddressView().setText(address);

        // The time follows a fixed label, and only the label is shown when the create time is
        // missing.
        holder.getTimeView().setText("申请时间：" + (TextUtils.isEmpty(rowBean.getCreateTime()) ? "" : rowBean.getCreateTime()) );
        // 状态：1:生效中 2:已过期 3:未生效 4:待审核 5:已拒绝 6:已取消 7:已失效
        if (rowBean.getVisitsStatus() == 1) {
            // Only status 1 takes the pass background and only 4 the waiting one; 2, 3, 5, 6 and 7
            // share the refuse background, each with its own label.
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_pass);
            holder.getStatusView().setText("生效中");
        } else if (rowBean.getVisitsStatus() == 2) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("已过期");
        } else if (rowBean.getVisitsStatus() == 3) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("未生效");
        } else if (rowBean.getVisitsStatus() == 4) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_wait_audit);
            holder.getStatusView().setText("待审核");
        } else if (rowBean.getVisitsStatus() == 5) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("已拒绝");
        }else if (rowBean.getVisitsStatus() == 6) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("已取消");
        }else if (rowBean.getVisitsStatus() == 7) {
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("已失效");
        }else {
            // Any code outside 1 to 7, such as 0 or 8, lands here with the refuse background and
            // an unknown label.
            holder.getStatusView().setBackgroundResource(R.drawable.bg_audit_refuse);
            holder.getStatusView().setText("未知");
        }

        // The field is parsed as a JSON array of RecordOssUrl, and only the first element's picUrl
        // is loaded. A blank field, an empty array, a null first element or a blank picUrl skips
        // loading and leaves the ImageView as it was.
        String faceUrl = rowBean.getFaceUrl();
        if (!TextUtils.isEmpty(faceUrl)) {
            List<RecordOssUrl> imageUrls = JSON.parseArray(faceUrl, RecordOssUrl.class);
            if (imageUrls != null && !imageUrls.isEmpty()) {
                RecordOssUrl record = imageUrls.get(0);
                if (record != null && !TextUtils.isEmpty(record.getPicUrl())) {
                    // Each load bypasses Glide's memory and disk caches, so the picture is fetched
                    // again on every bind. The default icon shows while loading and when the
                    // request fails, and the RoundedCornersTransform built with 5 is applied
                    // through RequestOptions.
                    RoundedCornersTransform transform = new RoundedCornersTransform(5);
                    RequestOptions requestOptions = new RequestOptions().transform(transform);
                    Glide.with(context).load(record.getPicUrl()).error(R.drawable.ic_common_default_icon)
                            .placeholder(R.drawable.ic_common_default_icon)
                            .skipMemoryCache(true) // 不使用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
                            .apply(requestOptions)
                            .into(holder.getHeadView());
                }
            }
        }

        // The lambda captures the row bound here and sends its status and record id as the
        // visits_status and record_id extras, starting the Activity from the stored context.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ForeignPersonnelExamineDetailActivity.class);
            intent.putExtra("visits_status",rowBean.getVisitsStatus());
            intent.putExtra("record_id",rowBean.getId());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_examine, viewGroup, false);
        return new ExamineViewHolder(view);
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Looks up the seven child views once, when the row is inflated, so binding only has to call
     * the getters.
     */
    public class ExamineViewHolder extends RecyclerView.ViewHolder{

        public TextView visitorTypeView;
        public TextView visitorNameView;
        public TextView visitorPhoneView;
        public TextView addressView;
        public TextView timeView;
        public TextView statusView;
        public ImageView headView;

        public ExamineViewHolder(@NonNull View itemView) {
            super(itemView);
            visitorTypeView=(TextView)itemView.findViewById(R.id.tv_item_visitor_type);
            visitorNameView=(TextView)itemView.findViewById(R.id.tv_item_visitor_name);
            visitorPhoneView=(TextView)itemView.findViewById(R.id.tv_item_visitor_phone);
            addressView=(TextView)itemView.findViewById(R.id.tv_item_address);
            timeView=(TextView)itemView.findViewById(R.id.tv_item_time);
            headView=(ImageView)itemView.findViewById(R.id.iv_visitor_head);
            statusView=(TextView)itemView.findViewById(R.id.tv_item_examine_status);
        }

        public TextView getVisitorTypeView() {
            return visitorTypeView;
        }

        public TextView getVisitorNameView() {
            return visitorNameView;
        }

        public TextView getVisitorPhoneView() {
            return visitorPhoneView;
        }

        public TextView getAddressView() {
            return addressView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public ImageView getHeadView() {
            return headView;
        }
    }
}

/*
 * Binds each owner application row: creation time, applicant name, phone, a joined residential,
 * building and room address, an audit-status icon and a face thumbnail. The face URL comes from a
 * JSON array stored on the item, and only its first element is read. The image is loaded through
 * Glide with the stored context.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class OwnerApplyAdapter extends CommonRecycleAdapter<QueryOwnerApplyListResponse.DataList> {

    /**
     * Held here so that Glide can be started with it inside convert.
     */
    public Context context;

    public OwnerApplyAdapter(Context context, List<QueryOwnerApplyListResponse.DataList> mList, int layoutId) {
        super(context, mList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryOwnerApplyListResponse.DataList data, int position) {
        if (data == null) return;

        holder.setText(R.id.tv_date, TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());
        holder.setText(R.id.tv_name, TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName());
        holder.setText(R.id.tv_phone, TextUtils.isEmpty(data.getTelephone()) ? "" : data.getTelephone());

        String residential = TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName();
        String building = TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName();
        String room = TextUtils.isEmpty(data.getRoomName()) ? "" : data.getRoomName();
        // The three parts are joined with no separator, so "A", "B2" and "301" give "AB2301". A
        // missing part simply drops out.
        holder.setText(R.id.tv_residential_name, "" + residential + building + room + "");


        ImageView auditStatus = holder.getView(R.id.iv_audit_status);
        ImageView iv_face = holder.getView(R.id.iv_face);

        // Status 3 and any status not listed both show the in-progress icon, because this default
        // survives the switch.
        int res = R.drawable.ic_audit_ing;
        switch (data.getStatus()) {
            case 3://待审批
                res = R.drawable.ic_audit_ing;
                break;
            case 4://已通过
                res = R.drawable.ic_audit_pass;
                break;
            case 5://已拒绝
                res = R.drawable.ic_audit_refuse;
                break;
        }
        auditStatus.setBackgroundResource(res);

        //业主人脸
        String url = "";
        if (!TextUtils.isEmpty(data.getFaceUrl())) {
            try {
                // Only the first entry of the array is checked. A first entry with no picture
                // leaves url empty even if later entries have one.
                List<RecordOssUrl> faceUrls = JSON.parseArray(data.getFaceUrl(), RecordOssUrl.class);
                if (faceUrls != null && faceUrls.size() > 0) {
                    RecordOssUrl recordOssUrl = faceUrls.get(0);
                    if (recordOssUrl != null && !TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                        if (!TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                            url = recordOssUrl.getPicUrl();
                        }
                    }
                }
            } catch (Exception e) {
                // Malformed JSON is caught here and url stays empty, so the row still binds.
                e.printStackTrace();
            }
        }

        // Disk caching is off, so each bind fetches the image again. The placeholder shows until
        // the image arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.icon_owner_default_face)//图片加载出来前，显示的图片
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(iv_face);
    }
}

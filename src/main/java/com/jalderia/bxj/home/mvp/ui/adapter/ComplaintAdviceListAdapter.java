/*
 * Binds one complaint or suggestion row. It copies the submitter's name, phone, time, department
 * and description into text views, and labels and colors the entry by its complaint type. The
 * status label comes from the adapter-wide statusType rather than from the row, so the owner sets
 * one status for the whole list before binding. The row's pictures fill a nested three-column
 * grid, and tapping a picture opens a full-screen preview that starts at that picture.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.widget.image.preview.ImagePreviewBuilder;
import app.core.common.widget.listener.OnItemClickListener;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.resources.view.GridSpacingItemDecoration;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdviceListAdapter extends CommonRecycleAdapter<QueryComplaintListResponse.Rows> {

    public Context context;
    public ComplaintAdviceItemListImgAdapter imgAdapter;
    public int statusType = 1;
    public boolean isRefreshing;
    public boolean hasMore;
    /**
     * Set after the first item decoration is added and never cleared, so only the first image grid
     * this adapter binds gets the spacing decoration; rebinding a recycled row skips it, so
     * decorations never stack on one RecyclerView.
     */
    public boolean isAdded = false;

    public ComplaintAdviceListAdapter(Context context, List<QueryComplaintListResponse.Rows> list, int layoutId) {
        super(context, list, layoutId);
        new ArrayList<>();
        this.context = context;
    }

    @Override
    public void convert(final CommonViewHolder holder, QueryComplaintListResponse.Rows item, int position) {
        // Null rows return before any view is touched, so a recycled holder keeps whatever the
        // previous row showed.
        if (item == null){
            return ;
        }

        RecyclerView rv_item_list = (RecyclerView)holder.getView(R.id.rv_item_list);

        String user_name = TextUtils.isEmpty(item.getComplaintUserName()) ? "" : item.getComplaintUserName();
        holder.setText(R.id.tv_user_name, user_name);
        String user_phone = TextUtils.isEmpty(item.getTelephone()) ? "" : item.getTelephone();
        holder.setText(R.id.tv_user_phone, user_phone);
        String submitTim = TextUtils.isEmpty(item.getComplaintTime()) ? "" : item.getComplaintTime();
        holder.setText(R.id.tv_submit_time, submitTim);
        String location = TextUtils.isEmpty(item.getComplaintDeptName()) ? "" : item.getComplaintDeptName();
        holder.setText(R.id.tv_location_value, location);

        TextView tv_complaint_content = (TextView)holder.getView(R.id.tv_complaint_content);
        TextView tv_complaint_advice_status = (TextView)holder.getView(R.id.tv_complaint_advice_status);

        String add = !TextUtils.isEmpty(item.getComplaintDescription()) ? item.getComplaintDescription() : "";
        // The description always follows eight tab characters, so the text is always indented and
        // an empty description shows only the tabs.
        tv_complaint_content.setText("\t\t\t\t\t\t\t\t"+add);

        // The advice background is the default, so a type other than 1 or 2 gets the advice
        // background while keeping the label text and text color from whichever row this view
        // showed before.
        int res_bg = R.drawable.bg_textview_advice_round_2 ;
        switch (item.getComplaintType()){
            case 2:
                tv_complaint_advice_status.setTextColor(Color.parseColor("#FF8900"));
                tv_complaint_advice_status.setText("建议");
                res_bg = R.drawable.bg_textview_advice_round_2 ;
                break;
            case 1:
                tv_complaint_advice_status.setTextColor(Color.parseColor("#FFFFFF"));
                tv_complaint_advice_status.setText("投诉");
                res_bg = R.drawable.bg_textview_complaint_round_2 ;
                break;
        }
        tv_complaint_advice_status.setBackgroundResource(res_bg);

        // statusType is shared by every row: 1, 2 and 3 pick 待处理, 处理中 and 已完成, and any other value
        // keeps the 待处理 default.
        String statusString = "待处理";
        switch (statusType){
            case 1:
                statusString = "待处理";
                break;
            case 2:
                statusString= "处理中";
                break;
            case 3:
                statusString = "已完成";
                break;
        }
        holder.setText(R.id.tv_wait_handler, statusString);

        // Picture URLs are stored as a comma-separated string
        List<UserViewInfo> pictureInfos = new ArrayList<>();
        String imgListString = item.getComplaintPicture();
        if(!TextUtils.isEmpty(imgListString)) {
            rv_item_list.setVisibility(View.VISIBLE);
            // split drops trailing empty strings but keeps inner ones, so "a,b," gives two URLs
            // and "a,,b" gives three, the middle one empty.
            String[] imgUrlArray = imgListString.split(",");
            if (null != imgUrlArray && imgUrlArray.length > 0) {
                for (int i = 0; i < imgUrlArray.length; i++) {
                    pictureInfos.add(new UserViewInfo(imgUrlArray[i]));
                }
            }
        }else{
            rv_item_list.setVisibility(View.GONE);
        }
        // A new layout manager and image adapter are created on every bind and replace the ones
        // from the row this holder showed before, so the grid reflects only the current row's
        // pictures.
        GridLayoutManager LayoutManager = new GridLayoutManager(context, 3);
        rv_item_list.setLayoutManager(LayoutManager);
        if (!isAdded){
            rv_item_list.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
            isAdded = true;
        }

        // imgAdapter is overwritten on each bind, so afterwards it holds the adapter of the last
        // row bound.
        imgAdapter = new ComplaintAdviceItemListImgAdapter(context, pictureInfos, R.layout.list_item_complaint_img);
        rv_item_list.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImagePreviewBuilder builder = ImagePreviewBuilder.from((Activity) context);// 注意context必须为Activity

                builder.setData(pictureInfos);

                // This position is the index of the tapped picture within this row's grid and
                // shadows the outer row position, so the preview opens on that picture from the
                // pictureInfos list built in this bind.
                builder.setCurrentIndex(position);   // 当前位置

                builder.setDownloadEnabled(true);

                builder.setType(ImagePreviewBuilder.IndicatorType.Number);   // 指示器样式

                builder.start();
            }
        });
    }

}

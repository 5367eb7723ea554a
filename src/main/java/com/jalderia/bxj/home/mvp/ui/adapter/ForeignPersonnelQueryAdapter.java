/*
 * Binds outsider traffic-record rows into one of two blocks inside a shared item view. The block
 * is chosen by the public queryType field, not by anything in the row. For types 0 and 1 the
 * express/visitor block is shown and filled with phone, entry time, entry type, the person visited
 * or authorising, device position and address, with some labels and fields switched per type. Any
 * other value shows the stranger block with trigger warning, location, event type, snapshot and
 * owner label. Both paths load a photo with Glide and pass its URL to imageClickListener when the
 * photo is tapped.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.modules.common.listener.ImageClickListener;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: ForeignPersonnelQueryAdapter
 * @description: 外来人员通行记录列表适配器
 */
public class ForeignPersonnelQueryAdapter extends CommonRecycleAdapter<QueryOutsidersTrafficRecordsResponse.Rows> {

    //查询类型 0外卖快递 1访客 其他为陌生人
    public int queryType = 0;
    public boolean isStrangerMode;

    public boolean isVisitorMode;

    // Set by ForeignPersonnelRecordFragment with each refresh; this list shows no load-more footer.
    public boolean hasMore;
    public boolean isLoading;

    //图片浏览监听器
    public ImageClickListener imageClickListener;

    /**
     * Set once in the constructor and used by every Glide.with call in convert.
     */
    public Context context;

    /**
     * If this is never set, taps on either photo do nothing. When set, it receives the bound
     * position and a one-item list wrapping the tapped photo URL.
     */
    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * The item layout must contain both rl_express_visitors and rl_item_stranger, because convert
     * looks up both views for every row whatever the type.
     */
    public ForeignPersonnelQueryAdapter(Context context, List<QueryOutsidersTrafficRecordsResponse.Rows> rowsList, int ItemLayoutId) {
        super(context, rowsList, ItemLayoutId);
        new ArrayList<>();
        this.context = context;
    }

    @Override
    public void convert(final CommonViewHolder holder, final QueryOutsidersTrafficRecordsResponse.Rows rows, final int position) {
        // A null row returns before any view is touched, so the holder keeps whatever it showed
        // for its previous row.
        if (rows == null) return;

        RelativeLayout rl_express_visitors = (RelativeLayout) holder.getView(R.id.rl_express_visitors);
        RelativeLayout rl_item_stranger = (RelativeLayout) holder.getView(R.id.rl_item_stranger);

        // One recycled view serves every type, so each branch sets visibility for both blocks and
        // for the per-type fields. Without this, a view reused from another type would keep the
        // wrong parts shown.
        if (queryType == 1 || queryType == 0) {
            //正常布局
            rl_express_visitors.setVisibility(View.VISIBLE);
            rl_item_stranger.setVisibility(View.GONE);

            //按查询类型设置布局
            if (queryType == 0) {
                //外卖快递
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                TextView tv_user_type = (TextView) holder.getView(R.id.tv_user_type);
                TextView tv_transit_device = (TextView) holder.getView(R.id.tv_transit_device);
                TextView tv_transit_device_value = (TextView) holder.getView(R.id.tv_transit_device_value);

                TextView tv_visit_people = (TextView) holder.getView(R.id.tv_visit_people);
                TextView tv_visit_address = (TextView) holder.getView(R.id.tv_visit_address);
                // Type 0 shows the phone and hides the user-type and device fields; the visitor
                // branch below does the opposite.
                tv_user_type.setVisibility(View.GONE);
                tv_phone.setVisibility(View.VISIBLE);
                tv_transit_device.setVisibility(View.GONE);
                tv_transit_device_value.setVisibility(View.GONE);

                holder.setText(R.id.tv_query_type, "外卖快递");

                tv_visit_people.setText("拜访人：");
                tv_visit_address.setText("拜访地址：");
            } else {
                //访客
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                tv_phone.setVisibility(View.GONE);
                TextView tv_user_type = (TextView) holder.getView(R.id.tv_user_type);
                // Here the owner type text comes straight from the row's name field, whereas the
                // stranger branch maps the integer code through getOwnerTypeName.
                tv_user_type.setText(TextUtils.isEmpty(rows.getOwnerTypeName()) ? "" : rows.getOwnerTypeName());
                tv_user_type.setVisibility(View.VISIBLE);

                TextView tv_transit_device = (TextView) holder.getView(R.id.tv_transit_device);
                TextView tv_transit_device_value = (TextView) holder.getView(R.id.tv_transit_device_value);
                tv_transit_device.setVisibility(View.VISIBLE);
                tv_transit_device_value.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_query_type, "访客");

                TextView tv_visit_people = (TextView) holder.getView(R.id.tv_visit_people);
                TextView tv_visit_address = (TextView) holder.getView(R.id.tv_visit_address);
                tv_visit_people.setText("授权人：");
                tv_visit_address.setText("授权地址：");
            }
            // Phone text is written for both types but is visible only for type 0. telephoneType 1
            // shows the number, or empty text when it is blank; any other value shows the
            // no-number label.
            if (rows.getTelephoneType() == 1) {
                //正常电话
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                String telephone = TextUtils.isEmpty(rows.getTelephone()) ? "" : rows.getTelephone();
                tv_phone.setText(telephone);
            } else {
                //无号码
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                tv_phone.setText("无号码");
            }
            //进入时间
            String enterTime = TextUtils.isEmpty(rows.getEnterTime()) ? "" : rows.getEnterTime();
            holder.setText(R.id.tv_transit_time_value, enterTime);

            //进入类型
            String enterType = TextUtils.isEmpty(rows.getEnterType()) ? "" : rows.getEnterType();
            holder.setText(R.id.tv_transit_mode_value, enterType);

            //授权人
            StringBuilder visitorUserName = new StringBuilder();
            String visitorsUserName = TextUtils.isEmpty(rows.getVisitorsUserName()) ? "" : rows.getVisitorsUserName();

            visitorUserName.append(visitorsUserName).append("  ");

            String visitorsUserTelephone = TextUtils.isEmpty(rows.getVisitorsUserTelephone()) ? "" : rows.getVisitorsUserTelephone();

            visitorUserName.append(visitorsUserTelephone);
            holder.setText(R.id.tv_visit_people_value, visitorUserName.toString());

            //设备位置
            String devicePosition = TextUtils.isEmpty(rows.getDevicePosition()) ? "" : rows.getDevicePosition();
            // Written for both types, but the device views are hidden for type 0.
            holder.setText(R.id.tv_transit_device_value, devicePosition);

            //授权地址
            StringBuilder addressBuilder = new StringBuilder();
            String buildingName = TextUtils.isEmpty(rows.getBuildingName()) ? "" : rows.getBuildingName();
            addressBuilder.append(buildingName);
            String unitName = TextUtils.isEmpty(rows.getRoomName()) ? "" : rows.getRoomName();
            addressBuilder.append(unitName).append("  ");

            String residentialName = TextUtils.isEmpty(rows.getResidentialName()) ? "" : rows.getResidentialName();
            addressBuilder.append(residentialName);
            holder.setText(R.id.tv_visit_address_value, addressBuilder.toString());

            //头像
            final ImageView iv_face = (ImageView) holder.getView(R.id.iv_face);
            Glide.with(context)
                    .load(rows.getPicture())
                    .skipMemoryCache(false)
                    .fitCenter() // center
                    .into(iv_face);
            //监听图片大图浏览
            iv_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(rows.getPicture())) {
                        if (imageClickListener != null) {
                            ArrayList<UserViewInfo> userViewInfos = new ArrayList<>();
                            UserViewInfo viewInfo = new UserViewInfo(rows.getPicture());
                            userViewInfos.add(viewInfo);
                            imageClickListener.onImageClick(position, userViewInfos);
                        }
                    }
                }
            });
        } else {
            //陌生人布局
            rl_express_visitors.setVisibility(View.GONE);
            rl_item_stranger.setVisibility(View.VISIBLE);
            //设置触发原因
            holder.setText(R.id.tv_transit_time_illegal_value, TextUtils.isEmpty(rows.getTriggerWarning()) ? "" : rows.getTriggerWarning());

            String devicePosition = TextUtils.isEmpty(rows.getDevicePosition()) ? "" : rows.getDevicePosition();
            holder.setText(R.id.tv_transit_location_value, devicePosition);

            //事件类型
            holder.setText(R.id.tv_event_type_value, getEventTypeName(rows.getEventType()));
            //抓拍图片
            final ImageView iv_stranger_face = (ImageView) holder.getView(R.id.iv_stranger_face);
            // Stranger rows load snapUrl rather than picture, and the tap handler below checks and
            // passes the same field.
            Glide.with(context)
                    .load(rows.getSnapUrl())
                    .skipMemoryCache(false)
                    .fitCenter() // center
                    .into(iv_stranger_face);

            //人员类型及姓名
            String ownerTypeName = getOwnerTypeName(rows.getOwnerType());
            String ownerName = TextUtils.isEmpty(rows.getOwnerName()) ? "" : rows.getOwnerName();
            holder.setText(R.id.tv_query_type_illegal, ownerTypeName + "  " + ownerName);

            //监听图片大图浏览
            iv_stranger_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(rows.getSnapUrl())) {
                        if (imageClickListener != null) {
                            ArrayList<UserViewInfo> userViewInfos = new ArrayList<>();
                            UserViewInfo viewInfo = new UserViewInfo(rows.getSnapUrl());
                            userViewInfos.add(viewInfo);
                            imageClickListener.onImageClick(position, userViewInfos);
                        }
                    }
                }
            });

        }
    }

    //判定owner
    public final String getOwnerTypeName(int ownerType) {
        String userParams = "";
        switch (ownerType) {
            case 0:
                userParams = "其他";
                break;
            case 1:
                userParams = "业主";
                break;
            case 2:
                userParams = "家人";
                break;
            case 3:
                userParams = "租客";
                break;
            case 4:
                userParams = "访客";
                break;
            case 5:
                userParams = "陌生人";
                break;
            case 6:
                userParams = "管理员";
                break;
            case 7:
                userParams = "物业员工";
                break;
            case 8:
                userParams = "临时访客";
                break;
        }
        return userParams;
    }

    //判定抓拍的事件类型
    public final String getEventTypeName(int eventType) {
        String name = "";
        switch (eventType) {
            case 1:
                name = "尾随";
                break;
            case 2:
                name = "反潜";
                break;
            case 3:
                name = "逗留";
                break;
            case 4:
                name = "滞留";
                break;
            case 5:
                name = "询问";
                break;
            case 6:
                name = "测温";
                break;
        }
        return name;
    }
}

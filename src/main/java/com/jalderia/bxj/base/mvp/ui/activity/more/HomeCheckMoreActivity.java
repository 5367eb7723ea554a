/*
 * Shows a grid of menu entries passed in by the caller and opens a matching screen through ARouter
 * when one is tapped. onCreate binds the views, sets the title, reads the list from the intent and
 * then builds the RecyclerView, so the adapter is created around whatever list parseIntent left in
 * dataList. A tap looks up the entry by position in that same list and routes by its menu id. The
 * ButterKnife Unbinder obtained in onCreate is released in onDestroy.
 */
package com.jalderia.bxj.base.mvp.ui.activity.more;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.ui.adapter.HomeCenterAdapter;
import com.jalderia.common.module.mvp.ui.activity.BaseActivity;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.StatusBarHelper;
import app.util.DensityUtils;

/**
 * 更多
 */
public class HomeCheckMoreActivity extends BaseActivity {


    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.rl_more_list)
    public RecyclerView rlMoreList;
    /**
     * Returned by ButterKnife.bind in onCreate; null-checked in onDestroy.
     */
    public Unbinder unbinder;
    public HomeCenterAdapter adapter;
    /**
     * Starts empty so that, when getIntent is null, the screen still builds an empty grid.
     * parseIntent replaces it with the "more_list" extra, which can be null.
     */
    public ArrayList<GetJurisdictionByUidResponse.DataList> dataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_check_more);
        unbinder = ButterKnife.bind(this);
        StatusBarHelper.getInstance().setLightStatusBar(getWindow(), true);
        setTextWithUpdatedName(tvTitleName, "全部");
        // Must run before setupRecyclerView, because the adapter and the click handler both use
        // the list reference parseIntent stores.
        parseIntent();
        setupRecyclerView();
    }


    public final void setupRecyclerView() {
        // A missing "more_list" extra leaves dataList null. Returning here leaves the grid with no
        // layout manager, spacing or adapter.
        if (dataList == null) {
            return;
        }

        // Four columns scrolling vertically. Item spacing is 5dp converted to pixels for the
        // current screen density.
        rlMoreList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        rlMoreList.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dp2px(getResources(), 5.0F)));
        adapter = new HomeCenterAdapter(this, dataList, R.layout.list_item_home_center);
        rlMoreList.setAdapter(adapter);
        rlMoreList.setHasFixedSize(true);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The local name shadows the field, so the field is reached through
                // HomeCheckMoreActivity.this. The position indexes the same list the adapter was
                // built with.
                GetJurisdictionByUidResponse.DataList dataList = HomeCheckMoreActivity.this.dataList.get(position);
                // Menu ids are compared as strings with the constant first, so a null id matches
                // nothing. An id that is null or not in this chain does nothing on tap.
                if ("10".equals(dataList.getMenuId())) {
                    //居民入驻
                    ARouter.getInstance().build("/home/mvp/ui/activity/ResidentAuditActivity")
                            .navigation();
                } else if ("11".equals(dataList.getMenuId())) {
                    //装修审核
                    ARouter.getInstance().build("/home/mvp/ui/activity/decorationreview/DecorationReviewActivity")
                            .navigation();
                } else if ("12".equals(dataList.getMenuId())) {
                    //投诉建议
                    ARouter.getInstance().build("/home/mvp/ui/activity/complaintadvice/ComplaintAdviceActivity")
                            .navigation();
                } else if ("13".equals(dataList.getMenuId())) {
                    //信息管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/informationDelivery/InformationDeliveryActivity")
                            .navigation();
                } else if ("21".equals(dataList.getMenuId())) {
                    //考勤管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/AttendanceManagementActivity").navigation();
                } else if ("19".equals(dataList.getMenuId())) {
                    //外部人员查询
                    ARouter.getInstance().build("/home/mvp/ui/activity/ForeignPersonnelQueryActivity").navigation();
                } else if ("18".equals(dataList.getMenuId())) {
                    //住户管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/household/HouseHoldManagementActivity").navigation();
                } else if ("15".equals(dataList.getMenuId())) {
                    //监控视频
                    ARouter.getInstance().build("/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity").navigation();
                } else if ("20".equals(dataList.getMenuId())) {
                    //资讯管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/information/InformationManagementActivity").navigation();
                } else if ("182".equals(dataList.getMenuId())) {
                    //设备管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/device/DeviceManageActivity").navigation();
                } else if ("184".equals(dataList.getMenuId())) {
                    //消息中心
                    ARouter.getInstance().build("/home/mvp/ui/activity/message/MessageCenterActivity").navigation();
                } else if ("193".equals(dataList.getMenuId())) {
                    //楼盘管理
                    ARouter.getInstance().build("/home/mvp/ui/activity/building/BuildingManagementActivity").navigation();
                }
            }
        });
    }

    public final void parseIntent() {
        if (getIntent() != null) {
            GetJurisdictionByUidResponse.DataList menu = (GetJurisdictionByUidResponse.DataList) getIntent().getParcelableExtra("home_more");
            boolean invitation = getIntent().getBooleanExtra("invitation", false);
            boolean existroom = getIntent().getBooleanExtra("existroom", false);
            // getParcelableArrayListExtra yields null when the extra is absent, and
            // setupRecyclerView checks for that. When getIntent is null, the empty initial list is
            // kept.
            dataList = getIntent().getParcelableArrayListExtra("more_list");
        }
    }

    @OnClick(R2.id.ib_back)
    public void onClick() {
        // The view binding wires this to the back button and calls it on click.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before onCreate reached ButterKnife.bind. unbind clears
        // the bound view fields and the back-button listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}

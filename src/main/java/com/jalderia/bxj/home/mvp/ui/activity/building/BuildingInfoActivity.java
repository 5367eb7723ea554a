/*
 * Shows one building or unit as a header card, with its house and person totals and a paged,
 * sortable list of its rooms. The building comes from the launching intent's "data" extra and is
 * replaced by whatever the presenter later passes to showBuildingInfo. Each onResume reads the
 * company and community ids from UserPrefs and asks the presenter for owner statistics, building
 * info and the first page of rooms. The presenter answers through showRoomList, which replaces or
 * extends roomList and advances pageNum. Pull-down refresh and a sort choice reload from page 1,
 * and the scroll listener asks for the next page.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.presenter.BuildingInfoPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomSearchActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.UserTypeDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGANormalRefreshViewHolder;
import com.jess.arms.di.component.AppComponent;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerBuildingInfoComponent;
import home.mvp.contract.BuildingInfoView;
import app.home.di.BuildingInfoComponent;

/**
 * 描 述：楼栋信息
 */
@Route(path = "/home/mvp/ui/activity/building/BuildingInfoActivity")
public class BuildingInfoActivity extends BaseActivity<BuildingInfoPresenter> implements BuildingInfoView, BGARefreshLayout.BGARefreshLayoutDelegate {

    // region 控件
    @BindView(R2.id.tv_total_house_count)
    public TextView tvTotalHouseCount;
    @BindView(R2.id.tv_total_person_count)
    public TextView tvTotalPersonCount;
    @BindView(R2.id.rv_household)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    public BGARefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R2.id.iv_not_data)
    public ImageView ivNotData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R2.id.ib_add)
    public TextView ibAdd;
    @BindView(R2.id.cardview_building)
    public CardView cardViewBuilding;
    @BindView(R2.id.item_building_name)
    public TextView tvBuildingName;
    @BindView(R2.id.item_building_type)
    public TextView tvBuildingType;
    @BindView(R2.id.item_building_floors)
    public TextView tvBuildingFloor;
    @BindView(R2.id.item_building_parent)
    public TextView tvBuildingParent;
    @BindView(R2.id.item_builing_parent_head)
    public TextView tvBuildingParentHead;
    @BindView(R2.id.ll_order_item)
    public ViewGroup ll_order_item;
    @BindView(R2.id.tv_order_item)
    public TextView tvOrderItem;
    // endregion

    // region 变量定义

    public int pageNum = 1;
    /**
     * Sent unchanged with every room request; only pageNum changes between pages.
     */
    public int pageSize = 30;//可设定每页显示数量

    /**
     * Built in initAdapter over roomList; the code below changes roomList and then calls
     * notifyDataSetChanged, so the list is only ever changed in place.
     */
    public RoomListAdapter roomListAdapter;
    public UserTypeDropDownAdapter userTypeAdapter;

    /**
     * Both ids stay 0 until the first onResume or requestRooms, which reread them from UserPrefs
     * before every request.
     */
    public int communityId = 0;
    public int companyId = 0;

    /**
     * Attached to the room RecyclerView in initView, so scrolling drives page loading.
     */
    public OnLoadMoreListener loadMoreListener;

    /**
     * Null when the intent carried no "data" extra; every request and launched screen then uses id
     * 0.
     */
    public GetBuildingByResidentialResponse.DataBean.RowsBean building;

    public DropDownPopup popupWindow;
    public DropDownPopup.DropDownPopupConfig popupOptions;

    /**
     * Changed only through clear and addAll in showRoomList and clearRooms, so refreshRoomList can
     * show the empty panel from its size.
     */
    public List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> roomList = new ArrayList<>();
    /**
     * Holds the three sort choices; each ownerTypeId is the sort code that is copied into sortType
     * when picked.
     */
    public List<QueryResOwnerTypeBean.DataBean> ownerTypeList = new ArrayList<>();

    /**
     * Values other than 0 to 2 make requestRooms send empty sort column and direction strings.
     */
    public int sortType = 0; // 0 按名称 | 1 按创建时间升序 | 2 按创建时间降序
    // endregion

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_info;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the component as the view before injecting, so mPresenter is set
        // by the time onResume runs.
        BuildingInfoComponent.Builder builder = DaggerBuildingInfoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ibAdd.setVisibility(View.VISIBLE);
        initSortPopup();
        // initView() runs from BaseActivity.onCreate, before this hook.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an injected presenter, only the statistics and building-info loads are skipped;
        // requestRooms checks mPresenter again itself.
        if (mPresenter != null) {
            companyId = UserPrefs.getInstance().getCompanyId(BaseApplication.getInstance().getApplicationContext());
            communityId = UserPrefs.getInstance().getCommunityId(BaseApplication.getInstance().getApplicationContext());
            // With no building, statistics are requested for building id 0.
            mPresenter.loadOwnerStatistics(companyId, communityId, building != null ? building.getId() : 0);
        }

        // Building info is reloaded only for a real id above 0, so the header set in initView is
        // kept when the intent had no building.
        if (building != null && building.getId() > 0 && mPresenter != null) {
            mPresenter.loadBuildingInfo(building.getId());
        }

        // Runs on every resume, so returning from the add or search screen reloads from page 1.
        requestRooms(true, 1); //刷新列表
    }

    @Override
    public void killMyself() {
        killActivity(BuildingInfoActivity.class);
    }

    /**
     * 初始化View
     */
    public final void initView() {
        // Prepares the list, the refresh layout, the scroll-based paging and the header card from
        // the intent.
        setTitleText(ibTitle, "房屋列表");
        // The empty panel starts hidden; refreshRoomList decides later from the loaded list.
        rl_not_data.setVisibility(View.GONE);
        tvNotData.setText("暂无数据");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 30, ContextCompat.getColor(this, R.color.color_F8F8F8)));

        // With this activity as delegate, a pull-down calls onRefreshBegin.
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.prepare();
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this.getApplicationContext(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 上拉加载更多
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int i, int pageSize) {
                // The listener's arguments are ignored; the page comes from pageNum, which
                // showRoomList advances after each page that arrives.
                requestRooms(false, 2);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // region 初始化 楼栋信息
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read twice; the null check keeps building null and the header untouched
            // when it is missing.
            if (intent.getParcelableExtra("data") != null) {
                building = intent.getParcelableExtra("data");

                tvBuildingName.setText(building.getBuildingName() + "(编号：" + building.getSerialNumber() + ")");
                // A parentId above 0 marks a unit and shows its parent's name; otherwise the item
                // is labelled a building and both parent views are hidden. The floor range prints
                // as base~highest, e.g. base -2 and highest 18 give "-2~18".
                if (building.getParentId() > 0) {
                    tvBuildingType.setText("单元");
                    tvBuildingParent.setText(building.getParentName());
                } else {
                    tvBuildingType.setText("楼栋");
                    tvBuildingParent.setText("");
                    tvBuildingParent.setVisibility(View.GONE);
                    tvBuildingParentHead.setVisibility(View.GONE);
                }
                tvBuildingFloor.setText(building.getBaseFloor() + "~" + building.getHighestFloor());
            }
        }
        // endregion
    }

    /**
     * 初始化Adapter
     */
    public final void initAdapter() {
        roomListAdapter = new RoomListAdapter();
        roomListAdapter.setData(this, roomList);
        mRecyclerView.setAdapter(roomListAdapter);
    }

    /**
     * 初始化排序弹框
     */
    public final void initSortPopup() {
        // Cleared first so a second call does not stack duplicate entries.
        ownerTypeList.clear();
        // 按名称顺序排序
        QueryResOwnerTypeBean.DataBean ownerAll = new QueryResOwnerTypeBean.DataBean();
        // Ids 0, 1 and 2 must match the cases of the switch in requestRooms.
        ownerAll.setOwnerTypeId(0);
        ownerAll.setOwnerTypeName("按名称顺序排序");
        ownerTypeList.add(ownerAll);

        // 按创建时间排序
        QueryResOwnerTypeBean.DataBean ownerOwner = new QueryResOwnerTypeBean.DataBean();
        ownerOwner.setOwnerTypeId(1);
        ownerOwner.setOwnerTypeName("按创建时间排序");
        ownerTypeList.add(ownerOwner);

        // 按就近时间排序
        QueryResOwnerTypeBean.DataBean ownerTenant = new QueryResOwnerTypeBean.DataBean();
        ownerTenant.setOwnerTypeId(2);
        ownerTenant.setOwnerTypeName("按就近时间排序");
        ownerTypeList.add(ownerTenant);

        DisplayMetrics screenSize = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(screenSize);
        // The popup spans the full width and is as tall as its content.
        popupWindow = new DropDownPopup(this,
                R.layout.popup_list_property,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                // Builds the option list inside the popup from ownerTypeList and attaches the
                // click handling.
                RecyclerView rv_data_list = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(BuildingInfoActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(
                        BuildingInfoActivity.this.getActivity(), 1,
                        Color.parseColor("#ECECEC")
                ));
                userTypeAdapter = new UserTypeDropDownAdapter(BuildingInfoActivity.this, ownerTypeList, R.layout.item_popup_list);
                // A click inside range updates the label and sortType and always reloads from page
                // 1, even when the same choice is picked again. The popup closes after any click.
                userTypeAdapter.setItemClickListener(position -> {
                    if (position >= 0 && position < ownerTypeList.size()) {
                        QueryResOwnerTypeBean.DataBean selectedUserType = ownerTypeList.get(position);
                        int ownerTypeId = 0;
                        if (selectedUserType != null) {
                            ownerTypeId = selectedUserType.getOwnerTypeId();
                            String ownerTypeName = selectedUserType.getOwnerTypeName();
                            tvOrderItem.setText(ownerTypeName);
                        }
                        if (ownerTypeId != sortType) {
                            // 刷新列表
                            sortType = ownerTypeId;
                        }
                        requestRooms(true, 1);
                    }
                    popupWindow.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(userTypeAdapter);
            }
        };
        popupOptions = new DropDownPopup.DropDownPopupConfig(129);
        popupOptions.setGravity(128);
    }

    /**
     * 刷新用户类型列表
     */
    public final void refreshUserTypeAdapter() {
        // userTypeAdapter is null until the popup has built its views.
        if (userTypeAdapter != null)
            userTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新房屋列表
     */
    public final void refreshRoomList() {
        // An empty list hides the whole refresh layout, so pull-down refresh cannot be started
        // until rooms reappear.
        if (roomListAdapter != null)
            roomListAdapter.notifyDataSetChanged();
        if (roomList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求分页数据
     *
     * @param resetList 重新初始化列表，重置页码
     * @param pageType  页面类型 1 刷新 | 2 上拉加载
     */
    public final void requestRooms(boolean resetList, int pageType) {
        // pageNum is raised only in showRoomList, so a request that never answers leaves it where
        // it was.
        if (resetList) {
            pageNum = 1;
        }
        companyId = UserPrefs.getInstance().getCompanyId(BaseApplication.getInstance().getApplicationContext());
        communityId = UserPrefs.getInstance().getCommunityId(BaseApplication.getInstance().getApplicationContext());
        if (mPresenter != null) {
            // These locals shadow the field; the switch reads this.sortType to choose them.
            String sortColumn;
            String sortType;
            // Maps the sort code to a column and direction, e.g. 2 gives createTime with
            // descending.
            switch (this.sortType) {
                case 0: // 按名称顺序排序
                    sortColumn = "roomName";
                    sortType = "ascending";
                    break;
                case 1: // 按创建时间排序
                    sortColumn = "createTime";
                    sortType = "ascending";
                    break;
                case 2: // 按就近时间排序
                    sortColumn = "createTime";
                    sortType = "descending";
                    break;
                default:
                    sortColumn = "";
                    sortType = "";
                    break;
            }
            // resetList is passed through so the presenter can hand it back to showRoomList, which
            // decides between replacing and appending.
            mPresenter.loadRoomList(pageType, companyId, communityId, building != null ? building.getId() : 0, sortColumn, sortType, pageNum, pageSize, resetList);
        }
    }


    @Override
    public void endRefreshing() {
        // Guards against a call arriving after the bound views were cleared.
        if (mRefreshLayout != null) {
            mRefreshLayout.endRefreshing();
        }
    }

    /**
     * Gives the popup's divider this activity as its context.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showPersonCount(int totalPersonCount) {
        tvTotalPersonCount.setText(totalPersonCount + "");
    }

    @Override
    public void showBuildingInfo(GetBuildingByResidentialResponse.DataBean.RowsBean building) {
        // A null building is ignored and the old one kept; otherwise the server copy replaces the
        // field, so later requests and intents use it.
        if (building != null) {
            this.building = building;
            tvBuildingName.setText(this.building.getBuildingName() + "(编号：" + this.building.getSerialNumber() + ")");
            if (this.building.getParentId() > 0) {
                tvBuildingType.setText("单元");
                tvBuildingParent.setText(this.building.getParentName());
            } else {
                tvBuildingType.setText("楼栋");
                tvBuildingParent.setText("");
                tvBuildingParent.setVisibility(View.GONE);
                tvBuildingParentHead.setVisibility(View.GONE);
            }
            tvBuildingFloor.setText(this.building.getBaseFloor() + "~" + this.building.getHighestFloor());
            String s = "initBuilingInfo: " + this.building.getBaseFloor() + "~" + this.building.getHighestFloor();
        }
    }

    @Override
    public void showRoomList(int totalHouseCount, List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> data, boolean resetList) {
        tvTotalHouseCount.setText(totalHouseCount + "");
        // A reset replaces the contents and moves pageNum from 1 to 2, so the next scroll asks for
        // page 2.
        if (resetList) {
            roomList.clear();
            roomList.addAll(data);
            pageNum++;
        } else {
            // Appends only while fewer rooms are held than the total. With total 45 and page size
            // 30, page 2 adds 15 to reach 45; the next load-more answer finds 45 not below 45,
            // shows the toast and returns without changing pageNum or the list.
            if (roomList.size() < totalHouseCount) {
                roomList.addAll(data);
                pageNum++;
            } else {
                ToastUtils.show("已是最新！");
                return;
            }
        }
        refreshRoomList();
    }

    @Override
    public void clearRooms() {
        // Empties the list and lets refreshRoomList switch to the empty panel.
        roomList.clear();
        refreshRoomList();
    }

    @Override
    public void showResult(boolean success, String message) {
        showResultMessage(success, message);
    }
    /**
     * Left empty: this screen shows no loading indicator of its own to hide.
     */
    @Override
    public void dismissLoading() {}

    @Override
    public void onRestoreState(@Nullable Bundle saved) {}

    // 下拉刷新
    @Override
    public void onRefreshBegin(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts at page 1 with the current sort.
        requestRooms(true, 1);
    }

    // 上拉加载更多，由列表滚动监听处理
    @Override
    public boolean onLoadMoreBegin(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout's own load-more unused, so paging stays with
        // the scroll listener.
        return false;
    }

    /**
     * All five clickable views land here and are told apart by id.
     */
    @OnClick({R2.id.ib_back, R2.id.ib_add, R2.id.rl_search, R2.id.cardview_building, R2.id.ll_order_item})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            killMyself();

        } else if (id == R.id.rl_search) {
            Intent intent = new Intent(this, RoomSearchActivity.class);
            // The search and add screens get building id 0 when no building is known.
            intent.putExtra("buildingId", building != null ? building.getId() : 0);
            startActivity(intent);
        } else if (id == R.id.ib_add) {
            Intent intent = new Intent(this, RoomAddActivity.class);
            intent.putExtra("buildingId", building != null ? building.getId() : 0);
            startActivity(intent);

        } else if (id == R.id.cardview_building) {
            Intent intent = new Intent(this, BuildingDetailActivity.class);
            // The detail screen receives the current building, which may be null.
            intent.putExtra("data", this.building);
            String s = "onViewClicked: " + (this.building != null && this.building.isLiftControl());
            startActivity(intent);

        } else if (id == R.id.ll_order_item) {
            // Refreshes the option list before showing the popup under the sort row.
            refreshUserTypeAdapter();
            popupWindow.showAtAnchor(ll_order_item, popupOptions, 0, 0);
        }

    }
}

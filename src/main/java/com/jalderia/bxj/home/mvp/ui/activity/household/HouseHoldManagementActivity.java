/*
 * Lists a community's household members as a paged list filtered by three cascading drop-downs:
 * residential area, building and room. The presenter fetches the data and calls back through the
 * PropertyListView methods (showResidentialList, showBuildingList, showRoomList, showOwnerRooms,
 * setPageInfo, onNoData). loadOwnerPage builds every member request from the shared fields
 * buildingId, residentialId, roomId, pageNo and pageSize. Picking a residential area resets the
 * building and room filters and reloads the building list. Picking a building resets the room
 * filter and reloads the rooms. Pull-to-refresh, scrolling to the end of the list and returning to
 * the screen all go through loadOwnerPage.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerHouseHoldManagementComponent;
import home.mvp.contract.PropertyListView;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.OwnerListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;

/**
 * @Description 成员管理界面
 */
@Route(path = "/home/mvp/ui/activity/household/HouseHoldManagementActivity")
public class HouseHoldManagementActivity extends BaseActivity<HouseHoldManagementPresenter> implements PropertyListView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Residential filter header. A picked name is shown here, cut to five characters plus an
     * ellipsis when it is longer.
     */
    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;
    @BindView(R2.id.iv_resident_pulldown)
    public ImageView ivResidentPulldown;
    @BindView(R2.id.ll_select_residential)
    public ViewGroup ll_select_residential;
    /**
     * Reset to the all-buildings text whenever the residential selection changes.
     */
    @BindView(R2.id.tv_all_building)
    public TextView tvAllBuilding;//全部楼栋
    @BindView(R2.id.iv_building_pulldown)
    public ImageView ivBuildingPulldown;//楼栋弹窗
    @BindView(R2.id.ll_select_building)
    public ViewGroup ll_select_building;//选择楼栋
    /**
     * Reset to the all-rooms text whenever the residential or building selection changes.
     */
    @BindView(R2.id.tv_all_room)
    public TextView tvAllRoom;//全部房屋
    @BindView(R2.id.iv_room_pulldown)
    public ImageView ivRoomPulldown;//房屋下拉
    @BindView(R2.id.ll_select_room)
    public ViewGroup ll_select_room;//选择房屋
    /**
     * Filled by setPageInfo from the homes count.
     */
    @BindView(R2.id.tv_total_house_count)
    public TextView tvTotalHouseCount;//总房间数
    @BindView(R2.id.tv_total_person_count)
    public TextView tvTotalPersonCount;//总人数
    @BindView(R2.id.rv_household)
    public RecyclerView mRecyclerView;

    /**
     * Its spinner doubles as the presenter's loading indicator through showDialog and
     * dismissDialog.
     */
    @BindView(R2.id.srl_owner_list)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Shown in place of the swipe layout whenever ownerList is empty, as decided in
     * refreshOwnerView.
     */
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;//暂无数据
    @BindView(R2.id.iv_not_data)
    public ImageView ivNotData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;

    public OwnerListAdapter ownerAdapter;
    /**
     * pageNo is the page sent with the next member request. A fresh load resets it to 1, and each
     * accepted response advances it by one. pageSize is fixed at 10 rows per request.
     */
    public int pageNo = 1, pageSize = 10;
    /**
     * Current filter ids sent with every member request. 0 is the value of each "all" entry, and
     * the presenter is not asked for buildings or rooms under a 0 parent.
     */
    public int buildingId = 0, residentialId = 0, roomId = 0;
    /**
     * Backing rows for ownerAdapter. It is replaced or appended in showOwnerRooms and cleared in
     * onNoData.
     */
    public List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> ownerList = new ArrayList<>();

    /**
     * The three filter popups. Each is built with the same list layout and differs only in its
     * list and its click handling.
     */
    public DropDownPopup residentialPopup, buildingPopup, roomPopup;
    public DropDownPopup.PopupConfig residentialPopupAnchor, buildingPopupAnchor, roomPopupAnchor;
    /**
     * After showResidentialList runs, index 0 is always an id-0 "all" entry. The building and room
     * lists below get the same entry at index 0 from initData onwards.
     */
    public List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>();//小区列表
    public List<GetBuildingByUidResponse.DataBean> buildingList = new ArrayList<>();//楼栋列表
    public List<GetRoomByUidResponse.DataList> roomList = new ArrayList<>();//房屋列表

    /**
     * These adapters are created only inside each popup's initViews, so they can still be null.
     * The notify helpers check for that.
     */
    public ResidentAuditDropDownListAdapter residentialAdapter;
    public BuildingDropDownAdapter buildingAdapter;
    public RoomDropDownAdapter roomAdapter;

    /**
     * Kept in a field so the same listener instance is the one registered on mRecyclerView.
     */
    public OnLoadMoreListener loadMoreListener;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_hold_management;
    }

    /**
     * Views and popups are built before the lists are seeded and the presenter is called, so the
     * adapters and labels exist before any callback fills them. Members are not requested here;
     * onResume does that.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListViews();
        initOwnerAdapter();
        initResidentialPopup();
        initBuildingPopup();
        initRoomPopup();

        // Seed the building and room lists with their id-0 "all" entries before any building or
        // room data arrives.
        GetBuildingByUidResponse.DataBean buildBean = new GetBuildingByUidResponse.DataBean();
        buildBean.setBuildingId(0);
        buildBean.setBuildingName("全部楼栋");
        buildingList.add(buildBean);

        GetRoomByUidResponse.DataList roomDataList = new GetRoomByUidResponse.DataList();
        roomDataList.setRoomId(0);
        roomDataList.setRoomName("全部房屋");
        roomList.add(roomDataList);

        // Starts the residential list and the total counts. The results come back through
        // showResidentialList and setPageInfo.
        if (presenter != null) {
            presenter.loadResidentials();
            presenter.getOwnerCount();
            presenter.onStart();
        }
    }

    @Override
    public void initViewsAfterData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseHoldManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Each popup's adapter is notified before the popup is shown, so the list reflects the latest
     * data even if it changed while the popup was hidden.
     */
    @OnClick({R2.id.ib_back, R2.id.iv_search_household, R2.id.ll_select_residential, R2.id.ll_select_building, R2.id.ll_select_room})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            exitToPrevious();
        } else if (id == R.id.iv_search_household) {//成员搜索
            startActivity(new Intent(HouseHoldManagementActivity.this, OwnerSearchActivity.class));
        } else if (id == R.id.ll_select_residential) {//选择小区
            notifyResidentialChanged();
            residentialPopup.showAtAnchorView(ll_select_residential, residentialPopupAnchor, 0, 0);
        } else if (id == R.id.ll_select_building) {//选择楼栋

            notifyBuildingChanged();
            buildingPopup.showAtAnchorView(ll_select_building, buildingPopupAnchor, 0, 0);
        } else if (id == R.id.ll_select_room) {//选择房屋
            notifyRoomChanged();
            roomPopup.showAtAnchorView(ll_select_room, roomPopupAnchor, 0, 0);
        }
    }

    @Override
    public void exitToPrevious() {
        finishActivity(HouseHoldManagementActivity.class);
    }

    /**
     * Sets up the member list: the empty placeholder, a vertical layout with dividers,
     * pull-to-refresh and load-more on scroll.
     */
    public final void initListViews() {
        ivNotData.setBackgroundResource(R.mipmap.icon_house_hold_not_data);
        tvNotData.setText("暂无数据");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.color_EAEAEE)));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int lastPosition, int currentVisibleCounts) {
                // Load-more keeps the current pageNo (false) and passes 2 as the load way.
                // Refreshes and filter changes pass true and 1.
                loadOwnerPage(false, 2);
            }
        };

        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    /**
     * The adapter is handed ownerList, and every later change to that list is followed by
     * notifyDataSetChanged in refreshOwnerView.
     */
    public final void initOwnerAdapter() {
        ownerAdapter = new OwnerListAdapter();
        ownerAdapter.setData(this, ownerList);
        mRecyclerView.setAdapter(ownerAdapter);
    }

    /**
     * Builds the residential popup. Its click handler drives the cascade into the building and
     * room filters.
     */
    public final void initResidentialPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, -2) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                RecyclerView rvPropertyList = getContentView().findViewById(R.id.rv_data_list);
                rvPropertyList.setLayoutManager(new LinearLayoutManager(HouseHoldManagementActivity.this,
                        LinearLayoutManager.VERTICAL, false));
                rvPropertyList.addItemDecoration(new DividerItemDecoration(HouseHoldManagementActivity.this, LinearLayoutManager.VERTICAL, Color.WHITE));
                residentialAdapter = new ResidentAuditDropDownListAdapter(HouseHoldManagementActivity.this, residentialList, R.layout.item_popup_list);
                residentialAdapter.setOnItemClickListener(position -> {

                    // Clicks outside the list bounds skip all filter logic but still dismiss the
                    // popup below.
                    if (position >= 0 && position < residentialList.size()) {
                        GetResidentialByUidResponse.Data data = residentialList.get(position);

                        int id = 0;
                        String name = "";
                        if (data != null) {
                            id = data.getResidentialId();
                            name = TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName();

                            // Long names are clipped for the header. For example, a
                            // seven-character name "ABCDEFG" becomes "ABCDE...".
                            if (name.length() > 5) {
                                name = name.substring(0, 5) + "...";
                            }
                            tvAllResident.setText(name);
                        }
                        // The cascade runs only when a different area is chosen. Picking the
                        // current one again just updates the label and closes the popup.
                        if (id != residentialId) {
                            residentialId = id;

                            buildingId = 0;//重置楼栋id
                            tvAllBuilding.setText("全部楼栋");

                            roomId = 0;//重置房屋id
                            tvAllRoom.setText("全部房屋");

                            // Members are reloaded from page 1 with the new area and with the
                            // building and room ids already reset to 0.
                            loadOwnerPage(true, 1);

                            // Old buildings and rooms belong to the previous area. Both lists are
                            // cut back to their "all" entry before the new building list arrives.
                            buildingList.clear();//清空楼栋列表

                            //添加全部楼栋选项
                            GetBuildingByUidResponse.DataBean buildBean = new GetBuildingByUidResponse.DataBean();
                            buildBean.setBuildingId(0);
                            buildBean.setBuildingName("全部楼栋");
                            buildingList.add(buildBean);

                            notifyBuildingChanged();

                            roomList.clear();//清空房屋列表

                            //添加全部房屋选项
                            GetRoomByUidResponse.DataList roomDataList = new GetRoomByUidResponse.DataList();
                            roomDataList.setRoomId(0);
                            roomDataList.setRoomName("全部房屋");
                            roomList.add(roomDataList);

                            notifyRoomChanged();

                            // The "all" area (id 0) leaves the building list holding only its
                            // "all" entry.
                            if (presenter != null && residentialId != 0) {
                                presenter.loadBuildings(String.valueOf(residentialId));
                            }
                        }
                    }
                    // The popup closes on every click, whether or not the selection changed.
                    residentialPopup.getPopupWindow().dismiss();
                });
                rvPropertyList.setAdapter(residentialAdapter);
            }
        };

        residentialPopupAnchor = new DropDownPopup.PopupConfig(129);
        residentialPopupAnchor.setGravity(128);
    }

    /**
     * Builds the building popup. Choosing a new building resets the room filter, reloads members
     * and asks for that building's rooms.
     */
    public final void initBuildingPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        buildingPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, -2) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                RecyclerView rvPropertyList = getContentView().findViewById(R.id.rv_data_list);
                rvPropertyList.setLayoutManager(new LinearLayoutManager(HouseHoldManagementActivity.this,
                        LinearLayoutManager.VERTICAL, false));
                rvPropertyList.addItemDecoration(new DividerItemDecoration(HouseHoldManagementActivity.this, LinearLayoutManager.VERTICAL, Color.WHITE));
                buildingAdapter = new BuildingDropDownAdapter(HouseHoldManagementActivity.this, buildingList, R.layout.item_popup_list);
                buildingAdapter.setOnItemClickListener(position -> {

                    if (position >= 0 && position < buildingList.size()) {
                        GetBuildingByUidResponse.DataBean data = buildingList.get(position);

                        int id = 0;
                        String name = "";
                        if (data != null) {
                            id = data.getId();
                            name = TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName();

                            if (name.length() > 5) {
                                name = name.substring(0, 5) + "...";
                            }
                            tvAllBuilding.setText(name);
                        }
                        // As with areas, picking the building already selected changes nothing but
                        // the label.
                        if (id != buildingId) {
                            buildingId = id;

                            roomId = 0;//重置房屋id
                            tvAllRoom.setText("全部房屋");

                            loadOwnerPage(true, 1);

                            // Rooms from the previous building are dropped, leaving only the "all
                            // rooms" entry until showRoomList fills the list.
                            roomList.clear();//清空房屋列表

                            //添加全部房屋选项
                            GetRoomByUidResponse.DataList roomDataList = new GetRoomByUidResponse.DataList();
                            roomDataList.setRoomId(0);
                            roomDataList.setRoomName("全部房屋");
                            roomList.add(roomDataList);

                            notifyRoomChanged();

                            if (presenter != null && buildingId != 0) {
                                presenter.loadRooms(buildingId);
                            }
                        }
                    }
                    buildingPopup.getPopupWindow().dismiss();
                });
                rvPropertyList.setAdapter(buildingAdapter);
            }
        };

        buildingPopupAnchor = new DropDownPopup.PopupConfig(129);
        buildingPopupAnchor.setGravity(128);
    }

    /**
     * Builds the room popup. A room is the last level, so choosing one only reloads members.
     */
    public final void initRoomPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        roomPopup = new DropDownPopup(this, R.layout.popup_list_property, -1, -2) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                RecyclerView rvPropertyList = getContentView().findViewById(R.id.rv_data_list);
                rvPropertyList.setLayoutManager(new LinearLayoutManager(HouseHoldManagementActivity.this,
                        LinearLayoutManager.VERTICAL, false));
                rvPropertyList.addItemDecoration(new DividerItemDecoration(HouseHoldManagementActivity.this, LinearLayoutManager.VERTICAL, Color.WHITE));
                roomAdapter = new RoomDropDownAdapter(HouseHoldManagementActivity.this, roomList, R.layout.item_popup_list);
                roomAdapter.setOnItemClickListener(position -> {

                    if (position >= 0 && position < roomList.size()) {
                        GetRoomByUidResponse.DataList data = roomList.get(position);

                        int id = 0;
                        String name = "";
                        if (data != null) {
                            id = data.getRoomId();
                            // The header prefers the room number and falls back to the room name
                            // when the number is empty.
                            if (TextUtils.isEmpty(data.getRoomNumber())) {
                                name = data.getRoomName();
                            } else {
                                name = data.getRoomNumber();
                            }

                            if (name.length() > 5) {
                                name = name.substring(0, 5) + "...";
                            }
                            tvAllRoom.setText(name);
                        }
                        // Members are reloaded from page 1 only when the room id actually changes.
                        if (id != roomId) {
                            roomId = id;
                            loadOwnerPage(true, 1);
                        }
                    }
                    roomPopup.getPopupWindow().dismiss();
                });
                rvPropertyList.setAdapter(roomAdapter);
            }
        };

        roomPopupAnchor = new DropDownPopup.PopupConfig(129);
        roomPopupAnchor.setGravity(128);
    }

    /**
     * Safe to call before the popup has built its adapter; in that case the call does nothing.
     */
    public final void notifyBuildingChanged() {
        if (buildingAdapter != null) {
            buildingAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyResidentialChanged() {
        if (residentialAdapter != null) {
            residentialAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyRoomChanged() {
        if (roomAdapter != null) {
            roomAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends one member request with the current filters. A true enableLoadMore means a fresh load:
     * pageNo is reset to 1 here, and showOwnerRooms later replaces the list instead of appending
     * to it.
     */
    public final void loadOwnerPage(boolean enableLoadMore, int loadWay) {

        if (enableLoadMore) {
            pageNo = 1;
        }
        // An empty stored organization id is sent as "0".
        String userOrgIdString = TextUtils.isEmpty(UserPrefs.getInstance().getOrganizationId(getApplicationContext())) ? "0" :
                UserPrefs.getInstance().getOrganizationId(getApplicationContext());
        int userOrgId = Integer.valueOf(userOrgIdString);
        if (presenter != null) {
            presenter.loadOwners(loadWay, pageNo, pageSize, userOrgId, buildingId, residentialId,
                    roomId, enableLoadMore);
        }
    }

    /**
     * @Description 刷新住户列表
     */
    public final void refreshOwnerView() {
        if (ownerAdapter != null) {
            ownerAdapter.notifyDataSetChanged();
        }

        // An empty list hides the swipe layout and shows the placeholder. Otherwise the
        // placeholder is hidden and the list shown.
        if (ownerList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Rebuilds the area list, always with the "all areas" entry at index 0 followed by any
     * returned areas. A null or empty response leaves only that entry.
     */
    @Override
    public void showResidentialList(List<GetResidentialByUidResponse.Data> responseList) {
        residentialList.clear();

        if (responseList != null && responseList.size() > 0) {
            GetResidentialByUidResponse.Data data = new GetResidentialByUidResponse.Data();
            data.setResidentialId(0);
            data.setResidentialName("全部小区");
            residentialList.add(data);

            residentialList.addAll(responseList);
        } else {
            GetResidentialByUidResponse.Data data = new GetResidentialByUidResponse.Data();
            data.setResidentialId(0);
            data.setResidentialName("全部小区");
            residentialList.add(data);
        }

        notifyResidentialChanged();
    }

    /**
     * Same rebuild as showResidentialList for buildings: "all buildings" first, then any returned
     * buildings.
     */
    @Override
    public void showBuildingList(List<GetBuildingByUidResponse.DataBean> list) {
        buildingList.clear();

        if (list != null && list.size() > 0) {
            GetBuildingByUidResponse.DataBean buildBean = new GetBuildingByUidResponse.DataBean();
            buildBean.setBuildingId(0);
            buildBean.setBuildingName("全部楼栋");
            buildingList.add(buildBean);

            buildingList.addAll(list);
        } else {
            GetBuildingByUidResponse.DataBean buildBean = new GetBuildingByUidResponse.DataBean();
            buildBean.setBuildingId(0);
            buildBean.setBuildingName("全部楼栋");
            buildingList.add(buildBean);
        }

        notifyBuildingChanged();
    }

    /**
     * Same rebuild for rooms: "all rooms" first, then any returned rooms.
     */
    @Override
    public void showRoomList(List<GetRoomByUidResponse.DataList> list) {
        roomList.clear();

        if (list != null && list.size() > 0) {
            GetRoomByUidResponse.DataList roomData = new GetRoomByUidResponse.DataList();
            roomData.setRoomId(0);
            roomData.setRoomName("全部房屋");
            roomList.add(roomData);

            roomList.addAll(list);
        } else {

            GetRoomByUidResponse.DataList roomData = new GetRoomByUidResponse.DataList();
            roomData.setRoomId(0);
            roomData.setRoomName("全部房屋");
            roomList.add(roomData);
        }

        notifyRoomChanged();
    }

    /**
     * For a fresh load (enableLoadMore true) the returned rows replace ownerList and pageNo moves
     * to 2. A load-more appends the rows and advances pageNo the same way.
     */
    @Override
    public void showOwnerRooms(int pages, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> ownerRoomsBeans, boolean enableLoadMore) {
        if (enableLoadMore) {
            ownerList.clear();
            ownerList.addAll(ownerRoomsBeans);
            pageNo += 1;
        } else {
            // When ownerList already holds at least pages items, the response is dropped with a
            // toast and pageNo stays the same. refreshOwnerView is then skipped as well.
            if (ownerList.size() >= pages) {
                ToastUtils.show("已是最新！");
                return;
            } else {
                ownerList.addAll(ownerRoomsBeans);
                pageNo += 1;
            }
        }
        refreshOwnerView();
    }

    /**
     * Pull-to-refresh restarts from page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        loadOwnerPage(true, 1);
    }

    /**
     * homes goes to the house-count label and people to the person-count label.
     */
    @Override
    public void setPageInfo(int people, int homes) {
        tvTotalHouseCount.setText(homes + "");
        tvTotalPersonCount.setText(people + "");
    }

    /**
     * Clearing the rows makes refreshOwnerView show the placeholder.
     */
    @Override
    public void onNoData() {
        ownerList.clear();
        refreshOwnerView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void dismissDialog() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The presenter's loading state is shown as the swipe layout's refresh spinner.
     */
    @Override
    public void showDialog() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Runs each time the screen comes back into view, for example after the search screen closes.
     * The list is reloaded from page 1 with the filters currently selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOwnerPage(true, 1);
    }
}

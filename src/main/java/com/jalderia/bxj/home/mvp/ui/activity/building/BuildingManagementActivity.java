/*
 * Shows a paged, sortable list of buildings with building and resident totals, and links to search
 * and add screens. initView sets up the list, pull-to-refresh and a scroll listener. initData then
 * builds the sort popup and binds buildingAdapter to buildingList. Every load goes through
 * requestBuildings, which passes page, project, organisation and sort settings to the injected
 * presenter. The presenter answers through showTotalCount, showBuildingList, clearBuildingList and
 * stopRefresh. pageNum and sortType are shared state: a first-page load resets pageNum to 1, each
 * accepted page advances it, and onResume, pull-to-refresh and a sort change all reload from page
 * one.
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
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.presenter.BuildingManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.UserTypeDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AddTypeDialog;
import com.jess.arms.di.component.AppComponent;
import app.home.di.BuildingManagementComponent;
import home.mvp.contract.BuildingManagementView;
import app.home.di.DaggerBuildingManagementComponent;
import app.core.common.popup.DropDownPopup;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGANormalRefreshViewHolder;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * 楼宇管理
 */
@Route(path = "/home/mvp/ui/activity/building/BuildingManagementActivity")
public class BuildingManagementActivity extends BaseActivity<BuildingManagementPresenter> implements
        BuildingManagementView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R2.id.iv_not_data)
    public ImageView ivNotData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;
    @BindView(R2.id.rv_household)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    public BGARefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R2.id.ib_add)
    public TextView ibAdd;
    @BindView(R2.id.tv_total_house_count)
    public TextView tvTotalHouseCount;
    @BindView(R2.id.tv_total_person_count)
    public TextView tvTotalPersonCount;
    @BindView(R2.id.ll_order_item)
    public ViewGroup ll_order_item;
    @BindView(R2.id.tv_order_item)
    public TextView tvOrderItem;

    /**
     * Next page to request. It starts at 1, requestBuildings resets it when isFirst is set, and
     * showBuildingList increments it after each page it accepts.
     */
    public int pageNum = 1;
    public int pageSize = 30;
    /**
     * Overwritten from UserPrefs in requestBuildings and onResume before each presenter call, so
     * the initial 0 is never the value those calls pass.
     */
    public int orgId = 0;
    public int projectId = 0;
    /**
     * Created on the first add click and reused afterwards, so its listeners are set only once.
     */
    public AddTypeDialog addDialog;

    /**
     * Data for buildingAdapter, which gets it through setData in initAdapter. It is changed only
     * in place with clear and addAll, and never reassigned.
     */
    public List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildingList = new ArrayList<>();//楼宇列表数据
    /**
     * Sort options shown in the popup. Each entry's ownerTypeId is also the sortType value that
     * selecting it sets.
     */
    public List<QueryResOwnerTypeBean.DataBean> ownerTypeList = new ArrayList<>();//排序数据

    public BuildingListAdapter buildingAdapter;//楼宇列表Adapter
    public UserTypeDropDownAdapter dropDownAdapter;//下拉的排序Adapter
    public DropDownPopup.DropDownPopupConfig popupConfig;//下拉弹窗配置
    public DropDownPopup popupWindow;//下拉的排序弹出窗

    public OnLoadMoreListener loadMoreListener;
    /**
     * Values outside 0 to 2 leave orderField and orderRule empty in requestBuildings.
     */
    public int sortType = 0;//0-按名称排序  1-按创建时间排序 2-按就近时间排序

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BuildingManagementComponent.Builder builder = DaggerBuildingManagementComponent.builder();
        builder.appComponent(appComponent);
        // Registers this activity as the view before the component is built and injects this
        // activity.
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the add button, whose click opens the add-type dialog in onViewClicked.
        ibAdd.setVisibility(View.VISIBLE);

        // initView() runs from BaseActivity.onCreate, before this hook.
        initOrderPopup();
        initAdapter();
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void finishPage() {
        // Closes this screen through killActivity rather than finish(). The back button reaches it
        // through onViewClicked.
        killActivity(BuildingManagementActivity.class);
    }

    //初始化信息
    public final void initView() {
        setTitleText(ibTitle, "楼栋列表");
        rl_not_data.setVisibility(View.GONE);
        tvNotData.setText("暂无数据");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(BuildingManagementActivity.this, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 30, ContextCompat.getColor(this, R.color.color_F8F8F8));
        mRecyclerView.addItemDecoration(itemDecoration);//添加分割线

        // With this activity as delegate, a pull calls onRefreshBegin, which reloads page one.
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.prepare();
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getApplicationContext(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Paging comes from this scroll listener, not from BGARefreshLayout's load-more, which
        // onLoadMoreBegin declines. Each trigger requests the current pageNum with order type 2.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int dx, int dy) {//加载下一页数据
                requestBuildings(false, 2);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    //楼宇列表适配器
    public final void initAdapter() {
        buildingAdapter = new BuildingListAdapter();
        buildingAdapter.setData(BuildingManagementActivity.this, buildingList);
        mRecyclerView.setAdapter(buildingAdapter);
    }

    //初始化下拉框
    public final void initOrderPopup() {
        // Clearing first keeps the three built-in options from being added twice if this runs
        // again.
        ownerTypeList.clear();
        QueryResOwnerTypeBean.DataBean dataBean = new QueryResOwnerTypeBean.DataBean();
        // The ids 0, 1 and 2 match the sortType cases in requestBuildings.
        dataBean.setOwnerTypeId(0);
        dataBean.setOwnerTypeName("按名称顺序排序");
        ownerTypeList.add(dataBean);
        QueryResOwnerTypeBean.DataBean dataBean1 = new QueryResOwnerTypeBean.DataBean();
        dataBean1.setOwnerTypeId(1);
        dataBean1.setOwnerTypeName("按创建时间排序");
        ownerTypeList.add(dataBean1);
        QueryResOwnerTypeBean.DataBean dataBean2 = new QueryResOwnerTypeBean.DataBean();
        dataBean2.setOwnerTypeId(2);
        dataBean2.setOwnerTypeName("按就近时间排序");
        ownerTypeList.add(dataBean2);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //初始化popupWindow
        popupWindow = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, -2) {
            @Override
            public void initViews() {
                RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(BuildingManagementActivity.this, RecyclerView.VERTICAL, false));
                DividerItemDecoration itemDecoration = new DividerItemDecoration(BuildingManagementActivity.this.getActivity(), 1, Color.parseColor("#ECECEC"));
                recyclerView.addItemDecoration(itemDecoration);
                dropDownAdapter = new UserTypeDropDownAdapter(BuildingManagementActivity.this, ownerTypeList, R.layout.item_popup_list);
                // A tap sets the label and sortType from the chosen option, reloads from page one
                // and closes the popup. If the entry is null, ownerTypeId stays 0, so name order
                // is chosen. An out-of-range position only closes the popup.
                dropDownAdapter.setItemClickListener((int position) -> {
                    if (position >= 0 && position < ownerTypeList.size()) {
                        QueryResOwnerTypeBean.DataBean data = ownerTypeList.get(position);
                        int ownerTypeId = 0;
                        String ownerTypeName;
                        if (data != null) {
                            ownerTypeId = data.getOwnerTypeId();
                            ownerTypeName = data.getOwnerTypeName();
                            tvOrderItem.setText(ownerTypeName);
                        }
                        if (ownerTypeId != sortType) {
                            sortType = ownerTypeId;
                        }
                        // Reloads even when the same option is picked again. For example, choosing
                        // index 2 sets sortType to 2 and requests createTime, descending, from
                        // pageNum 1.
                        requestBuildings(true, 1);
                    }
                    popupWindow.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(dropDownAdapter);
            }

            @Override
            public void initEvents() {
            }
        };

        popupConfig = new DropDownPopup.DropDownPopupConfig(129);
        popupConfig.addFlag(128);
    }

    //刷新下拉列表
    public final void refreshDropDown() {
        // dropDownAdapter is created inside the popup's initViews, so it can still be null here.
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    //刷新楼宇列表
    public final void refreshList() {
        // The adapter is notified first. Then an empty buildingList shows rl_not_data and hides
        // mRefreshLayout, and a non-empty one does the reverse.
        if (buildingAdapter != null) {
            buildingAdapter.notifyDataSetChanged();
        }
        if (buildingList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    //请求楼宇列表
    public final void requestBuildings(boolean isFirst, int orderType) {
        // isFirst restarts paging at page 1. Otherwise the current pageNum, already advanced by
        // showBuildingList, is requested. orderType goes to the presenter unchanged: the callers
        // pass 1 for first-page loads and 2 for load-more.
        if (isFirst) {
            pageNum = 1;
        }
        // Project and organisation are read from UserPrefs again on each request, so the next load
        // picks up any change saved there.
        projectId = UserPrefs.getInstance().getProjectId(BaseApplication.getInstance().getApplicationContext());
        orgId = UserPrefs.getInstance().getOrgId(BaseApplication.getInstance().getApplicationContext());
        String orderField = "";
        String orderRule = "";
        // Maps sortType to the field name and rule passed to the presenter. For example, sortType
        // 2 gives createTime, descending.
        switch (sortType) {
            case 0:
                //按名称顺序排序
                orderField = "buildingName";
                orderRule = "ascending";
                break;
            case 1:
                //按创建时间排序
                orderField = "createTime";
                orderRule = "ascending";
                break;
            case 2:
                //按就近时间排序
                orderField = "createTime";
                orderRule = "descending";
                break;
        }
        // With no presenter the request is dropped silently and the list stays as it is.
        if (mPresenter != null) {
            mPresenter.loadBuildingList(orderType, projectId, orgId, orderField, orderRule, pageNum, pageSize, isFirst);
        }
    }

    @Override
    public void showTotalCount(int buildingCount, int residentCount) {
        // Adding an empty string turns the ints into text. TextView.setText(int) would treat them
        // as resource ids.
        tvTotalHouseCount.setText("" + buildingCount);
        tvTotalPersonCount.setText("" + residentCount);
    }

    @Override
    public void showBuildingList(int total, List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildingList, boolean isFirst) {
        // A first page replaces the list, and a later page is appended only while fewer than total
        // rows are held. Example with pageSize 30 and total 45: page 1 gives 30 rows and pageNum
        // 2, and page 2 appends 15 rows to reach 45 and pageNum 3. The next load-more finds 45 >=
        // 45, shows a toast and returns without changing pageNum or the view.
        if (isFirst) {
            this.buildingList.clear();
            this.buildingList.addAll(buildingList);
            pageNum++;
        } else {
            if (this.buildingList.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            }
            this.buildingList.addAll(buildingList);
            pageNum++;
        }
        refreshList();
    }

    @Override
    public void stopRefresh() {
        if (mRefreshLayout != null)
            mRefreshLayout.endRefreshing();//结束刷新
    }

    @Override
    public void showLoading(boolean isShow, String msg) {
        showLoadingDialog(isShow, msg);//弹出Loading框
    }

    /**
     * Returns the activity itself. The popup's divider decoration uses it as its context.
     */
    public Activity getActivity() {
        return this;
    }

    //刷新列表
    @Override
    public void onResume() {
        super.onResume();

        // Each return to the foreground, including coming back from the search or add screens,
        // reloads the totals and page one of the list.
        if (mPresenter != null) {
            projectId = UserPrefs.getInstance().getProjectId(BaseApplication.getInstance().getApplicationContext());
            orgId = UserPrefs.getInstance().getOrgId(BaseApplication.getInstance().getApplicationContext());
            mPresenter.loadRoomCount(projectId, orgId);//获取住户与人口数量
        }
        // Runs even without a presenter. In that case requestBuildings only resets pageNum.
        requestBuildings(true, 1);
    }

    @Override
    public void clearBuildingList() {
        // Clearing and then refreshing makes the empty placeholder replace the list.
        buildingList.clear();
        refreshList();//刷新楼宇列表
    }

    @OnClick({R2.id.ib_back, R2.id.ib_add, R2.id.rl_search, R2.id.ll_order_item})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared against R.id values, which are the ids the view binding looks up.
        if (id == R.id.ib_back) {//返回
            finishPage();
        } else if (id == R.id.rl_search) {//跳转至搜索Activity
            startActivity(new Intent(this, BuildingSearchActivity.class));
        } else if (id == R.id.ib_add) {//跳转至创建Activity
            if (addDialog == null) {
                addDialog = new AddTypeDialog(this);
                // If isCancel is true the dialog opens RoomAddActivity, otherwise
                // BuildingAddActivity. The dialog is dismissed before either one starts.
                addDialog.setConfirmCancelClickListener((isCancel, eTKey, eTValue) -> {
                    addDialog.dismiss();
                    if (isCancel) {
                        startActivity(new Intent(this, RoomAddActivity.class));
                    } else {
                        startActivity(new Intent(this, BuildingAddActivity.class));
                    }
                });
                addDialog.setOnExitClickListener(() -> addDialog.dismiss());
            }
            addDialog.showDialog(0, 20, true);
        } else if (id == R.id.ll_order_item) {
            // Notifies the sort adapter before each show, then shows the popup anchored to
            // ll_order_item with popupConfig.
            refreshDropDown();
            popupWindow.show(ll_order_item, popupConfig, 0, 0);
        }
    }

    @Override
    public void onRefreshBegin(BGARefreshLayout refreshLayout) {
        requestBuildings(true, 1);
    }

    @Override
    public boolean onLoadMoreBegin(BGARefreshLayout refreshLayout) {
        // Returning false leaves BGARefreshLayout's own load-more unused.
        return false;
    }

    @Override
    public void onComplete() {

    }
}

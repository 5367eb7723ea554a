/*
 * Shows the owners of one room in a paged list. The room arrives as a parcelable "data" extra, and
 * loadData asks the injected presenter for a page of owners. Results come back through the
 * RoomInfoView callbacks showOwnerList, stopRefreshing, showLoadError and clearOwnerList.
 * Pull-to-refresh and every onResume restart from page 1, while scrolling to the end of the
 * RecyclerView fetches the next page. ownerList and page are the shared state: loadData reads
 * page, and showOwnerList grows the list and advances page only when it accepts rows. Clicks open
 * screens to add an owner or to view the room's details.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.presenter.RoomInfoPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomOwnerListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;
import app.home.di.RoomInfoComponent;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGANormalRefreshViewHolder;
import com.jess.arms.di.component.AppComponent;
import app.util.UserPrefs;
import home.mvp.contract.RoomInfoView;
import app.home.di.DaggerRoomInfoComponent;

/**
 * 房间信息及住户列表
 */
@Route(path = "/home/mvp/ui/activity/household/RoomInfoActivity")
public class RoomInfoActivity extends BaseActivity<RoomInfoPresenter> implements RoomInfoView, BGARefreshLayout
        .BGARefreshLayoutDelegate {

    @BindView(R.id.rv_household)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R.id.iv_not_data)
    public ImageView ivNotData;
    @BindView(R.id.tv_not_data)
    public TextView tvNotData;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.ib_title)
    public TextView ibTitle;
    @BindView(R.id.ib_add)
    public TextView ibAdd;

    @BindView(R.id.cardview_building)
    public CardView cardViewBuilding;

    @BindView(R.id.item_room_name)
    public TextView tvRoomName;

    /**
     * Next 1-based page to request; a refresh resets it to 1 and showOwnerList advances it after
     * each accepted page.
     */
    public int page = 1;
    /**
     * Rows requested per page; with 30, a total of 45 owners takes two loads.
     */
    public int pageSize = 30;
    public int projectId = 0;
    public int userId = 0;

    /**
     * List handed to the adapter in initAdapter; showOwnerList and clearOwnerList change it, then
     * refreshListView redraws.
     */
    public List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> ownerList = new ArrayList<>();
    public OnLoadMoreListener loadMoreListener;

    /**
     * Room whose owners are listed, set in initView from the "data" extra; loadData and the add
     * and detail clicks read it, so they need it set.
     */
    public QueryRoomListByBuildingIDResponse.DataBean.RowsBean roomBean;
    public RoomOwnerListAdapter ownerAdapter;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        RoomInfoComponent.Builder builder = DaggerRoomInfoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_room_info;
    }

    @Override
    public void onPostInit(@Nullable Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is current after returning from the
        // add-owner or room detail screen.
        loadData(true, 1);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        ibAdd.setVisibility(View.VISIBLE);
        // initView() runs from BaseActivity.onCreate, before this hook.
        initAdapter();
        if (mPresenter != null) {
            // Integer.parseInt throws NumberFormatException if the stored user id is not a number.
            userId = Integer.parseInt(UserPrefs.getInstance().getUserId(BaseApplication.getInstance().getApplicationContext()));
            projectId = UserPrefs.getInstance().getProjectId(BaseApplication.getInstance().getApplicationContext());
        }

    }

    /**
     * 加载住户列表数据
     *
     * @param fromRefresh 是否刷新（从第一页开始）
     * @param loadType    加载类型
     */
    public final void loadData(boolean fromRefresh, int loadType) {
        // A refresh restarts at page 1; a load-more keeps whatever page showOwnerList advanced to
        // last time.
        if (fromRefresh) {
            page = 1;
        }
        userId = Integer.parseInt(UserPrefs.getInstance().getUserId(BaseApplication.getInstance().getApplicationContext()));
        projectId = UserPrefs.getInstance().getProjectId(BaseApplication.getInstance().getApplicationContext());
        // Callers in this class pass loadType 1 for a refresh and 2 for a load-more; without a
        // presenter no request is made.
        if (mPresenter != null)
            mPresenter.loadOwners(loadType, page, pageSize, userId, roomBean.getBuildingId(), projectId, roomBean.getRoomId(), fromRefresh);
    }

    /**
     * 初始化View相关
     */
    public final void initView() {
        setTitleText(ibTitle, "住户列表");
        rl_not_data.setVisibility(View.GONE);
        tvNotData.setText("暂无数据");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 30, ContextCompat.getColor(this,
                R.color.color_F8F8F8)));
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.prepare();
        BGANormalRefreshViewHolder customRefreshViewHolder = new BGANormalRefreshViewHolder(getApplicationContext(), false);
        mRefreshLayout.setRefreshViewHolder(customRefreshViewHolder);
        // The scroll listener's current and total arguments are ignored; reaching the end always
        // requests the next page as a non-refresh load.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current, int total) {
                loadData(false, 2);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);

        Intent intent = getIntent();
        if (intent != null) {
            // Only a present "data" extra sets roomBean and the header; for building A, room 101
            // and number 2 the header reads A-101(2).
            if (intent.getParcelableExtra("data") != null) {
                roomBean = intent.getParcelableExtra("data");
                String address = roomBean.getBuildingName() + "-" + roomBean.getRoomName() + "(" + roomBean
                        .getRoomNumber() + ")";
                tvRoomName.setText(address);
            }
        }

    }

    public final void initAdapter() {
        ownerAdapter = new RoomOwnerListAdapter();
        ownerAdapter.setData(this, ownerList);
        // An empty OwnerListener is registered, so the adapter's holder callbacks do nothing here.
        ownerAdapter.onHolderBound(new RoomOwnerListAdapter.OwnerListener() {
        });
        mRecyclerView.setAdapter(ownerAdapter);
    }

    public final void refreshListView() {

        // Skips the adapter notify if initAdapter has not run yet.
        if (ownerAdapter != null)
            ownerAdapter.notifyDataSetChanged();
        //显示无数据提示
        if (ownerList.isEmpty()) {
            // With no owners the placeholder replaces the refresh layout, so pull-to-refresh is
            // unavailable until a later load, such as the one in onResume, brings rows.
            rl_not_data.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshBegin(BGARefreshLayout refreshLayout) {
        loadData(true, 1);
    }

    @Override
    public boolean onLoadMoreBegin(BGARefreshLayout bgaRefreshLayout) {
        // Returning false keeps BGARefreshLayout from starting its own load-more; paging comes
        // only from loadMoreListener.
        return false;
    }

    @Override
    public void stopRefreshing() {
        // The binding's unbind nulls mRefreshLayout, so a late callback may find it null.
        if (mRefreshLayout != null)
            mRefreshLayout.endRefreshing();
    }

    @Override
    public void showOwnerList(int total, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> owners, boolean
            clearList) {
        // Replace mode: the list becomes exactly this page and page moves on, for example from 1
        // to 2.
        if (clearList) {
            ownerList.clear();
            ownerList.addAll(owners);
            page++;
        } else {
            // Append mode checks the size before appending. With total 45 and 30 rows shown, 15
            // more are added and page becomes 3. The next call finds 45 >= 45, shows the toast and
            // returns without touching the list, the page or the views.
            if (ownerList.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            }
            ownerList.addAll(owners);
            page++;
        }

        refreshListView();
    }

    @Override
    public void showLoadError(boolean refresh, String errorMessage) {
        showMessage(refresh, errorMessage);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void goBack() {
        closeActivity(RoomInfoActivity.class);
    }

    @OnClick({R.id.ib_back, R.id.ib_add, R.id.cardview_building})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.ib_back) {
            goBack();
        } else if (id == R.id.ib_add) {//新增业主
            // Opens the add-owner screen, passing the room's building and room ids and names as
            // separate extras.
            Intent intent = new Intent(RoomInfoActivity.this, OwnerAddActivity.class);
            intent.putExtra("buildingId", roomBean.getBuildingId());
            intent.putExtra("buildingName", roomBean.getBuildingName());
            intent.putExtra("roomId", roomBean.getRoomId());
            intent.putExtra("roomName", roomBean.getRoomName());
            startActivity(intent);
        } else if (id == R.id.cardview_building) {
            Intent intent1 = new Intent(RoomInfoActivity.this, RoomDetailActivity.class);
            // Passes roomBean on under the same "data" key this activity reads in initView.
            intent1.putExtra("data", roomBean);
            startActivity(intent1);
        }
    }

    /**
     * 清空住户列表数据
     */
    @Override
    public void clearOwnerList() {
        // Empties the list and refreshes the views, which also brings up the no-data placeholder.
        ownerList.clear();
        refreshListView();
    }
}

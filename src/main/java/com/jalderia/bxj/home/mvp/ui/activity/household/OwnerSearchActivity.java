/*
 * Searches residents by name or phone number and shows the matching room entries in a paged list
 * that supports pull-to-refresh and loading more on scroll. A search-icon tap, the search/cancel
 * button, a pull or a scroll all lead into isRefreshOrLoadMore, which sends the keyword and page
 * to the presenter. The presenter answers through showOwnerRooms or showNoData, and both end in
 * refreshRoomList, which switches between the list and the empty view. The owners list is the same
 * instance the adapter holds, so it is changed in place and the adapter is then notified.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.OwnerSearchComponent;
import app.home.di.OwnerSearchComponentImpl;
import app.util.ToastUtils;
import app.util.UserPrefs;
import home.mvp.contract.OwnerRoomView;
import com.jess.arms.di.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.presenter.OwnerSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.OwnerListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索住户
 *
 */
@Route(path = "/home/mvp/ui/activity/household/OwnerSearchActivity")
public class OwnerSearchActivity extends BaseActivity<OwnerSearchPresenter> implements OwnerRoomView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R2.id.ib_title)
    public TextView ibTitle; //页面标题
    @BindView(R2.id.tv_cancel_search)
    public TextView tvSearch; // 搜索还是取消
    @BindView(R2.id.et_search_name)
    public IconCenterEditText etSearchName; // 搜索姓名
    @BindView(R2.id.rv_search_owner_list)
    public RecyclerView mRecyclerView; // 搜索业主列表

    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data; // 没有数据时显示


    /**
     * Fires as the RecyclerView scrolls; its page and count arguments are ignored, so the
     * activity's own pageNo decides which page is fetched.
     */
    public OnLoadMoreListener loadMoreListener;
    public OwnerListAdapter ownerAdapter; // 业主适配
    /* 业主列表 */
    public List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> owners = new ArrayList<>();

    /**
     * Next page to request; it is reset to 1 on refresh and incremented after each page is stored.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Last trimmed text from the search field; while it is empty, every load request is dropped.
     */
    public String searchKeyword = "";
    /**
     * Mirrors the search field's focus and decides whether the top-right button searches or closes
     * the page.
     */
    public boolean searchFocused = false;

    @Override
    public void finishPage() {
        finishActivity(OwnerSearchActivity.class);
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        ibTitle.setText("住户管理");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, getResources().getColor(R.color.color_EAEAEE)));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int loadingPage, int totalItemsCount) {
                isRefreshOrLoadMore(false);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);

        etSearchName.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // Reads and trims the field only if it holds text; an empty keyword shows a prompt
                // toast and sends nothing.
                if (etSearchName.getText() != null) {
                    searchKeyword = etSearchName.getText().toString().trim();
                }
                if ("".equals(searchKeyword)) {
                    ToastUtils.show("请输入住户姓名或手机号码搜索！");
                    return;
                }
                isRefreshOrLoadMore(true);
            }

            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // The same button shows the search label while the field has focus and the cancel
                // label otherwise, matching the two branches in onViewClicked.
                if (isFocused) {
                    tvSearch.setText("搜索");
                    searchFocused = true;
                } else {
                    tvSearch.setText("取消");
                    searchFocused = false;
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        ownerAdapter = new OwnerListAdapter();
        ownerAdapter.setData(this, owners);
        mRecyclerView.setAdapter(ownerAdapter);
    }

    /**
     * Shows the empty view when owners is empty and the list otherwise, redraws the adapter and
     * stops the refresh spinner, so both presenter callbacks end the loading state here.
     */
    public final void refreshRoomList() {
        if (owners.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (null != ownerAdapter) ownerAdapter.notifyDataSetChanged();

        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        isRefreshOrLoadMore(true);
    }

    @Override
    public void showNoData() {
        // Clearing the shared list makes refreshRoomList show the empty view and redraw the
        // adapter with no rows.
        owners.clear();
        refreshRoomList();
    }

    @OnClick({R2.id.ib_back, R2.id.tv_cancel_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finishPage();
        } else if (id == R.id.tv_cancel_search) {
            // With the field focused, the button searches and validates the keyword the same way
            // the search icon does; otherwise it closes the page.
            if (searchFocused) {
                if (etSearchName.getText() != null) {
                    searchKeyword = etSearchName.getText().toString().trim();
                }
                if ("".equals(searchKeyword)) {
                    ToastUtils.show("请输入住户姓名或手机号码搜索！");
                    return;
                }
                isRefreshOrLoadMore(true);
                return;
            }
            finishPage();
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        OwnerSearchComponent.Builder builder = OwnerSearchComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews() runs from BaseActivity.onCreate, before this hook.
        initAdapter();
    }

    /**
     * 刷新和加载更多
     *
     * @param isRefresh 是否从第一页重新加载
     */
    public final void isRefreshOrLoadMore(boolean isRefresh) {
        // Nothing is requested before a keyword has been entered, and the pull-to-refresh spinner
        // is stopped so it does not keep spinning.
        if ("".equals(searchKeyword)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The organization id from preferences is parsed as an int, and an empty value gives 0;
        // Integer.valueOf throws NumberFormatException on non-numeric text.
        String regionalId = UserPrefs.getInstance().getOrganizationId(getApplicationContext());
        int rdcId = Integer.valueOf(TextUtils.isEmpty(regionalId) ? "0" : regionalId);
        // A refresh restarts at page 1, while a load-more keeps the current pageNo.
        if (isRefresh) pageNo = 1;
        // The isRefresh flag goes to the presenter and comes back in showOwnerRooms, where it
        // decides between replacing and appending.
        if (null != mPresenter) {
            mPresenter.searchOwners(rdcId, "", searchKeyword, pageNo, pageSize, isRefresh);
        }
    }

    @Override
    public void showOwnerRooms(int total, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> roomList, boolean isRefresh) {
        // Example with total 23 and pageSize 10: a refresh leaves 10 rows and pageNo 2; two
        // load-mores reach 20 and then 23 rows with pageNo 4; a further load-more finds 23 >= 23,
        // shows a toast and returns without changing the list or pageNo.
        if (isRefresh) {
            owners.clear();
            owners.addAll(roomList);
            pageNo++;
        } else {
            if (owners.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            }
            owners.addAll(roomList);
            pageNo++;
        }
        refreshRoomList();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }
}

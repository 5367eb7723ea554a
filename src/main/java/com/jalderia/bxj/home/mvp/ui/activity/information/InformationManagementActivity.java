/*
 * Shows a paged list of broadcast handle records that can be filtered by residential area, type
 * and status, with pull-to-refresh and scroll-to-load-more. initViews sets up the list and three
 * drop-down popups and asks the presenter for the residential and type options. onResume,
 * pull-to-refresh and each filter change call loadList(true), while scrolling calls
 * loadList(false). Every call passes the shared pageNum, pageSize, residentialId, typeId and
 * statusId fields to the presenter. The presenter answers through showBroadcastHandles,
 * showResidentials and showBroadcastTypes, which fill the lists that the list adapter and popup
 * adapters read.
 */
package com.jalderia.bxj.home.mvp.ui.activity.information;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.InformationManagementComponent;
import app.home.di.InformationManagementComponent2;
import home.mvp.contract.BroadcastHandleView;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.presenter.InformationManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.InformationListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.InformationStatusDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.InformationTypeDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registered with ARouter under this path string, so other modules can open the screen by path;
 * the presenter is supplied through injectDependencies.
 */
@Route(path = "/home/mvp/ui/activity/information/InformationManagementActivity")
public class InformationManagementActivity extends BaseActivity<InformationManagementPresenter>
        implements BroadcastHandleView,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_total_broadcast_count)
    public TextView tvTotalBroadcastCount;
    @BindView(R.id.tv_total_pending_count)
    public TextView tvTotalPendingCount;
    @BindView(R.id.tv_all_resident)
    public TextView tvAllResident;
    @BindView(R.id.iv_resident_pulldown)
    public ImageView ivResidentPulldown;
    @BindView(R.id.tv_all_type)
    public TextView tvAllType;
    @BindView(R.id.iv_type_pulldown)
    public ImageView ivTypePulldown;
    @BindView(R.id.tv_all_status)
    public TextView tvAllStatus;
    @BindView(R.id.iv_status_pulldown)
    public ImageView ivStatusPulldown;
    @BindView(R.id.rv_information)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rlNotData;

    @BindView(R.id.ll_select_residential)
    public LinearLayout ll_select_residential;
    @BindView(R.id.ll_select_type)
    public LinearLayout ll_select_type;
    @BindView(R.id.ll_select_status)
    public LinearLayout ll_select_status;

    public InformationListAdapter listAdapter;

    public OnLoadMoreListener loadMoreListener;

    public DropDownPopup residentialPopup;
    public DropDownPopup.PopupConfig residentialPopupConfig;
    public ResidentAuditDropDownListAdapter residentAdapter;
    /**
     * Selected residential filter; 0 matches the id of the synthetic first entry that
     * showResidentials inserts, so the initial value corresponds to that entry.
     */
    public int residentialId = 0;

    public DropDownPopup statusPopup;
    public DropDownPopup.PopupConfig statusPopupConfig;
    public InformationStatusDropDownAdapter statusAdapter;
    /**
     * Next page to request: reset to 1 on refresh and incremented in showBroadcastHandles each
     * time a page is accepted.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int typeId = 0;
    /**
     * Holds one of 0, -1, 1 or 2, mapped from the chosen position in statusNames by the status
     * popup's click handler.
     */
    public int statusId = 0;

    /**
     * Accumulates every loaded page in sorted order; it is cleared only on a refresh, and it is
     * the list given to listAdapter.
     */
    public List<QueryBroadcastHandleResponse.RowData> broadcastRows = new ArrayList<>();
    /**
     * After showResidentials runs, index 0 is always the synthetic entry with id 0 and the real
     * areas follow it.
     */
    public List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>();

    /**
     * The order matters: the popup click position indexes this array and is then mapped to a
     * status id in initStatusPopup.
     */
    public String[] statusNames = {"全部状态", "待审核", "已通过", "已拒绝"};

    public DropDownPopup typePopup;
    public DropDownPopup.PopupConfig typePopupConfig;
    public InformationTypeDropDownAdapter typeAdapter;
    /**
     * Built like residentialList, with a synthetic id-0 entry at index 0 followed by the types
     * from the presenter.
     */
    public List<QueryBroadcastTypeResponse.BroadcastType> typeList = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_management;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // into this activity; the later null checks on mPresenter guard the case where injection
        // left it unset.
        InformationManagementComponent.Builder builder = InformationManagementComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Views and popups are built before the presenter loads start, so its callbacks find the
        // lists and popups in place; the broadcast list itself is first loaded from onResume.
        initRecyclerView();
        initListAdapter();
        initResidentialPopup();
        initStatusPopup();
        initTypePopup();

        if (null != this.mPresenter) {
            this.mPresenter.loadResidentialInfo();
            this.mPresenter.loadBroadcastTypes();
        }
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {

    }


    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Load-more leaves pageNum alone, so it requests the page after the last accepted one,
        // with the current filters.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage, int totalCount) {
                loadList(false);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }


    //加载列表数据
    public final void loadList(boolean refresh) {
        // Example: on refresh pageNum becomes 1, page 1 is requested, and showBroadcastHandles
        // then raises it to 2 for the next load-more.
        if (refresh) {
            pageNum = 1;
        }

        if (null != this.mPresenter) {
            // The refresh flag is passed through so that the callback knows whether to replace the
            // rows or append to them.
            this.mPresenter.loadBroadcastHandle(pageNum, pageSize, residentialId, typeId, statusId, refresh);
        }
    }

    /**
     * 初始化列表适配器
     */
    public final void initListAdapter() {
        listAdapter = new InformationListAdapter();
        listAdapter.setData(this, broadcastRows);
        mRecyclerView.setAdapter(listAdapter);
    }


    /**
     * 初始化居民选择列表弹窗view
     */
    public final void initResidentialPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        residentialPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(InformationManagementActivity.this, RecyclerView.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(InformationManagementActivity.this, LinearLayoutManager.VERTICAL, -1));
                residentAdapter = new ResidentAuditDropDownListAdapter(InformationManagementActivity.this, residentialList, R.layout.item_popup_list);
                // Out-of-range positions skip straight to dismissing the popup. A null entry keeps
                // selectId at 0 and leaves the label as it was. A name longer than 5 characters is
                // cut to its first 5 plus "...", so a 7-character name shows 5 characters and the
                // ellipsis. The list reloads from page 1 only when the chosen id differs from the
                // current one.
                residentAdapter.setOnItemClickListener(position -> {
                    if (position >= 0 && position < residentialList.size()) {
                        GetResidentialByUidResponse.Data selected = residentialList.get(position);
                        int selectId = 0;
                        if (null != selected) {
                            selectId = selected.getResidentialId();
                            String showName = TextUtils.isEmpty(selected.getResidentialName()) ? "" : selected.getResidentialName();
                            if (showName.length() > 5) {
                                showName = showName.substring(0, 5) + "...";
                            }
                            tvAllResident.setText(showName);
                        }

                        if (selectId != residentialId) {
                            residentialId = selectId;
                            loadList(true);
                        }
                    }

                    residentialPopup.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(residentAdapter);
            }

            @Override
            public void initListener() {

            }
        };

        residentialPopupConfig = new DropDownPopup.PopupConfig(129);
        residentialPopupConfig.setGravity(128);
    }

    /**
     * 初始化状态列表弹窗view
     */
    public final void initStatusPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        statusPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(InformationManagementActivity.this, RecyclerView.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(InformationManagementActivity.this, LinearLayoutManager.VERTICAL, -1));
                statusAdapter = new InformationStatusDropDownAdapter(InformationManagementActivity.this, Arrays.asList(statusNames), R.layout.item_popup_list);
                // Position maps to status id as 0→0, 1→-1, 2→1, 3→2, and a name that matches none
                // of these keeps 0. The label shows the full name with no truncation, and the list
                // reloads only if the id changed.
                statusAdapter.setOnItemClickListener(position -> {
                    if (position >= 0 && position < statusNames.length) {
                        String selected = statusNames[position];
                        int selectId = 0;
                        if ("全部状态".equals(selected)) {
                            selectId = 0;
                        } else if ("待审核".equals(selected)) {
                            selectId = -1;
                        } else if ("已通过".equals(selected)) {
                            selectId = 1;
                        } else if ("已拒绝".equals(selected)) {
                            selectId = 2;
                        }

                        tvAllStatus.setText(selected);
                        if (selectId != statusId) {
                            statusId = selectId;
                            loadList(true);
                        }
                    }
                    statusPopup.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(statusAdapter);
            }

            @Override
            public void initListener() {

            }
        };

        statusPopupConfig = new DropDownPopup.PopupConfig(129);
        statusPopupConfig.setGravity(128);
    }

    /**
     * 初始化类型列表弹窗view
     */
    public final void initTypePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        typePopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView rv_data_list = getContentView().findViewById(R.id.rv_data_list);
                rv_data_list.setLayoutManager(new LinearLayoutManager(InformationManagementActivity.this, RecyclerView.VERTICAL, false));
                rv_data_list.addItemDecoration(new DividerItemDecoration(InformationManagementActivity.this, LinearLayoutManager.VERTICAL, -1));
                typeAdapter = new InformationTypeDropDownAdapter(InformationManagementActivity.this, typeList, R.layout.item_popup_list);
                // Works the same way as the residential handler, but sets typeId and tvAllType
                // from the chosen type's id and name.
                typeAdapter.setOnItemClickListener(position -> {
                    if (position >= 0 && position < typeList.size()) {
                        QueryBroadcastTypeResponse.BroadcastType selected = typeList.get(position);
                        int selectId = 0;
                        if (null != selected) {
                            selectId = selected.getId();
                            String showName = TextUtils.isEmpty(selected.getTypeName()) ? "" : selected.getTypeName();
                            if (showName.length() > 5) {
                                showName = showName.substring(0, 5) + "...";
                            }
                            tvAllType.setText(showName);
                        }

                        if (selectId != typeId) {
                            typeId = selectId;
                            loadList(true);
                        }
                    }
                    typePopup.getPopupWindow().dismiss();
                });
                rv_data_list.setAdapter(typeAdapter);
            }

            @Override
            public void initListener() {

            }
        };

        typePopupConfig = new DropDownPopup.PopupConfig(129);
        typePopupConfig.setGravity(128);
    }

    @Override
    public void onRefresh() {
        loadList(true);
    }

    @Override
    public void showBroadcastHandles(int total, int totalBroadCast, int totalPending, List<QueryBroadcastHandleResponse.RowData> rows, boolean refresh) {
        // The header counts are updated before the branch, so they change even when the append
        // path returns early.
        tvTotalBroadcastCount.setText("" + totalBroadCast);
        tvTotalPendingCount.setText("" + totalPending);

        // Refresh replaces all rows with page 1. Append first checks whether every row is already
        // loaded. Example: with total 23 and pageSize 10, pages 1 to 3 bring the list to 23 rows,
        // so the next load-more shows the toast and returns. That return comes before the sort,
        // the adapter notify, the empty-view toggle and setRefreshing(false) below.
        if (refresh) {
            broadcastRows.clear();
            broadcastRows.addAll(rows);
            pageNum++;
        } else {
            //判断本地集合大小是否加载完毕，若加载完毕则提示更多
            if (broadcastRows.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            }
            broadcastRows.addAll(rows);
            pageNum++;
        }
        listAdapter.setEditable(loadMoreListener.isLoadingMore());

        // The whole accumulated list is re-sorted after every page with the presenter's
        // comparator, so appended rows can end up between earlier ones rather than at the end.
        InformationManagementPresenter.BroadcastStatusComparator comparator = new InformationManagementPresenter.BroadcastStatusComparator();
        Collections.sort(broadcastRows, comparator);

        if (null != listAdapter) {
            listAdapter.notifyDataSetChanged();
        }

        // An empty result shows the no-data view in place of the refresh layout; any non-empty
        // result swaps them back.
        if (broadcastRows.isEmpty()) {
            rlNotData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rlNotData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Each selector refreshes its popup's adapter before showing it, so the popup reflects any
     * list that showResidentials or showBroadcastTypes replaced since it was last opened.
     */
    @OnClick({R.id.ib_back, R.id.ll_select_residential, R.id.ll_select_type, R.id.ll_select_status})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ib_back) {
            goBack();
        } else if (i == R.id.ll_select_residential) {
            notifyResidentialAdapter();
            residentialPopup.showAtAnchorView(ll_select_residential, residentialPopupConfig, 0, 0);
        } else if (i == R.id.ll_select_type) {
            notifyTypeAdapter();
            typePopup.showAtAnchorView(ll_select_type, typePopupConfig, 0, 0);
        } else if (i == R.id.ll_select_status) {
            notifyStatusAdapter();
            statusPopup.showAtAnchorView(ll_select_status, statusPopupConfig, 0, 0);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The popup adapters are created inside each popup's initContentView, so they can still be
     * null here; these helpers skip the notify in that case.
     */
    public final void notifyResidentialAdapter() {
        if (null != residentAdapter) {
            residentAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyStatusAdapter() {
        if (null != statusAdapter) {
            statusAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyTypeAdapter() {
        if (null != typeAdapter) {
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void goBack() {
        finishActivity(InformationManagementActivity.class);
    }

    /**
     * Reloads from page 1 with the current filters on every resume, including the first one after
     * initViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadList(true);
    }

    @Override
    public void showBroadcastTypes(List<QueryBroadcastTypeResponse.BroadcastType> list) {
        // Both branches insert a synthetic entry with id 0 at index 0, so typeList is never empty
        // after this call; a null or empty list leaves only that entry.
        typeList.clear();

        if (null != list && list.size() > 0) {
            QueryBroadcastTypeResponse.BroadcastType defaultBroadcastType = new QueryBroadcastTypeResponse.BroadcastType();
            defaultBroadcastType.setId(0);
            defaultBroadcastType.setTypeName("全部类型");
            typeList.add(defaultBroadcastType);
            typeList.addAll(list);
        } else {
            QueryBroadcastTypeResponse.BroadcastType defaultBroadcastType = new QueryBroadcastTypeResponse.BroadcastType();
            defaultBroadcastType.setId(0);
            defaultBroadcastType.setTypeName("全部类型");
            typeList.add(defaultBroadcastType);
        }

        notifyTypeAdapter();
    }

    @Override
    public void showResidentials(List<GetResidentialByUidResponse.Data> datas) {
        // Mirrors showBroadcastTypes: index 0 is always an id-0 entry, which matches
        // residentialId's initial value, and a null or empty result leaves only that entry.
        residentialList.clear();

        if (null != datas && datas.size() > 0) {
            GetResidentialByUidResponse.Data defaultData = new GetResidentialByUidResponse.Data();
            defaultData.setResidentialId(0);
            defaultData.setResidentialName("全部小区");
            residentialList.add(defaultData);
            residentialList.addAll(datas);
        } else {
            GetResidentialByUidResponse.Data defaultData = new GetResidentialByUidResponse.Data();
            defaultData.setResidentialId(0);
            defaultData.setResidentialName("全部小区");
            residentialList.add(defaultData);
        }

        notifyResidentialAdapter();
    }
}

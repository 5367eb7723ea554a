/*
 * Shows a paged list of history records, filtered by a residential picked from a drop-down popup
 * and by an audit-state tab. initData reads the user ids, takes the tab entries from the presenter
 * and builds the popup, swipe refresh, list adapter and tabs. onResume asks the presenter for
 * residentials and for page 1. The presenter answers through showResidential and
 * showHistoryRecords. Paging lives in pageIndex, pageCount and total: each response recomputes
 * pageCount and moves pageIndex forward, and scrolling calls loadNextPage. The records and
 * residentialList instances are shared with their adapters, so they are changed in place and never
 * reassigned.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

import app.core.common.widget.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerHistoryRecordComponent;
import app.home.di.HistoryRecordComponent;
import home.mvp.contract.ResidentialRecordView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryHistoryRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.bxj.home.mvp.presenter.HistoryRecordPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.HistoryRecordDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.HistoryRecordListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * @className: HistoryRecordActivity
 * @description: 历史记录
 */
public class HistoryRecordActivity extends BaseActivity<HistoryRecordPresenter> implements ResidentialRecordView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener{
    /**
     * ButterKnife assigns these fields from the R2 ids when the activity is bound, so they are
     * null before binding.
     */
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.rl_all_resident)
    public LinearLayout rlAllResident;
    @BindView(R2.id.iv_pulldown)
    public ImageView ivPulldown;
    //小区
    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;

    @BindView(R2.id.tab_layout)
    public CommonTabLayout tabLayout;

    @BindView(R2.id.rv_complaint_advice_list)
    public RecyclerView rvComplaintAdviceList;
    @BindView(R2.id.ic_not_data)
    public ImageView icNotData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stays 0 until the first response with data, so loadNextPage treats any pageIndex above 0 as
     * past the end until then.
     */
    public int pageCount = 0 ;//总页数
    /**
     * The 1-based page that the next request asks for. updatePageInfo moves it forward after each
     * response.
     */
    public int pageIndex = 1 ;//当前页
    public int pageSize = 10 ;//每页显示多少条

    public int uid;//用户id
    public int tenantId;
    public int orgId;
    /**
     * Sent with every request and replaced when a residential is picked in the popup.
     */
    public int residentialId = 0;//所选小区
    /**
     * -1 for tab 0, 1 for tab 1, 2 for any other tab; set in onTabSelect and sent with every
     * request.
     */
    public int auditState = -1;//信息状态

    /**
     * The same instance is given to listAdapter, so it is cleared or extended in place.
     */
    public ArrayList<QueryHistoryRecordResponse.Rows> records;//历史记录列表
    /**
     * Shared with dropDownAdapter. Index 0 is always the "全部小区" entry added by initPageViews or
     * resetResidentialList.
     */
    public ArrayList<GetResidentialByUidResponse.Data> residentialList;//小区列表
    public ArrayList<CustomTabEntity> tabEntities;//tab选项

    public HistoryRecordListAdapter listAdapter;//历史记录列表适配器
    public HistoryRecordDropDownAdapter dropDownAdapter;//小区选择框适配器

    public OnLoadMoreListener loadMoreListener;//监听列表上拉加载更多
    public int total = 0;//总条目数
    /**
     * Also passed to the adapter as status and to the detail screen as message_type.
     */
    public int tabIndex = 0;//tab菜单index

    public DropDownPopup.PopupConfig popupWindowSetting;//弹框配置
    public DropDownPopup popupWindow;
    public RecyclerView dropDownRecyclerView;//弹框列表

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history_record;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects into
        // this activity.
        HistoryRecordComponent.Builder builder = DaggerHistoryRecordComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These three ids go into every record request; uid and orgId also go into the residential
        // request.
        uid = UserPrefs.getInstance().getUid(getApplicationContext());
        tenantId = UserPrefs.getInstance().getCompanyId(getApplicationContext());
        orgId = UserPrefs.getInstance().getPositionId(getApplicationContext());

        records = new ArrayList<>();
        residentialList = new ArrayList<>();
        tabEntities = new ArrayList<>();
        // The presenter's tab list replaces the empty list created just before.
        tabEntities = presenter.getTabs();

        // Must run after the lists exist, because it adds to residentialList and gives records to
        // the list adapter.
        initPageViews();
    }

    @Override
    public void onBack() {
        finishActivity(HistoryRecordActivity.class);
    }

    @OnClick({R2.id.tv_all_resident,R2.id.iv_pulldown,R2.id.ib_back})
    public void onClick(View v) {
        int id_ = v.getId();
        // The name text and the arrow both open the popup. The adapter is refreshed first so the
        // popup shows the latest residential list.
        if(id_ == R.id.tv_all_resident || id_ == R.id.iv_pulldown) {//选择小区
            notifyDropDownChanged();
            popupWindow.show(ivPulldown,popupWindowSetting,0,0);
        }else if(id_ == R.id.ib_back) {//返回
            finishActivity(HistoryRecordActivity.class);
        }
    }
    @Override
    public void showHistoryRecords(QueryHistoryRecordResponse response, boolean isLoadMore) {
        // With no data, total and the paging fields stay unchanged and records is left as it is.
        if(response.getData()==null){
            updateEmptyView();
            hideLoading();
            return;
        }
        // total is read before the rows are checked, so the page counter moves forward even when a
        // response has no rows.
        total = response.getData().getTotal();
        updatePageInfo();

        if(response.getData().getRows()==null) {
            // On a first-page load with no rows, old records are cleared. A load-more call keeps
            // what is already shown.
            if(!isLoadMore) clearRecords();
            updateEmptyView();
            hideLoading();
            return;
        }
        if(response.getData().getRows().size()<=0) {
            if(!isLoadMore) clearRecords();
            updateEmptyView();
            hideLoading();
            return;
        }

        if(!isLoadMore) {
            records.clear();
        }
        records.addAll(response.getData().getRows());
        updateEmptyView();
        hideRefreshing();
        refreshRecordList();
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage(){
        // Example: total 25 gives pageCount 3, and pageIndex goes 1→2→3→4 over three responses, so
        // the fourth scroll shows the toast and sends no request.
        if (pageIndex>pageCount) {
            ToastUtils.show("已是最新！");
        }else{
            fetchRecords(true);
        }
    }

    /**
     * @detail 显示小区列表信息
     * @param response
     */
    @Override
    public void showResidential(GetResidentialByUidResponse response) {
        // Only code 0 is handled; any other code leaves the drop-down unchanged.
        if(response.getCode()==0){
            // An empty or null data list leaves the previous entries in place, because the reset
            // only happens inside this branch.
            if(response.getData()!=null && response.getData().size()>0){
                // Clears the list but puts the "全部小区" entry back at index 0 before the server rows
                // are appended.
                resetResidentialList();
                for(int i=0;i<response.getData().size();i++){
                    residentialList.add(response.getData().get(i));
                }
            }
            notifyDropDownChanged();
        }
    }
    /**
     * @detail 小区选择弹框
     */
    public final void initPopupWindow(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        popupWindow = new DropDownPopup(this, R.layout.popup_list_property, 760, ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void initListeners() {

            }

            @Override
            public void initContentView() {
                // Runs when the popup builds its content. Until then dropDownAdapter is null,
                // which is why notifyDropDownChanged checks it.
                View contentView = getContentView();
                dropDownRecyclerView = (RecyclerView)contentView.findViewById(R.id.rv_data_list);

                dropDownRecyclerView.setLayoutManager(new LinearLayoutManager(HistoryRecordActivity.this, RecyclerView.VERTICAL, false));
                dropDownRecyclerView.addItemDecoration(new DividerItemDecoration(HistoryRecordActivity.this,
                        1, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new HistoryRecordDropDownAdapter(HistoryRecordActivity.this, residentialList, R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A position outside the list only closes the popup, with no new request.
                        if(position>=0 && position<residentialList.size()) {
                            GetResidentialByUidResponse.Data residential = residentialList.get(position);
                            // A null entry keeps the previous residentialId but still reloads page
                            // 1.
                            if(residential != null){
                                residentialId = residential.getResidentialId();
                                tvAllResident.setText(TextUtils.isEmpty(residential.getResidentialName()) ? "" : residential.getResidentialName());
                            }
                            // Starts the new filter from page 1: resets the counters, empties the
                            // visible list, then fetches without load-more.
                            resetPaging();
                            clearRecords();
                            fetchRecords(false);
                        }
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                dropDownRecyclerView.setAdapter(dropDownAdapter);
            }
        };

        popupWindowSetting = new DropDownPopup.PopupConfig(129);
        popupWindowSetting.setFlags(128);
    }

    /**
     * @detail 通知小区选择弹框改变
     */
    public final void notifyDropDownChanged(){
        // Null until the popup's content view has been built.
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }
    /**
     * @detail 重置小区列表
     */
    public final void resetResidentialList(){
        if(residentialList != null) {
            residentialList.clear();
            // Keeps the "全部小区" entry first, so the position-0 choice survives every reload.
            residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));
        }
    }
    /**
     * 重置分页参数
     */
    public final void resetPaging() {
        pageIndex = 1;
        pageCount = 0;
        total = 0;
    }
    /**
     * 清空记录列表
     */
    public final void clearRecords() {
        records.clear();
        // Refreshes the adapter straight away, so it does not keep showing rows that are no longer
        // in records.
        refreshRecordList();
    }
    /**
     * 请求历史记录
     */
    public final void fetchRecords(boolean isLoadMore) {
        if(presenter != null) {
            // The request uses the current pageIndex, so callers set pageIndex before calling
            // this. A null presenter means nothing is sent.
            presenter.queryHistoryRecord(new QueryHistoryRecordRequest(pageIndex, pageSize, uid, tenantId, orgId, residentialId, auditState), isLoadMore);
        }
    }
    /**
     * 刷新列表
     */
    public final void refreshRecordList() {
        if (listAdapter != null) {
            // selectMode follows whether the scroll listener can still load more. multiSelect is
            // always switched off, and status is set to the current tab.
            boolean shouldEnableLoadMore = loadMoreListener != null ? loadMoreListener.canLoadMore() : false;
            listAdapter.selectMode = shouldEnableLoadMore;
            listAdapter.multiSelect = false;
            listAdapter.status = tabIndex;
            listAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 更新分页信息
     */
    public final void updatePageInfo() {
        // Ceiling division. Example: total 25 and pageSize 10 give (25+9)/10 = 3; total 0 gives 0.
        pageCount = (total+pageSize-1)/pageSize;
        // pageIndex moves forward only while pages remain, so it stops at pageCount + 1, which
        // loadNextPage reads as the end.
        if(pageIndex<=pageCount) {
            pageIndex++;
        }
        Log.v(TAG,"==handlerPageIndex=="+pageCount+"==mTotal=="+total+"=mPageIndex=="+pageIndex);
    }
    /**
     * 初始化tab选项卡
     */
    private void initTab() {
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to the audit-state filter, then restarts from page 1 with
                // the records cleared.
                tabIndex = position;
                if (position == 0) {
                    auditState = -1;
                } else if (position == 1) {
                    auditState = 1;
                }else{
                    auditState = 2;
                }
                updateEmptyView();
                reloadFirstPage();
                fetchRecords(false);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    /**
     * 初始化下拉刷新
     */
    public final void setupSwipeRefresh() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light
        );
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                android.R.color.white
        );
    }
    /**
     * 初始化列表
     */
    public final void initAdapters() {
        //上拉加载更多
        loadMoreListener = new OnLoadMoreListener() {
            // The counts are ignored; each call asks for the next page, and loadNextPage decides
            // whether to send a request.
            @Override
            public void onLoadMore(int visibleCount, int totalCount) {
                loadNextPage();
            }
        };
        // The adapter gets the shared records list, so changes to records show after
        // notifyDataSetChanged.
        listAdapter = new HistoryRecordListAdapter(this, records, R.layout.list_item_history_record);
        listAdapter.setOnItemClickListener(this);
        listAdapter.selectMode = loadMoreListener.canLoadMore();
        rvComplaintAdviceList.addOnScrollListener(loadMoreListener);
        rvComplaintAdviceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvComplaintAdviceList.setAdapter(listAdapter);
        // Tabs are set up last, after the list and its adapter exist.
        initTab();
    }
    /**
     * 初始化视图
     */
    public final void initPageViews(){
        tvTitleName.setText("历史记录");
        // The placeholder is added before the popup is built, so the drop-down lists "全部小区" before
        // any server data arrives.
        residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));

        initPopupWindow();
        setupSwipeRefresh();
        initAdapters();
    }
    /**
     * 重载第一页
     */
    public final void reloadFirstPage(){
        resetPaging();
        clearRecords();
    }
    /**
     * 隐藏刷新
     */
    public final void hideRefreshing() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     *显示刷新
     */
    public final void showRefreshing() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
    /**
     *更新空页面
     */
    public final void updateEmptyView() {
        // The empty-state text depends on the tab, and list visibility depends on whether records
        // has any rows.
        if(tabIndex == 0 ){
            tvNotData.setText("您当前暂无待审核记录");
        }else if(tabIndex == 1 ){
            tvNotData.setText("您当前暂无已通过记录");
        }else{
            tvNotData.setText("您当前暂无已拒绝记录");
        }
        if(records.size()>0) {
            rvComplaintAdviceList.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
        }else {
            rvComplaintAdviceList.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onItemClick(int position) {
        // An out-of-range position still opens the detail screen, with message id 0.
        QueryHistoryRecordResponse.Rows records_ = null;
        if(position>=0 && position<records.size()) {
            records_ = records.get(position);
        }
        int messageId = records_ != null ? records_.getId() : 0;
        Intent intent = new Intent(HistoryRecordActivity.this, InfoDetailActivity.class);
        intent.putExtra("message_id",messageId);
        // The detail screen receives the record id and the tab index of the list it came from.
        intent.putExtra("message_type",tabIndex);
        launchActivity(intent);
    }
    @Override
    public void hideLoading() {
        hideRefreshing();
    }
    @Override
    public void showLoading() {
        showRefreshing();
    }
    @Override
    public void onRefresh() {
        // Only pageIndex is reset here. pageCount and total are recalculated when the response
        // arrives, and the non-load-more fetch replaces the list.
        presenter.setPullRefresh(true);
        pageIndex = 1;
        fetchRecords(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the residential list and page 1, so coming back from the detail
        // screen refreshes both.
        if(presenter != null) {
            presenter.queryResidential(new GetResidentialByUidRequest(uid,orgId));
        }
        pageIndex = 1;
        fetchRecords(false);
    }
}

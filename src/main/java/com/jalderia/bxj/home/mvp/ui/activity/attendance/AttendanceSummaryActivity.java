/*
 * Lists attendance summaries page by page, filtered by department, month (current or previous) and
 * a name search. A filter change, pull-to-refresh or search calls requestData(true), which resets
 * pageNum to 1, while scrolling to the end calls requestData(false). Both pass the shared pageNum,
 * pageSize, deptId, dateIndex and searchName to the presenter; results come back through
 * showGatherRecords and the department list through showDeptList. The two drop-down popups build
 * their lists in initContentView and write the choice into dateIndex or deptId. Tapping a row
 * opens GatherDetailActivity with that row, tagged with the month choice.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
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

import app.home.di.AttendanceSummaryComponent;
import app.home.di.DaggerAttendanceSummaryComponent;
import home.mvp.contract.GatherStatisticsView;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeptDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.GatherStatisticsAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc：考勤汇总
 */
@Route(path = "/home/mvp/ui/activity/AttendanceSummaryActivity")
public class AttendanceSummaryActivity extends BaseActivity<AttendanceSummaryPresenter> implements GatherStatisticsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.ib_title)
    public TextView mTitle;//标题

    @BindView(R2.id.ll_select_dept)
    public LinearLayout llSelectDept;
    @BindView(R2.id.tv_select_dept)
    public TextView tvSelectDept;
    @BindView(R2.id.iv_dept_pulldown)
    public ImageView ivDeptPulldown;

    @BindView(R2.id.ll_select_date)
    public LinearLayout llSelectDate;
    @BindView(R2.id.tv_select_date)
    public TextView tvSelectDate;
    @BindView(R2.id.iv_date_pulldown)
    public ImageView ivDatePulldown;

    @BindView(3057)
    public IconCenterEditText etSearchName;

    @BindView(3059)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(3058)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(3257)
    public ImageView notDataImage;
    @BindView(3681)
    public TextView notDataIext;

    public GatherStatisticsAdapter statisticsAdapter;
    /**
     * Backs the summary adapter. It is cleared and refilled on refresh and appended to on
     * load-more.
     */
    public List<QueryGatherStatisticsResponse.RowData> statisticsList = new ArrayList<>();
    public OnLoadMoreListener loadMoreListener;
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each page is shown,
     * so after the first page arrives it is 2.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Value sent to the presenter; popup position 0 maps to 1 and position 1 maps to 2.
     */
    public int dateIndex = 1;//1-当月，2-上个月
    /**
     * 0 matches the all-departments entry that showDeptList puts first.
     */
    public int deptId = 0;//部门
    /**
     * Updated only when the search key is pressed, so text typed but not yet searched is not sent
     * by a refresh or load-more.
     */
    public String searchName = "";

    // 日期下拉框
    public DropDownPopup datePopup;
    public DropDownPopup.PopupConfig datePopupConfig;
    public CommonDropDownAdapter dateAdapter;
    public String[] dateOptions = {"当月", "上个月"};

    public DropDownPopup deptPopup;// 部门信息
    public DropDownPopup.PopupConfig deptPopupConfig;
    public DeptDropDownAdapter deptAdapter;
    /**
     * Once showDeptList has run, this list always starts with the all-departments entry. The
     * department popup's adapter is built over this list.
     */
    public List<QueryDeptListResponse.DeptData> deptList = new ArrayList<>();// 所有部门记录列表

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attendance_summary;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        AttendanceSummaryComponent.Builder builder = DaggerAttendanceSummaryComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("考勤汇总");

        // initViews and initAdapter run before requestData, so the list has its layout manager,
        // adapter and listeners before the first request is made.
        initViews();

        initAdapter();

        // 初始化日期和部门下拉选择器
        initDatePopup();

        // showDeptList later notifies deptAdapter, which is created inside this popup's
        // initContentView.
        initDeptPopup();

        //初始化列表数据
        requestData(true);

        if (mPresenter != null) {
            // The department list loads separately from the first page of summaries.
            mPresenter.loadDeptList();
        }
    }

    public final void initViews() {
        notDataImage.setBackgroundResource(R.mipmap.icon_summary_not_data);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //输入框搜索监听，点击搜索键，发送请求查询
        etSearchName.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // If getText returns null, the previous searchName is kept; either way the search
                // reloads from page 1.
                if (etSearchName.getText() != null) {
                    searchName = etSearchName.getText().toString();
                }
                AttendanceSummaryActivity.this.requestData(true);
            }
            @Override
            public void onFocusChange(View v, boolean hasFocus) {}
        });

        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置下拉刷新动画下的颜色适配
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        //设置下拉刷新动画背景色
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        //设置加载更多
        loadMoreListener = new OnLoadMoreListener() {

            @Override
            public void onLoadMore(int currentPage, int pageSize) {
                // The listener's page arguments are ignored; the pageNum held by this activity
                // decides which page is fetched.
                requestData(false);
            }
        };

        //列表控件设置加载更多监听
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    public final void initAdapter() {
        statisticsAdapter = new GatherStatisticsAdapter();
        statisticsAdapter.setData(this, statisticsList);

        // The clicked row is changed in place so that it carries the current dateIndex (1 or 2)
        // into the Intent for the detail screen.
        statisticsAdapter.setClickListener(rd -> {
            // 跳转考勤汇总详情
            Intent intent = new Intent(AttendanceSummaryActivity.this, GatherDetailActivity.class);
            rd.setDayStatus(dateIndex);
            intent.putExtra("data", rd);
            startActivity(intent);
        });

        mRecyclerView.setAdapter(statisticsAdapter);
    }

    public final void initDatePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup matches the parent's width, and its height wraps the option list.
        datePopup = new DropDownPopup(AttendanceSummaryActivity.this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initAttributes() {

            }

            @Override
            public void initContentView() {
                View contentView = getContentView();
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(AttendanceSummaryActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(AttendanceSummaryActivity.this, 1, -1));
                dateAdapter = new CommonDropDownAdapter(AttendanceSummaryActivity.this, Arrays.asList(dateOptions), R.layout.item_popup_list);

                dateAdapter.setOnItemClickListener(position -> {
                    // Ignores positions outside the two options; the popup is dismissed either
                    // way.
                    if (position >= 0 && position < dateOptions.length) {
                        // Position 0 ("当月") becomes 1 and position 1 ("上个月") becomes 2, matching
                        // dateIndex.
                        int dialyStatus = position + 1;
                        String dailyName = dateOptions[position];
                        dailyName = TextUtils.isEmpty(dailyName) ? "" : dailyName;
                        tvSelectDate.setText(dailyName);
                        //选中的状态与之前状态不一致时，重新刷新数据
                        if (dialyStatus != dateIndex) {
                            dateIndex = dialyStatus;
                            AttendanceSummaryActivity.this.requestData(true);
                        }
                    }
                    datePopup.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(dateAdapter);
            }
        };

        // 弹窗显示位置配置
        datePopupConfig = (new DropDownPopup.PopupConfig(129));
        datePopupConfig.setGravity(128);
    }

    public final void initDeptPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        deptPopup = new DropDownPopup(AttendanceSummaryActivity.this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initAttributes() {

            }

            @Override
            public void initContentView() {
                View contentView = getContentView();
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(AttendanceSummaryActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(AttendanceSummaryActivity.this, 1, -1));
                deptAdapter = new DeptDropDownAdapter(AttendanceSummaryActivity.this, deptList, R.layout.item_popup_list);
                deptAdapter.setOnItemClickListener(position -> {
                    // The first entry, "全部部门", has id 0, so picking it returns deptId to its
                    // initial value.
                    if (position >= 0 && position < deptList.size()) {
                        // If the entry is null, the id falls back to 0 and the label is left
                        // unchanged, so the pick acts like choosing all departments.
                        int deptIdValue = 0;
                        String depName = "";
                        QueryDeptListResponse.DeptData dept = deptList.get(position);

                        if (dept != null) {
                            deptIdValue = dept.getDeptId();
                            depName = TextUtils.isEmpty(dept.getDeptName()) ? "" : dept.getDeptName();
                            tvSelectDept.setText(depName);
                        }

                        //选中的状态与之前状态不一致时，重新刷新数据
                        if (deptIdValue != deptId) {
                            deptId = deptIdValue;
                            AttendanceSummaryActivity.this.requestData(true);
                        }
                    }
                    // Dismissed even when the position is out of range.
                    deptPopup.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(deptAdapter);
            }
        };

        // 弹窗显示位置配置
        deptPopupConfig = (new DropDownPopup.PopupConfig(129));
        deptPopupConfig.setGravity(128);
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R2.id.ib_back, R2.id.ll_select_date, R2.id.ll_select_dept})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            // The back button closes this screen through the base-class helper.
            finishActivity(AttendanceSummaryActivity.class);
        } else if (id == R.id.ll_select_dept) {
            //点击部门，显示选择部门
            deptPopup.showAtAnchorView(llSelectDept, deptPopupConfig, 0, 0);
        } else if (id == R.id.ll_select_date) {
            //点击选择日期，显示选择日期
            datePopup.showAtAnchorView(llSelectDate, datePopupConfig, 0, 0);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters.
        requestData(true);
    }

    public final void requestData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the page; load-more keeps the page number advanced by the last
            // showGatherRecords.
            pageNum = 1;
        }
        if (mPresenter != null) {
            // isRefresh is passed along, and showGatherRecords uses the same flag to choose
            // between replacing and appending.
            mPresenter.loadGatherStatistics(pageNum, pageSize, deptId, dateIndex, searchName, isRefresh);
        }
    }

    //展示部门列表
    @Override
    public void showDeptList(List<QueryDeptListResponse.DeptData> deptDataList) {
        // Cleared first so repeated loads do not duplicate entries. A null or empty result still
        // leaves the single all-departments entry with id 0.
        deptList.clear();
        if (deptDataList != null && deptDataList.size() > 0) {
            QueryDeptListResponse.DeptData allData = new QueryDeptListResponse.DeptData("全部部门", 0);
            deptList.add(allData);
            deptList.addAll(deptDataList);
        } else {
            QueryDeptListResponse.DeptData allData = new QueryDeptListResponse.DeptData("全部部门", 0);
            deptList.add(allData);
        }
        deptAdapter.notifyDataSetChanged();
    }

    //展示考勤汇总列表
    @Override
    public void showGatherRecords(int total, List<QueryGatherStatisticsResponse.RowData> rowDataList, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the list. With pageSize 10 and a total of 25, a refresh shows 10
            // and sets pageNum to 2. Two load-mores bring the list to 25 and pageNum to 4, and the
            // next load-more hits the total check below.
            statisticsList.clear();
            statisticsList.addAll(rowDataList);
            pageNum++;
        } else {
            // Compared against the size before this page is added. Once the list has reached
            // total, the toast is shown and the new rows are dropped, without changing pageNum,
            // the adapter or the refresh indicator.
            if (statisticsList.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            }
            statisticsList.addAll(rowDataList);
            pageNum++;
        }
        if (statisticsAdapter != null) {
            statisticsAdapter.notifyDataSetChanged();
        }

        // With no rows, the empty-state view replaces the refresh layout.
        if (statisticsList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        //隐藏刷新状态
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Loading is shown with the swipe spinner rather than a dialog.
     */
    @Override
    public void showLoading() {
        //显示刷新状态
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        //隐藏刷新状态
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void goBack() {
        // Closes this screen the same way the back button does.
        finishActivity(AttendanceSummaryActivity.class);
    }

}

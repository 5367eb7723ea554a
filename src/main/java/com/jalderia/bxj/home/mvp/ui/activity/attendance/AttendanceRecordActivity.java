/*
 * Shows a paged, pull-to-refresh list of attendance records, filtered by department, attendance
 * status, date range and a name search. The presenter runs the queries and reports back through
 * the view interface. Start-up, any filter change, a search or a swipe calls loadData(true), which
 * resets paging and clears the list before querying. Scrolling to the end calls loadData(false)
 * for the next page. Results arrive in showAttendanceRecords, which replaces or appends rows,
 * advances pageIndex and toggles the empty-state view, while showDeptList fills the department
 * drop-down. pageIndex, deptId, statusIndex, dateIndex and searchName are the shared state that
 * every query reads.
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

import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerAttendanceRecordComponent;
import home.mvp.contract.AttendanceRecordView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.AttendanceRecordAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeptDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.resources.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered under this route path so it can be opened by path, with its presenter injected in
 * setupActivityComponent.
 */
@Route(path = "/home/mvp/ui/activity/AttendanceRecordActivity")
public class AttendanceRecordActivity extends BaseActivity<AttendanceRecordPresenter> implements AttendanceRecordView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.ib_title)
    TextView mTitle;
    @BindView(R2.id.iv_not_data)
    ImageView notDataImage;
    @BindView(R2.id.tv_not_data)
    TextView notDataIext;
    @BindView(R2.id.ar_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ar_et_search_name)
    IconCenterEditText etSearchName;
    @BindView(R2.id.rl_not_data)
    RelativeLayout rl_not_data;
    @BindView(R2.id.ar_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R2.id.tv_select_dept)
    TextView tvSelectDept;
    @BindView(R2.id.iv_dept_pulldown)
    ImageView ivDeptPulldown;
    @BindView(R2.id.ll_select_dept)
    LinearLayout llSelectDept;

    @BindView(R2.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R2.id.iv_status_pulldown)
    ImageView ivStatusPulldown;
    @BindView(R2.id.ll_select_status)
    LinearLayout llSelectStatus;

    @BindView(R2.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R2.id.iv_date_pulldown)
    ImageView ivDatePulldown;
    @BindView(R2.id.ll_select_date)
    LinearLayout llSelectDate;

    private AttendanceRecordAdapter attendanceAdapter;
    /**
     * Rows shown by the list, handed to the adapter in initAdapter; it is only changed in place
     * with clear and addAll, each time followed by notifyDataSetChanged.
     */
    private List<QueryAttendanceRecordResponse.RowData> records = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    /**
     * Next page to request, starting at 1; loadData(true) resets it to 1 and showAttendanceRecords
     * advances it after each accepted page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Index into statusOptions sent as the status filter, where 0 is the first option; it can be
     * preset from the "status" Intent extra.
     */
    private int statusIndex = 0;//考勤状态
    private DropDownPopup statusPopup;
    private DropDownPopup.PopupConfig statusPopupListener;
    private CommonDropDownAdapter statusAdapter;
    /**
     * The order of these labels matters, because the tapped position becomes statusIndex directly.
     */
    private String[] statusOptions = {"全部", "正常", "迟到", "早退","未打卡", "旷工"};

    /**
     * showDeptList always puts an entry with id 0 first, so choosing it restores this default.
     */
    private int deptId = 0;//deptId为0，表示全部部门
    private DropDownPopup deptPopup;
    private DropDownPopup.PopupConfig deptPopupListener;
    private DeptDropDownAdapter deptAdapter;

    /**
     * One-based: the date popup stores position + 1, so the default 1 matches dateOptions[0] and
     * tapping the last option (position 3) sends 4.
     */
    private int dateIndex = 1;//日期状态
    private DropDownPopup datePopup;
    private DropDownPopup.PopupConfig datePopupListener;
    private CommonDropDownAdapter dateAdapter;
    private String[] dateOptions = {"昨天", "上周", "当月", "上个月"};

    /**
     * Empty means no name filter; it is updated only when the search icon is tapped, not on each
     * keystroke.
     */
    private String searchName = "";//搜索名称
    /**
     * Backing list for the department adapter; once showDeptList has run, it always starts with
     * the all-departments entry.
     */
    private List<QueryDeptListResponse.DeptData> deptList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attendance_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAttendanceRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Order matters: initAdapter must run before loadData(true), which notifies attendanceAdapter,
     * and the Intent status is applied before the first query so that query already uses it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("考勤记录");
        initRecordListener();
        initAdapter();
        initStatusPopup();
        initDatePopup();
        initDeptPopup();

        //启动时可通过 Intent 带入考勤状态
        Intent intent = getIntent();
        if (null != intent){
            // An absent extra or 0 keeps the first status option; any other value is used directly
            // as an index into statusOptions, both for the label and for the query.
            int temp = intent.getIntExtra("status",0);
            if (temp != 0){
                statusIndex = temp;
                tvSelectStatus.setText(statusOptions[statusIndex]);
            }
        }

        // Records and the department list are requested independently; the department list only
        // feeds the popup.
        loadData(true);
        if (mPresenter != null) {
            mPresenter.queryDeptList();
        }
    }

    @Override
    public void initParams(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void goBack() {
        finishActivity(AttendanceRecordActivity.class);
    }

    private void initRecordListener() {
        notDataImage.setBackgroundResource(R.mipmap.icon_atten_record_not_data);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // 搜索点击监听
        etSearchName.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

            // 点击搜索图标
            @Override
            public void onSearchClick(View v) {
                // 按名称搜索
                if (etSearchName.getText() != null) {
                    // If the text is null, the previous searchName is kept; an empty string clears
                    // the name filter.
                    searchName = etSearchName.getText().toString();
                }
                // A search always restarts at page 1, even when the name is unchanged.
                loadData(true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);


        // Its arguments are ignored; the page to fetch comes from pageIndex.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int rvItemSize, int pageSize) {
                loadData(false);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    private void initAdapter() {
        attendanceAdapter = new AttendanceRecordAdapter();
        attendanceAdapter.setData(this, records);
        mRecyclerView.setAdapter(attendanceAdapter);
    }

    /**
     * @Description: 考勤状态
     */
    private void initStatusPopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Built once and reused on every tap of the status bar; initViews sets up the option list
        // and its adapter.
        statusPopup = new DropDownPopup(this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initViews() {
                RecyclerView rv_theme_color = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);    //list
                rv_theme_color.setLayoutManager(new LinearLayoutManager(AttendanceRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_theme_color.addItemDecoration(new DividerItemDecoration(AttendanceRecordActivity.this, 1, -1));

                statusAdapter = new CommonDropDownAdapter(AttendanceRecordActivity.this, Arrays.asList(statusOptions), R.layout.item_popup_list);
                // The label is updated on any valid tap, but a new query is issued only when the
                // index actually changes; the popup is dismissed even for an out-of-range
                // position.
                statusAdapter.setOnItemClickListener(position -> {
                    if (position >= 0 && position < statusOptions.length) {
                        String desc = statusOptions[position];
                        if (TextUtils.isEmpty(desc)) {
                            desc = "";
                        }
                        tvSelectStatus.setText(desc);
                        if (statusIndex != position) {
                            statusIndex = position;
                            loadData(true);
                        }
                    }
                    statusPopup.getPopupWindow().dismiss();
                });
                rv_theme_color.setAdapter(statusAdapter);
            }

            @Override
            public void initEvents() {
            }
        };
        statusPopupListener = new DropDownPopup.PopupConfig(129);
        statusPopupListener.setGravity(128);
    }

    /**
     * @Description: 部门选择
     */
    private void initDeptPopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        deptPopup = new DropDownPopup(this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initViews() {
                RecyclerView rv_theme_color = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);    //list
                rv_theme_color.setLayoutManager(new LinearLayoutManager(AttendanceRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_theme_color.addItemDecoration(new DividerItemDecoration(AttendanceRecordActivity.this, 1, -1));

                deptAdapter = new DeptDropDownAdapter(AttendanceRecordActivity.this, deptList, R.layout.item_popup_list);
                deptAdapter.setOnItemClickListener(postion -> {
                    // A null entry leaves tempId at 0, so it switches the filter to all
                    // departments without changing the label.
                    if (postion >= 0 && postion < deptList.size()) {
                        QueryDeptListResponse.DeptData dept = deptList.get(postion);
                        int tempId = 0;
                        if (null != dept){
                            tempId = dept.getDeptId();
                            String desc = dept.getDeptName();
                            if (TextUtils.isEmpty(desc)) {
                                desc = "";
                            }
                            tvSelectDept.setText(desc);
                        }
                        if (tempId != deptId){
                            deptId = tempId;
                            loadData(true);
                        }
                    }
                    deptPopup.getPopupWindow().dismiss();
                });
                rv_theme_color.setAdapter(deptAdapter);
            }

            @Override
            public void initEvents() {
            }
        };
        deptPopupListener = new DropDownPopup.PopupConfig(129);
        deptPopupListener.setGravity(128);
    }

    /**
     * @Description: 日期范围选择
     */
    private void initDatePopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        datePopup = new DropDownPopup(this, R.layout.popup_list_property, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initViews() {
                RecyclerView rv_theme_color = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);    //list
                rv_theme_color.setLayoutManager(new LinearLayoutManager(AttendanceRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_theme_color.addItemDecoration(new DividerItemDecoration(AttendanceRecordActivity.this, 1, -1));

                dateAdapter = new CommonDropDownAdapter(AttendanceRecordActivity.this, Arrays.asList(dateOptions), R.layout.item_popup_list);
                dateAdapter.setOnItemClickListener(position -> {
                    if (position >= 0 && position < dateOptions.length) {
                        String desc = dateOptions[position];
                        if (TextUtils.isEmpty(desc)) {
                            desc = "";
                        }
                        // Converts the 0-based list position to the 1-based dateIndex; for
                        // example, tapping the second option (position 1) gives 2.
                        int tempIndex = position + 1;
                        tvSelectDate.setText(desc);

                        if (dateIndex != tempIndex) {
                            dateIndex = tempIndex;
                            loadData(true);
                        }
                    }
                    datePopup.getPopupWindow().dismiss();
                });
                rv_theme_color.setAdapter(dateAdapter);
            }

            @Override
            public void initEvents() {
            }
        };
        datePopupListener = new DropDownPopup.PopupConfig(129);
        datePopupListener.setGravity(128);
    }


    /**
     * Dispatches by view id; each filter bar opens its own popup anchored to that bar with no
     * offset, relying on initData having built the popups.
     */
    @OnClick({R2.id.ib_back, R2.id.ll_select_dept, R2.id.ll_select_status, R2.id.ll_select_date})
    void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            this.goBack();
        }else if (v.getId() == R.id.ll_select_dept) {
            deptPopup.showAtAnchorView(llSelectDept, deptPopupListener, 0, 0);
        }else if (v.getId() == R.id.ll_select_status) {
            statusPopup.showAtAnchorView(llSelectStatus, statusPopupListener, 0, 0);
        }else if (v.getId() == R.id.ll_select_date) {
            datePopup.showAtAnchorView(llSelectDate, datePopupListener, 0, 0);
        }
    }

    @Override
    public void showLoading() {
        // The presenter's loading callbacks drive the same spinner as pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // A pull always reloads from page 1 with the current filters.
        loadData(true);
    }

    /**
     * With isForceUpdate, pageIndex is reset to 1 and the list is cleared on screen at once;
     * otherwise the current pageIndex is requested, already past the last loaded page. The flag is
     * passed through so showAttendanceRecords knows whether to replace or append.
     */
    private void loadData(boolean isForceUpdate) {
        if (isForceUpdate) {
            pageIndex = 1;
            records.clear();
            attendanceAdapter.notifyDataSetChanged();
        }

        if (mPresenter != null) {
            mPresenter.queryAttendanceRecord(pageIndex, pageSize, deptId, statusIndex, dateIndex, searchName, isForceUpdate);
        }
    }

    @Override
    public void showDeptList(List<QueryDeptListResponse.DeptData> temp) {
        // Rebuilt in place because deptAdapter was given this same list; the entry with id 0 is
        // added first on both branches, so an empty or null result still leaves one selectable
        // item.
        deptList.clear();
        if (temp != null && temp.size() > 0) {
            QueryDeptListResponse.DeptData allDept = new QueryDeptListResponse.DeptData("全部部门",0);
            deptList.add(allDept);
            deptList.addAll(temp);
        }else {
            QueryDeptListResponse.DeptData allDept = new QueryDeptListResponse.DeptData("全部部门",0);
            deptList.add(allDept);
        }

        deptAdapter.notifyDataSetChanged();
    }

    /**
     * counts is compared with records.size() as the total number of rows available for the current
     * filters.
     */
    @Override
    public void showAttendanceRecords(int counts, List<QueryAttendanceRecordResponse.RowData> temp, boolean isForceUpdate) {

        // A refresh replaces the list wholesale; a null result is treated as an empty page.
        if (isForceUpdate) {
            records.clear();
            if (temp != null) {
                records.addAll(temp);
            }
            // After a refresh, page 1 is loaded, so pageIndex becomes 2 for the next load-more.
            pageIndex++;
        } else {
            // The check uses the size before appending. With counts 25 and pageSize 10, pages 1 to
            // 3 bring the list to 10, 20 and 25 rows and pageIndex to 4. The next load-more
            // response sees 25 >= 25, shows the toast and returns before the adapter, empty-state
            // and spinner updates below.
            if (records.size() >= counts) {
                ToastUtils.show("已是最新！");
                return;
            } else {
                // Pages are appended as received, with no de-duplication against rows already
                // shown.
                if (temp != null) {
                    records.addAll(temp);
                }
            }
            pageIndex++;
        }

        if (attendanceAdapter != null) {
            attendanceAdapter.notifyDataSetChanged();
        }

        // The empty placeholder replaces the whole refresh layout, not just the list.
        if (records.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }
}

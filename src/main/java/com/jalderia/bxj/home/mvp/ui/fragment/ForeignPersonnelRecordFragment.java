/*
 * Shows a paged list of outsider traffic records in three tabs (takeaway/delivery, visitors,
 * illegal intruders), filtered by community and date range, and sends each query through the
 * presenter. Tab clicks, dropdown picks, pull-to-refresh and scrolling to the end all lead to
 * queryRecords. queryRecords builds a request from the shared fields pageIndex, pageSize,
 * queryType, selectedResidentialId and dateTimeId. The presenter answers in
 * queryOutsidersTrafficRecordsSuccess, which replaces or appends rows, advances pageIndex and
 * re-sorts the list. One popup serves both filters, and dropDownType decides whether a picked row
 * sets the community or the date range.
 */
package com.jalderia.bxj.home.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelRecordPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.ForeignPersonnelQueryAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.QueryDropDownListAdapter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import app.modules.common.listener.ImageClickListener;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGANormalRefreshViewHolder;
import com.jess.arms.di.component.AppComponent;
import app.home.di.ForeignPersonnelRecordComponent;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import timber.log.Timber;
import com.jalderia.common.module.listener.GateControlCallback;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordView;
import app.home.di.DaggerForeignPersonnelRecordComponent;

/**
 * Acts as the view the presenter reports back to and as the refresh layout's delegate; all screen
 * state is kept in public fields that the handlers below read and change.
 */
public class ForeignPersonnelRecordFragment extends BaseFragment<ForeignPersonnelRecordPresenter> implements ForeignPersonnelRecordView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R2.id.rl_takeaway)
    public RelativeLayout rlTakeaway;
    @BindView(R2.id.rl_visitors)
    public RelativeLayout rlVisitors;
    @BindView(R2.id.rl_illegal_personnel)
    public RelativeLayout rlIllegalPersonnel;
    @BindView(R2.id.view_takeaway)
    public View viewTakeaway;
    @BindView(R2.id.view_visitors)
    public View viewVisitors;
    @BindView(R2.id.view_illegal_personnel)
    public View viewIllegalPersonnel;
    @BindView(R2.id.tv_takeaway)
    public TextView tvTakeaway;
    @BindView(R2.id.tv_visitors)
    public TextView tvVisitors;
    @BindView(R2.id.tv_illegal_personnel)
    public TextView tvIllegalPersonnel;
    // 切换类型：0代表外卖/快递，1代表访客，2代表非法闯入人员
    public int currentType = 0;
    @BindView(R2.id.rl_top)
    public LinearLayout rlTop;
    @BindView(R2.id.ll_all_community)
    public LinearLayout llAllCommunity;
    @BindView(R2.id.tv_sel_community)
    public TextView tvSelCommunity;
    @BindView(R2.id.ll_time_filtrate)
    public LinearLayout llTimeFiltrate;
    @BindView(R2.id.tv_sel_time)
    public TextView tvSelTime;

    // 总页数
    public int pageCount = 0;
    // 小区日期等列表数据
    public ArrayList<GetResidentialByUidResponse.Data> residentialList, dropDownList;

    public RecyclerView popupRecyclerView;
    public QueryDropDownListAdapter dropDownAdapter;
    // 冒泡

    public DropDownPopup popup;
    public DropDownPopup.DropDownPopupConfig popupConfig;
    public GetResidentialByUidResponse.Data selectedData;

    // 0代表楼盘小区，1代表日期刷选
    public int dropDownType = 0;


    // 类型名称
    public ArrayList<String> typeNames;

    @BindView(R2.id.rv_query_list)
    public RecyclerView rvQueryList;
    @BindView(R2.id.refreshLayout)
    public BGARefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;


    // 当前页码
    public int pageIndex = 1;
    // 每页条数
    public int pageSize = 10;
    // 记录总数
    public int total = 0;

    public ForeignPersonnelQueryAdapter queryAdapter;
    public OnLoadMoreListener onLoadMoreListener;

    // 通行记录列表
    public ArrayList<QueryOutsidersTrafficRecordsResponse.Rows> recordList;
    /**
     * Read from UserPrefs in initData and sent unchanged with every record query.
     */
    public int userId ;
    public int loginParam ;
    public int residentialId ;
    // 用户选择小区
    public int selectedResidentialId = 0;
    // 查询类型：1外卖/快递，2访客，3非法闯入人员
    public int queryType = 1;
    // 日期刷选，默认4，近一周
    public int dateTimeId = 4;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment bound as the view,
        // then injects into this fragment.
        ForeignPersonnelRecordComponent.Builder builder = DaggerForeignPersonnelRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foreign_personnel_record, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 用户id
        userId =UserPrefs.getInstance().getUid(BaseApplication.getInstance().getApplicationContext());
        // 登录传参
        loginParam=UserPrefs.getInstance().getCompanyId(BaseApplication.getInstance().getApplicationContext());
        // 小区id
        residentialId = UserPrefs.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext());

        // These lists must exist before initRecyclerView and initPopup hand them to the adapters;
        // later code only clears and refills them in place and never reassigns them.
        residentialList = new ArrayList<GetResidentialByUidResponse.Data>();
        typeNames = new ArrayList<String>();
        dropDownList = new ArrayList<GetResidentialByUidResponse.Data>();

        // Labels in tab order, so index 0, 1 and 2 match currentType.
        typeNames.add("外卖/快递");
        typeNames.add("访客");
        typeNames.add("非法闯入人员");
        recordList = new ArrayList<QueryOutsidersTrafficRecordsResponse.Rows>();
        // initRefreshLayout puts the "all communities" entry into the still empty dropDownList, so
        // that entry comes first.
        initRecyclerView();
        initRefreshLayout();
        initPopup();

    }

    /**
     * Builds the single dropdown popup shared by the community and date filters; its list shows
     * dropDownList, which onClick refills before each showing.
     */
    public final void initPopup() {
        DisplayMetrics m = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(m);
        popup = new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initContentView() {
                View view = getContentView();
                popupRecyclerView = (RecyclerView) view.findViewById(R.id.rv_data_list);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(ForeignPersonnelRecordFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(ForeignPersonnelRecordFragment.this.getActivity(), 1,
                        Color.parseColor("#EAEAEE")));
                dropDownAdapter = new QueryDropDownListAdapter(ForeignPersonnelRecordFragment.this.getActivity(), dropDownList, R.layout.item_popup_list);
                dropDownAdapter.setItemClickListener(new GateControlCallback() {
                    @Override
                    public void onItemClick(int position) {
                        // Positions outside the list skip the selection and the query, but the
                        // popup is still dismissed below.
                        if (position >= 0 && position < dropDownList.size()) {
                            selectedData = dropDownList.get(position);
                            if (selectedData != null) {
                                // dropDownType, set by the click that opened the popup, decides
                                // which filter the picked row changes; the other filter keeps its
                                // value.
                                if (dropDownType == 0) {
                                    selectedResidentialId=selectedData.getResidentialId();
                                    tvSelCommunity.setText(TextUtils.isEmpty(selectedData.getResidentialName()) ? "" : selectedData.getResidentialName());
                                } else {
                                    dateTimeId=selectedData.getDateTimeID();
                                    tvSelTime.setText(TextUtils.isEmpty(selectedData.getDateTimeName()) ? "" : selectedData.getDateTimeName());
                                }
                            }
                            // Paging restarts so the request asks for page 1, and the
                            // non-load-more response replaces the old rows.
                            resetPaging();
                            queryRecords(false);
                        }
                        popup.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(dropDownAdapter);
            }
        };
        popupConfig = new DropDownPopup.DropDownPopupConfig(129);
        popupConfig.setGravity(128);
    }

    /**
     * Tab clicks switch the query type; the two filter bars refill the shared dropdown list and
     * open the popup under the bar that was clicked.
     */
    @OnClick({R2.id.rl_takeaway, R2.id.rl_visitors, R2.id.rl_illegal_personnel, R2.id.ll_all_community, R2.id.ll_time_filtrate})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_takeaway) {// 外卖/快递
            // Tapping the active tab returns early, so no duplicate query is sent.
            if (currentType == 0) {
                return;
            }
            // updateEmptyView runs here while recordList still holds the old tab's rows;
            // switchType clears them afterwards.
            updateEmptyView();
            switchType(0);
        } else if (view.getId() == R.id.rl_visitors) {// 访客
            if (currentType == 1) {
                return;
            }
            updateEmptyView();
            switchType(1);
        } else if (view.getId() == R.id.rl_illegal_personnel) {//非法闯入人员
            if (currentType == 2) {
                return;
            }
            updateEmptyView();
            switchType(2);
        } else if (view.getId() == R.id.ll_all_community) {// 全部小区
            // The list is rebuilt from scratch: the "all communities" row first, then the cached
            // residentialList. For example, two cached communities give three rows, with the "all"
            // row at position 0.
            dropDownType = 0;
            dropDownList.clear();
            addAllCommunityItem();
            dropDownList.addAll(residentialList);
            notifyDropDownList();
            popup.showAtAnchor(llAllCommunity, popupConfig, 0, 0);
        } else if (view.getId() == R.id.ll_time_filtrate) {// 日期刷选
            dropDownType = 1;
            dropDownList.clear();
            // Date options come from the presenter; the picked row's getDateTimeID value becomes
            // dateTimeId.
            dropDownList.addAll(mPresenter.getDateRangeOptions());
            notifyDropDownList();
            popup.showAtAnchor(llTimeFiltrate, popupConfig, 0, 0);

        }
    }

    /**
     * 页面回到前台时被调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the default label is re-passed through localize; a chosen community name is left as
        // it is.
        if ("全部小区".equals(tvSelCommunity.getText().toString().trim())) {
            tvSelCommunity.setText(localize("全部小区"));
        }
    }

    public final void initRefreshLayout() {
        rlNotData.setVisibility(View.GONE);
        // Added at setup so communities appended later by getResidentialByUidSuccess follow this
        // entry.
        addAllCommunityItem();
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.prepare();
        mRefreshLayout.setRefreshViewHolder(
                new BGANormalRefreshViewHolder(BaseApplication.getInstance().getApplicationContext(), false));
    }


    // 按进入时间降序排列，非法闯入人员按告警时间降序排列
    public class EnterTimeComparator implements Comparator<QueryOutsidersTrafficRecordsResponse.Rows> {
        /**
         * Reads queryType at call time, so intruder rows sort by warning time. Strings are
         * compared, so the order is chronological only when all times share one zero-padded
         * format. Null or empty values become "", and "".compareTo of any non-empty string is
         * negative, which puts such rows last.
         */
        @Override
        public int compare(QueryOutsidersTrafficRecordsResponse.Rows o1, QueryOutsidersTrafficRecordsResponse.Rows o2) {
            String oStr1 = TextUtils.isEmpty(o1.getEnterTime()) ? "" : o1.getEnterTime();
            String oStr2 = TextUtils.isEmpty(o2.getEnterTime()) ? "" : o2.getEnterTime();
            if (queryType == 3) {
                oStr1 = TextUtils.isEmpty(o1.getTriggerWarning()) ? "" : o1.getTriggerWarning();
                oStr2 = TextUtils.isEmpty(o2.getTriggerWarning()) ? "" : o2.getTriggerWarning();
            }
            return oStr2.compareTo(oStr1);
        }

    }


    /**
     * Maps tab 0, 1 and 2 to queryType 1, 2 and 3 and highlights the chosen tab. resetFilter runs
     * first, so the query at the end asks for page 1 with the default community and date range.
     */
    public final void switchType(int type) {
        this.currentType = type;
        resetFilter();
        if (type == 0) {// 外卖/快递
            queryType=1;
            tvTakeaway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvVisitors.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvIllegalPersonnel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTakeaway.setTextColor(Color.parseColor("#007AFF"));
            tvVisitors.setTextColor(Color.parseColor("#999999"));
            tvIllegalPersonnel.setTextColor(Color.parseColor("#999999"));
            viewTakeaway.setVisibility(View.VISIBLE);
            viewVisitors.setVisibility(View.GONE);
            viewIllegalPersonnel.setVisibility(View.GONE);
        } else if (type == 1) {// 访客
            queryType=2;
            tvVisitors.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTakeaway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvIllegalPersonnel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvVisitors.setTextColor(Color.parseColor("#007AFF"));
            tvTakeaway.setTextColor(Color.parseColor("#999999"));
            tvIllegalPersonnel.setTextColor(Color.parseColor("#999999"));
            viewVisitors.setVisibility(View.VISIBLE);
            viewTakeaway.setVisibility(View.GONE);
            viewIllegalPersonnel.setVisibility(View.GONE);
        } else if (type == 2) {// 非法闯入人员
            queryType=3;
            tvIllegalPersonnel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTakeaway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvVisitors.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvIllegalPersonnel.setTextColor(Color.parseColor("#007AFF"));
            tvTakeaway.setTextColor(Color.parseColor("#999999"));
            tvVisitors.setTextColor(Color.parseColor("#999999"));
            viewIllegalPersonnel.setVisibility(View.VISIBLE);
            viewTakeaway.setVisibility(View.GONE);
            viewVisitors.setVisibility(View.GONE);
        }
        queryRecords(false);
    }

    /**
     * Sets pageCount to 0, so loadNextPage shows its toast (1 > 0) until a response sets pageCount
     * again.
     */
    public final void resetFilter() {
        // The community label returns to the default text, matching selectedResidentialId 0.
        tvSelCommunity.setText(localize("全部小区"));
        tvSelTime.setText("近一周");
        selectedResidentialId = 0;
        dateTimeId=4;
        pageIndex=1;
        pageCount = 0;
        total=0;
        clearRecords();
        notifyRecordList();

    }

    /**
     * Unlike resetFilter, keeps the chosen community and date range. It sets pageCount to 1, so a
     * scroll before the response arrives still passes loadNextPage's check (1 <= 1).
     */
    public final void resetPaging() {
        pageIndex=1;
        pageCount=1;
        total=0;
        clearRecords();
    }


    public final void clearRecords() {
        recordList.clear();
        notifyRecordList();
    }

    public final void notifyRecordList() {
        // Sorting after every change keeps rows from all loaded pages in one descending order, not
        // in page order.
        Collections.sort(recordList, new EnterTimeComparator());
        if (queryAdapter != null) {
            boolean hasMore = false;
            if (onLoadMoreListener != null) {
                hasMore = onLoadMoreListener.hasMore();
            }
            // The adapter gets the tab index (0 to 2), not the request's queryType (1 to 3).
            queryAdapter.queryType = currentType;
            queryAdapter.hasMore = hasMore;
            queryAdapter.isLoading = false;
            queryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends without checking for an existing entry, so callers clear dropDownList first to avoid
     * a second "all" row.
     */
    public final void addAllCommunityItem() {
        dropDownList.add(new GetResidentialByUidResponse.Data(localize("全部小区")));
    }

    /**
     * Does nothing while dropDownAdapter is null, that is, before the popup's initContentView has
     * run.
     */
    public final void notifyDropDownList() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
            // displayMode tells the adapter which field of the shared Data rows to display.
            dropDownAdapter.displayMode = dropDownType;
        }
    }


    public final void initRecyclerView() {
        // The listener is added as a scroll listener on the record list; its load count and scroll
        // distance are ignored, and each trigger goes through loadNextPage's page check.
        onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int loadCount, int scrollDistance) {
                loadNextPage();
            }
        };
        queryAdapter = new ForeignPersonnelQueryAdapter(getActivity(), recordList, R.layout.list_item_foreign_personnel_query);
        // Seeds the adapter's footer state before any data arrives; notifyRecordList refreshes it
        // after each change.
        queryAdapter.hasMore = onLoadMoreListener.hasMore();
        rvQueryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvQueryList.addItemDecoration(new DividerItemDecoration(getActivity(), 45,
                ContextCompat.getColor(getActivity(), R.color.color_F8F8F8)));
        rvQueryList.addOnScrollListener(onLoadMoreListener);
        rvQueryList.setAdapter(queryAdapter);
        // A tapped image opens the presenter's picker at index 0 with that record's image list.
        queryAdapter.setImageClickListener(new ImageClickListener() {
            @Override
            public void onPicDeleteConfirmed(int position, ArrayList<UserViewInfo> userViewInfoList) {
                mPresenter.showPicker(getActivity(), 0, userViewInfoList);
            }
        });
    }

    /**
     * pageIndex points at the next page to fetch. With total 23, pageCount is 3 and pageIndex
     * reaches 4 after the third page, so the next scroll shows the toast instead of querying.
     */
    public final void loadNextPage() {
        if (pageIndex > pageCount) {
            ToastUtils.show("已是最新！");
        } else {
            queryRecords(true);
        }
    }


    /**
     * Shows the refresh layout when records exist and the empty placeholder otherwise; it never
     * shows both.
     */
    public final void updateEmptyView() {
        if (recordList.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returning false declines the refresh layout's own load-more, so paging is driven only by the
     * scroll listener.
     */
    @Override
    public boolean onLoadMoreBegin(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onRefreshBegin(BGARefreshLayout refreshLayout) {
        // Only the page is reset; the current tab, community and date range stay, and the rows are
        // replaced when the response arrives.
        pageIndex=1;
        queryRecords(false);
    }

    @Override
    public void queryOutsidersTrafficRecordsSuccess(QueryOutsidersTrafficRecordsResponse mQueryOutsidersTrafficRecordsResponse, boolean isLoadMoreType) {
        // A non-zero code skips every branch and leaves the list as it is; only the trailing view
        // refresh runs.
        if (mQueryOutsidersTrafficRecordsResponse.getCode() == 0) {
            if (mQueryOutsidersTrafficRecordsResponse.getData() == null) {
                updateEmptyView();
                hideLoading();
                return;
            }
            // total and the page counters are updated before the rows are checked, so pageIndex
            // advances even when this page returns null or no rows.
            total = mQueryOutsidersTrafficRecordsResponse.getData().getTotal();
            handlePageIndex();
            if (mQueryOutsidersTrafficRecordsResponse.getData().getRows() == null) {
                updateEmptyView();
                hideLoading();
                return;
            } else if (mQueryOutsidersTrafficRecordsResponse.getData().getRows().size() <= 0) {
                // An empty first page clears the old rows; an empty load-more page keeps the rows
                // already shown.
                if (!isLoadMoreType) {
                    recordList.clear();
                    notifyRecordList();
                }
                updateEmptyView();
                hideLoading();
                return;
            }
            // A first-page load replaces the list, while a load-more appends to it;
            // notifyRecordList then re-sorts the merged rows.
            if (!isLoadMoreType) {
                recordList.clear();
            }
            recordList.addAll(mQueryOutsidersTrafficRecordsResponse.getData().getRows());
        }
        updateEmptyView();
        endRefreshing();
        notifyRecordList();
    }

    @Override
    public void showLoading(boolean isShowLoading, String ret) {
        showLoadingDialog(isShowLoading, ret);
    }

    @Override
    public void getResidentialByUidSuccess(GetResidentialByUidResponse getResidentialByUidResponseData) {
        if (getResidentialByUidResponseData.getCode() == 0) {
            if (getResidentialByUidResponseData.getData() != null) {
                if (getResidentialByUidResponseData.getData() != null && getResidentialByUidResponseData.getData().size() > 0) {

                    for (int i = 0; i < getResidentialByUidResponseData.getData().size(); i++) {
                        residentialList.add(getResidentialByUidResponseData.getData().get(i));
                    }
                    dropDownList.addAll(residentialList);
                }
            }
            // Runs for any zero code, even when no communities came back.
            notifyDropDownList();
        }
    }


    public final void endRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.endRefreshing();
        }
    }


    /**
     * 处理pageIndex
     */
    public final void handlePageIndex() {
        pageCount = (total + pageSize - 1) / pageSize;
        if (pageIndex <= pageCount) {
            pageIndex++;
        }
        String pageStr = "==handlerPageIndex==" + pageCount + "==mTotal==" + total + "=mPageIndex==" + pageIndex;
    }

    /**
     * Nothing is sent while mPresenter is null. The flag is passed back in the success callback so
     * it can choose between replacing and appending rows.
     */
    public final void queryRecords(boolean isLoadMoreType) {
        if (mPresenter != null) {
            mPresenter.queryOutsidersTrafficRecords(new QueryOutsidersTrafficRecordsRequest(pageIndex,pageSize,userId,loginParam,residentialId,selectedResidentialId,queryType,dateTimeId), isLoadMoreType);
        }
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).e("hideLoading");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                endRefreshing();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        if (object instanceof EventBusEntity) {
            EventBusEntity eventBusEntity = (EventBusEntity) object;
            if (eventBusEntity == null) {
                return;
            }
            if (eventBusEntity.getType() == 69649) {
                pageIndex=1;
                if (recordList != null) {
                    recordList.clear();
                }
                rlNotData.setVisibility(View.GONE);
                endRefreshing();
                notifyRecordList();
                queryRecords(false);
                // The cached community lists are cleared only when a presenter exists to refill
                // them.
                if (mPresenter != null) {
                    if (residentialList != null) {
                        residentialList.clear();
                    }
                    if (dropDownList != null) {
                        dropDownList.clear();
                    }
                    notifyDropDownList();
                    mPresenter.queryResidentialByUid(new GetResidentialByUidRequest(
                            UserPrefs.getInstance().getUid(getActivity()),
                            UserPrefs.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext())));
                }
            }
        }
    }
}

/*
 * Shows a paged list of outsider entry records in three tabs (tab 0, 1 and 2 send traffic type 1,
 * 2 and 3), filtered by a residential and a time range chosen from one shared drop-down popup.
 * queryRecords packs the current paging and filter fields into a request for the presenter, which
 * calls back showOutsidersTrafficRecords; that handler updates the total and page counters,
 * replaces or appends to records, and refreshAdapter re-sorts the list newest first. The records
 * list is shared with the list adapter and changed in place, while communityOptions backs the
 * popup and is rebuilt before each opening, with filterType saying whether it holds residentials
 * or time ranges. onResume restarts paging and re-fetches both the records and the residential
 * list each time the screen comes back.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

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

import app.home.di.ForeignPersonnelComponent;
import app.home.di.ForeignPersonnelQueryComponent;
import home.mvp.contract.OutsidersTrafficView;
import com.jess.arms.di.component.AppComponent;
import app.modules.common.listener.ImageClickListener;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.UserPrefs;
import com.alibaba.android.arouter.launcher.ARouter;
import timber.log.Timber;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelQueryPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.ForeignPersonnelQueryAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.QueryDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 外来人员查询页面
 */
@Route(path = "/home/mvp/ui/activity/ForeignPersonnelQueryActivity")
public class ForeignPersonnelQueryActivity extends BaseActivity<ForeignPersonnelQueryPresenter> implements OutsidersTrafficView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rv_query_list)
    public RecyclerView rvQueryList;
    @BindView(R2.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_takeaway)
    public RelativeLayout rlTakeaway;
    @BindView(R2.id.rl_visitors)
    public RelativeLayout rlVisitors;
    @BindView(R2.id.rl_illegal_personnel)
    public RelativeLayout rlIllegalPersonnel;
    @BindView(R2.id.tv_takeaway)
    public TextView tvTakeaway;
    @BindView(R2.id.tv_visitors)
    public TextView tvVisitors;
    @BindView(R2.id.tv_illegal_personnel)
    public TextView tvIllegalPersonnel;
    @BindView(R2.id.ll_time_filtrate)
    public LinearLayout llTimeFiltrate;
    @BindView(R2.id.ll_all_community)
    public LinearLayout llAllCommunity;
    @BindView(R2.id.tv_sel_community)
    public TextView tvSelCommunity;
    @BindView(R2.id.tv_sel_time)
    public TextView tvSelTime;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.view_takeaway)
    public View viewTakeaway;
    @BindView(R2.id.view_visitors)
    public View viewVisitors;
    @BindView(R2.id.view_illegal_personnel)
    public View viewIllegalPersonnel;
    @BindView(R2.id.view_line)
    public View viewLine;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;
    @BindView(R2.id.ic_not_query)
    public ImageView icNotQuery;
    @BindView(R2.id.tv_add_authority)
    public TextView tvAddAuthority;
    @BindView(R2.id.iv_add_authority)
    public ImageView ivAddAuthority;
    @BindView(R2.id.rl_top)
    public LinearLayout rlTop;
    /**
     * Created inside the popup's setupContent, so it stays null until the popup builds its
     * content.
     */
    public RecyclerView popupRecyclerView;
    public QueryDropDownListAdapter dropDownAdapter;
    /**
     * tabIndex is 0 to 2 for the three tabs; filterType is 0 while the popup lists residentials
     * and 1 while it lists time ranges; totalPages is recomputed from each response.
     */
    public int tabIndex = 0, totalPages = 0, filterType = 0;
    public ForeignPersonnelQueryAdapter adapter;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Labels for the three tabs, in the same order as tabIndex.
     */
    public ArrayList<String> tabTitles;
    /**
     * Read once from UserPrefs in initData and sent with every records request.
     */
    public int userId, ownerId, positionId;
    public DropDownPopup communityPopup;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and filled in place,
     * never reassigned.
     */
    public ArrayList<QueryOutsidersTrafficRecordsResponse.Rows> records;
    /**
     * residentials holds what showResidentials received; communityOptions is the popup adapter's
     * backing list and is refilled from residentials or from the presenter's day options.
     */
    public ArrayList<GetResidentialByUidResponse.Data> residentials, communityOptions;
    public DropDownPopup.PopupConfig popupConfig;
    /**
     * The option last picked in the popup; in time mode only its date-time fields are read.
     */
    public GetResidentialByUidResponse.Data selectedResidential;

    /**
     * pageIndex is the 1-based page the next request asks for and is moved forward by
     * updatePageInfo after each response; residentialId 0 goes with the "全部小区" label set in
     * resetFilters.
     */
    public int pageIndex = 1, pageSize = 10, totalCount = 0, residentialId = 0;
    /**
     * trafficType follows the tab (1, 2, 3 for tabs 0, 1, 2) and also picks the sort key in
     * EnterTimeComparator; dateTimeId 4 goes with the "近一周" label.
     */
    public int trafficType = 1, dateTimeId = 4;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foreign_personnel_query;
    }

    /**
     * Builds the injection component with this activity as the view, which supplies the presenter
     * used below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForeignPersonnelComponent.Builder builder = ForeignPersonnelQueryComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * The lists must exist before initRecyclerView hands records to the adapter and before
     * initPageViews adds the first option to communityOptions.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = UserPrefs.getInstance().getUid(getApplicationContext());
        ownerId = UserPrefs.getInstance().getCompanyId(getApplicationContext());
        positionId = UserPrefs.getInstance().getPositionId(getApplicationContext());
        residentials = new ArrayList<>();
        tabTitles = new ArrayList<>();
        communityOptions = new ArrayList<>();
        tabTitles.add("外卖/快递");
        tabTitles.add("访客");
        tabTitles.add("非法闯入人员");
        records = new ArrayList<>();
        initRecyclerView();
        initPageViews();
        initCommunityPopup();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Ceiling division gives the page count, e.g. totalCount 25 and pageSize 10 give (25 + 9) / 10
     * = 3; pageIndex moves on only while it is at most that, so after page 3 it becomes 4 and
     * loadMore stops. With totalCount 0, totalPages is 0 and pageIndex stays put.
     */
    public final void updatePageInfo() {
        totalPages = (totalCount + pageSize - 1) / pageSize;
        if (pageIndex <= totalPages) {
            pageIndex++;
        }
        Log.v(TAG, "==handlerPageIndex==" + totalPages + "==mTotal==" + totalCount + "=mPageIndex==" + pageIndex);
    }

    /**
     * Used when a popup filter changes, so the next query starts again from page 1 with an empty
     * list.
     */
    public final void resetPaging() {
        pageIndex = 1;
        totalPages = 1;
        totalCount = 0;
        clearRecords();
    }

    /**
     * Called on every tab switch so each tab starts from the default residential and time range,
     * with its labels reset to match.
     */
    public final void resetFilters() {
        tvSelCommunity.setText("全部小区");
        tvSelTime.setText("近一周");
        residentialId = 0;
        dateTimeId = 4;
        pageIndex = 1;
        totalPages = 0;
        totalCount = 0;
        clearRecords();
        refreshAdapter();
    }

    public final void clearRecords() {
        records.clear();
        refreshAdapter();
    }

    /**
     * pageIndex has already been moved past the last loaded page by updatePageInfo, so once it
     * exceeds totalPages only a toast is shown and no request is sent.
     */
    public final void loadMore() {
        if (pageIndex > totalPages) {
            ToastUtils.show("已是最新！");
        } else {
            queryRecords(true);
        }
    }

    /**
     * The load-more listener is attached as a scroll listener, and its callback goes through
     * loadMore, so the page guard applies to every scroll-triggered load.
     */
    public final void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int type, int position) {
                loadMore();
            }
        };
        adapter = new ForeignPersonnelQueryAdapter(this, records, R.layout.list_item_foreign_personnel_query);
        adapter.isStrangerMode = loadMoreListener.isLoading();
        rvQueryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvQueryList.addOnScrollListener(loadMoreListener);
        rvQueryList.setAdapter(adapter);
        //添加预览图片
        adapter.setImageClickListener((position, infoArrayList) ->
                presenter.showUserPicker(ForeignPersonnelQueryActivity.this, 0, infoArrayList));

    }

    /**
     * One popup serves both the residential filter and the time filter; its click handler reads
     * filterType to decide which field the picked option sets.
     */
    public final void initCommunityPopup() {
        // 获取窗口管理器
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full-width popup; -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so its height
        // fits the list.
        communityPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, -2) {
            @Override
            public void initEvents() {
            }

            @Override
            public void setupContent() {
                View view = getContentView();
                //列表View
                popupRecyclerView = view.findViewById(R.id.rv_data_list);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(ForeignPersonnelQueryActivity.this, LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(ForeignPersonnelQueryActivity.this, 1, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new QueryDropDownListAdapter(ForeignPersonnelQueryActivity.this, communityOptions, R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Out-of-range positions change nothing, but the popup is still dismissed
                        // below.
                        if (position >= 0 && position < communityOptions.size()) {
                            selectedResidential = communityOptions.get(position);
                            if (selectedResidential != null) {
                                // Residential mode stores the residential id and name; time mode
                                // stores the date-time id and name. An empty name shows as an
                                // empty label.
                                if (filterType == 0) {
                                    residentialId = selectedResidential.getResidentialId();
                                    tvSelCommunity.setText(!TextUtils.isEmpty(selectedResidential.getResidentialName()) ? selectedResidential.getResidentialName() : "");
                                } else {
                                    dateTimeId = selectedResidential.getDateTimeID();
                                    tvSelTime.setText(!TextUtils.isEmpty(selectedResidential.getDateTimeName()) ? selectedResidential.getDateTimeName() : "");
                                }
                            }
                            // Paging is reset first so the new filter is queried from page 1 and
                            // the response replaces the list instead of appending.
                            resetPaging();
                            queryRecords(false);
                        }
                        communityPopup.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(dropDownAdapter);
            }
        };
        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setOption(128);
    }

    /**
     * showUiByQueryNum runs while records is still empty, so the screen opens on the tab-0
     * empty-state picture until data arrives.
     */
    public final void initPageViews() {
        showUiByQueryNum();
        addAllCommunityItem();
        initSwipeRefresh();
        tvTitleName.setText("外来人员管理");
    }

    public final void initSwipeRefresh() {
        //下拉刷新数据
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);//下拉刷新listener
        }
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);//刷新图标颜色主题
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);//刷新图标背景色
    }

    /**
     * Adds the "全部小区" option, which must stay at the head of the residential list shown in the
     * popup.
     */
    public final void addAllCommunityItem() {
        GetResidentialByUidResponse.Data data = new GetResidentialByUidResponse.Data("全部小区");
        communityOptions.add(data);
    }

    /**
     * Does nothing while the presenter is null; isLoadMore is passed through to the response
     * handler, which appends on true and replaces on false.
     */
    public final void queryRecords(boolean isLoadMore) {
        if (presenter != null) {
            presenter.queryOutsidersTrafficRecords(new QueryOutsidersTrafficRecordsRequest(pageIndex, pageSize, userId,
                    ownerId, positionId, residentialId, trafficType, dateTimeId), isLoadMore);
        }
    }

    /**
     * displayMode mirrors filterType so the drop-down adapter knows whether its rows are
     * residentials or time ranges.
     */
    public final void notifyDropDown() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
            dropDownAdapter.displayMode = filterType;
        }
    }

    /**
     * Sorts the shared records list in place before notifying, so both fresh and appended pages
     * show newest first; the adapter also gets the current tab index.
     */
    public final void refreshAdapter() {
        Collections.sort(records, new EnterTimeComparator());
        if (adapter != null) {
            boolean isStranger = loadMoreListener != null ? loadMoreListener.isLoading() : false;
            adapter.queryType = tabIndex;
            adapter.isStrangerMode = isStranger;
            adapter.isVisitorMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * resetFilters runs before trafficType changes, so it refreshes an empty list under the old
     * type; the query at the end then uses the new type. A pos outside 0 to 2 keeps the old type
     * but still queries.
     */
    public final void switchTab(int pos) {
        tabIndex = pos;
        resetFilters();
        if (pos == 0) {
            trafficType = 1;
            tvTakeaway.setTextColor(Color.parseColor("#00479D"));
            tvVisitors.setTextColor(Color.parseColor("#353535"));
            tvIllegalPersonnel.setTextColor(Color.parseColor("#353535"));
            viewTakeaway.setVisibility(View.VISIBLE);
            viewVisitors.setVisibility(View.GONE);
            viewIllegalPersonnel.setVisibility(View.GONE);
        } else if (pos == 1) {
            trafficType = 2;
            tvVisitors.setTextColor(Color.parseColor("#00479D"));
            tvTakeaway.setTextColor(Color.parseColor("#353535"));
            tvIllegalPersonnel.setTextColor(Color.parseColor("#353535"));
            viewVisitors.setVisibility(View.VISIBLE);
            viewTakeaway.setVisibility(View.GONE);
            viewIllegalPersonnel.setVisibility(View.GONE);
        } else if (pos == 2) {
            trafficType = 3;
            tvIllegalPersonnel.setTextColor(Color.parseColor("#00479D"));
            tvTakeaway.setTextColor(Color.parseColor("#353535"));
            tvVisitors.setTextColor(Color.parseColor("#353535"));
            viewIllegalPersonnel.setVisibility(View.VISIBLE);
            viewTakeaway.setVisibility(View.GONE);
            viewVisitors.setVisibility(View.GONE);
        }
        queryRecords(false);
    }

    @Override
    public void handleBack() {
        killActivity(ForeignPersonnelQueryActivity.class);
    }

    /**
     * Each tab click returns early when that tab is already shown, so the current list and filters
     * are not reset.
     */
    @OnClick({R2.id.ib_back, R2.id.rl_takeaway, R2.id.rl_visitors, R2.id.rl_illegal_personnel, R2.id.ll_all_community, R2.id.ll_time_filtrate, R2.id.tv_add_authority, R2.id.iv_add_authority})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            killActivity(ForeignPersonnelQueryActivity.class);
        } else if (id == R.id.rl_takeaway) {
            if (tabIndex == 0) {
                return;
            }
            showUiByQueryNum();
            switchTab(0);
        } else if (id == R.id.rl_visitors) {
            if (tabIndex == 1) {
                return;
            }
            showUiByQueryNum();
            switchTab(1);
        } else if (id == R.id.rl_illegal_personnel) {
            if (tabIndex == 2) {
                return;
            }
            showUiByQueryNum();
            switchTab(2);
        } else if (id == R.id.ll_all_community) {
            // The residential options are rebuilt from scratch: the "全部小区" entry first, then every
            // fetched residential.
            filterType = 0;
            communityOptions.clear();
            addAllCommunityItem();
            communityOptions.addAll(residentials);
            notifyDropDown();
            communityPopup.show(llAllCommunity, popupConfig, 0, 0);
        } else if (id == R.id.ll_time_filtrate) {
            // The time options come from the presenter each time, replacing whatever residentials
            // the popup held.
            filterType = 1;
            communityOptions.clear();
            communityOptions.addAll(presenter.getDayOptions());
            notifyDropDown();
            communityPopup.show(llTimeFiltrate, popupConfig, 0, 0);
        } else if (id == R.id.tv_add_authority || id == R.id.iv_add_authority) {
            // Opens the authorization screen in another module by route path, passing the user's
            // position id.
            ARouter.getInstance().build("/key/mvp/ui/activity/authorization/RenterAndVisitorActivity").withInt("position_id", positionId).navigation();
        }
    }


    /**
     * Any non-empty list shows the list and divider; otherwise the empty-state picture follows
     * tabIndex, and any tab other than 0 or 1 gets the generic picture.
     */
    public final void showUiByQueryNum() {
        if (records.size() > 0) {
            rvQueryList.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
        } else {
            if (tabIndex == 0) {
                icNotQuery.setBackgroundResource(R.drawable.ic_takeaway_not_data);
            } else if (tabIndex == 1) {
                icNotQuery.setBackgroundResource(R.drawable.ic_visitor_not_data);
            } else {
                icNotQuery.setBackgroundResource(R.drawable.ic_other_not_data);
            }
            rvQueryList.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示下拉刷新
     */
    public final void showRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * 隐藏下拉刷新
     */

    public final void hideRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Pull-to-refresh doubles as the loading indicator.
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        //显示下拉刷新
        showRefreshing();
    }

    /**
     * Posted through runOnUiThread so it can be called from a callback off the main thread; on the
     * main thread it runs at once.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideRefreshing();
            }
        });
    }


    /**
     * Also runs after the first start, so this is where the first page is actually requested.
     * Paging and records are reset, but the chosen tab and filters are kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        if (records != null) {
            records.clear();
        }
        showUiByQueryNum();
        hideRefreshing();
        refreshAdapter();
        queryRecords(false);
        if (presenter != null) {
            // Both lists are cleared before re-fetching so showResidentials does not add
            // duplicates on each resume; this also drops the "全部小区" entry, which the residential
            // filter click adds back.
            if (residentials != null) residentials.clear();
            if (communityOptions != null) communityOptions.clear();
            notifyDropDown();
            presenter.queryResidential(new GetResidentialByUidRequest(UserPrefs.getInstance().getUid(this), UserPrefs.getInstance().getPositionId(getApplicationContext())));

        }
    }

    //根据进入时间排序
    public class EnterTimeComparator implements Comparator<QueryOutsidersTrafficRecordsResponse.Rows> {
        @Override
        public int compare(QueryOutsidersTrafficRecordsResponse.Rows date1, QueryOutsidersTrafficRecordsResponse.Rows date2) {
            String enterTime1 = TextUtils.isEmpty(date1.getEnterTime()) ? "" : date1.getEnterTime();
            String enterTime2 = TextUtils.isEmpty(date2.getEnterTime()) ? "" : date2.getEnterTime();
            // For traffic type 3 the trigger-warning time replaces the entry time as the sort key.
            if (trafficType == 3) {
                //非法闯入人员根据触发时间进行排序
                enterTime1 = TextUtils.isEmpty(date1.getTriggerWarning()) ? "" : date1.getTriggerWarning();
                enterTime2 = TextUtils.isEmpty(date2.getTriggerWarning()) ? "" : date2.getTriggerWarning();
            }
            return enterTime2.compareTo(enterTime1);  //按时间降序排列
        }
    }

    @Override
    public void showResidentials(GetResidentialByUidResponse responses) {
        if (responses.getCode() == 0) {
            if (responses.getData() != null) {
                if (responses.getData() != null && responses.getData().size() > 0) {
                    for (int i = 0; i < responses.getData().size(); i++) {
                        residentials.add(responses.getData().get(i));
                    }
                    communityOptions.addAll(residentials);
                }
            }
            notifyDropDown();
        }
    }

    @Override
    public void onRefresh() {
        presenter.toggleLoading(true);
        pageIndex = 1;
        queryRecords(false);
    }

    @Override
    public void showOutsidersTrafficRecords(QueryOutsidersTrafficRecordsResponse res, boolean isLoadMore) {
        if (res.getCode() == 0) {
            // With no data body, totalCount and pageIndex stay as they were.
            if (res.getData() == null) {
                showUiByQueryNum();
                hideLoading();
                return;
            }
            // updatePageInfo runs before the rows are checked, so pageIndex moves forward even
            // when rows turn out to be null or empty.
            totalCount = res.getData().getTotal();
            updatePageInfo();
            // Null rows return early without refreshAdapter, so the list keeps its previous
            // records. Empty rows on a fresh load clear them first.
            if (res.getData().getRows() == null) {
                showUiByQueryNum();
                hideLoading();
                return;
            }
            // Empty rows on a load-more keep the list already shown; only a fresh load clears it.
            if (res.getData().getRows().size() <= 0) {
                if (!isLoadMore)
                    clearRecords();
                showUiByQueryNum();
                hideLoading();
                return;
            }
            // A fresh load replaces the list and a load-more appends to it; refreshAdapter then
            // re-sorts the whole list.
            if (!isLoadMore)
                records.clear();
            records.addAll(res.getData().getRows());
        }
        showUiByQueryNum();
        hideRefreshing();
        refreshAdapter();
    }
}

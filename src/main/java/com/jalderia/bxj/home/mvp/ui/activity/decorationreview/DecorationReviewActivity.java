/*
 * Shows a paged list of review records split into two tabs and filtered by a community picked from
 * a drop-down popup. initData reads user ids from preferences, then builds the popup, swipe
 * refresh, list and tabs. onResume, tab switches, popup picks and a returned detail result all
 * reset paging and ask the presenter for page one, while scroll-driven loadMore asks for the next
 * page. The presenter answers through two callbacks: showReviewSingle replaces or appends rows,
 * advances pageIndex from the reported total and toggles the empty view, and showResidentials
 * refills the popup list. The row list, the paging counters, queryType and reviewStatus are shared
 * state that every request reads.
 */
package com.jalderia.bxj.home.mvp.ui.activity.decorationreview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import com.jess.arms.di.component.AppComponent;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerDecorationReviewComponent;
import app.home.di.DecorationReviewComponent;
import home.mvp.contract.ReviewSingleView;
import timber.log.Timber;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryReviewSingleRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.bxj.home.mvp.presenter.DecorationReviewPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.DecorationReviewListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ReviewDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修审核
 */
@Route(path = "/home/mvp/ui/activity/decorationreview/DecorationReviewActivity")
public class DecorationReviewActivity extends BaseActivity<DecorationReviewPresenter> implements ReviewSingleView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.ib_back)
    ImageButton ibBack;
    @BindView(R2.id.rl_title_back)
    LinearLayout rlTitleBack;
    @BindView(R2.id.tv_all_resident)
    TextView tvAllResident;
    @BindView(R2.id.iv_pulldown)
    ImageView ivPulldown;
    @BindView(R2.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rv_decoration_review_list)
    RecyclerView rvDecorationReviewList;
    @BindView(R2.id.ic_not_houses)
    ImageView icNotHouses;
    @BindView(R2.id.tv_not_data)
    TextView tvNotData;
    @BindView(R2.id.rl_not_data)
    RelativeLayout rlNotData;

    private List<GetResidentialByUidResponse.Data> residentialList;//小区列表数据
    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<QueryReviewSingleResponse.Rows> reviewList;
    private OnLoadMoreListener loadMoreListener;
    private DecorationReviewListAdapter adapter;//待办（结）列表列表
    private ReviewDropDownListAdapter dropDownAdapter;//下拉列表适配器
    private DropDownPopup.PopupConfig popupBuilder;
    private DropDownPopup popupWindow;
    private RecyclerView popupRecyclerView;
    /**
     * pageIndex is the next page to request, starting at 1, and pageCount is derived from total
     * and pageSize. queryType is the residential id filter, and reviewStatus is 3 on the first tab
     * and 2 on the other. requestCode tags the detail screen launch.
     */
    private int houseId, communityId, userId, total, pageIndex, pageSize, pageCount, queryType, reviewStatus,requestCode;
    private GetResidentialByUidResponse.Data selectedResidential; // 用户已选择小区

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_decoration_review;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DecorationReviewComponent.Builder builder = DaggerDecorationReviewComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pageCount = 0;
        pageIndex = 1;
        pageSize = 10;
        queryType = 0;
        total = 0;
        reviewStatus=3;
        requestCode=101;
        // These three ids come from stored user preferences and go unchanged into every review
        // list request.
        houseId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
        communityId = UserPrefs.getInstance().getPositionId(getApplicationContext());
        userId = UserPrefs.getInstance().getUid(getApplicationContext());
        tabEntities = new ArrayList<>();
        reviewList = new ArrayList<>();
        residentialList = new ArrayList<>();
        // The presenter's tab list replaces the empty list created a few lines above and is handed
        // to tabLayout in setupListAndTabs.
        tabEntities = mPresenter.getTabs();

        // 默认值
        resetResidentialList();

        //设置pw
        setupPopup();

        //设置顶部刷新
        setupSwipeRefresh();

        //设置列表和tab
        setupListAndTabs();
    }

    /**
     * 重置小区列表
     */
    private void resetResidentialList() {
        // The list always keeps one leading entry built from a fixed name string, so position 0 in
        // the popup is that entry and fetched communities follow it.
        if (residentialList != null) {
            residentialList.clear();
            residentialList.add(new GetResidentialByUidResponse.Data("\u5168\u90e8\u5c0f\u533a"));
        }
    }

    /**
     * 重置分页并清空列表
     */
    private void resetPaging() {
        // Called before every fresh first-page request so that rows from an earlier filter or tab
        // are not shown while the new page loads.
        pageCount = 0;
        pageIndex = 1;
        total = 0;
        reviewList.clear();
        updateListAdapter();
    }

    /**
     * 设置pw
     */
    private void setupPopup() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The popup content is built in initContentView, where the drop-down adapter is created
        // over the shared residentialList. Later changes to that list therefore only need
        // notifyDropDownAdapter.
        popupWindow = new DropDownPopup(this, R.layout.popup_list_property, 760, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {

                View contentView = getContentView();
                popupRecyclerView = contentView.findViewById(R.id.rv_data_list);
                // 设置列表管理器
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(DecorationReviewActivity.this, LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(DecorationReviewActivity.this, 1, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new ReviewDropDownListAdapter(DecorationReviewActivity.this, residentialList, R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // Picking an entry copies its residential id into queryType and its name
                        // into the header, then reloads page one. An out-of-range position only
                        // dismisses the popup.
                        if (position >= 0 && position < residentialList.size()) {
                            selectedResidential = residentialList.get(position);
                            if (selectedResidential != null) {
                                queryType = selectedResidential.getResidentialId();
                                tvAllResident.setText(TextUtils.isEmpty(selectedResidential.getResidentialName()) ? "" : selectedResidential.getResidentialName());
                            }
                            resetPaging();
                            requestReviewList(false);
                        }

                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(dropDownAdapter);

            }

            @Override
            public void initListeners() {

            }
        };
        popupBuilder = new DropDownPopup.PopupConfig(129);
        popupBuilder.setFlags(128);
    }

    /**
     * 设置顶部刷新
     */
    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);

        // 设置下拉进度的背景颜色
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    /**
     * 设置列表和tab
     */
    private void setupListAndTabs() {
        // onLoadMore ignores the page and count it receives; loadMore reads the activity's own
        // pageIndex and pageCount instead.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int totalCount) {
                loadMore();
            }
        };
        // 设置列表
        adapter = new DecorationReviewListAdapter(this, reviewList, R.layout.list_item_decoration_review);
        adapter.setOnItemClickListener(this);
        adapter.enableSelect = loadMoreListener.canLoadMore();
        rvDecorationReviewList.addOnScrollListener(loadMoreListener);
        rvDecorationReviewList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDecorationReviewList.setAdapter(adapter);

        // 设置tab
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateEmptyView();
                resetPaging();
                // Paging is reset first so the request asks for page one. Tab 0 queries
                // reviewStatus 3 and any other tab queries 2.
                if (position == 0){
                    reviewStatus=3;
                }else {
                    reviewStatus=2;
                }
                requestReviewList(false);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 请求审核列表
     */
    private void requestReviewList(boolean loadMore) {
        // Every request sends the current pageIndex, pageSize and filters, and the loadMore flag
        // goes to the presenter alongside it. showReviewSingle uses a flag with the same meaning
        // to decide between append and replace.
        if (mPresenter != null) {
            mPresenter.queryReviewSingle(new QueryReviewSingleRequest(pageIndex, pageSize, userId, communityId, queryType, reviewStatus, houseId), loadMore);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads both the community list and page one of the review
        // list.
        resetPaging();
        if (mPresenter != null) {
            mPresenter.queryResidential(new GetResidentialByUidRequest(userId, communityId));
        }
        requestReviewList(false);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        // stopRefreshing goes through runOnUiThread so the spinner is stopped on the UI thread,
        // whichever thread calls hideLoading.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopRefreshing();
            }
        });
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        showRefreshing();
    }

    /**
     * 更新页码
     */
    private void updatePageIndex() {
        // This rounds up. For example, total 25 with pageSize 10 gives pageCount (25+9)/10 = 3,
        // and pageIndex then moves from 1 to 2. With total 0, pageCount is 0 and pageIndex stays
        // at 1.
        pageCount = (total + pageSize - 1) / pageSize;
        // pageIndex can end one past pageCount, and loadMore reads that state as no more pages.
        if (pageIndex <= pageCount) {
            pageIndex = pageIndex + 1;
        }
        Log.v(TAG, "==handlerPageIndex==" + pageCount + "==mTotal==" + total + "=mPageIndex==" + pageIndex);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Continuing the example, once pages 1 to 3 have loaded pageIndex is 4, which is greater
        // than pageCount 3, so only a toast is shown and no request is made.
        if (pageIndex > pageCount) {
            ToastUtils.show("\u5df2\u662f\u6700\u65b0\uff01");
            return;
        }

        requestReviewList(true);
    }


    @OnClick({R2.id.ib_back, R2.id.tv_all_resident, R2.id.iv_pulldown})
    public void onClick(View view) {
        int id = view.getId();
        // The back button closes the screen. The header text and the arrow both refresh the popup
        // list and then open the popup anchored at the arrow.
        if (id == R.id.ib_back) {
            closeActivity(DecorationReviewActivity.class);
        } else if (id == R.id.tv_all_resident || id == R.id.iv_pulldown) {
            notifyDropDownAdapter();
            popupWindow.showAtAnchor(ivPulldown, popupBuilder, 0, 0);
        }
    }

    @Override
    public void onBack() {
        closeActivity(DecorationReviewActivity.class);
    }

    @Override
    public void onRefresh() {
        //刷新设定
        mPresenter.setRefresh(true);
        // Only pageIndex is reset here. The existing rows stay until the non-load-more response
        // clears or replaces them.
        pageIndex = 1;
        requestReviewList(false);
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 展示加载时进度圈
     */
    private void showRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showReviewSingle(QueryReviewSingleResponse responseBody, boolean loadMore) {
        // A non-zero code skips all list changes and falls through to the final view refresh
        // below.
        if (responseBody.getCode() == 0) {
            if (responseBody.getData() != null) {
                // For a first-page response, pageIndex is set back to 1 before updatePageIndex.
                // The next load-more then asks for page 2 when there is more than one page.
                total = responseBody.getData().getTotal();
                if (!loadMore) {
                    pageIndex = 1;
                }
                updatePageIndex();
                if (responseBody.getData().getRows() != null && responseBody.getData().getRows().size() > 0) {
                    // A first-page response replaces the list, and a load-more response appends to
                    // it. A first page with no rows clears the current rows.
                    if (!loadMore) {
                        reviewList.clear();
                    }
                    reviewList.addAll(responseBody.getData().getRows());
                } else {
                    // An empty load-more page keeps the rows already shown.
                    if (!loadMore) {
                        reviewList.clear();
                        updateListAdapter();
                    }
                    updateEmptyView();
                    // These early returns stop the spinner through hideLoading and skip
                    // updateListAdapter.
                    hideLoading();
                    return;
                }
            } else {
                updateEmptyView();
                hideLoading();
                return;
            }
        }

        updateEmptyView();
        stopRefreshing();
        updateListAdapter();
    }

    @Override
    public void showResidentials(GetResidentialByUidResponse responseBody) {
        // The community list is replaced only when the response holds at least one entry;
        // otherwise the previous entries stay. The popup is notified either way.
        if (responseBody.getCode() == 0) {
            if (responseBody.getData() != null && responseBody.getData().size() > 0) {
                resetResidentialList();
                for (int i = 0; i < responseBody.getData().size(); i++) {
                    residentialList.add(responseBody.getData().get(i));
                }
            }

            notifyDropDownAdapter();
        }
    }

    /**
     * 刷新列表
     */
    private void updateListAdapter() {
        if (adapter != null) {
            // Select mode follows the load-more listener's canLoadMore, and edit mode is always
            // turned off.
            boolean enableSelect = loadMoreListener != null ? loadMoreListener.canLoadMore() : false;
            adapter.enableSelect = enableSelect;
            adapter.enableEdit = false;
            adapter.notifyDataSetChanged();
        }
    }

    private void notifyDropDownAdapter() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    private void updateEmptyView() {
        // The message depends on the current reviewStatus. The list or the empty block is shown
        // depending on whether any rows are held.
        if (reviewStatus==3){
            tvNotData.setText("\u60a8\u5f53\u524d\u6682\u65e0\u5f85\u529e\u5217\u8868");
        }else {
            tvNotData.setText("\u60a8\u5f53\u524d\u6682\u65e0\u529e\u7ed3\u5217\u8868");
        }
        if (reviewList.size() > 0) {
            rvDecorationReviewList.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
        } else {
            rvDecorationReviewList.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // An out-of-range position or a null row still opens the detail screen, with both extras
        // left at 0.
        int status=0,applyId=0;
        if (position >= 0 && position < reviewList.size()) {
            QueryReviewSingleResponse.Rows row=null;
            row = reviewList.get(position);
            if (row!=null){
                applyId=row.getId();
                status=row.getStatus();
            }
        }
        Intent intent=new Intent(this,ApplicationFormDetailActivity.class);
        intent.putExtra("apply_id",applyId);
        intent.putExtra("apply_status",status);
        // requestCode is 101, set in initData; onActivityResult looks only at the result code.
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1002 from the detail screen moves to the second tab and drops the community
        // filter by setting queryType to 0. It then reloads page one with reviewStatus 2.
        if (resultCode == 1002) {
            if (tabLayout != null) {
                tabLayout.setCurrentTab(1);
            }
            queryType = 0;
            reviewStatus = 2;
            resetPaging();
            requestReviewList(false);
        }
    }
}

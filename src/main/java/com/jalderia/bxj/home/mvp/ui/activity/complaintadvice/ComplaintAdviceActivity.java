/*
 * Shows the signed-in user's complaint and suggestion records as a paged list, filtered by a
 * status tab and by a residential picked from a drop-down popup. initData reads the user ids from
 * preferences, creates the lists, then sets up the popup, swipe refresh, list and tabs. onResume
 * then asks the presenter for residentials and for the first page. The presenter answers through
 * showResidentials and showComplaintList, which refill the lists in place and redraw through
 * refreshViews. All list loads use the shared paging fields: updatePaging advances pageIndex after
 * each response, and tab, residential and refresh changes put it back to 1.
 */
package com.jalderia.bxj.home.mvp.ui.activity.complaintadvice;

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

import com.jess.arms.di.component.AppComponent;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerComplaintAdviceComponent;
import home.mvp.contract.ComplaintListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdvicePresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.ComplaintAdviceDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ComplaintAdviceListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

@Route(path = "/home/mvp/ui/activity/complaintadvice/ComplaintAdviceActivity")
/**
 *    简    述: 我的投诉建议
 */
public class ComplaintAdviceActivity extends BaseActivity<ComplaintAdvicePresenter> implements ComplaintListView, OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
  public RecyclerView dropDownRecyclerView;
  public int userId; // 用户id
  public int communityId;
  public int roomId;
  /**
   * Stays 0 until a drop-down entry is chosen and is sent as-is in every list request, so the
   * first loads use 0.
   */
  public int residentialId = 0;// 选中的小区id
  /**
   * Status filter sent with each list request: tab 0 maps to 1, tab 1 to 2 and any other tab to 3,
   * and updateEmptyView and the list adapter choose their text from the same value.
   */
  public int handlerStatus = 1;// 处理状态

  /**
   * pageIndex is the next page to request, not the last page received: updatePaging moves it past
   * a page once that page's response has arrived.
   */
  public int totalPages = 0; //总页数
  public int pageIndex = 1; //当前页
  public int pageSize = 10; //每页大小
  public int total = 0; //总数

  @BindView(R2.id.ib_back)
  public ImageButton ibBack;
  @BindView(R2.id.tv_all_resident)
  public TextView tvAllResident;
  @BindView(R2.id.iv_pulldown)
  public ImageView ivPulldown;
  @BindView(R2.id.rl_not_data) public RelativeLayout rlNotData;
  @BindView(R2.id.rl_title_back) public LinearLayout rlTitleBack;

  @BindView(R2.id.tab_layout)
  public CommonTabLayout tabLayout;
  @BindView(R2.id.rv_complaint_advice_list)
  public RecyclerView rvComplaintAdviceList;
  @BindView(R2.id.swipeRefreshLayout) public SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R2.id.ic_not_data)
  public ImageView icNotData;
  @BindView(R2.id.tv_not_data)
  public TextView tvNotData;

  /**
   * Replaced by the presenter's tab entities in initData before initComplaintList hands it to the
   * tab layout.
   */
  public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabTitles;
  public ComplaintAdviceListAdapter complaintAdapter;
  public ArrayList<QueryComplaintListResponse.Rows> complaintList;
  public OnLoadMoreListener loadMoreListener;
  public DropDownPopup.PopupConfig popupAnimConfig;//下拉动画配置
  /**
   * 下拉列表
   */
  public DropDownPopup dropDownPopup;
  /**
   * Entry 0 is always the all-residentials placeholder, because every clear re-adds it; server
   * entries follow it.
   */
  public ArrayList<GetResidentialByUidResponse.Data> residentialList;

  public ComplaintAdviceDropDownAdapter dropDownAdapter;

  /**
   * The ib_back binding calls this and then onClick(View) for the same tap.
   */
  @OnClick(R2.id.ib_back)
  public void onClick() {
    finish();
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @OnClick({R2.id.tv_all_resident, R2.id.iv_pulldown, R2.id.ib_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_all_resident || id == R.id.iv_pulldown) {
      notifyDropDownChanged(); // 刷新小区下拉列表
      dropDownPopup.show(ivPulldown, popupAnimConfig, 0, 0);
    } else if (id == R.id.ib_back) {
      finish();
    }
  }

  /**
   * 重置小区列表
   */
  public final void resetResidentialList() {
    if (residentialList != null) {
      residentialList.clear();
      residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));
    }
  }

  /**
   * 重置分页信息
   */
  public final void resetPaging() {
    this.pageIndex = 1;
    this.totalPages = 0;
    this.total = 0;
  }

  /**
   * 更新分页信息
   */
  public final void updatePaging() {
    // Ceiling division: total 23 with pageSize 10 gives (23 + 9) / 10 = 3 pages, and starting from
    // pageIndex 1 successive responses move it to 2, 3 and then 4, where loadNextPage stops. With
    // total 0 there are 0 pages, pageIndex stays 1 and loadNextPage already stops.
    this.totalPages = (this.total + pageSize - 1) / pageSize;
    if (pageIndex <= totalPages) { // 有更多数据
      pageIndex++;
    }
    Log.v(TAG, "==handlerPageIndex==" + totalPages + "==mTotal==" + total + "=mPageIndex==" + pageIndex);
  }

  /**
   * 重置查找状态
   */
  public final void resetAndReload() {
    // Runs before a new request: the empty-state text switches to the new status first, then
    // paging returns to page 1 and the old rows are dropped. The view visibility set here is based
    // on the rows as they were before the clear.
    updateEmptyView(); // 检查并更新空状态
    resetPaging(); // 重置分页信息
    clearComplaintList(); // 清空列表状态
  }

  /**
   * 加载下一页
   */
  public final void loadNextPage() {
    // Also reached before any response has arrived, since pageIndex starts at 1 and totalPages at
    // 0.
    if (pageIndex > totalPages) { // 没有更多数据
      ToastUtils.show("已是最新！");
      return;
    }
    refreshComplaintList(true);
  }

  public final void hideRefreshing() {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * 初始化投诉列表数据
   */
  public final void initComplaintList() {
    // The listener's own page and count arguments are ignored; the activity's pageIndex and
    // totalPages decide whether another page is requested.
    loadMoreListener = new OnLoadMoreListener() {
      @Override
      public void onLoadMore(int currentPage, int totalCount) {
        loadNextPage();
      }
    };

    complaintAdapter = new ComplaintAdviceListAdapter(this, complaintList, R.layout.list_item_complaint_advice);
    complaintAdapter.setOnItemClickListener(this);
    complaintAdapter.hasMore = loadMoreListener.hasMore();
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    rvComplaintAdviceList.setLayoutManager(layoutManager);
    rvComplaintAdviceList.addOnScrollListener(loadMoreListener);
    rvComplaintAdviceList.setAdapter(complaintAdapter);

    tabLayout.setTabData(tabTitles);
    tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        if (position == 0) {
          handlerStatus = 1; // 待处理
        } else if (position == 1) {
          handlerStatus = 2; // 处理中
        } else {
          handlerStatus = 3; // 已完成
        }
        // Resetting before the request means the response for the new status starts from page 1 on
        // an empty list.
        resetAndReload();
        refreshComplaintList(false);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
  }

  /**
   * 初始化下拉列表
   */
  public final void initDropDown() {
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);

    // 绑定数据弹出窗口
    dropDownPopup = new DropDownPopup(ComplaintAdviceActivity.this, R.layout.popup_list_property, 760, ViewGroup.LayoutParams.WRAP_CONTENT) {
      @Override
      public void onContentViewCreated() {
        // 数据列表
        View rootView = getContentView();
        dropDownRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data_list);
        dropDownRecyclerView.setLayoutManager(new LinearLayoutManager(ComplaintAdviceActivity.this, RecyclerView.VERTICAL, false));
        dropDownRecyclerView.addItemDecoration(new DividerItemDecoration(ComplaintAdviceActivity.this, 1, Color.parseColor("#FAFAFA")));
        dropDownAdapter = new ComplaintAdviceDropDownAdapter(ComplaintAdviceActivity.this, residentialList, R.layout.item_popup_list);
        dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            // Out-of-range taps only dismiss the popup. An in-range tap on a null entry keeps the
            // current residentialId and label but still reloads page 1.
            if (0 <= position && position < residentialList.size()) {
              GetResidentialByUidResponse.Data residential = residentialList.get(position);
              if (residential != null) {
                residentialId = residential.getResidentialId();
                tvAllResident.setText(TextUtils.isEmpty(residential.getResidentialName()) ? "" : residential.getResidentialName());
              }
              resetPaging(); // 重置分页数据
              clearComplaintList(); // 清空投诉建议列表
              refreshComplaintList(false); // 刷新投诉建议列表
            }
            dropDownPopup.getPopupWindow().dismiss();
          }
        });
        dropDownRecyclerView.setAdapter(dropDownAdapter);
      }

      @Override
      public void onDismiss() {
      }
    };
    //下拉显示的动画设置
    popupAnimConfig = new DropDownPopup.PopupConfig(129);
    popupAnimConfig.setAnimStyle(128);
  }

  /**
   * 初始化下拉刷新
   */
  public final void initSwipeRefresh() {
    //给SwipeRefreshLayout设置监听
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setOnRefreshListener(this);
    }
    mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
    mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
  }

  /**
   * 初始化小区列表数据
   */
  public final void initResidentialData() {
    // Seeds the placeholder as entry 0 so the drop-down offers an all-residentials choice before
    // showResidentials returns any data; residentialList must already exist.
    residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));
    initDropDown(); // 初始化下拉列表
  }

  /**
   * 更新判断是否有更多刷新
   */
  public final void refreshListAdapter() {
    // Does nothing until initComplaintList has created the adapter. isRefreshing is cleared on
    // every call and statusType follows the current tab.
    if (complaintAdapter != null) {
      boolean hasMore = false;
      if (loadMoreListener != null) {
        hasMore = loadMoreListener.hasMore();
      }
      complaintAdapter.statusType = handlerStatus;
      complaintAdapter.hasMore = hasMore;
      complaintAdapter.isRefreshing = false;
      complaintAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 更新弹出绑定小区列表更新
   */
  public final void notifyDropDownChanged() {
    if (dropDownAdapter != null) {
      dropDownAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 更新所有协同刷新列表状态
   */
  public final void refreshViews() {
    // The empty view is decided from complaintList, so callers change the list before calling
    // this.
    updateEmptyView(); // 更新为空状态
    hideRefreshing(); // 隐藏下拉刷新
    refreshListAdapter(); // 刷新列表状态
  }

  /**
   * 更新空状态
   */
  public final void updateEmptyView() {
    // The message follows handlerStatus with the same 1, 2, other split as the tabs, while
    // visibility depends only on whether complaintList has rows.
    if (handlerStatus == 1) {
      tvNotData.setText("您当前暂无待处理列表");
    } else if (handlerStatus == 2) {
      tvNotData.setText("您当前暂无处理中列表");
    } else {
      tvNotData.setText("您当前暂无已完成列表");
    }
    if (complaintList.size() > 0) {
      rvComplaintAdviceList.setVisibility(View.VISIBLE);
      rlNotData.setVisibility(View.GONE);
    } else {
      rvComplaintAdviceList.setVisibility(View.GONE);
      rlNotData.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 清空投诉建议列表
   */
  public final void clearComplaintList() {
    // Clears in place and redraws the adapter but leaves the empty-state views as they are.
    complaintList.clear();
    refreshListAdapter();
  }

  @Override
  public void onRefresh() {
    // Only pageIndex is reset; totalPages and total keep their old values until updatePaging
    // recomputes them from the response, and the shown rows stay until a first-page response
    // replaces them.
    mPresenter.setRefreshing(true);
    pageIndex = 1;
    refreshComplaintList(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on first show and on every return to this screen, for example after the detail screen
    // closes, so residentials and page 1 are reloaded each time.
    if (mPresenter != null) {
      mPresenter.loadResidential(new GetResidentialByUidRequest(userId, roomId));
    }
    pageIndex = 1;
    refreshComplaintList(false);
  }

  @Override
  public void showResidentials(GetResidentialByUidResponse response) {
    // A non-zero code leaves the list untouched. A null or empty data list also keeps the previous
    // entries, while a non-empty one replaces them after the placeholder.
    if (response.getCode() == 0) { // 请求成功
      if (response.getData() != null && response.getData().size() > 0) {
        resetResidentialList(); // 重置小区列表为全部
        for (int i = 0; i < response.getData().size(); i++) {
          residentialList.add(response.getData().get(i));
        }
      }
      notifyDropDownChanged(); // 刷新小区下拉列表
    }
  }

  @Override
  public void showComplaintList(QueryComplaintListResponse response, boolean isLoadingMore) {
    if (response.getData() == null) { // 空数据
      updateEmptyView();
      hideLoading();
      return;
    }
    // total and paging are updated whenever data is present, even if rows then turn out to be
    // null.
    total = response.getData().getTotal();
    updatePaging();
    if (response.getData().getRows() == null) { // 空数据
      updateEmptyView();
      hideLoading();
      return;
    }
    // The null-data and null-rows returns keep the rows already shown. An empty first page clears
    // them, and a non-empty page replaces or extends them.
    if (response.getData().getRows().size() <= 0) { // 空数据
      if (!isLoadingMore) {
        clearComplaintList();
      }
      updateEmptyView();
      hideLoading();
      return;
    }
    // A first-page response clears and redraws before appending, so its rows replace what was
    // shown; a load-more response appends after the existing rows.
    if (!isLoadingMore) {
      complaintList.clear();
      refreshViews();
    }
    complaintList.addAll(response.getData().getRows()); // 更新追加数据到列表
    refreshViews();
  }

  @Override
  public void onItemClick(int position) {
    // A position outside complaintList still opens the detail screen, with id and type both 0.
    int itemId = 0;
    int itemComplaintType = 0;
    if (0 <= position && position < complaintList.size()) {
      QueryComplaintListResponse.Rows complaintItem = complaintList.get(position);
      if (complaintItem != null) { // 获取item对应id和分类
        itemId = complaintItem.getId();
        itemComplaintType = complaintItem.getComplaintType();
      }
    }
    Intent intent = new Intent(ComplaintAdviceActivity.this, ComplaintAdviceDetailActivity.class);
    intent.putExtra("complaint_advice_id", itemId);
    intent.putExtra("complaint_Type", itemComplaintType);
    // The detail screen also receives the current tab's status.
    intent.putExtra("handler_status",handlerStatus);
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

  public final void showRefreshing() {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
  }

  /**
   * 刷新投诉建议列表
   *
   * @param isLoadingMore 是否上刷新中
   */
  public final void refreshComplaintList(boolean isLoadingMore) {
    // Every list request goes through here with the current pageIndex, status and residential, and
    // nothing is sent while mPresenter is null. showComplaintList treats a true flag as append and
    // false as replace.
    if (mPresenter != null) {
      mPresenter.loadComplaintList(new QueryComplaintListRequest(pageIndex, pageSize, userId, communityId, roomId, residentialId, handlerStatus), isLoadingMore);
    }
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_complaint_advice;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects mPresenter, which initData, onResume and refreshComplaintList rely on.
    DaggerComplaintAdviceComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The three ids are read once here and sent with every request.
    userId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
    communityId = UserPrefs.getInstance().getCompanyId(getApplicationContext());
    roomId = UserPrefs.getInstance().getPositionId(getApplicationContext());

    tabTitles = new ArrayList<>();
    residentialList = new ArrayList<>();
    complaintList = new ArrayList<>();

    // Replaces the empty list created just above.
    tabTitles = mPresenter.getTabEntities(); // 获取状态标签
    initResidentialData(); // 初始化小区列表信息
    initSwipeRefresh(); // 初始化下拉刷新
    // Must run after the lists exist, because the adapter is built over complaintList and the tabs
    // over tabTitles.
    initComplaintList(); // 初始化投诉列表数据
  }

  @Override
  public void initEvent(@Nullable Bundle savedInstanceState) {

  }
}

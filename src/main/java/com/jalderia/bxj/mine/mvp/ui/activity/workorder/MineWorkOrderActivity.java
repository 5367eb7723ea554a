/*
 * Shows work orders for the owner id stored in UserPrefs in a paged list with pull-to-refresh and
 * loading of further pages on scroll. Each request goes through the presenter with the current
 * pageIndex. The answer comes back in showStaffWorkOrder, which records the total, advances
 * pageIndex through updatePageInfo, then either replaces or appends rows in workOrderList and
 * redraws the adapter. pageIndex, totalPages and total are shared by the resume, refresh and
 * scroll paths, and workOrderList is read by the adapter, the click handler and the response
 * handler.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.workorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.MineWorkOrderComponent;
import app.mine.contract.MineWorkOrderView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.widget.listener.OnItemClickListener;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.presenter.MineWorkOrderPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.MineWorkOrderAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;

@Route(path = "/mine/mvp/ui/activity/workorder/MineWorkOrderActivity")
public class MineWorkOrderActivity extends BaseActivity<MineWorkOrderPresenter> implements MineWorkOrderView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public MineWorkOrderAdapter adapter;
    /**
     * pageIndex is the next page to request and starts at 1; totalPages is worked out from total
     * and pageSize in updatePageInfo.
     */
    public int totalPages = 0, pageIndex = 1, pageSize = 10, total = 0;
    public OnLoadMoreListener loadMoreListener;

    /**
     * 点击监听回调
     */
    @Override
    public void onItemClick(int position) {
        // Ignores positions outside the current list, such as a click that arrives after a refresh
        // has shrunk it.
        if (position < 0 || position >= workOrderList.size()) return;
        WorkOrderListBean workOrderListBean = workOrderList.get(position);
        Intent intent = new Intent(this, WorkOrderDetailActivity.class);
        intent.putExtra("ui_type", true);
        intent.putExtra("workorder_list_item", workOrderListBean);
        launchActivity(intent);
    }


    @Override
    public void goBack() {
        killActivity(MineWorkOrderActivity.class);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_workorder;
    }

    @OnClick(R2.id.ib_back)
    public void onClick() {
        killActivity(MineWorkOrderActivity.class);
    }

    /**
     * 更新页数信息
     */
    public final void updatePageInfo() {
        //每页数量 * 页数 = 数据页数
        totalPages = (total + pageSize - 1) / pageSize;

        // The line above is a ceiling division: total 23 with pageSize 10 gives totalPages 3. Each
        // response moves pageIndex one step while it is in range, so once page 3 arrives pageIndex
        // is 4 and tryLoadNextPage stops asking. With total 0, totalPages is 0 and pageIndex stays
        // at 1.
        if (pageIndex <= totalPages) {//更新下一页
            pageIndex++;
        }
        Log.v(TAG, "==handlerPageIndex==" + totalPages + "==mTotal==" + total + "=mPageIndex==" + pageIndex);
    }

    /**
     * 加载下一页
     */
    public final void tryLoadNextPage() {
        // A pageIndex beyond totalPages means every page has already been received, so a toast is
        // shown instead of a request.
        if (pageIndex > totalPages) {
            ToastUtils.show("已是最新！");
        } else {
            requestWorkOrders(true);
        }
    }

    /**
     * 设置Title
     */
    public final void initTitle() {
        tvTitleName.setText("我的工单");
    }

    /**
     * 隐藏正在刷新
     */
    public final void hideRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 初始化recycler组件
     */
    public final void initRecyclerView() {
        // Scrolling calls tryLoadNextPage; the total and add arguments are not read here.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int total, int add) {
                tryLoadNextPage();
            }
        };
        adapter = new MineWorkOrderAdapter(this, workOrderList);
        adapter.setClickListener(this::onItemClick);
        rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        // The same listener object is registered as a RecyclerView scroll listener, so it must
        // also be an OnScrollListener.
        rcvList.addOnScrollListener(loadMoreListener);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);
    }

    /**
     * 初始化下拉刷新控件
     */
    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        //设置下拉圆圈上的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Runs only when initRecyclerView has already created an adapter.
            adapter.cancelAllTimers();
        }
    }

    /** 下拉刷新 */
    @Override
    public void onRefresh() {
        hideLoading();
        // Restarts at the first page; passing false makes the response replace the list instead of
        // appending to it.
        pageIndex = 1;
        requestWorkOrders(false);
    }

    /* *******************************工单列表---数据源 ****************************************/
    public ArrayList<WorkOrderListBean> workOrderList;
    @Override
    public void showStaffWorkOrder(QueryStaffWorkOrderBean workOrderBean, boolean isLoadMore) {
        // With no data object, only the refresh spinner is stopped; total, pageIndex and the list
        // stay as they were.
        if(workOrderBean.getData()==null){
            hideRefresh();
            return;
        }
        total = workOrderBean.getData().getTotal();
        // Page info is updated before the records are checked, so pageIndex advances even when
        // this page brings no rows.
        updatePageInfo();
        // A first-page response, from refresh or resume, drops the old rows; a load-more keeps
        // them and appends.
        if(!isLoadMore){
            workOrderList.clear();
        }
        if(workOrderBean.getData().getRecords()==null){
            hideRefresh();
            refreshAdapter();
            return;
        }
        // A null or empty page returns after the clear, so a load-more keeps the rows already shown.
        if(workOrderBean.getData().getRecords().size()<=0){
            hideRefresh();
            refreshAdapter();
            return;
        }
        for (int i = 0; i < workOrderBean.getData().getRecords().size(); i++) {
            WorkOrderListBean bean = workOrderBean.getData().getRecords().get(i);
            // Rows with status 1 get a remaining time from the presenter, built from expectHour
            // converted to seconds, the send time (an empty string when missing) and the current
            // time. The result is stored with setExpirationTime before the row is added. Rows with
            // any other status are added unchanged.
            if(bean.getStatus()==1){
                String timeOut="";
                if(!TextUtils.isEmpty(bean.getSendTime())){
                    timeOut=bean.getSendTime();
                }
                String timeIn= DateUtils.getNowDateTime();
                long  times=DateUtils.hoursToSeconds(bean.getExpectHour());
                long lastTime=mPresenter.computeRemainingSeconds(times,timeOut,timeIn);
                bean.setExpirationTime(lastTime);
            }
            workOrderList.add(bean);
        }
        hideRefresh();
        refreshAdapter();
    }

    /**
     * Does nothing until the presenter is injected. Otherwise it asks for page pageIndex of
     * pageSize rows for the stored owner id and passes isLoadMore through to showStaffWorkOrder.
     */
    public final void requestWorkOrders(boolean isLoadMore) {
        if (mPresenter != null) {
            int ownerId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
            mPresenter.getWorkOrders(ownerId, 0, pageIndex, pageSize, isLoadMore);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MineWorkOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The list has to exist before initRecyclerView hands it to the adapter.
        workOrderList=new ArrayList<>();
        initRecyclerView();
        initTitle();
        initSwipeRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the screen comes back to the front, including when the detail screen closes,
        // the first page is reloaded and replaces the list.
        pageIndex=1;
        requestWorkOrders(false);
    }

}

/*
 * Lists messages of one type page by page, grouped under day headers. initData takes the type and
 * title from the intent, sends the first request through the presenter, then sets up the title
 * bar, pull-to-refresh and the list. Each response arrives in onListLoaded, which updates paging,
 * stamps every row with its day, and replaces or appends rows. groupRowsByDate then regroups and
 * sorts the shared rows list and notifies the adapter. Scrolling to the end requests the next
 * page, pulling down resets paging and reloads, and tapping a row marks it read locally and
 * reports that through the presenter.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateEventStatusEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jalderia.bxj.home.mvp.presenter.MessageEventListPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.MessageEventListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerMessageComponent;
import com.jalderia.common.module.listener.GateControlCallback;
import home.mvp.contract.MessageEventListView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * @description 消息事件列表
 */
@Route(path = "/home/mvp/ui/activity/message/MessageEventListActivity")
public class MessageEventListActivity extends BaseActivity<MessageEventListPresenter> implements MessageEventListView, GateControlCallback,
        SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R2.id.rcv_list)
    public RecyclerView rcvList;

    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public MessageEventListAdapter adapter;
    public OnLoadMoreListener loadMoreListener;

    /**
     * Title shown in the bar, set from "message_type_name" in initData.
     */
    public String typeName = "";

    /**
     * 消息列表模式，1是离线模式
     */
    public int messageType = 0;

    /**
     * Number of server pages, computed in updatePaging from total and pageSize.
     */
    public int totalPages = 0;
    /**
     * Next page to request. It starts at 1 and is advanced after each response until it passes
     * totalPages.
     */
    public int pageIndex = 1;
    /**
     * Rows per request. It is 10 for the first load and 100 after any pull-to-refresh, because
     * resetPaging sets 100.
     */
    public int pageSize = 10;
    public int total = 0;
    /**
     * The same instance the adapter displays. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it.
     */
    public List<QueryAlarmMessageBean.DataBean.RowsBean> rows = new ArrayList<>();

    /*** 记录没个日期 ***/
    public Map<String, QueryAlarmMessageBean.DataBean.RowsBean> rowsByDate = new HashMap<String, QueryAlarmMessageBean.DataBean.RowsBean>();
    /*** 分组数据 ***/
    public Map<String, List<QueryAlarmMessageBean.DataBean.RowsBean>> groupedData = new HashMap<String, List<QueryAlarmMessageBean.DataBean.RowsBean>>();

    @Override
    public void initComponent(@NonNull AppComponent appComponent)
    {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .gateControlCallback(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_message_event_list;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState)
    {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        if(this.getIntent() != null)
        {
            messageType = this.getIntent().getIntExtra("message_type", 0);
            typeName = this.getIntent().getStringExtra("message_type_name");
        }
        // The first request goes out before initRecyclerView creates the adapter, which is why
        // refreshAdapter checks adapter for null.
        requestList(false);
        initTitle();
        initRecyclerView();
    }

    @OnClick({R2.id.ib_back,})
    public void onClick()
    {
        finishActivity(MessageEventListActivity.class);
    }

    @Override
    public void goBack()
    {
        finishActivity(MessageEventListActivity.class);
    }

    public final void initTitle()
    {
        setTitleText(tvTitleName, typeName);
        initSwipeRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh()
    {
        showLoading();
        // Paging is reset first so the reload starts at page 1. As a non-load-more request, it
        // replaces the current rows.
        resetPaging();
        requestList(false);
    }

    public final void stopRefreshing()
    {
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void initRecyclerView()
    {
        loadMoreListener = new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(int currentPage, int lastVisibleItem)
            {
                loadMore(MessageEventListActivity.this);
            }
        };
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecyclerView.ItemDecoration mItemDecoration = new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5"));
        rcvList.addItemDecoration(mItemDecoration);

        // The adapter receives rows itself, so later in-place edits need only a notify call.
        adapter = new MessageEventListAdapter(this, rows, R.layout.list_item_message_event_list);
        adapter.setItemClickListener(this);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);
        rcvList.addOnScrollListener(loadMoreListener);
    }

    public static void loadMore(MessageEventListActivity activity)
    {
        activity.loadNextPage();
    }

    public final void loadNextPage()
    {
        // updatePaging has already moved pageIndex past the last loaded page. With 3 pages,
        // pageIndex becomes 4 after page 3 arrives, so a further load shows the toast instead of
        // requesting.
        if(pageIndex <= totalPages)
        {
            requestList(true);
        }else
        {
            ToastUtils.show("已是最新！");
        }
    }

    public final void resetPaging()
    {
        totalPages = 0;
        pageIndex = 1;
        pageSize = 100;
        total = 0;
    }

    /**
     * 下拉刷新配置
     */
    public final void initSwipeRefresh()
    {
        if(mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    /**
     * 刷新界面
     */
    public final void refreshAdapter()
    {
        if(adapter != null)
        {
            // listMode is set on every refresh so the adapter renders rows for the current message
            // type.
            adapter.listMode = messageType;
            adapter.notifyDataSetChanged();
        }
    }

    public final void updatePaging()
    {
        // This is ceiling division: total 25 with pageSize 10 gives (25+9)/10 = 3 pages. Total 0
        // gives 0 pages, so pageIndex stays 1 and every load-more is refused.
        totalPages = (total + pageSize - 1) / pageSize;
        // pageIndex advances only while pages remain, so it stops at totalPages + 1.
        if(pageIndex <= totalPages)
        {
            pageIndex += 1;
        }

        String info = "==handlerPageIndex==" + totalPages + "==mTotal==" + total + "=mPageIndex==" + pageIndex;
    }

    public final void groupRowsByDate()
    {
        rowsByDate.clear();
        groupedData.clear();
        // Collects the distinct days present in rows.
        for(int i = 0; i < rows.size(); i++)
        {
            QueryAlarmMessageBean.DataBean.RowsBean bean = rows.get(i);
            rowsByDate.put(bean.getYearMonthDay(), bean);
        }

        for(String yearMothDay : rowsByDate.keySet())
        {
            //判断时间
            List<QueryAlarmMessageBean.DataBean.RowsBean> groupList = new ArrayList<QueryAlarmMessageBean.DataBean.RowsBean>();
            // Rows of each day are gathered in their current order. The put repeats for each match
            // but always stores the same list.
            for(QueryAlarmMessageBean.DataBean.RowsBean bean : rows)
            {
                String serverYearDay = bean.getYearMonthDay();
                if(yearMothDay.equals(serverYearDay))
                {
                    groupList.add(bean);
                    groupedData.put(serverYearDay, groupList);
                }
            }
        }

        //按分组重建列表，每组首条显示日期
        rows.clear();
        // HashMap iteration yields days in no fixed order; the sort below restores descending day
        // order.
        for(String yearDay : groupedData.keySet())
        {
            List<QueryAlarmMessageBean.DataBean.RowsBean> beanList = groupedData.get(yearDay);
            for(int i = 0; i < beanList.size(); i++)
            {
                QueryAlarmMessageBean.DataBean.RowsBean bean = beanList.get(i);
                // Only the first row of each day carries the date-header flag.
                if(i == 0)
                {
                    bean.setShowDate(true);
                }else
                {
                    bean.setShowDate(false);
                }
            }
            rows.addAll(beanList);
        }

        // Collections.sort is stable, so rows sharing a day keep their grouped order and the
        // flagged row stays first in its day. Days compare as plain strings, and an empty day (a
        // row with no time) sorts after all others.
        Collections.sort(rows, new Comparator<QueryAlarmMessageBean.DataBean.RowsBean>()
        {
            @Override
            public int compare(QueryAlarmMessageBean.DataBean.RowsBean o1, QueryAlarmMessageBean.DataBean.RowsBean o2)
            {
                return o2.getYearMonthDay().compareTo(o1.getYearMonthDay()); // 降序
            }
        });

        refreshAdapter();
    }

    /**
     * 获取事件列表
     */
    public final void requestList(boolean isLoadMore)
    {
        // No request is sent if the presenter was not injected.
        if(mPresenter != null)
        {
            mPresenter.queryAlarmMessages(UserPrefs.getInstance().getToken(getApplicationContext()),
                    UserPrefs.getInstance().getUserId(getApplicationContext()),
                    messageType, pageIndex, pageSize, isLoadMore
            );
        }
    }

    @Override
    public void onListLoaded(QueryAlarmMessageBean.DataBean bean, boolean isLoadMore)
    {
        // A null page only stops the refresh indicator; rows and paging stay as they were.
        if(bean == null)
        {
            hideLoading();
            return;
        }
        // Paging is updated before the rows are examined, so even an empty page advances pageIndex
        // while pages remain.
        total = bean.getTotal();
        //计算分页数
        updatePaging();
        //组装数据
        if(bean.getRows() == null)
        {
            hideLoading();
            return;
        }
        // An empty first page clears the list, while an empty load-more page leaves the loaded
        // rows untouched.
        if(bean.getRows().size() <= 0)
        {
            if(!isLoadMore)
            {
                rows.clear();
                refreshAdapter();
            }
            hideLoading();
            return;
        }

        // A fresh load replaces the rows; a load-more appends to them.
        if(!isLoadMore)
        {
            rows.clear();
        }

        for(int i = 0; i < bean.getRows().size(); i++)
        {
            QueryAlarmMessageBean.DataBean.RowsBean rowsBean = bean.getRows().get(i);
            String measureDate = "";
            // Connection messages (type 1) are dated by connect time, all others by alarm time.
            if(messageType == 1)
            {
                measureDate = TextUtils.isEmpty(rowsBean.getConnectTime()) ? "" : rowsBean.getConnectTime();
            }else
            {
                measureDate = TextUtils.isEmpty(rowsBean.getAlarmTime()) ? "" : rowsBean.getAlarmTime();
            }

            // The day is the text before the first space, so "D T" gives "D". An empty time splits
            // into one empty string, giving the row an empty day.
            String[] item = measureDate.split(" ");
            if(item != null && item.length > 0)
            {
                rowsBean.setYearMonthDay(item[0]);
            }
            rows.add((rowsBean));
        }
        hideLoading();
        // Regrouping runs over all rows, including earlier pages, so day headers stay right across
        // page boundaries.
        groupRowsByDate();
    }

    @Override
    public void hideLoading()
    {
        stopRefreshing();
    }

    @Override
    public void openDetail(UpdateEventStatusBean entity, QueryAlarmMessageBean.DataBean.RowsBean item)
    {
        Intent intent = new Intent(this, MessageCenterDetailActivity.class);
        // These keys match the ones MessageCenterDetailActivity.initData reads, and the row
        // travels as a Parcelable.
        intent.putExtra("messageType", messageType);
        intent.putExtra("itemData", item);
        launchActivity(intent);
    }

    @Override
    public void onFailed(boolean isLoadMore, String errmsg)
    {
        // Forwards the message and the isLoadMore flag to the base class's showLoadError.
        showLoadError(isLoadMore, errmsg);
    }

    @Override
    public void onItemClick(int position)
    {
        // Positions outside rows are ignored.
        if(position >= 0 && position < rows.size())
        {
            QueryAlarmMessageBean.DataBean.RowsBean queryAlarmItem = rows.get(position);
            // Status 1 is set locally first so the row redraws as read at once. The same value 1
            // is sent in the update request below.
            queryAlarmItem.setStatus(1);//本地刷新已读消息
            if(adapter != null)
                adapter.notifyItemChanged(position, "");

            //上报已读状态
            if(queryAlarmItem != null)
                mPresenter.updateEventStatus(new UpdateEventStatusEntity(queryAlarmItem.getId(), UserPrefs.getInstance().getUserId(getApplicationContext()), 1), queryAlarmItem);
        }
    }
}

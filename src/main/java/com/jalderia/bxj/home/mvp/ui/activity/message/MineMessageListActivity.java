/*
 * Lists the user's messages page by page and routes a tap to the screen that matches the message
 * type. Loads are requested from the injected presenter, and results arrive through the view
 * callbacks showMessages, onLoadError and onBatchReadResult. The records list is shared with the
 * adapter, so those callbacks change it in place and then notify the adapter. Paging state is
 * reset on resume and on pull-to-refresh, advanced by updatePageInfo on each response, and used by
 * loadNextPage when scrolling asks for more. A tap marks the row read locally and passes the
 * record to the presenter, and navigateToDetail chooses the detail screen from the record type.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.RecordsBean;
import com.jalderia.bxj.home.mvp.presenter.MineMessageListPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;
import com.jalderia.bxj.home.mvp.ui.adapter.MineMessageListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import com.jalderia.common.module.mvp.ui.activity.ApplicationExpireActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.home.di.MineMessageComponentFactory;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.common.module.listener.GateControlCallback;
import home.mvp.contract.MineMessageListView;

/**
 * 消息列表
 */
@Route(path = "/home/mvp/ui/activity/message/MineMessageListActivity")
public class MineMessageListActivity extends BaseActivity<MineMessageListPresenter> implements MineMessageListView, GateControlCallback, SwipeRefreshLayout.OnRefreshListener {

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

    @BindView(R2.id.tv_set_read)
    public TextView tvSetRead;

    /**
     * Built over the same records instance, so it sees the clears and additions made in
     * showMessages once refreshAdapter runs.
     */
    public MineMessageListAdapter adapter;
    public OnLoadMoreListener loadMoreListener;

    /**
     * pageIndex is the next page to request, starting at 1. pageCount is derived from total and
     * pageSize in updatePageInfo.
     */
    public int pageCount = 0;
    public int pageIndex = 1;
    public int pageSize = 20;
    public int total = 0;

    /**
     * Not reassigned in this class: the adapter holds this instance, so it is only cleared and
     * appended to.
     */
    public List<RecordsBean> records = new ArrayList<>();

    /**
     * Read from the "visitor_query" extra in initViews. When it is false, onItemClick refuses taps
     * on type-2 messages.
     */
    public boolean visitorQuery; // 是否访客查询

    @Override
    public void goBack() {
        closeActivity(MineMessageListActivity.class);
    }

    /**
     * explain:重置页顺
     */
    public final void resetPaging() {
        // Called before every first-page load, so the next request asks for page 1 and
        // updatePageInfo starts from a clean count.
        pageCount = 0;
        pageIndex = 1;
        pageSize = 20;
        total = 0;
    }

    /**
     * explain:页顺信息处理
     */
    public final void updatePageInfo() {
        // Ceiling division: a total of 45 with pageSize 20 gives (45+19)/20 = 3 pages, and
        // pageIndex 1 then advances to 2, so the next load asks for page 2. With a total of 0,
        // pageCount is 0 and pageIndex stays at 1.
        pageCount = (total + pageSize - 1) / pageSize;
        // Once pageIndex passes pageCount it stops growing. With 3 pages it ends at 4, which
        // loadNextPage treats as no more data.
        if (pageIndex <= pageCount) {
            pageIndex++;
        }
        String logMsg = "==handlerPageIndex==" + pageCount + "==mTotal==" + total + "=mPageIndex==" + pageIndex;
    }

    /**
     * explain:下一页
     */
    public final void loadNextPage() {
        // In the 3-page example, pageIndex 4 is greater than 3, so no request is made and only the
        // toast shows. An empty result, with pageCount 0, also ends here.
        if (pageIndex > pageCount) {
            ToastUtils.show("已是最新！");
            return;
        }
        // true makes showMessages append this page instead of clearing the list.
        loadMessages(true);
    }

    /**
     * explain:设置顶部标题
     */
    public final void setupTitle() {
        // Also wires pull-to-refresh, so this must run after the views are bound.
        setTextWithUpdatedName(tvTitleName, "我的消息");
        initSwipeRefresh();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_message_list;
    }

    public final void hideRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * explain:初始化列表
     */
    public final void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int firstVisibleItem, int totalItemCount) {
                loadNextPage();
            }
        };

        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        adapter = new MineMessageListAdapter(this, records, R.layout.list_item_mine_message_list);
        // Row taps come back to this activity through onItemClick.
        adapter.setItemClickListener(this);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);
        // Scrolling calls loadNextPage, which does its own end-of-data check.
        rcvList.addOnScrollListener(loadMoreListener);
    }

    /**
     * explain:初始化下拉刷新条
     */
    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            // Pull-to-refresh calls onRefresh on this activity.
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }


    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.ib_back, R2.id.tv_set_read})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ib_back) { //返回
            goBack();
        } else if (viewId == R.id.tv_set_read) { //设置已读
            // Builds one id per loaded record, using 0 for a null entry so the ids stay aligned
            // with records. Only pages already loaded are included.
            List<Integer> messageIds = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                RecordsBean bean = records.get(i);
                messageIds.add(bean == null ? 0 : bean.getId());
            }
            mPresenter.batchReadMessages(messageIds);
        }
    }


    @Override
    public void onRefresh() {
        // Neither this method nor onResume clears records. showMessages clears them when the
        // first-page response arrives, so old rows stay visible until then.
        showLoading();
        resetPaging();
        loadMessages(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen fetches the list again from
        // page 1.
        resetPaging();
        loadMessages(false);
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies, including the presenter that loadMessages and the
        // click handlers call.
        MineMessageComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupTitle();
        initRecyclerView();

        if (getIntent() != null) {
            // Defaults to false when the extra is missing, which blocks opening visitor messages.
            visitorQuery = getIntent().getBooleanExtra("visitor_query", false);
        }
    }

    //显示消息列表
    @Override
    public void showMessages(FindPropertyMessageBean.DataBean bean, boolean isFromLoadMore) {
        // A null result keeps the existing rows, does not advance paging and only stops the
        // spinner.
        if (bean == null) {
            finishLoading();
            return;
        }
        // updatePageInfo runs before the records are checked, so pageIndex advances even for a
        // page that turns out to be empty.
        total = bean.getTotal();
        updatePageInfo();
        if (!isFromLoadMore) { //刷新
            records.clear();
        }
        if (bean.getRecords() == null) {
            finishLoading();
            refreshAdapter();
            return;
        }
        // A missing or empty page returns after the clear, so a load-more keeps the records
        // already shown.
        if (bean.getRecords().size() <= 0) {
            finishLoading();
            refreshAdapter();
            return;
        }
        // Appends rows in the order received, so after a load-more the rows of page 2 follow those
        // of page 1.
        for (int i = 0; i < bean.getRecords().size(); i++) {
            RecordsBean mBean = bean.getRecords().get(i);
            records.add(mBean);
        }
        finishLoading();
        refreshAdapter();
    }

    @Override
    public void finishLoading() {
        hideRefreshing();
    }


    /**
     * explain:基于消息类型及状态，跳转不同消息详情
     */
    @Override
    public void navigateToDetail(ReadPropertyMessageBean readMessageBean, RecordsBean recordBean) {
        if (recordBean == null) {
            ToastUtils.show("数据异常");
            return;
        }
        int recordStatus = recordBean.getRecordStatus();
        int recordType = recordBean.getRecordType();
        //消息类型 1：住户认证 2：访客 3：装修审批 4：工单 5：过期提醒
        switch (recordType) {
            case 1: //住户认证
                Intent auditIntent = new Intent(MineMessageListActivity.this, ResidentAuditDetailActivity.class);
                Bundle bundle = new Bundle();
                // Maps the message status for the audit screen: status 1 sends 3, and any other
                // status sends 4.
                bundle.putInt("record_status", recordStatus == 1 ? 3 : 4);
                bundle.putInt("resident_type", 0);
                bundle.putInt("record_id", recordBean.getRecordId());
                auditIntent.putExtras(bundle);
                launchActivity(auditIntent);
                break;
            case 2: //访客审批
                // Status 1 becomes visits_status 4, status 2 becomes 1, and any other status
                // becomes 2.
                ARouter.getInstance()
                        .build("/home/mvp/ui/activity/foreignpersonnel/ForeignPersonnelExamineDetailActivity")
                        .withInt("record_id", recordBean.getRecordId())
                        .withInt("visits_status", recordStatus == 1 ? 4 : (recordStatus == 2 ? 1 : 2))
                        .navigation();
                break;
            case 3: //装修审批
                Intent decorationIntent = new Intent(MineMessageListActivity.this, ApplicationFormDetailActivity.class);
                Bundle decorationBundle = new Bundle();
                // This screen gets a fixed apply_status of 1 whatever recordStatus is, plus
                // message_push set to true.
                decorationBundle.putInt("apply_status", 1);
                decorationBundle.putInt("apply_id", recordBean.getRecordId());
                decorationBundle.putBoolean("message_push", true);
                decorationIntent.putExtras(decorationBundle);
                launchActivity(decorationIntent);
                break;
            case 4: //工单
                ARouter.getInstance()
                        .build("/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity")
                        .withInt("record_id", recordBean.getRecordId())
                        .withBoolean("ui_type", true)
                        .navigation();
                break;
            case 5: //过期提醒
                Intent expireIntent = new Intent(MineMessageListActivity.this, ApplicationExpireActivity.class);
                // Passes the raw status and the message text, unlike the mapped values used in the
                // cases above.
                expireIntent.putExtra("record_id", recordBean.getRecordId());
                expireIntent.putExtra("record_status", recordStatus);
                expireIntent.putExtra("message_content", recordBean.getContent());
                launchActivity(expireIntent);
                break;
            default:
                // Any other type opens MineMessageDetailActivity with the whole record under
                // "itemData", the key that screen reads in onCreate.
                Intent defaultIntent = new Intent(MineMessageListActivity.this, MineMessageDetailActivity.class);
                defaultIntent.putExtra("itemData", recordBean);
                launchActivity(defaultIntent);
        }
    }

    @Override
    public void onBatchReadResult(BatchReadPropertyMessageBean bean) {
        // On success the list is reloaded from page 1 and cleared, so the read states come from
        // the new response. Only pageIndex needs resetting, because updatePageInfo recomputes
        // pageCount from the new total.
        if (bean.isSuccess()) {
            pageIndex = 1;
            loadMessages(false);
        } else {
            ToastUtils.show(TextUtils.isEmpty(bean.getMessage()) ? "设置失败" : bean.getMessage());
        }
    }

    /**
     * explain:加载消息列表
     */
    public final void loadMessages(boolean isFromLoadMore) {
        if (mPresenter != null) {
            // The user and company ids are read from UserPrefs on each call. isFromLoadMore is
            // passed through so that the response either appends or replaces.
            mPresenter.loadMessageList(UserPrefs.getInstance().getUserId(getApplicationContext()),
                    UserPrefs.getInstance().getCompanyId(getApplicationContext()), pageIndex,
                    pageSize, isFromLoadMore);
        }
    }

    @Override
    public void onLoadError(boolean isFromLoadMore, String message) {
        handleLoadError(isFromLoadMore, message);
    }


    @Override
    public void onItemClick(int position) {
        // Guards against a stale position after a refresh has cleared or shortened the list.
        if (position < 0 || position >= records.size()) return;
        RecordsBean recordBean = records.get(position);
        if (recordBean == null) return;
        if (recordBean.getRecordType() == 2 && !visitorQuery) { //访客审批且无访客查询权限时提示
            ToastUtils.show("您暂无审批权限！");
            return;
        }
        // The row is marked read and redrawn before the request is sent. The non-null payload asks
        // the adapter to rebind only that row.
        recordBean.setIsRead(1);
        if (adapter != null) adapter.notifyItemChanged(position, "");
        mPresenter.markMessageRead(recordBean.getId(), recordBean);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {}

}

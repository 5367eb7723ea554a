/*
 * Shows the logged-in user's broadcast notices for the saved residence, or their concern records
 * for msgType 3, newest first. The screen offers pull-to-refresh and a click-through to a detail
 * screen. initData reads the user id, takes the notice type and emergency flag from the launching
 * intent, sets up the list and title, and then loads. Every load builds a request from those
 * fields and goes through the presenter, which calls back showLoading, hideLoading, showEmpty or
 * showBroadcastList. showBroadcastList fills messageList, the same list object the adapter was
 * given, and refreshList then sorts it and switches between the list and the no-data layout.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.core.common.widget.listener.OnItemClickListener;
import app.find.mvp.contract.BroadcastListView;
import app.find.di.DaggerAccordingTypeShowMessageComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.find.R;
import com.jalderia.bxj.find.R2;
import com.jalderia.bxj.find.entity.MessageListEntity;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.bxj.find.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.bxj.find.mvp.ui.adapter.AccordingTypeShowMessageAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import timber.log.Timber;

/**
 * The screen is reachable through this ARouter path. It serves as the presenter's view, the
 * row-click and swipe-refresh listener, and the adapter's callback, whose goBack closes the
 * screen.
 */
@Route(path = "/find/mvp/ui/activity/message/AccordingTypeShowMessageActivity")
public class AccordingTypeShowMessageActivity extends BaseActivity<AccordingTypeShowMessageActivityPresenter> implements BroadcastListView, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AccordingTypeShowMessageAdapter.ShowMessageCallback {
    //选中的数据所表示的意义
    public FindListEntity broadcastData;
    //广播通知分类数据
    public ArrayList<MessageListEntity> messageList;
    //使用的适配器
    public AccordingTypeShowMessageAdapter adapter;
    //分页默认值，与服务器交互
    public int pageIndex = 1;
    /**
     * buildRequest sends both paging values as strings, so with these values a load asks for page
     * 1 with size 100.
     */
    public int pageSize = 100;
    /**
     * isEmergency and msgType are overwritten from the intent's FindListEntity in initIntentData
     * when one is present; otherwise both stay 0.
     */
    public int isEmergency = 0;
    //业务type
    public int msgType = 0;
    //用户userId
    public int userId;
    //房屋的对象。
    public QueryPositionListByTelephoneResponse.PositionList positionList;

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R2.id.rcv_message)
    public RecyclerView rcvMessage;
    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;


    /**
     * Both the back button and the adapter's goBack callback finish this activity through
     * AppManager by class.
     */
    @OnClick(R2.id.ib_back)
    public void onClick() {
        AppManager.getInstance().finishActivity(AccordingTypeShowMessageActivity.class);
    }

    @Override
    public void goBack() {
        AppManager.getInstance().finishActivity(AccordingTypeShowMessageActivity.class);
    }


    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_according_type_show_message;
    }

    @Override
    public void onRefresh() {
        // A swipe always reloads with the spinner flag set, which makes showBroadcastList clear
        // the old rows before adding the new ones.
        Log.v(tag, "==onRefresh==");
        loadData(true);
    }

    /**
     * 请求服务器，获取消息列表
     */
    public final void loadData(boolean showLoading) {
        // The request is rebuilt on every load, so it reflects the current msgType, residence and
        // paging fields.
        mPresenter.loadBroadcastList(buildRequest(),showLoading);
    }


    @Override
    public void afterLayoutLoaded(@Nullable Bundle bundle) {

    }

     @Override
    public void initData(@Nullable Bundle bundle) {
        // messageList must exist before initRecyclerView hands it to the adapter, because later
        // loads fill that same object in place. initIntentData must also run before the title
        // setup and the first load, since both read msgType and broadcastData.
        messageList = new ArrayList<>();
         // A missing or empty stored id is sent as user 0. Any other stored value must be numeric,
         // or Integer.valueOf throws NumberFormatException.
         userId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this))?"0":UserPrefs.getInstance().getUserId(this));
        // 拿到传过来的type值
        initIntentData();
        //初始化RecyclerView
        initRecyclerView();
        //初始化标题，刷新等
        initTitleAndRefresh();
        //加载首页数据
        loadData(true);
    }

    /**
     * Maps the screen's msgType to the server type, for example msgType 1000 sends type 0 and
     * msgType 5 sends type 5. Company and position ids are added only when a residence was saved,
     * and the remaining fields are always filled.
     */
    public final QueryBroadcastByUserIdListRequest buildRequest() {
        QueryBroadcastByUserIdListRequest request = new QueryBroadcastByUserIdListRequest();

        //小区头条(1000)对应服务器的type为0
        if (1000 == msgType){
            request.setType(0);
        }else {
            request.setType(msgType);
        }
        if (positionList != null) {
            request.setCompanyId(positionList.getCompanyId());
            request.setPositionId(positionList.getPositionId());
        }
        request.setUserType(2);
        request.setUserId(userId);
        request.setIsEmergency(isEmergency);
        request.setPageIndex(String.valueOf(pageIndex));
        request.setPageSize(String.valueOf(pageSize));
        return request;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component from the app component with this activity as its
        // module, then injects this activity.
        DaggerAccordingTypeShowMessageComponent.builder().
                setAppComponent(appComponent).
                setModule(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        Timber.tag(tag).d("showLoading");
        // The presenter calls this on subscribe only for spinner loads, which here means the first
        // load and every pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(tag).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // The presenter calls this when a spinner load gets a null response. It shows a
        // server-error toast and leaves the list and the no-data layout as they are.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("服务器异常！");
            }
        });
    }

    /**
     * 请求服务器后回调
     * @param response
     */
    @Override
    public void showBroadcastList(QueryBroadcastByUserIdListResponse response, boolean isShow) {
        // Code 0 means success. A load that showed the spinner (the first one, a pull-to-refresh)
        // asks for page 1 again and replaces the rows.
        if (response.getCode() == 0) {
            // Both callers pass true, so each load replaces the rows. A load made with false would
            // append the new rows to the ones already shown.
            if (isShow){
                messageList.clear();
            }
            // getData() is non-null here because the presenter only forwards responses with data.
            // The code check above does not cover that.
            if (response.getData().getBroadcastList() != null) {
                // A null broadcast list and an empty one are treated alike: no rows are added, the
                // up-to-date check runs and the spinner stops.
                if (response.getData().getBroadcastList().size() <= 0){
                    showNoMoreData(response);
                    hideLoading();
                }else {
                    // Each row's position in its own list becomes its refresh id. Ids therefore
                    // restart at 0 for each list in a response.
                    for (int i = 0; i < response.getData().getBroadcastList().size(); i++) {
                        QueryBroadcastByUserIdListResponse.BroadcastList list = response.getData().getBroadcastList().get(i);
                        MessageListEntity messageListEntity = mPresenter.toMessageEntity(i, list);
                        messageList.add(messageListEntity);
                    }
                }
            }else {
                showNoMoreData(response);
                hideLoading();
            }
            // For msgType 3, an empty or missing concern list triggers the up-to-date check. A
            // non-empty one first clears the broadcast rows just added, so a type-3 screen shows
            // only concern records. For other types, concern records are appended after the
            // broadcast rows.
            if (response.getData().getConcernRecordList() != null) {
                if (response.getData().getConcernRecordList().size() <= 0){
                    if (msgType == 3) {
                        showNoMoreData(response);
                        hideLoading();
                    }
                }else {
                    if (msgType == 3) {
                        messageList.clear();
                    }
                    for (int i = 0; i < response.getData().getConcernRecordList().size(); i++) {
                        QueryBroadcastByUserIdListResponse.ConcernRecordList list = response.getData().getConcernRecordList().get(i);
                        messageList.add(mPresenter.toMessageEntity(i, list));
                    }
                }
            }else {
                if (msgType == 3){
                    showNoMoreData(response);
                    hideLoading();
                }
            }

            // Sorting and the empty-state switch run once, after both lists are merged, so the
            // final order does not depend on which list a row came from.
            refreshList(true);
        } else {
            // A non-zero code still sorts and redraws the current rows and updates the empty view.
            // It then toasts the server's message, or a default text when that message is empty.
            refreshList(true);
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未获取到最新数据！" : response.getMessage());
        }
    }

    public void showNoMoreData(QueryBroadcastByUserIdListResponse response) {
        // Compares the rows held so far against the server's total; for example, a total of 12
        // with 12 rows shows the up-to-date toast. The count is taken partway through the merge,
        // so it includes only the rows this response has added up to that point.
        if (messageList.size() == response.getData().getTotal()){
            ToastUtils.show("已是最新！");
        }
    }

    public final void refreshList(boolean b) {
        //按时间排序
        this.sortMessages();
        //显示列表信息
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (messageList == null){
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
            return;
        }else if (messageList.size() > 0){
            // Any rows bring back the swipe layout. No rows hide it and show the no-data layout
            // instead.
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        }else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        // The spinner is stopped here whatever branch showBroadcastList took, even when
        // hideLoading already ran.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 数据进行排序
     */
    public final void sortMessages() {
        // Type 3 entities come from concern records, which toMessageEntity fills with sendTime but
        // not createTime, hence the separate sort key. Comparing the second argument against the
        // first reverses the natural order.
        if (msgType == 3){
            //类型3按发送时间排序
            Collections.sort(messageList, new Comparator<MessageListEntity>() {
                @Override
                public int compare(MessageListEntity messageListEntity, MessageListEntity t1) {
                    //排序方式：新-》陈
                    return t1.getSendTime().compareTo(messageListEntity.getSendTime());
                }
            });
        }else {
            //其他类型按创建时间排序
            Collections.sort(messageList, new Comparator<MessageListEntity>() {
                @Override
                public int compare(MessageListEntity messageListEntity, MessageListEntity t1) {
                    //排序方式：新-》陈
                    return t1.getCreateTime().compareTo(messageListEntity.getCreateTime());
                }
            });
        }
    }

    //点击类型3以外的条目跳转详情界面。
    @Override
    public void onItemClick(int position) {
        // Type 3 rows never open details, and positions outside messageList are ignored.
        if (msgType == 3) return;

        if (position < 0 ||position >= messageList.size()) return;
        MessageListEntity entity = messageList.get(position);
        //需要跳转到 MessageDetailActivity
        Intent intent = new Intent(this,MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The entity travels as a Parcelable under broadcast_data, the same key this activity
        // reads its own FindListEntity from.
        bundle.putParcelable("broadcast_data",entity);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    /**
     * 初始化小区头条等标题和下拉刷新
     */
    public final void initTitleAndRefresh() {
        // Without a FindListEntity from the intent, only the default title is set. The refresh
        // listener and spinner colours below are configured only when one was passed.
        if (broadcastData == null) {
            tv_title_name.setText("通知消息");
        }else {
            // msgType 1000 gets a fixed title, matching buildRequest's mapping of 1000 to server
            // type 0. Other types use the title carried in the intent data.
            if (1000 == msgType){
                tv_title_name.setText("小区头条");
            }else {
                tv_title_name.setText(broadcastData.getMsgTypeTitle());
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setOnRefreshListener(this);
            }

            //设置进度条的颜色主题
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light
            );
            //设置进度条背景颜色
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                    android.R.color.white
            );
        }
    }


    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {

        // The layout is vertical and not reversed, so the first entry of messageList, the newest
        // after sorting, sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        rcvMessage.setLayoutManager(layoutManager);
        //增加分隔线
        DividerItemDecoration headDecor = new DividerItemDecoration(this,1, Color.parseColor("#FAFAFA"));
        rcvMessage.addItemDecoration(headDecor);

        //设置该适配器。
        adapter = new AccordingTypeShowMessageAdapter(this, messageList, R.layout.list_item_message);
        // The adapter receives the same messageList object that later loads clear and refill
        // before refreshList calls notifyDataSetChanged.
        adapter.setOnItemClickListener(this);
        rcvMessage.setAdapter(adapter);
        rcvMessage.setHasFixedSize(true);
    }

    /**
     * 拿到传过来的值，初始化小区头条等的标题
     */
    public final void initIntentData() {
        // Reads the FindListEntity from the broadcast_data extra. The saved residence is loaded
        // whenever an intent exists and may be null, in which case buildRequest leaves out the
        // company and position ids.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                broadcastData = bundle.getParcelable("broadcast_data");
                if (broadcastData != null) {
                    isEmergency = broadcastData.getIsEmergency();
                    msgType = broadcastData.getMsgType();
                }
            }
            positionList = UserPrefs.getInstance().getResidentialList(getApplicationContext());
        }
    }


}

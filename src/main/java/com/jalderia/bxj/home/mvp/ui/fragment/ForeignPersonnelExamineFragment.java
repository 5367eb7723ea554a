/*
 * Shows a paged list of visitor applications and lets the user narrow it by residential area,
 * visitor type, audit status and keyword. Every filter pick, search, pull-to-refresh or bus event
 * of type 256 ends in loadData, which resets the page when asked and sends the current filter
 * fields to the presenter. The presenter answers through showVisitorApplyList, showEmptyList,
 * showResidentialList and showVisitorTypeList. Those methods refill the lists that were handed to
 * the adapters in place and then notify the adapters. Picking a new area clears the visitor-type
 * filter and asks the presenter for that area's types.
 */
package com.jalderia.bxj.home.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.bxj.home.mvp.presenter.ForeignPersonnelExaminePresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ForeignExamineListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.VisitorListDropDownListAdapter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.jess.arms.di.component.AppComponent;
import org.greenrobot.eventbus.Subscribe;
import app.home.di.DaggerForeignPersonnelExamineComponent;
import com.jalderia.common.view.pullrefresh.refreshlayout.BGANormalRefreshViewHolder;
import app.core.common.popup.DropDownPopup;
import app.home.di.ForeignPersonnelExamineComponent;
import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineView;
import app.util.ToastUtils;

/**
 * 外来人员审核列表
 */
public class ForeignPersonnelExamineFragment extends BaseFragment<ForeignPersonnelExaminePresenter> implements ForeignPersonnelExamineView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R2.id.et_keyword_search)
    EditText et_keyword_search; // 搜索框
    @BindView(R2.id.ll_select_residential)
    LinearLayout ll_select_residential; // 所选小区
    @BindView(R2.id.ll_select_visitor_type)
    LinearLayout ll_select_visitor_type; // 访客类别
    @BindView(R2.id.ll_select_examine_status)
    LinearLayout ll_select_examine_status; // 审核状态
    @BindView(R2.id.tv_all_residential)
    TextView tv_all_residential; // 所选小区
    @BindView(R2.id.tv_all_visitor_type)
    TextView tv_all_visitor_type; // 访客类别
    @BindView(R2.id.tv_all_examine_status)
    TextView tv_all_examine_status; // 审核状态
    @BindView(R2.id.rv_examine)
    RecyclerView mRecyclerView; // 对应listview的控件
    @BindView(R2.id.refreshLayout)
    BGARefreshLayout mRefreshLayout; // 刷新控件
    @BindView(R2.id.rl_not_data)
    RelativeLayout rl_not_data; // 无数据的布局
    @BindView(R2.id.tv_not_data)
    TextView tvNotData; // 无数据文案
    @BindView(R2.id.tv_search)
    TextView tv_search; // 查询

    private ForeignExamineListAdapter listAdapter;
    /**
     * Handed to listAdapter in initListAdapter; it is only ever cleared and refilled in place, so
     * the adapter keeps seeing the same list.
     */
    private List<GetVisitorApplyListResponse.DataBean.RowBean> rowList = new ArrayList<>(); // 列表数据
    private List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>(); // 小区列表数据
    private List<QueryVisitorTypeListToAppResponse.DataList> visitorTypeList = new ArrayList<>(); // 访客类型列表数据
    private List<String> statusList = new ArrayList<>(); // 状态列表数据
    /**
     * Next page to request: set to 1 by a reset load and advanced by showVisitorApplyList after
     * each page is shown.
     */
    private int pageNum = 1; // 当前页
    private int pageSize = 10; // 每页条数
    /**
     * 0 matches the synthetic all-areas entry that showResidentialList puts at position 0.
     */
    private int residentialId = 0; // 所属小区id
    /**
     * 0 matches the synthetic all-types entry at position 0 of visitorTypeList, and is also the
     * value an area change resets it to.
     */
    private int visitorTypeId = 0; // 访客类型id
    /**
     * Holds 0 to 7, equal to the index of the chosen entry in statusList.
     */
    private int examineStatus = 0; // 审核状态
    /**
     * Changes only on the search key, the search button, or when the box is emptied; typing alone
     * does not change it.
     */
    private String keyword = ""; // 搜索关键字
    private OnLoadMoreListener loadMoreListener; // 加载更多监听事件
    private DropDownPopup residentialPopup; // 所属小区筛选
    private ResidentAuditDropDownListAdapter residentialAdapter; // 所属小区适配器
    private DropDownPopup.DropDownPopupConfig residentialPopupConfig; // 配置信息
    private DropDownPopup visitorTypePopup; // 访客类型筛选
    private VisitorListDropDownListAdapter visitorAdapter; // 访客类型适配器
    private DropDownPopup.DropDownPopupConfig visitorTypePopupConfig; // 配置信息
    private DropDownPopup statusPopup; // 状态类型筛选
    private CommonDropDownAdapter statusAdapter; // 状态类型适配器
    private DropDownPopup.DropDownPopupConfig statusPopupConfig; // 配置信息

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Registers this fragment as the view and injects it; the later null checks on mPresenter
        // keep calls harmless if no presenter was supplied.
        ForeignPersonnelExamineComponent.Builder builder = DaggerForeignPersonnelExamineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false returns the inflated layout unattached, leaving it to the fragment
        // machinery to add it to the container.
        return inflater.inflate(R.layout.fragment_foreign_personnel_examine, container, false);
    }

    @Override
    public boolean onLoadMoreBegin(BGARefreshLayout refreshLayout) {
        // Paging is driven by the scroll listener set in initViews; this delegate only returns
        // false.
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views, adapter and popups are all built before the two requests below, whose answers
        // write into them.
        initViews();
        initListAdapter();
        initResidentialPopup();
        initVisitorTypePopup();
        initStatusPopup();
        if (null != mPresenter) {
            // The answer arrives in showResidentialList, which fills the area drop-down.
            mPresenter.queryResidentialList();
        }
        loadData(true, 1); // 初始化刷新列表数据
    }

    /**
     * 初始化view
     */
    private void initViews() {
        tvNotData.setText("暂无数据");
        rl_not_data.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 18, ContextCompat.getColor(getActivity(), R.color.color_F8F8F8)));
        // 设置刷新控件代理
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.prepare();
        mRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(BaseApplication.getInstance().getApplicationContext(), false));
        // 设置上拉加载更多
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int totalNum, int lastIndex) {
                loadData(false, 2);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // 键盘搜索
        et_keyword_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean handler = false;
            // Only the IME search action is handled. Returning false for other actions leaves them
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                keyword = et_keyword_search.getText().toString();
                handler = true;
                loadData(true, 1); // 初始化刷新列表数据
            }
            return handler;
        });
        // 关键字改变事件
        et_keyword_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only when the box becomes empty, so clearing it restores the unfiltered
                // list without pressing search; other edits wait for an explicit search.
                if (TextUtils.isEmpty(s)) {
                    keyword = et_keyword_search.getText().toString();
                    loadData(true, 1); // 初始化刷新列表数据
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化listview数据
     */
    private void initListAdapter() {
        listAdapter = new ForeignExamineListAdapter();
        // The adapter gets the same rowList reference that showVisitorApplyList mutates before
        // calling notifyDataSetChanged.
        listAdapter.setData(getActivity(), rowList);
        mRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each label is passed through translate only while it still shows its default text; once
        // a filter has been chosen the text differs and is left as it is.
        if ("全部小区".equals(tv_all_residential.getText().toString().trim())) {
            tv_all_residential.setText(translate("全部小区"));
        }
        if ("访客类别".equals(tv_all_visitor_type.getText().toString().trim())) {
            tv_all_visitor_type.setText(translate("访客类别"));
        }
        if ("审核状态".equals(tv_all_examine_status.getText().toString().trim())) {
            tv_all_examine_status.setText(translate("审核状态"));
        }
    }

    /**
     * 按钮监听事件
     */
    @OnClick({R2.id.ll_select_residential, R2.id.ll_select_visitor_type, R2.id.ll_select_examine_status, R2.id.tv_search})
    public void onViewClicked(View v) {
        // The area and type lists may have been refilled since the popup last showed, so they are
        // notified before showing. The status list is fixed, so it needs no notify.
        if (v.getId() == R.id.ll_select_residential) { // 选择小区
            notifyResidentialAdapter();
            residentialPopup.showAtAnchor(ll_select_residential, residentialPopupConfig, 0, 0);
        } else if (v.getId() == R.id.ll_select_visitor_type) { // 访客类别
            notifyVisitorAdapter();
            visitorTypePopup.showAtAnchor(ll_select_visitor_type, visitorTypePopupConfig, 0, 0);
        } else if (v.getId() == R.id.ll_select_examine_status) { // 审核状态
            statusPopup.showAtAnchor(ll_select_examine_status, statusPopupConfig, 0, 0);
        } else if (v.getId() == R.id.tv_search) { // 点击查询
            // Takes whatever is in the box now, even if the search key was never pressed.
            keyword = et_keyword_search.getText().toString();
            loadData(true, 1);
        }
    }

    /**
     * 加载数据
     *
     * @param isReset 是否重置分页
     */
    private void loadData(boolean isReset, int type) {
        // A reset always restarts at page 1, while a load-more keeps the advanced pageNum. In this
        // class type is 1 for every reset load and 2 for load-more; both are forwarded unchanged.
        if (isReset) {
            pageNum = 1;
        }
        if (null != mPresenter) {
            mPresenter.queryVisitorApplyList(type, pageNum, pageSize, residentialId, visitorTypeId, examineStatus, keyword, isReset);
        }
    }

    /**
     * 初始化 状态 筛选窗口
     */
    private void initStatusPopup() {
        // The order of these entries is the status code: the click handler maps position n to
        // examineStatus n. For example, tapping "待审核" at index 4 sets 4.
        statusList.add("全部审核状态");
        statusList.add("生效中");
        statusList.add("已过期");
        statusList.add("待生效");
        statusList.add("待审核");
        statusList.add("已拒绝");
        statusList.add("已取消");
        statusList.add("已失效");
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The popup spans the full width and wraps its height. The list inside is built in
        // initContentView.
        statusPopup = new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, Color.parseColor("#ECECEC")));
                statusAdapter = new CommonDropDownAdapter(getActivity(), statusList, R.layout.item_popup_list);
                statusAdapter.setItemClickListener((position) -> {
                    // 选择回调
                    if (position >= 0 && position < statusList.size()) {
                        String statusBean = statusList.get(position);
                        if (statusBean != null) {
                            tv_all_examine_status.setText(statusBean);
                            // The all-status choice puts the label back to its default text, so
                            // the next onResume can translate it again.
                            if ("全部审核状态".equals(statusBean)) {
                                examineStatus = 0;
                                tv_all_examine_status.setText("审核状态");
                            } else if ("生效中".equals(statusBean)) {
                                examineStatus = 1;
                            } else if ("已过期".equals(statusBean)) {
                                examineStatus = 2;
                            } else if ("待生效".equals(statusBean)) {
                                examineStatus = 3;
                            } else if ("待审核".equals(statusBean)) {
                                examineStatus = 4;
                            } else if ("已拒绝".equals(statusBean)) {
                                examineStatus = 5;
                            } else if ("已取消".equals(statusBean)) {
                                examineStatus = 6;
                            } else if ("已失效".equals(statusBean)) {
                                examineStatus = 7;
                            }
                            // Any status pick reloads from page 1, even when it repeats the
                            // current status. The area and type pickers compare before reloading.
                            loadData(true, 1);
                        }
                    }
                    statusPopup.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(statusAdapter);
            }

            @Override
            public void onDismiss() {
            }
        };
        statusPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        statusPopupConfig.setGravity(128);
    }

    /**
     * 初始化 所属小区 筛选窗口
     */
    private void initResidentialPopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        residentialPopup = new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, Color.parseColor("#ECECEC")));
                residentialAdapter = new ResidentAuditDropDownListAdapter(getActivity(), residentialList, R.layout.item_popup_list);
                residentialAdapter.setItemClickListener((position) -> {
                    // 选择回调
                    if (position >= 0 && position < residentialList.size()) {
                        GetResidentialByUidResponse.Data residentialBean = residentialList.get(position);
                        // Starts at 0, so a null entry behaves like the all-areas choice.
                        int residentialIdTmp = 0;
                        if (residentialBean != null) {
                            residentialIdTmp = residentialBean.getResidentialId();
                            String residentialName = TextUtils.isEmpty(residentialBean.getResidentialName()) ? "" : residentialBean.getResidentialName();
                            // Long names are cut for the label. For example, a 7-character name
                            // shows its first 5 characters followed by "...".
                            if (residentialName.length() > 5) {
                                residentialName = residentialName.substring(0, 5) + "...";
                            }
                            tv_all_residential.setText(residentialName);
                        }
                        // Nothing is reloaded when the same area is picked again. A real change
                        // resets the type filter, because the old type id belongs to the previous
                        // area.
                        if (residentialIdTmp != residentialId) {
                            residentialId = residentialIdTmp;
                            visitorTypeId = 0;
                            tv_all_visitor_type.setText(translate("访客类别"));
                            // Cleared without a notify; the visitor adapter is refreshed when its
                            // popup next opens or when showVisitorTypeList answers.
                            visitorTypeList.clear();
                            // For the all-areas choice (id 0) no types are requested, so the type
                            // list stays empty until a specific area is chosen.
                            if (residentialId != 0) {
                                if (null != mPresenter) {
                                    mPresenter.queryVisitorTypes(residentialId);
                                }
                            }
                            loadData(true, 1);
                        }
                    }
                    residentialPopup.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(residentialAdapter);
            }

            @Override
            public void onDismiss() {
            }
        };
        residentialPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        residentialPopupConfig.setGravity(128);
    }

    /**
     * 初始化 访客类型 筛选窗口
     */
    private void initVisitorTypePopup() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        visitorTypePopup = new DropDownPopup(getActivity(), R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_data_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, Color.parseColor("#ECECEC")));
                visitorAdapter = new VisitorListDropDownListAdapter(getActivity(), visitorTypeList, R.layout.item_popup_list);
                visitorAdapter.setItemClickListener((position) -> {
                    // 选择回调
                    int visitorTypeIdTmp = 0;
                    if (position >= 0 && position < visitorTypeList.size()) {
                        QueryVisitorTypeListToAppResponse.DataList visitorTypeBean = visitorTypeList.get(position);
                        if (visitorTypeBean != null) {
                            visitorTypeIdTmp = visitorTypeBean.getId();
                            // The label is updated even when the same type is picked again; only a
                            // different id triggers a reload.
                            tv_all_visitor_type.setText(visitorTypeBean.getVisitsTypeName());
                        }
                        if (visitorTypeIdTmp != visitorTypeId) {
                            visitorTypeId = visitorTypeIdTmp;
                            loadData(true, 1);
                        }
                    }
                    visitorTypePopup.getPopupWindow().dismiss();
                });
                recyclerView.setAdapter(visitorAdapter);
            }

            @Override
            public void onDismiss() {
            }
        };
        visitorTypePopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        visitorTypePopupConfig.setGravity(128);
    }

    /**
     * 接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object message) {
        // Only an EventBusEntity of type 256 reloads the list; any other message is ignored.
        if (message instanceof EventBusEntity) {
            EventBusEntity msg = (EventBusEntity) message;
            if (msg == null) {
                return;
            }
            if (msg.getType() == 256) { // 列表刷新
                loadData(true, 1);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh indicator, if the view is bound, whichever way the load was
        // started.
        if (mRefreshLayout != null) {
            mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public void onError(boolean isRelogin, String msg) {
        handleError(isRelogin, msg);
    }

    @Override
    public void onRefreshBegin(BGARefreshLayout refreshLayout) { // 刷新
        // A pull-to-refresh always starts again from page 1 with the current filters.
        loadData(true, 1);
    }

    @Override
    public void showResidentialList(List<GetResidentialByUidResponse.Data> residentialList) {
        // The list is cleared and rebuilt in place. Both branches put a synthetic entry with id 0
        // at position 0, so the drop-down is never empty. For example, 3 areas from the server
        // become 4 entries, and position 0 maps to residentialId 0.
        this.residentialList.clear();
        if (null != residentialList && residentialList.size() > 0) {
            GetResidentialByUidResponse.Data allResidentail = new GetResidentialByUidResponse.Data();
            allResidentail.setResidentialId(0);
            allResidentail.setResidentialName(translate("全部小区"));
            this.residentialList.add(allResidentail);
            this.residentialList.addAll(residentialList);
        } else {
            GetResidentialByUidResponse.Data allResidentail = new GetResidentialByUidResponse.Data();
            allResidentail.setResidentialId(0);
            allResidentail.setResidentialName(translate("全部小区"));
            this.residentialList.add(allResidentail);
        }
        notifyResidentialAdapter();
    }

    @Override
    public void showVisitorTypeList(List<QueryVisitorTypeListToAppResponse.DataList> visitorTypeList) {
        // Same shape as the area list: a synthetic all-types entry with id 0 always sits at
        // position 0. Its label is set as is, without translate.
        this.visitorTypeList.clear();
        if (null != visitorTypeList && visitorTypeList.size() > 0) {
            QueryVisitorTypeListToAppResponse.DataList allVisitor = new QueryVisitorTypeListToAppResponse.DataList();
            allVisitor.setId(0);
            allVisitor.setVisitsTypeName("全部访客类型");
            this.visitorTypeList.add(allVisitor);
            this.visitorTypeList.addAll(visitorTypeList);
        } else {
            QueryVisitorTypeListToAppResponse.DataList allVisitor = new QueryVisitorTypeListToAppResponse.DataList();
            allVisitor.setId(0);
            allVisitor.setVisitsTypeName("全部访客类型");
            this.visitorTypeList.add(allVisitor);
        }
        notifyVisitorAdapter();
    }

    /**
     * 更新小区数据
     */
    private void notifyResidentialAdapter() {
        if (null != residentialAdapter) {
            residentialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新访客数据
     */
    private void notifyVisitorAdapter() {
        if (null != visitorAdapter) {
            visitorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新列表
     */
    private void updateListState() {
        if (null != listAdapter) {
            listAdapter.notifyDataSetChanged();
        }
        // While the list is empty the refresh layout is hidden, so pull-to-refresh is unavailable.
        // Only a filter, a search or a bus event can reload the list until rows arrive.
        if (rowList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyList() {
        // Clears the rows and shows the placeholder through updateListState; pageNum is left
        // unchanged.
        rowList.clear();
        updateListState();
    }

    @Override
    public void showVisitorApplyList(int totalRow, List<GetVisitorApplyListResponse.DataBean.RowBean> rowBeanList, boolean isRefresh) {
        // A refresh replaces the rows and advances the page. For example, with pageSize 10 a reset
        // load shows rows 1 to 10 and leaves pageNum at 2; the next load-more appends rows 11 to
        // 20 and sets it to 3.
        if (isRefresh) { // 刷新，加载最新
            rowList.clear();
            rowList.addAll(rowBeanList);
            pageNum++;
        } else { // 加载更多，追加
            // When the rows already reach totalRow, the response is dropped with a toast: no rows
            // are appended, pageNum stays, and updateListState is skipped. For example, with
            // totalRow 23 and 23 rows shown, a further scroll still sends a request, but its
            // answer only shows the toast.
            if (rowList.size() >= totalRow) {
                ToastUtils.show("已是最新！");
                return;
            }
            rowList.addAll(rowBeanList);
            pageNum++;
        }
        updateListState();
    }
}

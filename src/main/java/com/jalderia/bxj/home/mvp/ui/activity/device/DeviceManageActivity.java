/*
 * Shows a paged, filterable list of devices: the keyword box, a product-type drop-down and a
 * connection-status drop-down each set filter fields and call loadData, which passes them with
 * pageNum and pageSize to the presenter. The presenter answers through the view callbacks.
 * showDeviceSubTypes fills the type drop-down, and onDevicesLoaded replaces or appends rows before
 * showDeviceList refreshes the adapter and switches between the list and the empty view.
 * Pull-to-refresh, onResume and every filter change restart at page 1, while scrolling to the end
 * asks for the next page. The filter fields and the page counter are the state all these paths
 * share.
 */
package com.jalderia.bxj.home.mvp.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jalderia.bxj.home.mvp.presenter.DeviceManagePresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.CommonDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.DeviceSubTypeDropDownListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerDeviceManageComponent;
import app.home.di.DeviceManageComponent;
import com.jalderia.bxj.home.mvp.contract.DeviceManageView;
import app.core.common.popup.DropDownPopup;
import app.util.ToastUtils;

/**
 * 设备管理页面
 */
@Route(path = "/home/mvp/ui/activity/device/DeviceManageActivity")
public class DeviceManageActivity extends BaseActivity<DeviceManagePresenter> implements DeviceManageView, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R2.id.ib_title)
    TextView ibTitle;
    @BindView(R2.id.rv_device)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.ll_select_device_type)
    ViewGroup ll_select_device_type;
    @BindView(R2.id.tv_all_device_type)
    TextView tv_all_device_type;
    @BindView(R2.id.ll_select_connect_status)
    ViewGroup ll_select_connect_status;
    @BindView(R2.id.tv_all_connect_status)
    TextView tv_all_connect_status;
    @BindView(R2.id.rl_not_data)
    RelativeLayout rl_not_data;
    @BindView(R2.id.iv_not_data)
    ImageView ivNotData;
    @BindView(R2.id.tv_not_data)
    TextView tvNotData;
    @BindView(R2.id.et_keyword_search)
    ClearableEditText et_keyword_search;
    @BindView(R2.id.tv_search)
    TextView tv_search;
    /**
     * Backing list handed to DeviceListAdapter by reference in initAdapter, so it is cleared and
     * filled in place and never reassigned; a new list object would leave the adapter showing the
     * old one.
     */
    private List<GetDevicesResponse.DataBean.RowBean> deviceList = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Product types for the type drop-down, shared by reference with its adapter; after
     * showDeviceSubTypes the first entry is the id-0 "全部" entry.
     */
    private List<GetDeviceSubTypeResponse.Data> deviceTypeList = new ArrayList<>();
    /**
     * Connection-status labels, filled in a fixed order by initConnectStatusPopup and matched by
     * text in its click handler.
     */
    private List<String> connectStatusList = new ArrayList<>();
    //设备搜索类型的下拉单选列表
    private DeviceSubTypeDropDownListAdapter deviceTypeAdapter;
    private DropDownPopup deviceTypePopup;
    private DropDownPopup.DropDownPopupConfig deviceTypePopupConfig;
    //连接状态的下拉单选列表
    private CommonDropDownAdapter connectStatusAdapter;
    private DropDownPopup connectStatusPopup;
    private DropDownPopup.DropDownPopupConfig connectStatusPopupConfig;
    /**
     * Next page to request: a refreshing loadData sets it to 1, and each accepted result
     * increments it, so after the first page arrives it already points at page 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Search text, read from the box only on the search key, the search button, or when the box
     * becomes empty; typing alone does not change it.
     */
    private String keyword = "";
    /**
     * -1 for all, 1 for online, 0 for offline, as set by the connection-status drop-down.
     */
    private int connectStatus = -1;
    /**
     * Selected product type; null when no type is chosen or the chosen entry carries no type.
     */
    private String deviceType = null;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_manage;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity.
        DeviceManageComponent.Builder builder = DaggerDeviceManageComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and its adapter are set up before the subtype request goes out, so a reply
        // always finds deviceTypeList and the views ready.
        initListView();
        initAdapter();
        initDeviceTypePopup();
        initConnectStatusPopup();
        //获取设备子类型
        if (mPresenter != null) {
            mPresenter.loadDeviceSubTypes();
        }
    }

    /**
     * 初始化View和事件
     */
    private void initListView() {
        ibTitle.setText("设备管理");
        tvNotData.setText("暂无数据");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DeviceManageActivity.this, RecyclerView.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        // Load-more passes false so pageNum is kept and the next page is fetched; the source
        // argument is 2 here and 1 for every other caller.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage, int lastPosition) {
                loadData(false, 2);
            }
        };
        //设置监听
        mRecyclerView.addOnScrollListener(loadMoreListener);

        //输入框搜索
        et_keyword_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Search key: hide the keyboard, take the keyword and restart at page 1, returning
            // true to consume the action; other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                keyword = et_keyword_search.getText().toString();
                //加载数据
                loadData(true, 1);

                return true;
            }
            return false;
        });
        et_keyword_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only when the box becomes empty, for example after it is cleared, so the
                // old keyword stops filtering at once; non-empty edits wait for an explicit
                // search.
                if (TextUtils.isEmpty(s)) {
                    keyword = et_keyword_search.getText().toString();
                    //加载数据
                    loadData(true, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        deviceListAdapter = new DeviceListAdapter();
        // The adapter gets deviceList itself, which is why later updates only mutate that list and
        // call notifyDataSetChanged.
        deviceListAdapter.setData(DeviceManageActivity.this, deviceList);
        mRecyclerView.setAdapter(deviceListAdapter);
    }

    /**
     * 初始化设备类型下拉列表
     */
    private void initDeviceTypePopup() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup builds its content in initContentView, so deviceTypeAdapter exists only after
        // that has run; notifyDeviceTypeChanged checks for null for this reason.
        deviceTypePopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView rvDataList = getContentView().findViewById(R.id.rv_data_list);
                //设置布局管理器
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageActivity.this, 1, -1));
                //设置适配器
                deviceTypeAdapter = new DeviceSubTypeDropDownListAdapter(DeviceManageActivity.this, deviceTypeList, R.layout.item_popup_list);
                deviceTypeAdapter.setItemClickListener(position -> {
                    // Out-of-range positions are ignored, but the popup is dismissed in every
                    // case.
                    if (position >= 0 && position < deviceTypeList.size()) {
                        GetDeviceSubTypeResponse.Data item = deviceTypeList.get(position);
                        String deviceTypeValue = null;
                        if (item != null) {
                            deviceTypeValue = item.getType();
                            // Id 0 is the "全部" entry added in showDeviceSubTypes; picking it
                            // restores the "产品类型" placeholder, and any other entry shows its name,
                            // or empty text if it has none.
                            if (item.getId() == 0) {
                                tv_all_device_type.setText("产品类型");
                            } else {
                                String deviceTypeTitle = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                                tv_all_device_type.setText(deviceTypeTitle);
                            }
                        }
                        // Reloads only when the filter really changes: choosing the same type
                        // twice loads once, and choosing an entry without a type while deviceType
                        // is already null loads nothing.
                        if (deviceTypeValue != null && ! deviceTypeValue.equals(deviceType)) {
                            deviceType = deviceTypeValue;
                            //加载数据
                            loadData(true, 1);
                        } else if (deviceTypeValue == null && deviceType != null) {
                            deviceType = null;
                            //加载数据
                            loadData(true, 1);
                        }
                    }
                    deviceTypePopup.getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(deviceTypeAdapter);
            }

            @Override
            public void initEvents() {
            }
        };

        deviceTypePopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        deviceTypePopupConfig.setGravity(128);
    }

    /**
     * 初始化连接状态下拉列表
     */
    private void initConnectStatusPopup() {
        // Cleared first so that calling this again does not duplicate the three labels.
        connectStatusList.clear();
        connectStatusList.add("全部");
        connectStatusList.add("在线");
        connectStatusList.add("离线");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        connectStatusPopup = new DropDownPopup(this, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initContentView() {
                RecyclerView rvDataList = getContentView().findViewById(R.id.rv_data_list);
                //设置布局管理器
                rvDataList.setLayoutManager(new LinearLayoutManager(DeviceManageActivity.this, RecyclerView.VERTICAL, false));
                rvDataList.addItemDecoration(new DividerItemDecoration(DeviceManageActivity.this, 1, -1));
                //设置适配器
                connectStatusAdapter = new CommonDropDownAdapter(DeviceManageActivity.this, connectStatusList, R.layout.item_popup_list);
                connectStatusAdapter.setItemClickListener(position -> {
                    // Unlike the type drop-down, any valid pick reloads from page 1, even when the
                    // status is unchanged.
                    if (position >= 0 && position < connectStatusList.size()) {
                        String vThis = connectStatusList.get(position);
                        if (vThis != null) {
                            // Labels map to codes by text; any other label, here "全部", gives -1
                            // and restores the "连接状态" title.
                            if ("离线".equals(vThis)) {
                                //离线
                                connectStatus = 0;
                                tv_all_connect_status.setText(vThis);
                            } else if ("在线".equals(vThis)) {
                                //在线
                                connectStatus = 1;
                                tv_all_connect_status.setText(vThis);
                            } else {
                                //全部
                                connectStatus = -1;
                                tv_all_connect_status.setText("连接状态");
                            }
                        }
                        //加载数据
                        loadData(true, 1);
                    }
                    connectStatusPopup.getPopupWindow().dismiss();
                });
                rvDataList.setAdapter(connectStatusAdapter);
            }

            @Override
            public void initEvents() {
            }
        };

        connectStatusPopupConfig = new DropDownPopup.DropDownPopupConfig(129);
        connectStatusPopupConfig.setGravity(128);
    }


    @OnClick({R2.id.ib_back, R2.id.ll_select_device_type, R2.id.ll_select_connect_status, R2.id.tv_search})
    public void onClick(View view){
        // The annotation lists R2 ids while the comparison uses R ids; both name the same views.
        int id = view.getId();
        if (id == R.id.ib_back) {
            finishPage();
        } else if (id == R.id.ll_select_device_type) {
            // Refreshes the adapter before showing it, so subtypes that arrived after the popup
            // content was built are listed.
            notifyDeviceTypeChanged();
            deviceTypePopup.showAtAnchor(ll_select_device_type, deviceTypePopupConfig, 0, 0);
        } else if (id == R.id.ll_select_connect_status) {
            notifyConnectStatusChanged();
            connectStatusPopup.showAtAnchor(ll_select_connect_status, connectStatusPopupConfig, 0, 0);
        } else if (id == R.id.tv_search) {
            //隐藏软键盘
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            keyword = et_keyword_search.getText().toString();
            //加载数据
            loadData(true, 1);
        }
    }

    private void notifyDeviceTypeChanged() {
        if (deviceTypeAdapter != null) {
            deviceTypeAdapter.notifyDataSetChanged();
        }
    }

    private void notifyConnectStatusChanged() {
        if (connectStatusAdapter != null) {
            connectStatusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDeviceSubTypes(List<GetDeviceSubTypeResponse.Data> result) {
        // The list always ends up with the "全部" entry at position 0: a null or empty result leaves
        // only that entry, and a result of 3 types gives 4 entries.
        deviceTypeList.clear();
        if (result != null && result.size() > 0) {
            //添加一个全部的选项
            GetDeviceSubTypeResponse.Data allDeviceType = new GetDeviceSubTypeResponse.Data();
            allDeviceType.setId(0);
            allDeviceType.setName("全部");
            deviceTypeList.add(allDeviceType);

            deviceTypeList.addAll(result);
        } else {
            //添加一个全部的选项
            GetDeviceSubTypeResponse.Data allDeviceType = new GetDeviceSubTypeResponse.Data();
            allDeviceType.setId(0);
            allDeviceType.setName("全部");
            deviceTypeList.add(allDeviceType);
        }
        notifyDeviceTypeChanged();
    }

    @Override
    public void onDevicesLoaded(int totalRowCount, List<GetDevicesResponse.DataBean.RowBean> list, boolean hasMore) {
        // True replaces the list with the returned page. Otherwise rows are appended while the
        // list is shorter than totalRowCount. With pageSize 10 and 25 rows: sizes go 10, 20, 25 as
        // pageNum goes 2, 3, 4, and the next load-more finds 25 not below 25 and shows the toast.
        if (hasMore) {
            deviceList.clear();
            deviceList.addAll(list);
            pageNum++;
        } else {
            if (deviceList.size() < totalRowCount) {
                deviceList.addAll(list);
                pageNum++;
            } else {
                // Returns without calling showDeviceList, so the refresh indicator is not stopped
                // on this path.
                ToastUtils.show("已是最新！");
                return;
            }
        }
        //更新列表
        showDeviceList();
    }

    /**
     * True starts over at page 1; false requests the current pageNum, which onDevicesLoaded has
     * already advanced.
     */
    private void loadData(boolean hasMore, int source) {
        if (hasMore)
            pageNum = 1;
        if (mPresenter != null) {
            //加载数据
            mPresenter.loadDevices(source, keyword, connectStatus, deviceType, pageNum, pageSize, hasMore);
        }
    }

    @Override
    public void finishPage() {
        finishActivity(DeviceManageActivity.class);
    }

    @Override
    public void onRefresh() {
        loadData(true, 1);
    }

    @Override
    public void hideRefreshing() {
        // Stops the pull-to-refresh spinner without touching the list.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearDeviceList() {
        // Empties the list and lets showDeviceList switch to the empty view.
        deviceList.clear();
        showDeviceList();
    }

    /**
     * Shows the empty view and hides the swipe layout, and with it the list, when there are no
     * rows, and the reverse when there are rows. The spinner is stopped in both cases.
     */
    private void showDeviceList() {
        if (deviceListAdapter != null)
            deviceListAdapter.notifyDataSetChanged();
        if (deviceList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page returns to the foreground, it reloads page 1 with the current
        // filters.
        loadData(true, 1);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {

    }
}

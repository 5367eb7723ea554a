/*
 * Builds the home screen: title-bar shortcuts, two menu grids and a paged list of pending work
 * orders, all filled from presenter callbacks. Startup and events of type 102 first settle a
 * position, querying the position list by phone only when MineFragment.currentPositionId is 0.
 * They then request the menu items, whose ids decide which buttons, grid entries and sections
 * appear. Work orders are requested by page, and each response advances pageIndex and replaces or
 * appends rows with a stored remaining time. The adapter's timeout callback removes a row when its
 * time runs out. Section visibility is recomputed from the shared lists and the
 * hasWorkOrderPermission flag after each change.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.injection.HomeComponent;
import app.injection.HomeComponentImpl;
import app.mvp.contract2.StaffWorkOrderView;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.common.base.callback.OnTimerFinishListener;
import app.core.common.widget.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.PositionCache;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse.Data;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse.DataList;
import com.jalderia.bxj.base.mvp.presenter.HomePresenter;
import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.bxj.base.mvp.ui.adapter.CommonFunctionAdapter;
import com.jalderia.bxj.base.mvp.ui.adapter.WorkOrderManagerAdapter;
import com.jalderia.bxj.base.mvp.ui.adapter.WorkPlatformAdapter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.CarouselView;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.ali.ContextUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as the presenter's view for position, menu and work-order results, as the click target of
 * the work platform grid and as the pull-to-refresh listener.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements StaffWorkOrderView, OnItemClickListener, CarouselView.OnCarouselClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.iv_scan)
    public ImageView ivScan;
    @BindView(R2.id.iv_message)
    public ImageView ivMessage;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R2.id.iv_receive_payment)
    public ImageView ivReceivePayment;
    @BindView(R2.id.tv_receive_payment)
    public TextView tvReceivePayment;
    /**
     * Each of these three title-bar shortcuts is hidden at start and shown only when
     * showJurisdiction meets menu id 167, 168 or 166 respectively.
     */
    @BindView(R2.id.rl_receive_payment)
    public RelativeLayout rlReceivePayment;
    @BindView(R2.id.iv_send_workorder)
    public ImageView ivSendWorkorder;
    @BindView(R2.id.tv_send_workorder)
    public TextView tvSendWorkorder;
    @BindView(R2.id.rl_send_workorder)
    public RelativeLayout rlSendWorkorder;
    @BindView(R2.id.tv_scan_name)
    public TextView tvScanName;
    @BindView(R2.id.rl_scan)
    public RelativeLayout rlScan;
    @BindView(R2.id.tv_work_platform)
    public TextView tvWorkPlatform;
    @BindView(R2.id.rv_work_platform)
    public RecyclerView rvWorkPlatform;
    /**
     * Shown or hidden as one unit by setWorkPlatformVisible, while the common function section
     * toggles its title and list separately.
     */
    @BindView(R2.id.ll_work_platform)
    public LinearLayout llWorkPlatform;
    @BindView(R2.id.cardview_work_platform)
    public CardView cardviewWorkPlatform;
    @BindView(R2.id.tv_common_function)
    public TextView tvCommonFunction;
    @BindView(R2.id.rv_common_function)
    public RecyclerView rvCommonFunction;
    @BindView(R2.id.ll_common_function)
    public LinearLayout llCommonFunction;

    @BindView(R2.id.tv_workorder_manager)
    public TextView tvWorkorderManager;
    /**
     * Container of the work order section; only updateWorkOrderManagerVisibility changes its
     * visibility.
     */
    @BindView(R2.id.ll_workorder_manager)
    public LinearLayout llWorkorderManager;
    @BindView(R2.id.ll_home_top)
    public LinearLayout llHomeTop;
    @BindView(R2.id.ll_earnings_detail)
    public LinearLayout llEarningsDetail;
    /**
     * Together with tvHomeNotData forms the placeholder shown when neither menu grid has items.
     */
    @BindView(R2.id.iv_home_not_data)
    public ImageView ivHomeNotData;
    @BindView(R2.id.tv_home_not_data)
    public TextView tvHomeNotData;
    @BindView(R2.id.rv_workorder_manager)
    public RecyclerView rvWorkorderManager;//工单列表

    public LinearLayout llNotListData;

    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initRecyclerViews and null before that, which the notify helpers check for.
     */
    public CommonFunctionAdapter commonFunctionAdapter;
    public WorkPlatformAdapter workPlatformAdapter;
    public WorkOrderManagerAdapter workOrderManagerAdapter;

    /**
     * Filled by applyJurisdictionItem; each list goes to its adapter at creation and is then
     * changed in place, so every change is followed by the matching notify call.
     */
    public ArrayList<GetJurisdictionByUidResponse.DataList> commonFunctionList = new ArrayList<>();
    public ArrayList<GetJurisdictionByUidResponse.DataList> workPlatformList = new ArrayList<>();
    /**
     * Every item of the last successful menu response, in server order; dispatchJurisdictionItems
     * walks it to fill the two grid lists.
     */
    public ArrayList<GetJurisdictionByUidResponse.DataList> jurisdictionList = new ArrayList<>();

    /**
     * Holds only records with status 1; a first-page load clears it, load-more appends to it and
     * the timeout listener removes from it.
     */
    public ArrayList<WorkOrderListBean> workOrderList = new ArrayList<>();//工单列表

    /**
     * Copied from MineFragment.currentPositionId by loadJurisdictionData; 0 means no position yet,
     * which makes showPositionList pick the first returned one.
     */
    public int positionId = 0;

    /**
     * Set only when a menu response contains id 175 and cleared by events of type 100, 104 and
     * 105; while false the work order section stays hidden even if rows exist.
     */
    public boolean hasWorkOrderPermission = false;


    /**
     * 分页信息对象
     */
    public int totalPages = 0; // 页数
    /**
     * Page to request next: set to 1 before each first-page load and advanced by updatePageIndex
     * after each response, so it points one past the page just shown.
     */
    public int pageIndex = 1; // 初始页
    public int pageSize = 10; // 每页条数
    /**
     * Total record count reported by the server, used only to derive totalPages.
     */
    public int totalCount = 0; // 总条数

    /**
     * Read in initData before loadJurisdictionData, which may send it right away in the position
     * list query.
     */
    public String telephone;

    /**
     * Scroll listener of the work order list; it ignores the values it is given and relies on this
     * fragment's paging fields.
     */
    public OnLoadMoreListener loadMoreListener;

    public HomeFragment() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's countdowns together with the view, so no timer calls the timeout
        // listener, which edits workOrderList and section visibility, after the views are gone.
        if (workOrderManagerAdapter != null) {
            workOrderManagerAdapter.cancelAllTimers();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        telephone = UserPrefs.getInstance().getUserPhone(BaseApplication.getAppContext());

        String strType = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(BaseApplication.getAppContext())) ? "0" : UserPrefs.getInstance().getUserId(BaseApplication.getAppContext());
        int userId = Integer.valueOf(strType);

        // Order matters: the title bar hides its buttons and the work order section first, and the
        // adapters and listeners exist before any request is sent, so callbacks can notify them.
        initTitleBar();
        initRecyclerViews(); // 初始化所有RecyclerView
        loadJurisdictionData(); // 加载权限数据
        initSwipeRefresh(); // 初始化下拉刷新

        // Paging restarts at 1 and this first request replaces any rows.
        pageIndex = 1;
        requestWorkOrders(false);
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        // Every shortcut starts hidden; only a menu response can show them.
        setScanVisible(false);
        setReceivePaymentVisible(false);
        setSendWorkorderVisible(false);
        // hasWorkOrderPermission is still false here, so this hides the work order section.
        updateWorkOrderManagerVisibility();
        tvTitleName.setText("首页");
        tvTitleName.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
    }

    /**
     * 初始化所有RecyclerView
     */
    public final void initRecyclerViews() {
        // 初始化加载更多监听
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current, int pageSize) {
                // Whether a page is left is decided from pageIndex and totalPages, not from the
                // listener's arguments.
                loadNextPageIfAvailable();
            }
        };

        // 初始化常用功能RecyclerView
        rvCommonFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
        // Four columns with a 1 dp gap between cells.
        rvCommonFunction.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dipToPx(this.getResources(), 1.0F)));
        commonFunctionAdapter = new CommonFunctionAdapter(getActivity(), commonFunctionList, R.layout.list_item_common_function);
        rvCommonFunction.setAdapter(commonFunctionAdapter);
        rvCommonFunction.setHasFixedSize(true);
        commonFunctionAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Click positions outside the current list are ignored.
                if (position >= 0 && position < commonFunctionList.size()) {
                    navigateCommonFunction(position);
                }
            }
        });

        // 初始化工作平台RecyclerView
        rvWorkPlatform.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
        rvWorkPlatform.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dipToPx(this.getResources(), 1.0F)));
        workPlatformAdapter = new WorkPlatformAdapter(getActivity(), workPlatformList, R.layout.list_item_work_platform);
        rvWorkPlatform.setAdapter(workPlatformAdapter);
        rvWorkPlatform.setHasFixedSize(true);
        // Work platform clicks go to this fragment's onItemClick, which reads workPlatformList.
        workPlatformAdapter.setClickListener(this::onItemClick);

        // 初始化工单管理RecyclerView
        workOrderManagerAdapter = new WorkOrderManagerAdapter(mContext, workOrderList);
        workOrderManagerAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < workOrderList.size()) {
                    // Opens the detail screen with the clicked row passed as a parcelable under
                    // workorder_list_item.
                    WorkOrderListBean workOrderListItem = workOrderList.get(position);
                    ARouter.getInstance().build("/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity")
                            .withParcelable("workorder_list_item", workOrderListItem)
                            .navigation();
                }
            }
        });
        workOrderManagerAdapter.setTimeoutListener(new OnTimerFinishListener() {
            @Override
            public void onTimerFinish(int position) {
                // An expired countdown removes its row. The bounds check ignores a position that
                // no longer fits the list; after removal the list is re-sorted, the adapter
                // refreshed and the section hidden if the list is now empty.
                if (position >= 0 && position < workOrderList.size()) {
                    workOrderList.remove(position);
                    sortAndNotifyWorkOrders();
                    updateWorkOrderManagerVisibility();
                }
            }
        });
        rvWorkorderManager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvWorkorderManager.addItemDecoration(new DividerItemDecoration(getActivity(), 20, Color.parseColor("#FAFAFA")));
        // Load-more requests are triggered only by scrolling this list.
        rvWorkorderManager.addOnScrollListener(loadMoreListener);
        rvWorkorderManager.setAdapter(workOrderManagerAdapter);
        rvWorkorderManager.setHasFixedSize(true);
    }

    /**
     * 初始化下拉刷新
     */
    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light
        );
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    @Override
    public void onRefresh() {
        // A pull restarts paging: page 1 is requested without append, so the response replaces the
        // list.
        hideLoading();
        pageIndex = 1;
        requestWorkOrders(false);
    }

    public final void requestWorkOrders(boolean isMore) {
        if (mPresenter != null) {
            // Sends the stored owner id with pageIndex and pageSize and passes isMore on to the
            // presenter; showStaffWorkOrder appends rows only when its own isMore flag is true.
            mPresenter.queryWorkOrders(UserPrefs.getInstance().getOwnerId(ContextUtils.getApplicationContext()), 2, pageIndex, pageSize, isMore);
        }
    }

    /**
     * 加载下一页数据（如果有）
     */
    public final void loadNextPageIfAvailable() {
        // Example: with totalCount 25 and pageSize 10, totalPages is 3. After page 1 pageIndex is
        // 2, after page 2 it is 3 and after page 3 it is 4, and only then does the next scroll
        // show the toast instead of requesting.
        if (pageIndex > totalPages) {
            ToastUtils.show("已是最新！");
        } else {
            requestWorkOrders(true);
        }
    }

    /**
     * 停止下拉刷新动画
     */
    public final void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void loadJurisdictionData() {
        // Reads the position shared through MineFragment's static field. With none (0), the
        // position list is fetched first and showPositionList then asks for the menu items;
        // otherwise the menu items are requested at once with the stored uid.
        positionId = MineFragment.currentPositionId;
        if (positionId == 0) {
            mPresenter.queryPositionListByTelephone(new QueryPositionListByTelephoneRequest(telephone));
        } else {
            mPresenter.queryJurisdictionByUid(new GetJurisdictionByUidRequest(UserPrefs.getInstance().getUid(this.getActivity().getApplicationContext())));
        }
    }

    @OnClick({R2.id.iv_scan, R2.id.iv_message, R2.id.ll_earnings_detail, R2.id.rl_scan, R2.id.rl_receive_payment, R2.id.rl_send_workorder})
    public void onClick(View view) {
        int id = view.getId();
        // iv_scan and iv_message are bound to this handler but take no action here.
        if (id != R.id.iv_scan && id != R.id.iv_message) {
            if (id == R.id.ll_earnings_detail) {
                ARouter.getInstance().build("/home/mvp/ui/activity/EarningsDetailActivity").navigation();
            } else if (id == R.id.rl_scan) {
                Intent intent;
                intent = new Intent(BaseApplication.getAppContext(), ScanerCodeActivity.class);
                // Starts the scan screen from the application context through AppManager, with
                // ui_type 1201.
                intent.putExtra("ui_type", 1201);
                AppManager.getInstance().startActivity(intent);
            } else if (id == R.id.rl_receive_payment) {
                ToastUtils.show("此功能暂无开放");
            } else if (id == R.id.rl_send_workorder) {
                ARouter.getInstance().build("/home/mvp/ui/activity/workorder/SendWorkOrderActivity").navigation();
            }
        }
    }

    @Override
    public void onCarouselClick(int pos) {

    }

    @Override
    public void onMessage(boolean visible, String message) {
        showMessage(visible, message);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * 处理EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        // Only EventBusEntity objects are handled, and any other posted object, a plain string
        // included, is ignored. Delivery is on the main thread, so views can be changed directly.
        if (!"update_banner_img".equals(object) && object instanceof EventBusEntity) {
            EventBusEntity eventBusEntity = (EventBusEntity) object;
            if (eventBusEntity != null) {
                int type = eventBusEntity.getType();
                // Type 102 reloads the screen: status bar colour first, then position and menu
                // items, then page 1 of work orders as a replacement.
                if (type == 102) {
                    Log.v(TAG, "==SLIDE_LISTENER_HOME==");
                    setStatusBarColor();
                    loadJurisdictionData();

                    pageIndex = 1;
                    requestWorkOrders(false);
                } else if (type == 105
                        || type == 104
                        || type == 100) {
                    Log.v(TAG, "===滑动到其他==");
                    // Types 105, 104 and 100 hide the permission-bound parts. The flag and buttons
                    // come back only when a later menu response is shown, such as after a type 102
                    // event. Other types do nothing.
                    hasWorkOrderPermission = false;
                    setScanVisible(false);
                    setReceivePaymentVisible(false);
                    setSendWorkorderVisible(false);
                    updateWorkOrderManagerVisibility();
                }
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    public final void setStatusBarColor() {
        StatusBarHelper.getInstance().setLightStatusBar(this.getActivity().getWindow(), true);
        StatusBarColorHelper.setStatusBarColor(this.getActivity(), ContextCompat.getColor(getActivity(), R.color.color_197CD1));
    }

    @Override
    public void showPositionList(QueryPositionListByTelephoneResponse response) {
        // Defaults kept when no position can be chosen: id 0 and no position object.
        int selectedPositionId = 0;
        QueryPositionListByTelephoneResponse.PositionList selectedPosition = null;
        if (response.getCode() == 0) {
            // A successful response takes the first listed position as the choice and caches the
            // whole list; an empty list is cached as well and leaves the defaults in place.
            if (response.getData() != null
                    && response.getData().getPositionList() != null
                    && response.getData().getPositionList().size() >= 0) {
                if (response.getData().getPositionList().size() > 0) {
                    selectedPositionId = response.getData().getPositionList().get(0).getPositionId();
                    selectedPosition = response.getData().getPositionList().get(0);
                }
                PositionCache.getInstance().setPositions(response.getData().getPositionList());
            }
        } else {
            // A failed response clears the cache and resets the stored position and company ids to
            // 0.
            PositionCache.getInstance().clearPositions();
            UserPrefs.getInstance().setPositionId(BaseApplication.getInstance().getApplicationContext(), 0);
            UserPrefs.getInstance().setCompanyId(BaseApplication.getInstance().getApplicationContext(), 0);
        }
        // The choice is applied only while no position is set, so a position already picked
        // elsewhere is kept. It is written here, to MineFragment's static fields and to UserPrefs,
        // and the residential list is stored only if none is stored yet.
        if (positionId == 0) {
            positionId = selectedPositionId;
            MineFragment.currentPositionId = selectedPositionId;
            MineFragment.currentPosition = selectedPosition;
            if (selectedPosition != null) {
                UserPrefs.getInstance().setPositionId(BaseApplication.getInstance().getApplicationContext(), selectedPosition.getPositionId());
                UserPrefs.getInstance().setCompanyId(BaseApplication.getInstance().getApplicationContext(), selectedPosition.getCompanyId());
                if (UserPrefs.getInstance().getResidentialList(BaseApplication.getInstance().getApplicationContext()) == null) {
                    UserPrefs.getInstance().setResidentialList(BaseApplication.getInstance().getApplicationContext(), selectedPosition);
                }
            }
            // The menu request follows whenever positionId was 0, even when no position was found,
            // and its response goes to showJurisdiction.
            mPresenter.queryJurisdictionByUid(new GetJurisdictionByUidRequest(UserPrefs.getInstance().getUid(this.getActivity().getApplicationContext())));
        }
    }

    @Override
    public void showStaffWorkOrder(QueryStaffWorkOrderBean queryStaffWorkOrderBean, boolean isMore) {
        // A null result shows a toast and returns, leaving the list and paging as they were.
        if (queryStaffWorkOrderBean == null) {
            ToastUtils.show("服务器异常！");
            return;
        }

        // Missing data also leaves the list and paging unchanged.
        if (queryStaffWorkOrderBean.getData() == null) {
            updateWorkOrderManagerVisibility();
            hideLoading();
            stopRefreshing();
            return;
        }
        // Paging moves forward before the records are checked, so a response with a total but no
        // record list still advances pageIndex.
        totalCount = queryStaffWorkOrderBean.getData().getTotal();
        updatePageIndex();

        // A null record list returns before anything is cleared or added, so the rows already
        // shown stay as they are. An empty first page clears the list before returning.
        if (queryStaffWorkOrderBean.getData().getRecords() == null) {
            updateWorkOrderManagerVisibility();
            hideLoading();
            stopRefreshing();
            return;
        }

        if (queryStaffWorkOrderBean.getData().getRecords().size() <= 0) {
            if (!isMore) {
                workOrderList.clear();
                sortAndNotifyWorkOrders();
            }
            updateWorkOrderManagerVisibility();
            hideLoading();
            stopRefreshing();
            return;
        }

        // A first-page load (refresh, start or event) replaces the list, while load-more appends.
        // An empty first page is cleared above.
        if (!isMore) {
            workOrderList.clear();
            sortAndNotifyWorkOrders(); // 清空后刷新空列表
        }

        // Only records with status 1 are kept, so a page can add fewer rows than pageSize while
        // totalCount still counts every record.
        for (int i = 0; i < queryStaffWorkOrderBean.getData().getRecords().size(); i++) {
            WorkOrderListBean workOrderListItem = queryStaffWorkOrderBean.getData().getRecords().get(i);

            if (workOrderListItem.getStatus() == 1) {
                long countDownTime;

                String endTime = "";
                // When no send time is given, an empty end time is passed on instead of null.
                if (!TextUtils.isEmpty(workOrderListItem.getSendTime())) {
                    endTime = workOrderListItem.getSendTime();
                }

                // The remaining time comes from the expected hours converted to seconds, the send
                // time and the current time, all handed to calculateRemainingMillis. The result is
                // stored on the row for the adapter's countdown.
                countDownTime = DateUtils.hoursToSeconds(workOrderListItem.getExpectHour());
                String currentDate = DateUtils.getNowDateTime();
                long lRemainingTime = DateUtils.calculateRemainingMillis(countDownTime, endTime, currentDate);

                workOrderListItem.setExpirationTime(lRemainingTime);

                workOrderList.add(workOrderListItem);
            }
        }

        // Runs after the rows are added, so the section shows as soon as it has rows and the
        // permission is set.
        updateWorkOrderManagerVisibility();

        stopRefreshing();

        // Sorting after all rows are added merges an appended page into the existing order instead
        // of leaving it at the end.
        sortAndNotifyWorkOrders();
    }

    @Override
    public void showJurisdiction(GetJurisdictionByUidResponse getJurisdictionByUidResponse) {
        // Any failed or empty response empties all menu lists and shows the placeholder in place
        // of both sections.
        if (getJurisdictionByUidResponse == null) {
            clearJurisdictionLists();
            setSectionsVisible(false);
            return;
        }
        if (getJurisdictionByUidResponse.getCode() == 0) {
            if (getJurisdictionByUidResponse.getData() == null) {
                clearJurisdictionLists();
                setSectionsVisible(false);
                return;
            } else if (getJurisdictionByUidResponse.getData().getDataList() == null) {
                clearJurisdictionLists();
                setSectionsVisible(false);
                return;
            } else if (getJurisdictionByUidResponse.getData().getDataList().size() <= 0) {
                clearJurisdictionLists();
                setSectionsVisible(false);
                return;
            }
            // The lists are emptied before refilling, so repeated responses do not duplicate
            // items.
            clearJurisdictionLists();
            for (int i = 0; i < getJurisdictionByUidResponse.getData().getDataList().size(); i++) {
                GetJurisdictionByUidResponse.DataList dataList = getJurisdictionByUidResponse.getData().getDataList().get(i);
                jurisdictionList.add(dataList);
                // Menu ids are compared as strings. Ids 166, 167 and 168 show the scan, receive
                // payment and send work order shortcuts, and 175 grants the work order permission.
                // No path of this method hides these again; only events of type 100, 104 or 105
                // do.
                if (dataList.getMenuId().equals("139")) {
                    setMenu139Visible(true);
                } else if (dataList.getMenuId().equals("166")) {
                    setScanVisible(true);
                } else if (dataList.getMenuId().equals("167")) {
                    setReceivePaymentVisible(true);
                } else if (dataList.getMenuId().equals("168")) {
                    setSendWorkorderVisible(true);
                } else if ("175".equals(dataList.getMenuId())) {
                    hasWorkOrderPermission = true;
                    updateWorkOrderManagerVisibility();
                }
            }
            // Routing into the two grids runs after every item is in jurisdictionList, and section
            // visibility is computed last from the filled lists.
            dispatchJurisdictionItems(getJurisdictionByUidResponse.getData());
            updateSectionVisibility();
        } else {
            clearJurisdictionLists();
            setSectionsVisible(false);
        }
    }

    /**
     * The order comes from HomePresenter.WorkOrderComparator; a full notify is used because
     * sorting can move any row.
     */
    public final void sortAndNotifyWorkOrders() {
        HomePresenter.WorkOrderComparator comparator = new HomePresenter.WorkOrderComparator();
        Collections.sort(workOrderList, comparator);
        if (workOrderManagerAdapter != null) {
            workOrderManagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties all three menu lists without notifying the adapters; callers either notify
     * afterwards or hide the sections.
     */
    public final void clearJurisdictionLists() {
        setMenu139Visible(false);
        jurisdictionList.clear();
        commonFunctionList.clear();
        workPlatformList.clear();
    }

    /**
     * Walks jurisdictionList in order, so grid order follows server order, and notifies each grid
     * adapter once at the end rather than once per item.
     */
    public final void dispatchJurisdictionItems(GetJurisdictionByUidResponse.Data data) {
        for (int i = 0; i < jurisdictionList.size(); i++) {
            applyJurisdictionItem(jurisdictionList.get(i), data);
        }
        notifyCommonFunctionChanged();
        notifyWorkPlatformChanged();
    }

    public final void applyRedDot(int status, DataList dataList) {
        // Status 1 shows the dot; any other value, 0 included, clears it.
        if (status == 1) {
            dataList.setShowRedDot(true);
        } else {
            dataList.setShowRedDot(false);
        }
    }

    /**
     * Appends without notifying; dispatchJurisdictionItems notifies once all items are routed.
     */
    public final void addWorkPlatformItem(DataList dataList) {
        workPlatformList.add(dataList);
    }

    public final void notifyCommonFunctionChanged() {
        if (commonFunctionAdapter != null) {
            commonFunctionAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyWorkPlatformChanged() {
        if (workPlatformAdapter != null) {
            workPlatformAdapter.notifyDataSetChanged();
        }
    }

    public final void updateSectionVisibility() {
        // Example: 2 common functions and 0 work platform items show only the common section and
        // hide the placeholder, while both lists empty hide both sections and show the
        // placeholder.
        if (commonFunctionList.size() <= 0 && workPlatformList.size() <= 0) {
            setCommonFunctionVisible(false);
            setWorkPlatformVisible(false);
            setNotDataVisible(true);
        } else {
            if (commonFunctionList.size() <= 0) {
                setCommonFunctionVisible(false);
            } else {
                setNotDataVisible(false);
                setCommonFunctionVisible(true);
            }
            if (workPlatformList.size() <= 0) {
                setWorkPlatformVisible(false);
            } else {
                setNotDataVisible(false);
                setWorkPlatformVisible(true);
            }
        }
    }

    public final void updateWorkOrderManagerVisibility() {
        if (hasWorkOrderPermission) {
            // Shown only when the permission is set and at least one row exists; the null checks
            // cover calls made while the container is not bound.
            if (workOrderList.size() > 0) {
                if (llWorkorderManager != null) {
                    llWorkorderManager.setVisibility(View.VISIBLE);
                }
            } else {
                if (llWorkorderManager != null) {
                    llWorkorderManager.setVisibility(View.GONE);
                }
            }
        } else {
            if (llWorkorderManager != null) {
                llWorkorderManager.setVisibility(View.GONE);
            }
        }
    }

    public final void setSectionsVisible(boolean visible) {
        // Toggles both sections at once, and the placeholder always takes the opposite state.
        if (visible) {
            setCommonFunctionVisible(true);
            setWorkPlatformVisible(true);
            setNotDataVisible(false);
        } else {
            setCommonFunctionVisible(false);
            setWorkPlatformVisible(false);
            setNotDataVisible(true);
        }
    }

    public final void setCommonFunctionVisible(boolean visible) {
        if (visible) {
            if (tvCommonFunction != null) tvCommonFunction.setVisibility(View.VISIBLE);
            if (rvCommonFunction != null) rvCommonFunction.setVisibility(View.VISIBLE);
        } else {
            if (tvCommonFunction != null) tvCommonFunction.setVisibility(View.GONE);
            if (rvCommonFunction != null) rvCommonFunction.setVisibility(View.GONE);
        }
    }

    public final void setWorkPlatformVisible(boolean visible) {
        if (visible) {
            if (llWorkPlatform != null) llWorkPlatform.setVisibility(View.VISIBLE);
        } else {
            if (llWorkPlatform != null) llWorkPlatform.setVisibility(View.GONE);
        }
    }

    public final void setNotDataVisible(boolean visible) {
        if (visible) {
            if (ivHomeNotData != null) ivHomeNotData.setVisibility(View.VISIBLE);
            if (tvHomeNotData != null) tvHomeNotData.setVisibility(View.VISIBLE);
        } else {
            if (ivHomeNotData != null) ivHomeNotData.setVisibility(View.GONE);
            if (tvHomeNotData != null) tvHomeNotData.setVisibility(View.GONE);
        }
    }

    public final void setMenu139Visible(boolean visible) {

    }

    public final void setReceivePaymentVisible(boolean visible) {
        if (visible) {
            if (rlReceivePayment != null) rlReceivePayment.setVisibility(View.VISIBLE);
        } else {
            if (rlReceivePayment != null) rlReceivePayment.setVisibility(View.GONE);
        }
    }

    public final void setSendWorkorderVisible(boolean visible) {
        if (visible) {
            if (rlSendWorkorder != null) rlSendWorkorder.setVisibility(View.VISIBLE);
        } else {
            if (rlSendWorkorder != null) rlSendWorkorder.setVisibility(View.GONE);
        }
    }

    public final void setScanVisible(boolean visible) {
        if (visible) {
            if (rlScan != null) rlScan.setVisibility(View.VISIBLE);
        } else {
            if (rlScan != null) rlScan.setVisibility(View.GONE);
        }
    }

    /**
     * 应用工作台单个选项到对应View
     */
    public final void applyJurisdictionItem(DataList dataList, Data data) {
        // Menu 14 is not added as an item; it only renames the work platform title, falling back
        // to a fixed label when its name is empty.
        if ("14".equals(dataList.getMenuId())) {
            if (tvWorkPlatform != null) {
                tvWorkPlatform.setText(TextUtils.isEmpty(dataList.getName()) ? "工作台" : dataList.getName());
            }
        }
        // Only these ids become items. "10" to "13" are common functions (the group of menu "9"),
        // the others work platform items. "10", "11", "12" and "20" also take a red dot from their
        // status flag in data.
        if (dataList.getMenuId().equals("10")) {
            applyRedDot(data.getOwnerApplyStatus(), dataList);
            commonFunctionList.add(dataList);
        } else if (dataList.getMenuId().equals("11")) {
            applyRedDot(data.getRenovationStatus(), dataList);
            commonFunctionList.add(dataList);
        } else if (dataList.getMenuId().equals("13")) {
            commonFunctionList.add(dataList);
        } else if (dataList.getMenuId().equals("12")) {
            applyRedDot(data.getComplaintStatus(), dataList);
            commonFunctionList.add(dataList);
        } else if (dataList.getMenuId().equals("15")) {
            addWorkPlatformItem(dataList);
        } else if (dataList.getMenuId().equals("18")) {
            addWorkPlatformItem(dataList);
        } else if (dataList.getMenuId().equals("19")) {
            addWorkPlatformItem(dataList);
        } else if (dataList.getMenuId().equals("20")) {
            applyRedDot(data.getMsgStatus(), dataList);
            addWorkPlatformItem(dataList);
        }
    }

    public final void navigateCommonFunction(int position) {
        // The caller has already checked that the position is in range. For menu 10 the current
        // positionId is passed as position_id.
        DataList dataList = commonFunctionList.get(position);
        if ("10".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/ResidentAuditActivity")
                    .withInt("position_id", positionId)
                    .navigation();
        } else if ("11".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/decorationreview/DecorationReviewActivity").navigation();
        } else if ("12".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/complaintadvice/ComplaintAdviceActivity").navigation();
        } else if ("13".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/informationDelivery/InformationDeliveryActivity").navigation();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Reads workPlatformList at the adapter's position and opens the matching screen. Ids
        // without a branch do nothing, and id 10 passes positionId as navigateCommonFunction does.
        DataList dataList = workPlatformList.get(position);
        if ("10".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/ResidentAuditActivity")
                    .withInt("position_id", positionId)
                    .navigation();
        } else if ("11".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/decorationreview/DecorationReviewActivity").navigation();
        } else if ("12".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/complaintadvice/ComplaintAdviceActivity").navigation();
        } else if ("13".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/informationDelivery/InformationDeliveryActivity").navigation();
        } else if ("21".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/AttendanceManagementActivity").navigation();
        } else if ("19".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/ForeignPersonnelQueryActivity").navigation();
        } else if ("18".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/household/HouseHoldManagementActivity").navigation();
        } else if ("15".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity").navigation();
        } else if ("20".equals(dataList.getMenuId())) {
            ARouter.getInstance().build("/home/mvp/ui/activity/information/InformationManagementActivity").navigation();
        }
    }

    public final void updatePageIndex() {
        // Ceiling division: 25 records with pageSize 10 give (25 + 9) / 10 = 3 pages. With 0
        // records totalPages is 0, pageIndex 1 is not advanced and the next scroll shows the
        // toast.
        totalPages = (totalCount + pageSize - 1) / pageSize;
        // pageIndex stops one past the last page, for example at 4 for 3 pages, which is the case
        // loadNextPageIfAvailable tests for.
        if (pageIndex <= totalPages) {
            pageIndex++;
        }
        Log.v(TAG, "==handlerPageIndex==" + totalPages + "==mTotal==" + totalCount + "=mPageIndex==" + pageIndex);
    }

    /**
     * 注入Dagger2组件
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the HomeComponent from the app component with this fragment as its dependency and
        // injects the fragment; injection has to run before the request methods use mPresenter.
        HomeComponent.Builder builder = HomeComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setDependency(this);
        builder.build().inject(this);
    }
}

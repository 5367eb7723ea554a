/*
 * Searches the buildings of the user's district and community by name or number, and shows the
 * results as a paged list with an empty-state view. A search starts from the search button, the
 * keyboard Done action, pull-to-refresh or clearing the box, and each of these calls
 * loadBuildings(true). loadBuildings records the keyword, reads the district and community ids
 * from UserPrefs and asks the presenter for one page. The presenter answers through
 * onBuildingsLoaded or clearList, which change the buildings list the adapter was given and then
 * redraw through refreshView. Scrolling to the end calls loadBuildings(false), which asks for the
 * next page with the same recorded keyword.
 */
package com.jalderia.bxj.home.mvp.ui.activity.building;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.presenter.BuildingSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BuildingSearchView;
import app.home.di.DaggerBuildingSearchComponent;
import app.util.ToastUtils;
import app.util.UserPrefs;

@Route(path = "/home/mvp/ui/activity/building/BuildingSearchActivity")
public class BuildingSearchActivity extends BaseActivity<BuildingSearchPresenter>
        implements BuildingSearchView,
        SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {

    /**
     * These view fields are set by BuildingSearchActivity_ViewBinding and set back to null when it
     * unbinds, so use them only between those two points.
     */
    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.tv_search)
    public TextView tvSearch;
    @BindView(R2.id.et_search_name)
    public ClearableEditText etSearchName;
    @BindView(R2.id.rv_search_owner_list)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;

    /**
     * 楼栋列表的显示adapter
     */
    public BuildingListAdapter adapter;

    /**
     * 楼栋里的数据bean对象
     */
    public List<GetBuildingByResidentialResponse.DataBean.RowsBean> buildings = new ArrayList<>();

    /**
     * Created in initListeners; it ignores its page and totalCount arguments, because the page to
     * load comes from pageNum.
     */
    public OnLoadMoreListener loadMoreListener;

    /**
     * 分页-当前页
     */
    public int pageNum = 1;
    /**
     * 分页-默认每页显示条数
     */
    public int pageSize = 30;

    /**
     * 小区id
     */
    public int communityId = 0;
    /**
     * 行政区id
     */
    public int districtId = 0;
    /**
     * Live text of the search box. The text watcher copies it untrimmed on every edit, and the
     * search button stores it trimmed.
     */
    public String keyword = "";
    /**
     * Keyword of the last fresh load; appended pages use it so they match the shown list.
     */
    private String searchedKeyword = "";

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_search;
    }

    @Override
    public void initExtras(@Nullable Bundle extras) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter that loadBuildings
        // calls through mPresenter.
        DaggerBuildingSearchComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initListeners sets the layout manager and listeners on the bound views before
        // initAdapter attaches the adapter.
        initListeners();
        initAdapter();
    }

    @OnClick({R2.id.ib_back, R2.id.tv_search})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ib_back) {
            goBack();
        } else if (i == R.id.tv_search) {
            // If the box returns null text, keyword keeps whatever the text watcher last stored.
            if (etSearchName.getText() != null) {
                keyword = etSearchName.getText().toString().trim();
            }
            // Checked after trimming, so input of only spaces shows the toast and sends no
            // request.
            if ("".equals(keyword)) {
                ToastUtils.show("请输入楼栋名称/楼栋号搜索！");
            } else {
                loadBuildings(true);
            }
        }
    }

    @Override
    public void goBack() {
        finishActivity(BuildingSearchActivity.class);
    }

    public final void initListeners() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration decor = new DividerItemDecoration(
                this, 20,
                ContextCompat.getColor(this, R.color.color_F8F8F8));
        mRecyclerView.addItemDecoration(decor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Scrolling to the end always loads the next page of the last fresh search, whatever is in
        // the box now.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int totalCount) {
                loadBuildings(false);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
        etSearchName.addTextChangedListener(searchTextWatcher);
        etSearchName.setOnEditorActionListener(this);
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        adapter = new BuildingListAdapter();
        // Later changes to buildings are shown by calling notifyDataSetChanged on this adapter.
        adapter.setData(this, buildings);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 加载分页数据
     *
     * @param isClear 是否清空数据
     */
    public final void loadBuildings(boolean isClear) {
        if (isClear) {
            // Only a fresh load records the keyword. Appended pages reuse it even if the box has
            // been edited since.
            searchedKeyword = keyword;
        }
        // With an empty recorded keyword no request is made; the spinner is only stopped.
        if ("".equals(searchedKeyword)) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (isClear) {
                // A fresh load always asks for page 1. onBuildingsLoaded then moves pageNum on.
                pageNum = 1;
            }
            // Both ids are read again on each call, so a change in the stored preferences applies
            // to the next page.
            districtId = UserPrefs.getInstance().getDistrictId(BaseApplication.getInstance().getApplicationContext());
            communityId = UserPrefs.getInstance().getCommunityId(BaseApplication.getInstance().getApplicationContext());
            if (mPresenter != null) {
                mPresenter.loadBuildingList(
                        districtId, communityId, searchedKeyword, "", "",
                        pageNum, pageSize, isClear);
            }
        }

    }

    @Override
    public void onBuildingsLoaded(int total, List<GetBuildingByResidentialResponse.DataBean.RowsBean> rows, boolean isClear) {
        // On a fresh result the list is replaced and pageNum goes to 2, so the next scroll load
        // asks for page 2.
        if (isClear) {
            buildings.clear();
            buildings.addAll(rows);
            pageNum++;
        } else {
            // Example with total 45 and a page size of 30: after page 1 the list holds 30, so page
            // 2 is appended (45) and pageNum becomes 3. The next load finds 45 >= 45 and shows the
            // toast, dropping the rows without redrawing.
            if (buildings.size() >= total) {
                ToastUtils.show("已是最新！");
                return;
            } else {
                buildings.addAll(rows);
                pageNum++;
            }
        }
        refreshView();
    }

    @Override
    public void clearList() {
        buildings.clear();
        refreshView();
    }

    /**
     * 刷新页面数据
     */
    public final void refreshView() {
        // The empty view and the list replace each other, so exactly one of them is visible after
        // each redraw.
        if (buildings.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Stops the spinner on every redraw, including ones started by showLoading.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Runs a fresh load with the current keyword, so text that was typed but not submitted is
        // searched, untrimmed.
        loadBuildings(true);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showResult(boolean isFinish, String message) {
        showResultMessage(isFinish, message);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done starts a search. None, Go, Search, Send and Next are consumed without doing
        // anything, and any other action returns false so the default handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_NONE:
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_NEXT:
                break;
            case EditorInfo.IME_ACTION_DONE:
                // Unlike the search button, this path neither trims the text nor shows the
                // empty-input toast.
                loadBuildings(true);
                return true;
            default:
                return false;
        }
        return true;
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable edit) {
            // Stored untrimmed. Trimming happens only when the search button is pressed.
            keyword = edit.toString();
            // Emptying the box clears the list and adapter, then calls loadBuildings(true). With
            // an empty keyword that call only stops the spinner, and because refreshView is not
            // called, the empty view is not shown.
            if (edit.toString().length() <= 0) {
                pageNum = 1;
                buildings.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadBuildings(true);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The title and hint are set again on each resume rather than once at creation.
        setTitleText(ibTitle, "楼栋搜索");
        etSearchName.setHint(createHint("请输入楼栋名称/楼栋号"));
    }
}

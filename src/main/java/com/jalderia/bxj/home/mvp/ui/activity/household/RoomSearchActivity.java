/*
 * Searches rooms by name or door number, within the building id passed in the launching intent,
 * and shows the matches in a paged list. A keyword comes from the search button or the keyboard
 * DONE action. loadRooms then reads the user and project ids from UserPrefs and asks the presenter
 * for a page. The view callbacks do the rest: onRoomsLoaded replaces or appends rows and advances
 * pageNumber, onNoData clears them, and refreshAdapter switches between the list and the empty
 * placeholder. roomList is shared with the adapter, so it is changed in place and then followed by
 * notifyDataSetChanged.
 */
package com.jalderia.bxj.home.mvp.ui.activity.household;

import android.content.Intent;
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.presenter.RoomSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.home.di.DaggerRoomSearchComponent;
import home.mvp.contract.RoomSearchView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * 搜索房屋页面
 */
@Route(path = "/home/mvp/ui/activity/household/RoomSearchActivity")
public class RoomSearchActivity extends BaseActivity<RoomSearchPresenter> implements RoomSearchView, SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {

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

    public RoomListAdapter roomAdapter;
    /**
     * Backing list handed to the adapter in initAdapter; it is cleared and refilled in place and
     * never replaced, so the adapter always sees the current rows.
     */
    public List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> roomList = new ArrayList<>();
    public OnLoadMoreListener loadMoreListener;
    /**
     * Next page to request, counted from 1. A refresh resets it to 1 before the request and each
     * stored page adds 1, so after one refresh and one load-more it is 3.
     */
    public int pageNumber = 1;
    public int pageSize = 30;
    public int projectId = 0;
    public int userId = 0;
    /**
     * Keyword of the current search; the empty string means no search, and loadRooms sends nothing
     * while it is empty.
     */
    public String searchKeyword = "";
    /**
     * Building filter read from the intent in initRecyclerView; it stays 0 when the extra is
     * absent.
     */
    public int buildingId = 0;

    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoomSearchComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_search;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initAdapter();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    public final void initRecyclerView() {
        // 设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 设置分隔线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 20, ContextCompat.getColor(this, R.color.color_F8F8F8)));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Scrolling near the end asks for the next page with the current keyword and pageNumber;
        // loadRooms ignores this until a keyword is set.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage, int totalCount) {
                loadRooms(false);
            }
        };
        mRecyclerView.addOnScrollListener(loadMoreListener);
        etSearchName.addTextChangedListener(searchTextWatcher);
        etSearchName.setOnEditorActionListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            buildingId = intent.getIntExtra("buildingId", 0);
        }
    }

    public final void initAdapter() {
        roomAdapter = new RoomListAdapter();
        roomAdapter.setData(this, roomList);
        mRecyclerView.setAdapter(roomAdapter);
    }

    @Override
    public void goBack() {
        closeActivity(RoomSearchActivity.class);
    }

    public final void loadRooms(boolean isPullRefresh) {
        // No keyword: stop any spinner a pull-to-refresh may have started and send no request.
        if ("".equals(searchKeyword)) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (isPullRefresh) {
            pageNumber = 1;
        }
        // Ids are reread on every request. The stored user id must be a decimal integer string, or
        // parseInt throws NumberFormatException.
        userId = Integer.parseInt(UserPrefs.getInstance().getUserId(BaseApplication.getInstance().getApplicationContext()));
        projectId = UserPrefs.getInstance().getProjectId(BaseApplication.getInstance().getApplicationContext());
        if (mPresenter != null) {
            mPresenter.loadRooms(userId, projectId, buildingId, searchKeyword, "","",
                    pageNumber, pageSize, isPullRefresh);
        }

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
    public void showError(boolean isNetError, String msg) {
        handleError(isNetError, msg);
    }

    @Override
    public void onNoData() {
        roomList.clear();
        refreshAdapter();
    }

    @Override
    public void onRoomsLoaded(int total, List<QueryRoomListByBuildingIDResponse.DataBean.RowsBean> rowList, boolean isRefresh) {
        // A refresh replaces the whole list with page 1 and moves pageNumber to 2.
        if (isRefresh) {
            roomList.clear();
            roomList.addAll(rowList);
            pageNumber++;
        } else if (roomList.size() >= total) {
            ToastUtils.show("已是最新！");
            return;
        } else {
            roomList.addAll(rowList);
            pageNumber++;
        }
        refreshAdapter();
    }

    /**
     * When roomList is empty, shows the placeholder in place of the whole SwipeRefreshLayout;
     * otherwise shows the list. In both cases it then redraws the list and stops the spinner.
     */
    public final void refreshAdapter() {
        if (roomList.isEmpty()) {
            rl_not_data.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (roomAdapter != null) {
            roomAdapter.notifyDataSetChanged();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and hint are set again on every resume, not once in initData.
        setTitle(ibTitle, "房屋搜索");
        etSearchName.setHint(formatHint("请输入房屋名称/门牌号"));
    }

    @OnClick({R2.id.ib_back, R2.id.tv_search})
    public void onViewClicked(View view) {
        // Clicks on ib_back and tv_search both arrive here, and the view id picks the action.
        int id = view.getId();
        if (id == R.id.ib_back) {
            goBack();
        } else if (id == R.id.tv_search) {
            // The search button trims the keyword, but onEditorAction stores the raw text, so
            // the keyboard DONE path can search with surrounding spaces.
            if (etSearchName.getText() != null) {
                searchKeyword = etSearchName.getText().toString().trim();
            }
            // A blank or whitespace-only field is refused before any request is made.
            if ("".equals(searchKeyword)) {
                ToastUtils.show("请输入房屋名称/门牌号搜索！");
                return;
            }
            // A new search always starts from page 1.
            loadRooms(true);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the current keyword.
        loadRooms(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only DONE starts a search. NONE, GO, SEARCH, SEND and NEXT are consumed with no effect,
        // and any other action returns false and is left to the default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_NONE:
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_NEXT:
                break;
            case EditorInfo.IME_ACTION_DONE:
                searchKeyword = v.getText().toString();
                loadRooms(true);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Watches the search field so that clearing it also clears the results; typing alone never
     * starts a search.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The keyword is only taken when a search is submitted. An empty field clears the
            // keyword and the results, and loadRooms(true) then only stops the spinner.
            if (s.toString().length() <= 0) {
                searchKeyword = "";
                pageNumber = 1;
                roomList.clear();
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
                loadRooms(true);
            }
        }
    };
}

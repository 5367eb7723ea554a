/*
 * Shows owner-authentication applications for review, filtered two ways: the tabs, paged by a
 * ViewPager, choose the audit state, and a drop-down popup chooses the residential. Either change
 * calls requestAuditList, which asks the presenter for the list. initData sets up the popup and
 * the tabs before sending the residential query. The answers come back through showResidentials
 * and showOwnerApplyList, which fill residentialList and ownerApplyList in place and then notify
 * the adapters built during setup. Tapping a row opens ResidentAuditDetailActivity with the
 * current tab index and the selected application.
 */
package com.jalderia.bxj.home.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerResidentAuditComponent;
import app.home.di.ResidentAuditComponent;
import home.mvp.contract.OwnerApplyView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.core.common.popup.DropDownPopup;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.bxj.home.mvp.presenter.ResidentAuditPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.OwnerApplyAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditViewPagerAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;

/**
 * {@link ResidentAuditActivity}
 * 业主认证审核主页
 */
@Route(path = "/home/mvp/ui/activity/ResidentAuditActivity")
public class ResidentAuditActivity extends BaseActivity<ResidentAuditPresenter> implements OwnerApplyView, ViewPager.OnPageChangeListener, OnItemClickListener{
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.iv_pulldown)
    public ImageView ivPulldown;
    @BindView(R2.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;

    /**
     * Filled from UserPrefs in initData and sent with positionId in the residential query.
     */
    public int userId = 0;
    /**
     * Read from the intent extra position_id, which gives 0 when the extra is absent.
     */
    public int positionId = 0;
    /**
     * Starts at 0 and is replaced by the residential picked in the drop-down; every list request
     * sends it.
     */
    public int residentialId = 0;  //  选择的小区ID
    /**
     * Always the current tab or page index, because onTabSelect and onPageSelected store their
     * position here; requestAuditList and the detail screen both read it.
     */
    public int residentType = 0; //  0:待审核  1:审核

    public ArrayList<String> tabTitles;
    /**
     * Entry 0 is a local placeholder added in initData, so server residentials start at index 1
     * and drop-down positions map straight onto this list.
     */
    public List<GetResidentialByUidResponse.Data> residentialList;
    /**
     * This same instance is handed to OwnerApplyAdapter and to the pager adapter in setupTabs,
     * which is why responses clear and refill it instead of assigning a new list.
     */
    public ArrayList<QueryOwnerApplyListResponse.DataList> ownerApplyList;
    public RecyclerView dropDownRecyclerView;
    public OwnerApplyAdapter ownerApplyAdapter;
    public DropDownPopup popupWindow;
    public ResidentAuditViewPagerAdapter viewPagerAdapter;
    public ResidentAuditDropDownListAdapter dropDownAdapter;
    public DropDownPopup.PopupConfig popupConfig;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resident_audit;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) { return 0;

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity as the view,
        // then injects this activity's members.
        ResidentAuditComponent.Builder builder = DaggerResidentAuditComponent.builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    /**
     * The placeholder entry is added before the query, so server results are appended after it.
     * The popup and the tabs are set up first so their adapters can be notified when results
     * arrive.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        residentialList = new ArrayList<>();
        ownerApplyList = new ArrayList<>();
        tabTitles = presenter.getTabTitles();
        readPositionId();
        userId = UserPrefs.getInstance().getUid(ResidentAuditActivity.this);
        residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));
        setupPopupWindow();
        setupTabs();
        presenter.queryResidential(new GetResidentialByUidRequest(userId, positionId));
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
    public void goBack() {
        finishActivity(ResidentAuditActivity.class);
    }

    @Override
    public void showResidentials(GetResidentialByUidResponse resp) {
        // A non-zero code leaves the list unchanged. Otherwise server entries are appended after
        // what is already there; for example, the placeholder plus three residentials gives four
        // drop-down rows.
        if (resp.getCode() == 0) {
            if (resp.getData() != null && resp.getData().size() > 0) {
                for (int pos = 0; pos < resp.getData().size(); pos++) {
                    residentialList.add(resp.getData().get(pos));
                }
            }
            notifyDropDownChanged();   //  通知数据列表变化
        }
    }

    @Override
    public void showOwnerApplyList(QueryOwnerApplyListResponse resp) {
        // Every path leaves ownerApplyList matching this response. A non-zero code, null data or
        // an empty list all clear it; otherwise it is cleared and then refilled, so five returned
        // items leave exactly five rows rather than adding to the previous ones.
        if (resp.getCode() == 0) {
            if (resp.getData() == null) {
                clearOwnerApplyList();
                return;
            }
            if (resp.getData().size() <= 0) {
                clearOwnerApplyList();
                return;
            }
            clearOwnerApplyList();
            for (int pos = 0; pos < resp.getData().size(); pos++) {
                QueryOwnerApplyListResponse.DataList item = resp.getData().get(pos);
                ownerApplyList.add(item);
            }
            notifyOwnerApplyChanged();
            notifyPagerChanged();    //  子项添加入ViewPager(业主申请列表)
        } else {
            clearOwnerApplyList();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Out-of-range positions, including any position while the list is empty, are ignored.
        if (position < 0 || position >= ownerApplyList.size()) {
            return;
        }
        QueryOwnerApplyListResponse.DataList item = ownerApplyList.get(position);
        Intent intent = new Intent(ResidentAuditActivity.this, ResidentAuditDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen gets the tab index under resident_type and the application itself as a
        // Parcelable under sel_list_item.
        bundle.putInt("resident_type", residentType);
        bundle.putParcelable("sel_list_item", item);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    public final void readPositionId() {
        positionId = getIntent().getIntExtra("position_id", 0);
        Log.v("===route===", positionId + "");
    }

    /**
     * Empties the shared list and notifies both adapters, so neither keeps showing rows that no
     * longer exist.
     */
    public final void clearOwnerApplyList() {
        ownerApplyList.clear();
        notifyOwnerApplyChanged();
        notifyPagerChanged();
    }

    /**
     * Page changes and tab taps both store the selected position in residentType and then call
     * requestAuditList with it; reselecting a tab does nothing.
     */
    public final void setupTabs() {
        ownerApplyAdapter = new OwnerApplyAdapter(ResidentAuditActivity.this, ownerApplyList, R.layout.list_item_owner_apply);
        ownerApplyAdapter.setOnItemClickListener(ResidentAuditActivity.this);
        viewPagerAdapter = new ResidentAuditViewPagerAdapter(ResidentAuditActivity.this, tabTitles, ownerApplyList, ownerApplyAdapter);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(ResidentAuditActivity.this);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                residentType = position;
                requestAuditList(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 悬浮窗口
     * */
    public final void setupPopupWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The popup's list is wired inside initView, so dropDownAdapter stays null until the popup
        // calls it; the notify helpers allow for that.
        popupWindow = new DropDownPopup(ResidentAuditActivity.this, R.layout.popup_list_property,
                760, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                View view = getContentView();
                dropDownRecyclerView = view.findViewById(R.id.rv_data_list);
                dropDownRecyclerView.setLayoutManager(new LinearLayoutManager(ResidentAuditActivity.this,
                        RecyclerView.VERTICAL,false));
                dropDownRecyclerView.addItemDecoration(new DividerItemDecoration(ResidentAuditActivity.this,
                        RecyclerView.VERTICAL, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new ResidentAuditDropDownListAdapter(ResidentAuditActivity.this, residentialList,
                        R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A pick outside the list only dismisses the popup. A valid pick adopts
                        // that residential's ID and name, empties the current rows so the old
                        // residential's applications disappear, and reloads the current tab; a
                        // null entry still clears and reloads but keeps the previous
                        // residentialId.
                        if (position >= 0 && position < residentialList.size()) {
                            GetResidentialByUidResponse.Data item = residentialList.get(position);
                            if (item != null) {
                                residentialId = item.getResidentialId();
                                // A missing or empty name sets an empty label instead of passing
                                // null to the view.
                                tvAllResident.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
                            }
                            clearOwnerApplyList();
                            requestAuditList(residentType);     //  加载业主申请列表
                        }
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                dropDownRecyclerView.setAdapter(dropDownAdapter);
            }
        };
        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setFlags(128);
    }

    /**
     * Each notify helper does nothing while its adapter is still null, so callers can use it
     * whatever the setup state.
     */
    public final void notifyOwnerApplyChanged() {
        if (ownerApplyAdapter != null) {
            ownerApplyAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyDropDownChanged() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyPagerChanged() {
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the tab index to the presenter's first argument: tab 0 sends 1 and any other tab sends
     * 0, each with the selected residentialId. For example, on the second tab with residential 12
     * chosen, the call is queryOwnerApplyList(0, 12).
     */
    public final void requestAuditList(int position) {
        // 请求业主认证列表(待审核/已审核)
        if (position == 0) {
            presenter.queryOwnerApplyList(1, residentialId);
        } else {
            presenter.queryOwnerApplyList(0, residentialId);
        }
    }

    @OnClick({R2.id.tv_all_resident, R2.id.iv_pulldown, R2.id.ib_back})
    public void onClick(View view) {
        int nViewId = view.getId();
        if (nViewId == R.id.tv_all_resident || nViewId == R.id.iv_pulldown) {
            // The list is refreshed before the popup is shown, so residentials appended since it
            // was last opened appear.
            notifyDropDownChanged();   //  通知数据列表变化
            popupWindow.show(ivPulldown, popupConfig, 0, 0);
        } else if (nViewId == R.id.ib_back) {
            finishActivity(ResidentAuditActivity.class);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        residentType = position;
        requestAuditList(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the current tab's list every time the activity resumes, for example after
        // returning from the detail screen. Until the user changes them, the request uses
        // residentType 0 and residentialId 0.
        requestAuditList(residentType);
    }

}

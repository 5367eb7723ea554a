/*
 * Shows the user's abnormal attendance records for either the current month or the previous one,
 * with a month label, arrow buttons to switch months and an empty-state panel. initData reads an
 * optional status from the launching intent, builds the adapter over detailList, labels the month
 * and asks the presenter for records of that status. showAttendanceList and showEmptyView refill
 * detailList in place and switch between the list and the empty panel. Each arrow click sets
 * status, relabels the month and requests again.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.mine.di.MineAbnormalAttendanceComponent;
import app.mine.contract.AttendanceListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.AbnormalAttendanceDetailAdapter;
import com.jalderia.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/mvp/ui/activity/attendance/MineAbnormalAttendanceActivity")
public class MineAbnormalAttendanceActivity extends BaseActivity<MineAbnormalAttendancePresenter> implements AttendanceListView {

    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.iv_last_month)
    public ImageView ivLastMonth;
    @BindView(R2.id.tv_month_name)
    public TextView tvMonthName;
    @BindView(R2.id.iv_next_month)
    public ImageView ivNextMonth;
    @BindView(R2.id.abnormal_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    /**
     * 今年
     */
    public int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

    /**
     * 当前月
     */
    public int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;

    /**
     * 状态 1：本月    2：上个月
     */
    public int status = 1;

    public AbnormalAttendanceDetailAdapter abnormalAdapter;
    /**
     * Created once and afterwards only cleared and refilled, so it stays the same list object that
     * initAdapter handed to the adapter.
     */
    public List<Object> detailList = new ArrayList<>();


    @Override
    public void onBack() {
        closeActivity(MineAbnormalAttendanceActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MineAbnormalAttendanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_abnormal_attendance;
    }

    /**
     * Both arrows always re-request, even when status already has that value; the left arrow sets
     * 2 and the right arrow returns to 1.
     */
    @OnClick({R2.id.ib_back,R2.id.iv_last_month, R2.id.iv_next_month})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            onBack();
        }else if (id == R.id.iv_last_month) {
            status = 2;
            updateMonthSwitch(status);
            requestData();

        }else if (id == R.id.iv_next_month) {
            status = 1;
            updateMonthSwitch(status);
            requestData();
        }
    }

    @Override
    public void showEmptyView() {
        // Routed through showAttendanceList with an empty list so that the empty-panel switching
        // lives in one place.
        showAttendanceList(new ArrayList<>());
    }

    @Override
    public void showAttendanceList(List<Object> attendanceList) {
        // The old rows are cleared before the empty check, so a null list throws after they are
        // already gone. An empty list hides the RecyclerView and shows rlNotData.
        detailList.clear();
        if (attendanceList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
            detailList.addAll(attendanceList);
        }
        // Needed in both branches because detailList was cleared either way. abnormalAdapter must
        // already exist, which holds for any call after initAdapter has run.
        abnormalAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run first because it may replace status from the intent before
        // updateMonthSwitch labels it and requestData sends it.
        initView();
        initAdapter();
        updateMonthSwitch(status);
        requestData();
    }

    public final void initView() {
        ibTitle.setText("考勤异常详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        Intent intent = getIntent();
        // -1 marks the extra as absent, so a missing extra or one equal to -1 leaves status at 1;
        // any other value, even 3, is taken as it is.
        if (intent != null && intent.getIntExtra("status", -1) != -1) {
            status = intent.getIntExtra("status", -1);
        }
    }

    public final void initAdapter() {
        abnormalAdapter = new AbnormalAttendanceDetailAdapter();
        abnormalAdapter.setData(this, detailList);
        mRecyclerView.setAdapter(abnormalAdapter);

    }


    public void requestData() {
        // Skips the request while injection has not yet set presenter.
        if (presenter != null) {
            presenter.getAbnormalAttendanceRecord(status);
        }
    }

    /**
     * 更新月度信息
     */
    public final void updateMonthSwitch(int status) {
        // Only 1 counts as the current month; any other status shows the previous month. For
        // example, month 7 gives month 6 of the same year.
        if (status == 1) {
            tvMonthName.setText("本月" + "(" + year + "年" + month + "月" + ")");
            ivLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_blue);
            ivNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_gray);
        } else {
            // month is 1-based (Calendar.MONTH plus one), so month 1 rolls back to month 12 of the
            // previous year.
            if (month == 1) {
                tvMonthName.setText("上个月" + "(" + (year - 1) + "年" + 12 + "月" + ")");
            } else {
                tvMonthName.setText("上个月" + "(" + year + "年" + (month - 1) + "月" + ")");
            }
            ivLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_gray);
            ivNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_blue);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(this);
    }
}

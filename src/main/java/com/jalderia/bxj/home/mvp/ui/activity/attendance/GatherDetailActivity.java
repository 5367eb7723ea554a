/*
 * Shows one employee's attendance for the current or the previous month. initData reads the
 * employee passed in the launching Intent, fills the header from it, resets every counter to zero
 * and asks the presenter for that month's data. The answer comes back through showGatherRow, which
 * writes the counters and flattens each day record and its time entries into one list for the
 * RecyclerView. The two arrow buttons switch monthType between 1 (current) and 2 (previous) and
 * reload from page 1. year, month, userId and monthType are shared fields that initUserInfo sets
 * before the first query.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.DaggerGatherDetailComponent;
import app.home.di.GatherDetailComponent;
import home.mvp.contract.UserGatherView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;
import com.jalderia.bxj.home.mvp.presenter.GatherDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.GatherDetailAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered under this ARouter path so other modules can open the screen by route; the screen
 * reads a QueryGatherStatisticsResponse.RowData parcelable under the "data" extra.
 */
@Route(path = "/home/mvp/ui/activity/GatherDetailActivity")
public class GatherDetailActivity extends BaseActivity<GatherDetailPresenter> implements UserGatherView {

    @BindView(R2.id.ib_title)
    public TextView mTitle;
    @BindView(R2.id.ad_last_month)
    public ImageView adLastMonth;
    @BindView(R2.id.ad_month_name)
    public TextView adMonthName;
    @BindView(R2.id.ad_next_month)
    public ImageView adNextMonth;
    @BindView(R2.id.ad_user_face)
    public ImageView adUserFace;
    @BindView(R2.id.ad_user_name)
    public TextView adUserName;
    @BindView(R2.id.ad_dept_name)
    public TextView adDeptName;
    @BindView(R2.id.ad_name_ll)
    public LinearLayout adNameLl;
    @BindView(R2.id.ad_attendance_day)
    public TextView adAttendanceDay;
    @BindView(R2.id.ad_duty_days)
    public TextView adDutyDays;
    @BindView(R2.id.ad_leat_count)
    public TextView adLeatCount;
    @BindView(R2.id.ad_early_count)
    public TextView adEarlyCount;
    @BindView(R2.id.ad_work_count)
    public TextView adWorkCount;
    @BindView(R2.id.ad_unpunched_count)
    public TextView adUnpunchedCount;
    @BindView(R2.id.ad_over_time_total)
    public TextView adOverTimeTotal;
    @BindView(R2.id.ad_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rl_not_data;
    /**
     * dataList is the same list object handed to the adapter in initAdapter; showGatherRow refills
     * it in place with both Record and TimeData objects, so it is typed as Object.
     */
    public GatherDetailAdapter adapter;
    public List<Object> dataList = new ArrayList<>();
    /**
     * year and month start with fixed values, but initUserInfo replaces them with the device's
     * current year and one-based month before any label or query uses them; page is reset to 1 on
     * every refresh.
     */
    public int year = 2020, month = 5, page = 1, pageSize = 32;
    public int monthType = 1; // 1: 本月; 2: 上月
    /**
     * userId stays 0 when the Intent carries no "data" extra, and that 0 is still sent to the
     * presenter.
     */
    public int userId = 0; // 员工ID

    @Override
    public void goBack() {
        closeActivity(GatherDetailActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity; loadData checks mPresenter for null before using it.
        GatherDetailComponent.Builder builder = DaggerGatherDetailComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gather_detail;
    }

    private void initAdapter() {
        // Hands over dataList itself; showGatherRow later edits that same object and then calls
        // notifyDataSetChanged.
        adapter = new GatherDetailAdapter();
        adapter.setData(this, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Any monthType other than 1 counts as the previous month. There, month 1 of year Y wraps to
     * December of Y-1, and any other month is month - 1, so 7 shows 6. The arrow toward the month
     * not currently shown is blue and the other is gray.
     */
    private void updateMonthLabels(int monthType) {
        if (monthType == 1) {
            adMonthName.setText("本月(" + year + "年" + month + "月)");
            adLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_blue);
            adNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_gray);
        } else {
            if (month == 1) {
                adMonthName.setText("上个月(" + (year - 1) + "年12月)");
            } else {
                adMonthName.setText("上个月(" + year + "年" + (month - 1) + "月)");
            }
            adLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_gray);
            adNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_blue);
        }
    }

    @OnClick({R2.id.ib_back, R2.id.ad_last_month, R2.id.ad_next_month})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            goBack();
        } else if (id == R.id.ad_last_month) { // 上月
            // The labels take the new type as an argument, so updating them before assigning
            // monthType is fine; loadData then reads the new value. Clicking the arrow of the
            // month already shown still reloads it.
            updateMonthLabels(2);
            monthType = 2;
            loadData(true);
        } else if (id == R.id.ad_next_month) { // 本月
            updateMonthLabels(1);
            monthType = 1;
            loadData(true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initUserInfo runs before loadData because it sets the userId and monthType that the
        // first query sends.
        mTitle.setText("考勤详情");
        initUserInfo();
        initAdapter();
        loadData(true);
    }

    private void initUserInfo() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Calendar.MONTH is zero-based, hence the +1: January gives 0 and is stored as 1.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra nothing below runs: the header, counters and month label stay as
            // laid out, and userId and monthType keep their defaults of 0 and 1.
            if (intent.getParcelableExtra("data") != null) {
                QueryGatherStatisticsResponse.RowData data = intent.getParcelableExtra("data");
                userId = data.getUserId();
                // The row's dayStatus becomes the initial monthType; 1 selects the current month,
                // and any other value selects the previous one in updateMonthLabels.
                monthType = data.getDayStatus();
                // An empty user name leaves the whole line empty even when a company name exists;
                // otherwise the company is appended after a space, so name A and company B give "A
                // B". The department line works the same way with a hyphen before the position.
                adUserName.setText(TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName() + (TextUtils.isEmpty(data.getCompanyName()) ? "" : " " + data.getCompanyName()));
                adDeptName.setText(TextUtils.isEmpty(data.getDeptName()) ? "" : data.getDeptName() + (TextUtils.isEmpty(data.getPositionName()) ? "" : "-" + data.getPositionName()));
                if (!TextUtils.isEmpty(data.getPicture())) {
                    try {
                        // picture holds a JSON array of RecordOssUrl and only the first entry's
                        // picUrl is shown; a parse failure is printed and otherwise ignored,
                        // leaving the face view as laid out.
                        List<RecordOssUrl> picList = JSON.parseArray(data.getPicture(), RecordOssUrl.class);
                        if (null != picList && picList.size() > 0) {
                            RecordOssUrl recordOssUrl = picList.get(0);
                            if (null != recordOssUrl && !TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                                Glide.with(this)
                                        .load(recordOssUrl.getPicUrl())
                                        .error(R.drawable.ic_not_worker_img)
                                        .skipMemoryCache(false) // 使用内存缓存
                                        .placeholder(R.drawable.ic_not_worker_img) //图片加载出来前，显示的图片
                                        .centerCrop()
                                        .into(adUserFace);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Counters are reset to zero with their units until showGatherRow delivers real
                // values.
                adAttendanceDay.setText("0");
                adDutyDays.setText("0");
                adLeatCount.setText("0次");
                adEarlyCount.setText("0次");
                adWorkCount.setText("0天");
                adUnpunchedCount.setText("0次");
                adOverTimeTotal.setText("0小时");
                updateMonthLabels(monthType);
            }
        }
    }

    /**
     * A refresh always restarts at page 1; with isRefesh false the current page is sent unchanged.
     * If no presenter has been injected, the call is skipped without any message.
     */
    private void loadData(boolean isRefesh) {
        if (isRefesh) {
            page = 1;
        }
        IPresenter presenter = mPresenter;
        if (null != presenter) {
            ((GatherDetailPresenter) presenter).queryUserGatherList(page, pageSize, userId, monthType, isRefesh);
        }
    }

    @Override
    public void showGatherRow(QueryUserGatherListResponse.RowData data) {
        // A null row or a null record list takes the else branch, which zeroes the counters and
        // shows the empty placeholder.
        if (null != data && null != data.getRecordList()) {
            adAttendanceDay.setText(data.getAttendanceCount() + "");
            adDutyDays.setText(data.getDaysDuty() + "");
            adLeatCount.setText(data.getLeatCount() + "次");
            adEarlyCount.setText(data.getEarlyCount() + "次");
            adWorkCount.setText(data.getWorkCount() + "天");
            adUnpunchedCount.setText(data.getUnpunchedCount() + "次");
            adOverTimeTotal.setText(data.getOvertimeTotal() + "小时");
            // Records are flattened in order, each followed by its own time entries, so record A
            // with entries a1 and a2 and record B with none give [A, a1, a2, B].
            dataList.clear();
            if (null != data.getRecordList() && !data.getRecordList().isEmpty()) {
                rl_not_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                for (QueryUserGatherListResponse.Record record : data.getRecordList()) {
                    dataList.add(record);
                    if (null != record.getTimeList() && !record.getTimeList().isEmpty()) {
                        for (QueryUserGatherListResponse.TimeData timeData : record.getTimeList()) {
                            dataList.add(timeData);
                        }
                    }
                }
            } else {
                // A non-null but empty record list still shows the counters from the response
                // while the placeholder replaces the list.
                rl_not_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            adAttendanceDay.setText("0");
            adDutyDays.setText("0");
            adLeatCount.setText("0次");
            adEarlyCount.setText("0次");
            adWorkCount.setText("0天");
            adUnpunchedCount.setText("0次");
            adOverTimeTotal.setText("0小时");
            rl_not_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            dataList.clear();
        }
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {

    }

    /**
     * No loading indicator is shown while the presenter queries.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

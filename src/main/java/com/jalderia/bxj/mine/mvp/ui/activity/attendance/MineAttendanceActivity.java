/*
 * Shows attendance for either the current or the previous month: a calendar limited to that month,
 * five ring gauges of counts, and a list of abnormal time records for the selected day. initData
 * runs initView, setupAdapter and loadAttendance in that order, and initView has to set
 * dateFormat, year and month before it builds the calendar, since showCalendar and showDate read
 * them. The presenter is asked for the month's counts through getAttendanceRecords and for one
 * day's records through getAbnormalAttendance, and it answers through showRecordMap and
 * showAbnormalTimeData. monthMode is the state the arrow buttons switch, and each switch rebuilds
 * the calendar and reloads the counts.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.MineAttendanceComponent2;
import app.mine.di.MineAttendanceComponent;
import app.mine.contract.MineAttendanceView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;
import com.jalderia.bxj.mine.mvp.presenter.MineAttendancePresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.AttendanceTimeAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.widget.CircleProgressBar;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registered under this route path so it can be opened by path through ARouter.
 */
@Route(path = "/mine/mvp/ui/activity/attendance/MineAttendanceActivity")
public class MineAttendanceActivity extends BaseActivity<MineAttendancePresenter> implements MineAttendanceView {

    @BindView(R2.id.iv_last_month)
    public ImageView ivLastMonth;
    @BindView(R2.id.tv_month_name)
    public TextView tvMonthName;
    @BindView(R2.id.iv_next_month)
    public ImageView ivNextMonth;
    /**
     * Holds the calendar; showCalendar empties it and adds a new CalendarView on every call.
     */
    @BindView(R2.id.ma_calendar_ll)
    public ViewGroup ma_calendar_ll;
    @BindView(R2.id.tv_abnormal_date)
    public TextView abnormalDate;
    /**
     * Hidden when showAbnormalTimeData gets status 1, shown for any other status.
     */
    @BindView(R2.id.tv_attendance_abnormal)
    public TextView attendanceAbnormal;

    /**
     * Each gauge takes its progress in degrees out of 360 plus a count label such as "3次".
     */
    @BindView(R2.id.leat_circle)
    public CircleProgressBar leatCircle;
    @BindView(R2.id.early_circle)
    public CircleProgressBar earlyCircle;
    @BindView(R2.id.work_circle)
    public CircleProgressBar workCircle;
    @BindView(R2.id.unpunched_circle)
    public CircleProgressBar unpunchedCircle;
    @BindView(R2.id.over_time_circle)
    public CircleProgressBar overTimeCircle;

    @BindView(R2.id.attendance_time_recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Shown in place of the list when the selected day has no records.
     */
    @BindView(R2.id.tv_no_record)
    public TextView noRecord;

    public SimpleDateFormat dateFormat;
    public AttendanceTimeAdapter timeAdapter;
    /**
     * Replaced in initView by the current year; together with month (1 to 12) it is the reference
     * point from which showCalendar works out both months.
     */
    public int year = 2020;
    public int month = 5;
    /**
     * Also sent to the presenter by loadAttendance and passed on as the "status" extra.
     */
    public int monthMode = 1;  //1，本月。  2 上月

    /**
     * Cleared and refilled in place by showAbnormalTimeData; this same object is handed to the
     * adapter in setupAdapter.
     */
    public List<AbnormalAttendanceByDateResponse.TimeData> abnormalList = new ArrayList<>();

    public final void initView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        leatCircle.setProgress(0, "0次");
        earlyCircle.setProgress(0, "0次");
        workCircle.setProgress(0, "0次");
        unpunchedCircle.setProgress(0, "0次");
        overTimeCircle.setProgress(0, "0次");
        // Used both to format request dates in mode 1 and to parse dates back in showDate, so
        // every date string here follows yyyy-MM-dd.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so month holds 1 to 12 and showCalendar subtracts again when
        // it calls Calendar.set.
        month = calendar.get(Calendar.MONTH) + 1;

        showCalendar(monthMode);
    }

    public final void setupAdapter(){
        timeAdapter = new AttendanceTimeAdapter();
        timeAdapter.setData(this, abnormalList);
        mRecyclerView.setAdapter(timeAdapter);
    }

    public final void loadAttendance(){
        // Skipped when no presenter was injected.
        if(mPresenter != null) mPresenter.getAttendanceRecords(monthMode);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects, which fills
        // mPresenter; until then every mPresenter call here is skipped.
        MineAttendanceComponent2.Builder builder = MineAttendanceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_attendance;
    }

    /**
     * The parameter shadows the monthMode field; 1 selects the current month, anything else the
     * previous month.
     */
    public final void showCalendar(int monthMode){
        CalendarView calendarView = new CalendarView(this);
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        if(monthMode == 1) {   //本月
            tvMonthName.setText("本月(" + year + "年" + month + "月)");
            ivLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_blue);
            ivNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_gray);

            // Calendar.set takes a 0-based month and is lenient, so month 12 of year-1 rolls over
            // to January of year; both branches give the first of the current month, for example
            // month 5 gives set(year, 4, 1).
            if(month == 1){
                minCalendar.set(year -1 , 12, 1, 0, 0, 0);
            }else{
                minCalendar.set(year , month - 1, 1, 0, 0, 0);
            }
            // Day 0 rolls back to the last day of the month before, so with month 5 set(year, 5,
            // 0) is the 31st of May.
            maxCalendar.set(year, month, 0, 0, 0, 0);
            // The current month is capped at now, so later days cannot be picked, and today is the
            // starting selection.
            calendarView.setDate(System.currentTimeMillis());
            calendarView.setMaxDate(System.currentTimeMillis());
            showDate(dateFormat.format(new Date()));

            if(mPresenter != null) mPresenter.getAbnormalAttendance(dateFormat.format(new Date()));
        }else{    //上个月
            if(month == 1){
                tvMonthName.setText("上个月(" + (year -1) + "年12月)");
                // For January the previous month is December of year-1, 0-based 11, and day 0 of
                // 0-based month 12 of year-1 is its 31st.
                minCalendar.set(year -1 , 11, 1, 0, 0, 0);
                maxCalendar.set(year -1 , 12, 0, 0, 0, 0);
            }else {
                tvMonthName.setText("上个月(" + year + "年" + (month - 1) + "月)");
                // For February, month 12 of year-1 rolls over to January of year, the same day as
                // set(year, 0, 1).
                if(month == 2){
                    minCalendar.set(year -1 , 12, 1, 0, 0, 0);
                }else {
                    // For example month 5 gives set(year, 3, 1), the 1st of April, and the max
                    // below set(year, 4, 0), the 30th of April.
                    minCalendar.set(year, month - 2, 1, 0, 0, 0);
                }
                maxCalendar.set(year, month - 1, 0, 0, 0, 0);
            }
            ivLastMonth.setBackgroundResource(R.mipmap.icon_jiantou_left_gray);
            ivNextMonth.setBackgroundResource(R.mipmap.icon_jiantou_right_blue);
            calendarView.setDate(minCalendar.getTimeInMillis());
            calendarView.setMaxDate(maxCalendar.getTimeInMillis());
            // The starting date is the first of that month, built by hand with Locale.US digits so
            // it matches dateFormat's yyyy-MM-dd pattern.
            String dateString = String.format(java.util.Locale.US, "%d-%02d-%02d", minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH) + 1, minCalendar.get(Calendar.DAY_OF_MONTH));
            showDate(dateString);

            if(mPresenter != null) mPresenter.getAbnormalAttendance(dateString);
        }
        calendarView.setMinDate(minCalendar.getTimeInMillis());
        // These lambda parameters shadow the fields. Here month is CalendarView's 0-based month.
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            //选中的日期
            String date = String.format(java.util.Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth);
            Log.i(TAG, "日历选中=="+date);
            showDate(date);

            if(mPresenter != null) mPresenter.getAbnormalAttendance(date);
        });
        // Removing the old calendar first keeps just one calendar on screen after repeated month
        // switches.
        ma_calendar_ll.removeAllViews();
        ma_calendar_ll.addView(calendarView);
    }

    public final void showDate(String date){
        String dateWeek = "";
        try {
            Date curDate = dateFormat.parse(date);
            if(curDate != null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDate);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and indexes WEEK_NAMES
                // directly, so the array needs eight entries and index 0 is never read here.
                int dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
                dateWeek =  DateUtils.WEEK_NAMES[dayForWeek];
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails the weekday stays empty and the label reads as the date followed by
        // "()".
        abnormalDate.setText(date + " ("+ dateWeek +")");
    }

    @OnClick({R2.id.ib_back, R2.id.iv_last_month, R2.id.iv_next_month, R2.id.bt_to_abnormal_attendance})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.ib_back){
            onBack();
        }else if(id == R.id.iv_last_month){   //上月
            // Each switch sets the field first so that both showCalendar and loadAttendance see
            // the new mode.
            monthMode = 2;
            showCalendar(monthMode);
            loadAttendance();
        }else if(id == R.id.iv_next_month){   //本月
            monthMode = 1;
            showCalendar(monthMode);
            loadAttendance();
        }else if(id == R.id.bt_to_abnormal_attendance){
            //前往异常考勤
            Intent intent = new Intent(MineAttendanceActivity.this, MineAbnormalAttendanceActivity.class);
            // The next screen receives the mode shown here, 1 or 2.
            intent.putExtra("status", monthMode);
            startActivity(intent);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        setupAdapter();
        loadAttendance();
    }

    @Override
    public void showRecordMap(MineAttendanceResponse.RecordMap recordMap) {
        if(recordMap == null){
            leatCircle.setProgress(0, "0次");
            earlyCircle.setProgress(0, "0次");
            workCircle.setProgress(0, "0次");
            unpunchedCircle.setProgress(0, "0次");
            overTimeCircle.setProgress(0, "0次");
            return;
        }
        // A count up to 30 becomes its fraction of 30, rounded to two places, times 360: a count
        // of 7 gives 0.2333, then "0.23", then 82.8, cast to 82 degrees; any count above 30 fills
        // the ring at 360.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        leatCircle.setProgress(recordMap.getLeatCount() <= 30 ? (int)(Float.parseFloat(decimalFormat.format( recordMap.getLeatCount()/30f)) * 360) : 360, recordMap.getLeatCount() + "次");
        earlyCircle.setProgress(recordMap.getEarlyCount() <= 30 ? (int)(Float.parseFloat(decimalFormat.format(recordMap.getEarlyCount()/30f)) * 360) : 360, recordMap.getEarlyCount() + "次");
        workCircle.setProgress(recordMap.getWorkCount() <= 30 ? (int)(Float.parseFloat(decimalFormat.format(recordMap.getWorkCount()/30f)) * 360) : 360, recordMap.getWorkCount() + "次");
        unpunchedCircle.setProgress(recordMap.getUnpunchedCount() <= 30 ? (int)(Float.parseFloat(decimalFormat.format(recordMap.getUnpunchedCount()/30f)) * 360) : 360, recordMap.getUnpunchedCount() + "次");
        overTimeCircle.setProgress(recordMap.getOvertimeCount() <= 30 ? (int)(Float.parseFloat(decimalFormat.format(recordMap.getOvertimeCount()/30f)) * 360) : 360, recordMap.getOvertimeCount() + "次");
    }

    @Override
    public void showAbnormalTimeData(List<AbnormalAttendanceByDateResponse.TimeData> rows, int status) {
        // status 1 hides the abnormal notice; any other value shows it.
        if(status == 1){
            attendanceAbnormal.setVisibility(View.GONE);
        }else{
            attendanceAbnormal.setVisibility(View.VISIBLE);
        }

        // The list is refilled rather than replaced, so the adapter's data and the field remain
        // one object; a null or empty rows leaves it empty.
        abnormalList.clear();
        if(rows != null && !rows.isEmpty()){
            abnormalList.addAll(rows);
        }
        if(!abnormalList.isEmpty()){
            mRecyclerView.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
        }else{
            mRecyclerView.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
        // Called for both the empty and non-empty case so the adapter never shows the previous
        // day's rows.
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @Override
    public void onBack() {
        // Closes this screen through the base class by its class.
        closeActivity(MineAttendanceActivity.class);
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }
}

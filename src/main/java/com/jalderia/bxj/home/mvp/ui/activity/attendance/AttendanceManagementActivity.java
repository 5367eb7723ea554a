/*
 * Drives an attendance dashboard with four parts: a circular progress chart of attended versus
 * expected staff, four counters, a line chart of attendance proportions and a list of gather
 * statistics rows. Dagger injects the presenter in setupActivityComponent. initWidget then asks it
 * to refresh, draws a placeholder "0/0" chart and attaches the list adapter. The presenter pushes
 * results back through showStatistics, showGatherRows, showNotice and showAttendanceRates. Taps on
 * counters and buttons open record or summary screens, and a tap on a list row opens a detail
 * screen carrying that row.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.DensityUtils;
import app.home.di.DaggerAttendanceManagementComponent;
import home.mvp.contract.AttendanceStatisticsView;
import app.ui.dialog.model.MarkerItem;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.GatherStatisticsAdapter;
import com.jalderia.bxj.home.mvp.ui.widget.progresschart.ProgressCircleChart;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述:考勤管理
 */
@Route(path = "/home/mvp/ui/activity/AttendanceManagementActivity")
public class AttendanceManagementActivity extends BaseActivity<AttendanceManagementPresenter> implements AttendanceStatisticsView {
    /**
     * The view fields below are public because AttendanceManagementActivity_ViewBinding assigns
     * them directly; its unbind sets them back to null.
     */
    @BindView(R2.id.am_progressCircleChart)
    public ProgressCircleChart mProgressCircleChart;
    @BindView(R2.id.am_lineChart)
    public LineChart mLineChart;
    @BindView(R2.id.am_yesterday)
    public TextView amYesterday;
    @BindView(R2.id.am_leat_count)
    public TextView amLeatCount;
    @BindView(R2.id.am_unpunched_count)
    public TextView amUnpunchedCount;
    @BindView(R2.id.am_early_count)
    public TextView amEarlyCount;
    @BindView(R2.id.am_work_count)
    public TextView amWorkCount;
    @BindView(R2.id.am_last_month)
    public TextView amLastMonth;
    @BindView(R2.id.am_recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Holds every gather row delivered so far; showGatherRows only appends and nothing here clears
     * it, so a second delivery adds rows after the first.
     */
    public List<QueryGatherStatisticsResponse.RowData> gatherList = new ArrayList<>();
    /**
     * Stays null until initAdapter runs, which is why showGatherRows checks it before notifying.
     */
    public GatherStatisticsAdapter adapter;

    /**
     * Restarting closes this screen through killActivity instead of recreating it.
     */
    @Override
    public void restart() {
        killActivity(AttendanceManagementActivity.class);
    }

    /**
     * Builds the component with this activity as the MVP view and injects this activity's fields,
     * which is how mPresenter is expected to be set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAttendanceManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attendance_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The order matters: the list gets its layout manager and divider before anything is shown,
     * the data request goes out, and the adapter is attached last.
     */
    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_EAEAEE)));
        // Skipped when no presenter was injected, leaving the placeholder chart and empty list.
        if (mPresenter != null) mPresenter.refresh();

        // Placeholder state of zero progress and a "0/0" label, shown until showStatistics
        // replaces it.
        mProgressCircleChart.setPer(0f);
        mProgressCircleChart.setLabelSpace(DensityUtils.dpToPx(this,20));
        ArrayList<MarkerItem> markerItems = new ArrayList<>();
        MarkerItem first = new MarkerItem("0/0", DensityUtils.spToPx(this, 20), getResources().getColor(R.color.color_5AA0FA));
        MarkerItem second = new MarkerItem("出勤人数", DensityUtils.spToPx(this, 13), getResources().getColor(R.color.color_3D3D3D));
        markerItems.add(first);
        markerItems.add(second);
        mProgressCircleChart.setLabelList(markerItems);
        initAdapter();
    }

    /**
     * Rows that arrived before this call are not lost, because gatherList keeps them and is passed
     * to the adapter here.
     */
    public final void initAdapter() {
        adapter = new GatherStatisticsAdapter();
        adapter.setData(this, gatherList);
        adapter.setClickListener(data -> {
            Intent intent = new Intent(this, GatherDetailActivity.class);
            // Sets dayStatus to 1 on the clicked row object before it is put into the intent under
            // the "data" key.
            data.setDayStatus(1);
            intent.putExtra("data", data);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Routes each tapped view id to a screen. The four counter rows open AttendanceRecordActivity
     * with a "status" extra of 2, 4, 3 or 5. The record button opens the same screen with no
     * status extra.
     */
    @OnClick({R2.id.ib_back,R2.id.am_btn_more_attendance,R2.id.am_bt_attendance_record,R2.id.ll_am_count,R2.id.ll_unpunched_count,R2.id.ll_early_count,R2.id.ll_work_count})
    public void onClick(View v){
        int clickId=v.getId();
        if (clickId==R.id.ib_back){
              killActivity(AttendanceManagementActivity.class);
        } else if (clickId==R.id.am_btn_more_attendance){
            Intent intent= new Intent(this, AttendanceSummaryActivity.class);
            startActivity(intent);
        } else if (clickId==R.id.am_bt_attendance_record){
            Intent intent= new Intent(this,AttendanceRecordActivity.class);
            startActivity(intent);
        } else if (clickId==R.id.ll_am_count){
            Intent intent= new Intent(this,AttendanceRecordActivity.class);
            intent.putExtra("status",2);
            startActivity(intent);
        } else if (clickId==R.id.ll_unpunched_count){
            Intent intent= new Intent(this,AttendanceRecordActivity.class);
            intent.putExtra("status",4);
            startActivity(intent);
        } else if (clickId==R.id.ll_early_count){
            Intent intent= new Intent(this,AttendanceRecordActivity.class);
            intent.putExtra("status",3);
            startActivity(intent);
        } else if (clickId==R.id.ll_work_count){
            Intent intent= new Intent(this,AttendanceRecordActivity.class);
            intent.putExtra("status",5);
            startActivity(intent);
        }

    }


    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Fills every dashboard field from one statistics result and rebuilds the chart label list
     * each time.
     */
    @Override
    public void showStatistics(String date, int attendanceNum, int shouldAttendanceNum, int askForLeaveNum, int notPunchedCardNum, int late, int left) {
        float per = 0f;
        amYesterday.setText(date);

        // attendance ratio rounded half-up to one decimal place
        if (shouldAttendanceNum != 0 && shouldAttendanceNum >= attendanceNum) {
            // The ratio is computed as a float, widened into BigDecimal and then rounded. For
            // example, 45/50 gives 0.9, 47/50 = 0.94 gives 0.9, and 49/50 = 0.98 gives 1.0.
            per = (float) new BigDecimal((float) (attendanceNum) / (shouldAttendanceNum)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            mProgressCircleChart.setPer(per);
        }else{
            // Used when shouldAttendanceNum is 0, to avoid dividing by zero, or when attendance
            // exceeds the expected count. For example, 12 attended out of 0 expected shows 0
            // progress.
            mProgressCircleChart.setPer(0f);
        }
        mProgressCircleChart.setLabelSpace(DensityUtils.dpToPx(this,20));
        ArrayList<MarkerItem> markerItems = new ArrayList<>();
        // For example, 120/150 is 7 characters and stays at 20sp, while 12345/67890 is 11
        // characters and drops to 15sp.
        String text = attendanceNum + "/" + shouldAttendanceNum;
        // smaller text size for long count labels
        MarkerItem first = new MarkerItem(text, DensityUtils.spToPx(this, text.length() > 9 ? 15 : 20), getResources().getColor(R.color.color_5AA0FA));
        MarkerItem second = new MarkerItem("出勤人数", DensityUtils.spToPx(this, 13), getResources().getColor(R.color.color_3D3D3D));
        markerItems.add(first);
        markerItems.add(second);
        mProgressCircleChart.setLabelList(markerItems);
        // Asks for a new layout pass so the chart remeasures with the new label sizes.
        mProgressCircleChart.requestLayout();

        // Counts are turned into text by string concatenation. late fills amEarlyCount and left
        // fills amWorkCount.
        amLeatCount.setText(askForLeaveNum + "");

        amUnpunchedCount.setText(notPunchedCardNum + "");

        amEarlyCount.setText(late + "");

        amWorkCount.setText(left + "");
    }

    @Override
    public void showGatherRows(List<QueryGatherStatisticsResponse.RowData> list) {
        gatherList.addAll(list);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showNotice(String year, String month) {
        amLastMonth.setText("上月全勤率" + "（" + year + "-" + month + "）");
    }

    /**
     * Plots one point per rate, with the list index as x and getProportion() as y, then styles the
     * axes and redraws.
     */
    @Override
    public void showAttendanceRates(List<QueryAttendanceRecordStatisticsResponse.attendanceRate> list) {
        mLineChart.setDrawBorders(false);
        List<Entry> valList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            valList.add(new Entry(i, list.get(i).getProportion()));
        }
        LineDataSet dataSet = new LineDataSet(valList, "");
        dataSet.setColor(Color.WHITE);
        dataSet.setLineWidth(1.6f);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineData lineData = new LineData(dataSet);
        mLineChart.setNoDataText("暂无数据");
        lineData.setDrawValues(false);
        com.github.mikephil.charting.components.XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_EAEAEE));
        xAxis.setAxisLineColor(getResources().getColor(R.color.color_EAEAEE));
        xAxis.setGridColor(getResources().getColor(R.color.color_EAEAEE));
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // With 30 rates this asks for about 10 x labels and 15 y labels; because the count is not
        // forced, the chart may pick fewer. An empty list asks for 0 labels and sets the x maximum
        // to 0.
        xAxis.setLabelCount(list.size() / 3, false);
        xAxis.setAxisMinimum(0f);
        // Points sit at x = 0 to size - 1, so a maximum of size leaves one empty step after the
        // last point.
        xAxis.setAxisMaximum(list.size());
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Truncates x values to whole indices.
                int va = (int) v;
                return va + "";
            }
        });

        com.github.mikephil.charting.components.YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_EAEAEE));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_EAEAEE));
        leftAxis.setGridColor(getResources().getColor(R.color.color_EAEAEE));
        mLineChart.getAxisRight().setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularity(1f);
        leftAxis.setLabelCount(list.size() / 2, false);
        // The y range is fixed at 0 to 100 whatever the data holds, and its labels get a "%"
        // suffix.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                int va = (int) v;
                return va + "%";
            }
        });
        mLineChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        mLineChart.setData(lineData);
        // Forces a redraw so the new data and axis settings show at once.
        mLineChart.invalidate();

    }



}

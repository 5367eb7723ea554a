/*
 * Drives the attendance screens of the home module against the stub server's seeded staff. Several
 * expectations are computed from today's date so they hold on whatever day the tests run. The
 * dashboard is opened by its route path and the other screens by building the activity directly.
 * Tapping a row starts the next screen, and the test builds it from the recorded intent. Refresh
 * cases stop the server after data has loaded and require the spinner to stop.
 */
package com.jalderia.bxj.home.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceManagementActivity;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordActivity;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceSummaryActivity;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.GatherDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import server.Server;

/**
 * Attendance jobs. Yesterday: 张伟 normal, 李娜 late, 王磊 missed the evening punch, 赵敏 absent;
 * 赵敏 leaves early every other day.
 */
public class AttendanceTest extends DeviceTestBase {

    /**
     * Looks up the id under the activity's decor view; the cast fails if that view is not a
     * TextView.
     */
    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsYesterdaysCountsAndLastMonthsRates() {
        AttendanceManagementActivity screen = open("/home/mvp/ui/activity/AttendanceManagementActivity", AttendanceManagementActivity.class);
        // The yesterday label must read yesterday as an ISO date, the same form LocalDate.toString
        // gives.
        await(() -> LocalDate.now().minusDays(1).toString().equals(text(screen, R.id.am_yesterday)));
        // One late, one unpunched, none early, and one in the work count, which the row check
        // below treats as absence.
        assertEquals("1", text(screen, R.id.am_leat_count));
        assertEquals("1", text(screen, R.id.am_unpunched_count));
        assertEquals("0", text(screen, R.id.am_early_count));
        assertEquals("1", text(screen, R.id.am_work_count));
        // 3/4: three of the four staff were at work yesterday, with only 赵敏 absent.
        assertEquals("3/4", screen.mProgressCircleChart.getLabelList().get(0).getLabel());
        LineChart chart = screen.mLineChart;
        await(() -> chart.getData() != null);
        // Last month's length: the day before the first of this month is last month's last day, 31
        // when last month has 31 days.
        int days = LocalDate.now().withDayOfMonth(1).minusDays(1).getDayOfMonth();
        assertEquals(days, chart.getData().getDataSets().get(0).getEntries().size());
        // The last day of last month must sit at a rate of 100.
        assertEquals(100f, chart.getData().getDataSets().get(0).getEntries().get(days - 1).getY(), 0f);
        await(() -> screen.gatherList.size() == 4);

        // 旷工 this month: none for 张伟, yesterday for 赵敏 (unless today is the 1st), on the row and in the month
        String absent = LocalDate.now().getDayOfMonth() > 1 ? "1" : "0";
        assertEquals("0", text(row(screen.mRecyclerView, 0).itemView, R.id.item_work_count));
        assertEquals(absent, text(row(screen.mRecyclerView, 3).itemView, R.id.item_work_count));
        tap(row(screen.mRecyclerView, 3).itemView);
        // Robolectric only records the started intent; the month screen is built from it.
        GatherDetailActivity month = Robolectric.buildActivity(GatherDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Either rows arrive or the no-data view shows, since this month may hold nothing yet.
        await(() -> month.dataList.size() > 0 || month.rl_not_data.getVisibility() == android.view.View.VISIBLE);
        assertEquals(absent + "天", text(month, R.id.ad_work_count));
    }

    @Test
    public void recordsFilteredByStatusAndDepartmentAndOneRecord() {
        // Opened with status 4 as an extra, which leaves a single record, 王磊's.
        Intent late = new Intent(app, AttendanceRecordActivity.class).putExtra("status", 4);
        AttendanceRecordActivity screen = Robolectric.buildActivity(AttendanceRecordActivity.class, late).setup().get();
        RecyclerView list = screen.findViewById(R.id.ar_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王磊", ((TextView) row(list, 0).itemView.findViewById(R.id.item_user_name)).getText().toString().trim());

        // all statuses, then only the 保安部 department
        tap(screen.findViewById(R.id.ll_select_status));
        // Position 0 of the status popup covers all statuses, which gives all four records.
        pick(field(screen, "statusPopup"), R.id.rv_data_list, 0);
        await(() -> list.getAdapter().getItemCount() == 4);
        tap(screen.findViewById(R.id.ll_select_dept));
        // Position 2 of the department popup is 保安部, which holds two of the four records.
        pick(field(screen, "deptPopup"), R.id.rv_data_list, 2);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("保安部", text(screen, R.id.tv_select_dept));

        tap(row(list, 0).itemView);
        Intent open = shadowOf(screen).getNextStartedActivity();
        AttendanceRecordDetailActivity detail = Robolectric.buildActivity(AttendanceRecordDetailActivity.class, open).setup().get();
        assertTrue(text(detail, R.id.ard_user_name).contains("李娜"));
        // 李娜's record must hold two punch times, the first of them 09:20:00.
        assertEquals(2, detail.timeList.size());
        assertEquals("09:20:00", detail.timeList.get(0).getTime());
    }

    @Test
    public void recordsRefreshWithNoServerStopsSpinning() {
        AttendanceRecordActivity screen = Robolectric.buildActivity(AttendanceRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ar_recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The refresh layout is read by name through field rather than as a member reference.
        SwipeRefreshLayout swipe = field(screen, "mSwipeRefreshLayout");
        Server.stop();
        screen.onRefresh();
        idle();
        assertTrue(swipe.isRefreshing());
        await(() -> !swipe.isRefreshing());
    }

    @Test
    public void recordsBackClosesTheScreen() {
        AttendanceRecordActivity screen = Robolectric.buildActivity(AttendanceRecordActivity.class).setup().get();
        tap(screen.findViewById(R.id.ib_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recordsScrolledBeforeTheRefreshAnswers() {
        AttendanceRecordActivity screen = Robolectric.buildActivity(AttendanceRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ar_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 4);
        // A list 150 pixels high shows one row, so scrolling 600 pixels reaches rows whose data
        // the refresh is replacing; the list must still end with four.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));     // a short list: one row shows
        list.layout(0, 0, 1080, 150);
        screen.onRefresh();
        // The scroll comes after onRefresh but before its answer has been handled.
        list.scrollBy(0, 600);
        await(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void monthlySummaryByDepartment() {
        AttendanceSummaryActivity screen = Robolectric.buildActivity(AttendanceSummaryActivity.class).setup().get();
        await(() -> screen.statisticsList.size() == 4);
        tap(screen.findViewById(R.id.ll_select_dept));
        // Department position 3 leaves one person, 赵敏.
        pick(field(screen, "deptPopup"), R.id.rv_data_list, 3);
        await(() -> screen.statisticsList.size() == 1);
        assertEquals("赵敏", screen.statisticsList.get(0).getUserName());
    }

    @Test
    public void summaryRefreshWithNoServerStopsSpinning() {
        AttendanceSummaryActivity screen = Robolectric.buildActivity(AttendanceSummaryActivity.class).setup().get();
        await(() -> screen.statisticsList.size() == 4);
        Server.stop();
        screen.onRefresh();
        idle();
        assertTrue(screen.mSwipeRefreshLayout.isRefreshing());
        await(() -> !screen.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void onePersonsMonth() {
        AttendanceSummaryActivity summary = Robolectric.buildActivity(AttendanceSummaryActivity.class).setup().get();
        await(() -> summary.statisticsList.size() == 4);
        RecyclerView list = summary.findViewById(R.id.as_recyclerView);
        tap(row(list, 1).itemView);
        Intent open = shadowOf(summary).getNextStartedActivity();
        GatherDetailActivity screen = Robolectric.buildActivity(GatherDetailActivity.class, open).setup().get();
        // Days of this month before today; on the 1st there are none, so 李娜's late count must be
        // 0, otherwise 1.
        int days = LocalDate.now().getDayOfMonth() - 1;
        await(() -> screen.dataList.size() > 0 || screen.rl_not_data.getVisibility() == android.view.View.VISIBLE);
        assertEquals("李娜", text(screen, R.id.ad_user_name).trim());
        // Stripping every non-digit drops any unit text around the count.
        assertEquals(days > 0 ? "1" : "0", text(screen, R.id.ad_leat_count).replaceAll("\\D", ""));
        // 李娜 has no absences this month.
        assertEquals("0天", text(screen, R.id.ad_work_count));
    }
}

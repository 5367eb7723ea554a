/*
 * Checks the attendance screen's monthly counts against the seed. The count helper recomputes,
 * from the attendance table, how many days of a month have a given status. The test compares those
 * numbers with the circle labels for this month and last, then with today's rows. Last, it opens
 * the anomaly list, after returning to this month so its header and list are for the current
 * month.
 */
package com.jalderia.bxj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAbnormalAttendanceActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAttendanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.YearMonth;

import server.Db;

/** Job: my attendance (Mine tab → 我的考勤): this month and last, a day's anomalies, the anomaly list. */
public class AttendanceTest extends MineTestBase {

    /** Days of the seed in a month that have a time with that status (seed dates are "-N" days ago). */
    static int count(YearMonth month, String status) {
        // Each seed day counts at most once per status (the break), whatever number of its times
        // share that status.
        int n = 0;
        for (JsonObject day : Db.table("attendance")) {
            // Dates are stored as a leading character followed by N; substring(1) keeps N, so "-3"
            // becomes three days before today.
            LocalDate d = LocalDate.now().minusDays(Integer.parseInt(day.get("date").getAsString().substring(1)));
            if (!YearMonth.from(d).equals(month)) continue;
            for (JsonElement t : day.getAsJsonArray("times")) {
                if (status.equals(t.getAsJsonObject().get("status").getAsString())) { n++; break; }
            }
        }
        return n;
    }

    @Test
    public void thisMonthLastMonthAndTheAnomalies() {
        MineAttendanceActivity screen = Robolectric.buildActivity(MineAttendanceActivity.class, fromMineTab(com.jalderia.bxj.base.R.id.rl_attendance_record)).setup().get();
        YearMonth now = YearMonth.now();
        // Labels fill from a server call, so the first one is polled; the rest are read once it
        // matches.
        waitFor("this month", () -> (count(now, "迟到") + "次").equals(screen.leatCircle.getLabel()));
        assertEquals(count(now, "早退") + "次", screen.earlyCircle.getLabel());
        assertEquals(count(now, "旷工") + "次", screen.workCircle.getLabel());
        assertEquals(count(now, "未打卡") + "次", screen.unpunchedCircle.getLabel());
        assertEquals(count(now, "加班") + "次", screen.overTimeCircle.getLabel());

        // today (seeded late in the morning): its times and the abnormal mark
        waitFor("today", () -> screen.abnormalList.size() == 2);
        assertEquals("09:12", screen.abnormalList.get(0).time);
        assertEquals("迟到", ((android.widget.TextView) row(screen.mRecyclerView, 0).itemView.findViewById(R.id.item_detail_status)).getText().toString());
        assertEquals(View.VISIBLE, screen.attendanceAbnormal.getVisibility());

        tap(screen, R.id.iv_last_month);
        // Last month's labels must follow the same count for the previous month, and the month
        // title changes to 上个月.
        waitFor("last month", () -> (count(now.minusMonths(1), "迟到") + "次").equals(screen.leatCircle.getLabel()));
        assertTrue(screen.tvMonthName.getText().toString().startsWith("上个月"));

        // Moves back to this month first, so the anomaly list opens for the current month, as its
        // header check shows.
        tap(screen, R.id.iv_next_month);
        tap(screen, R.id.bt_to_abnormal_attendance);
        Intent open = nextStarted();
        MineAbnormalAttendanceActivity list = Robolectric.buildActivity(MineAbnormalAttendanceActivity.class, open).setup().get();
        assertEquals("本月(" + now.getYear() + "年" + now.getMonthValue() + "月)", list.tvMonthName.getText().toString());
        waitFor("anomalies", () -> !list.detailList.isEmpty());
        // The first anomaly is today's late arrival.
        assertEquals("迟到", list.detailList.get(0)); // today was late
        assertEquals(View.VISIBLE, list.mRecyclerView.getVisibility());
    }
}

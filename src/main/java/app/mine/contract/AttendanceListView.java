package app.mine.contract;

import android.app.Activity;

import java.util.List;

import app.main.common.mvp.BaseView;

/**
 * View for an untyped attendance list that also exposes its hosting activity.
 */
public interface AttendanceListView extends BaseView {
    Activity currentActivity();
    void showAttendanceList(List<Object> list);
}

/*
 * View that receives the two attendance results: the record map from the record query, and the
 * monthly abnormal-attendance time data tagged with the requestType it answers.
 */
package app.mine.contract;

import android.app.Activity;

import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface MineAttendanceView extends IView {
    Activity currentActivity();
    //异常考勤按月查询
    void showAbnormalTimeData(List<AbnormalAttendanceByDateResponse.TimeData> list, int requestType);
    //考勤记录列表
    void showRecordMap(MineAttendanceResponse.RecordMap recordMap);
}

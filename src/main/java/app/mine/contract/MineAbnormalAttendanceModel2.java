package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceRecordResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

/**
 * 描述：考勤详情model类
 */
public interface MineAbnormalAttendanceModel2 extends IModel {

    //考勤记录列表——异常考勤
    Observable<AbnormalAttendanceRecordResponse> getAbnormalAttendanceRecord(MineAttendanceRequest dto);
}

/*
 * Model for the user's attendance. One request fetches the attendance record list and the other
 * queries abnormal attendance by month; both are built from request objects and returned as
 * Observables.
 */
package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.AbnormalAttendanceByDateRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface MineAttendanceModel2 extends IModel {

    //考勤记录列表
    Observable<MineAttendanceResponse> queryMineAttendance(MineAttendanceRequest dto);
    //异常考勤按月查询
    Observable<AbnormalAttendanceByDateResponse> queryAbnormalAttendanceByDate(AbnormalAttendanceByDateRequest dto);
}

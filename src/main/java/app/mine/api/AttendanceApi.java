/*
 * Retrofit service for attendance records. Each method posts its request object as the body to a
 * fixed path under the attendance service and returns an RxJava Observable, so no call goes out
 * until something subscribes.
 */
package app.mine.api;

import com.jalderia.bxj.mine.mvp.model.entity.request.AbnormalAttendanceByDateRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.MineAttendanceRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceByDateResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.AbnormalAttendanceRecordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.MineAttendanceResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AttendanceApi {

    @POST("/attendance/wxPropertyAttendance/queryWxMainByUserId")
    Observable<MineAttendanceResponse> queryMineAttendance(@Body MineAttendanceRequest request);

    /**
     * Takes the same request type as queryMineAttendance; only the path and the decoded response
     * type differ.
     */
    @POST("/attendance/wxPropertyAttendance/queryWxMainAbnormalByUserId")
    Observable<AbnormalAttendanceRecordResponse> queryAbnormalAttendance(@Body MineAttendanceRequest request);

    @POST("/attendance/wxPropertyAttendance/queryWxMainByUserIdAndDate")
    Observable<AbnormalAttendanceByDateResponse> queryAttendanceByDate(@Body AbnormalAttendanceByDateRequest request);
}

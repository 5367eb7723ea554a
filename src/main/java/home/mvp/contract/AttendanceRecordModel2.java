/*
 * Declares the model calls for the attendance-record screen. One call takes an attendance-record
 * query request and the other a department-list request, and each returns an RxJava Observable of
 * its matching response type.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AttendanceRecordModel2 extends IModel {
    Observable<QueryAttendanceRecordResponse> queryAttendanceRecords(QueryAttendanceRecordRequest queryAttendanceRecordRequest);
    Observable<QueryDeptListResponse> queryDeptList(QueryDeptListRequest queryDeptListRequest);

}

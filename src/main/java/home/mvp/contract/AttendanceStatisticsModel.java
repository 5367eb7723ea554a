/*
 * Supplies attendance statistics and gather statistics. Each query takes its own request object
 * and returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AttendanceStatisticsModel extends IModel {
    Observable<QueryAttendanceRecordStatisticsResponse> queryAttendanceStatistics(QueryAttendanceRecordStatisticsRequest queryAttendanceRecordStatisticsRequest);
    /**
     * Uses the same request and response types as GatherStatisticsModel.queryGatherStatistics, so
     * a change to either type affects both contracts.
     */
    Observable<QueryGatherStatisticsResponse> queryGatherStatistics(QueryGatherStatisticsRequest queryGatherStatisticsRequest);
}

/*
 * Fetches the department list and gather statistics. Each call takes its own request object and
 * returns an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface GatherStatisticsModel extends IModel {
    /**
     * Has the same signature as AttendanceRecordModel2.queryDeptList, so one implementing class
     * can serve both contracts.
     */
    Observable<QueryDeptListResponse> queryDeptList(QueryDeptListRequest queryDeptListRequest);
    Observable<QueryGatherStatisticsResponse> queryGatherStatistics(QueryGatherStatisticsRequest queryGatherStatisticsRequest);
}

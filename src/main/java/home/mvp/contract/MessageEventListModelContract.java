/*
 * Model side of one alarm list: queryAlarmMessage fetches one page, sized by pageNum and pageSize
 * and filtered by status, eventType and user, and updateEventStatus changes an alarm's status.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateEventStatusEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageEventListModelContract extends IModel {
    Observable<UpdateEventStatusBean> updateEventStatus(UpdateEventStatusEntity updateEventStatusEntity);

    Observable<QueryAlarmMessageBean> queryAlarmMessage(int pageNum, int pageSize, int status, int eventType, String userId);
}

/*
 * Model side of the alarm hub: one query for the news-center data of a project and user.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageCenterModelContract extends IModel {
    Observable<QueryNewsCenterBean> queryNewsCenter(int projectId, int userId);
}

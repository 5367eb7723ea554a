/*
 * Model contract for the newest-message-by-type query: a request object goes in, and an Observable
 * of the response comes out for the presenter.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import io.reactivex.Observable;

/**
 * 查询最新消息公告
 */
public interface NewestMessageModel extends IModel {

    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest requst);

}

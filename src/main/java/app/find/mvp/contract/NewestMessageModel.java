package app.find.mvp.contract;

import framework.mvp.BaseModel;

import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import io.reactivex.Observable;

/**
 * 查询最新消息公告
 */
public interface NewestMessageModel extends BaseModel {

    /**
     * The response type comes from the common module and is shared with NewestMessageView.
     */
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest requst);

}

/*
 * View callback through which the result of the newest message query is handed back for display.
 */
package app.find.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

/**
 * 查询最新消息公告回调
 */
public interface NewestMessageView  extends IView {

    void showNewestMessage(QueryNewestMessageByTypeResponse entity);
}

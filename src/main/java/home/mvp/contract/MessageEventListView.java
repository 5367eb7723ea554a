/*
 * Callbacks of the alarm list presenter: a loaded page or a failure, each flagged as load-more or
 * not, and opening an alarm's detail together with the status-update response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jess.arms.mvp.IView;

/** Alarm list of one type. */
public interface MessageEventListView extends IView {
    /** The presenters' name for the loading dialog. */
    default void setLoadingDialog(boolean show, String message) {
        // Forwards to the two-argument showLoading, so screens implement only that one.
        showLoading(show, message);
    }

    void onListLoaded(QueryAlarmMessageBean.DataBean bean, boolean isLoadMore);

    void openDetail(UpdateEventStatusBean entity, QueryAlarmMessageBean.DataBean.RowsBean item);

    void onFailed(boolean isLoadMore, String errmsg);
}

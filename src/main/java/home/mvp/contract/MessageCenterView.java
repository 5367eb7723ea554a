/*
 * Callbacks of the alarm hub presenter: the loaded data, or an error flagged as a network one.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jess.arms.mvp.IView;

/** Security alarm hub: the three counts. */
public interface MessageCenterView extends IView {
    /** The presenters' name for the loading dialog. */
    default void setLoadingDialog(boolean show, String message) {
        // Forwards to the two-argument showLoading, so screens implement only that one.
        showLoading(show, message);
    }

    void onNewsCenterLoaded(QueryNewsCenterBean.Data data);

    void showError(boolean isNetError, String msg);
}

/*
 * Callbacks of the inbox presenter: a loaded page and a load error each carry whether they came
 * from load-more. Others end the loading state, open a read message's detail and report the result
 * of a batch read.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.RecordsBean;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import com.jess.arms.mvp.IView;

/** Staff inbox. */
public interface MineMessageListView extends IView {
    void showMessages(FindPropertyMessageBean.DataBean bean, boolean isFromLoadMore);

    void finishLoading();

    void navigateToDetail(ReadPropertyMessageBean readMessageBean, RecordsBean recordBean);

    void onBatchReadResult(BatchReadPropertyMessageBean bean);

    void onLoadError(boolean isFromLoadMore, String message);
}

package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jess.arms.mvp.IView;

/** Security alarm hub: the three counts. */
public interface MessageCenterView extends IView {
    void onNewsCenterLoaded(QueryNewsCenterBean.Data data);

    void showError(boolean isNetError, String msg);
}

/*
 * Callbacks of the search presenter: a page of matches with the total and a clear flag, clearing
 * the list, loading, a result message, and going back.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 楼栋搜索: the screen side. */
public interface BuildingSearchView extends IView {
    void onBuildingsLoaded(int total, List<GetBuildingByResidentialResponse.DataBean.RowsBean> rows, boolean isClear);

    void clearList();

    void showLoading(boolean show, String msg);

    void showResult(boolean isFinish, String message);

    void goBack();
}

/*
 * Callbacks the add-building presenter makes on its screen: loaded buildings, owner types, the end
 * of a load, loading and message display, and either leaving the page or opening a building's info
 * page.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/** 新增楼栋/单元: the screen side. */
public interface BuildingAddView extends IView {
    void onBuildingsLoaded(List<GetBuildingByUidResponse.DataBean> buildings);

    void onLoadFinished();

    void showOwnerTypes(List<QueryResOwnerTypeBean.DataBean> ownerTypes);

    void openBuildingInfo(GetBuildingByResidentialResponse.DataBean.RowsBean buildingBean);

    void showLoading(boolean show, String msg);

    void showMessage(boolean state, String content);

    void finishPage();
}

/*
 * Declares one view callback that receives the position list queried by telephone.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

/**
 * 描述：岗位列表
 */
public interface PositionListView extends IView {

    void showPositionList(QueryPositionListByTelephoneResponse queryPositionListResponse);

}

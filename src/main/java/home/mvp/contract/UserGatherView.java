/*
 * Screen contract that shows one row taken from a user gather list response.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;

public interface UserGatherView extends IView{
    void showGatherRow(QueryUserGatherListResponse.RowData rowData);
}

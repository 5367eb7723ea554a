package home.mvp.contract;

import app.core.common.mvp.BaseView;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;

/**
 * Receives one row of a user gather list query result for the screen to show.
 */
public interface UserGatherView extends BaseView{
    void showGatherRow(QueryUserGatherListResponse.RowData rowData);
}

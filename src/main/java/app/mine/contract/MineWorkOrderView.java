package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import app.main.common.mvp.BaseView;

/**
 * Receives one page of work orders and whether another page follows.
 */
public interface MineWorkOrderView extends BaseView {
    //     hasMore 代表还有没有下一页
    void showStaffWorkOrder(QueryStaffWorkOrderBean responseBean, boolean hasMore);

}

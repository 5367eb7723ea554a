/*
 * View that receives one page of staff work orders and whether a further page exists.
 */
package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import com.jess.arms.mvp.IView;

public interface MineWorkOrderView extends IView {
    //     hasMore 代表还有没有下一页
    void showStaffWorkOrder(QueryStaffWorkOrderBean responseBean, boolean hasMore);

}

/*
 * Model that fetches staff work orders page by page, filtered by the given policy and type values.
 */
package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface MineWorkOrderModel2 extends IModel {

    Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int pageNum, int pageSize, int policy, int type);
}

package app.mine.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import io.reactivex.Observable;

import app.main.common.mvp.BaseModel2;

public interface MineWorkOrderModel2 extends BaseModel2 {

    /**
     * Paged staff work order query; pageNum and pageSize select the page.
     */
    Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int pageNum, int pageSize, int policy, int type);
}

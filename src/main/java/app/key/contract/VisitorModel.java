/*
 * Declares the data calls for registering visitors: listing visitor types, adding a visitor and
 * listing the property's devices. Each takes a request object and returns an RxJava Observable,
 * and VisitorView has a matching show method for each result.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface VisitorModel extends IModel {

    /**
     * 查询访客类型
     */
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest request);

    /**
     * 新增访客
     */
    Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest request);

    /**
     * 查询物业下设备
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean bean);
}

/*
 * Declares work order calls: create an order, fetch order types by an int type, and upload an
 * image part; each returns an Observable.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.home.mvp.model.entity.request.AddWorkOrderRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * uploadHeadImg takes a prepared MultipartBody.Part, so the caller must build the form part before
 * calling.
 */
public interface WorkOrderModel extends IModel {
    /**
     * 创建工单
     */
    Observable<AddWorkOrderResponse> addWorkOrder(AddWorkOrderRequest addWorkOrderRequest);

    /**
     * 获取工单类型
     */
    Observable<WorkOrderTypeResponse> getWorkOrderTypes(int type);

    /**
     * 上传头像
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part);

}

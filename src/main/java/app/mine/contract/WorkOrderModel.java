package app.mine.contract;

import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateWorkOrderRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import com.jess.arms.mvp.IModel;

/**
 * 描述：工单model层
 */
public interface WorkOrderModel extends IModel {
    //更新工单接口
    Observable<UpdateWorkOrderResponse> updateWorkOrder(UpdateWorkOrderRequest request);

    //上传工单图片得到url
    Observable<HeadImgUploadResponse> uploadWorkOrderImage(MultipartBody.Part body);

    //取消工单接口
    Observable<CancelWorkOrderResponse> cancelWorkOrder(int id);
}

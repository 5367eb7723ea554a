/*
 * Screen contract for creating work orders; it receives the results of the three calls of
 * WorkOrderModel.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import java.util.List;

/**
 * showWorkOrderTypes gets the unwrapped DataBean list rather than the whole WorkOrderTypeResponse,
 * while the other two methods take full responses.
 */
public interface WorkOrderView extends IView {
    /**
     * 创建工单结果
     */
    public void showAddWorkOrderResult(AddWorkOrderResponse addWorkOrderResponse);
    /**
     * 获取工单类型
     */
    public void showWorkOrderTypes(List<WorkOrderTypeResponse.DataBean> workOrderTypeLists);
    /**
     * 获取头像上传包装类
     */
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}

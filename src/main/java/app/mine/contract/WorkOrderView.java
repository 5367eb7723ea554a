package app.mine.contract;

import android.text.SpannableString;

import com.jalderia.bxj.mine.mvp.model.entity.response.CancelWorkOrderResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateWorkOrderResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import com.jess.arms.mvp.IView;

/**
 * 描述：工单view层
 */
public interface WorkOrderView extends IView {
    //返回开启忙碌中
    void displayBusy();
    //关闭忙碌中
    void dismissBusy();

    //显示expand后的特效
    void showHighlightedText(SpannableString highlightedText);
    //显示更新工单
    void showUpdateWorkOrder(UpdateWorkOrderResponse updateWorkOrderResponse);
    //显示取消工单
    void showCancelWorkOrder(CancelWorkOrderResponse cancelWorkOrderResponse);
    //显示工单照片上传
    void showWorkOrderImageUpload(HeadImgUploadResponse headImgUploadResponse);

}

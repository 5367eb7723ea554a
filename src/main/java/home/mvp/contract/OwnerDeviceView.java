/*
 * Screen contract for owner device settings: it shows the device list, the power switch result and
 * a submit outcome, plus a progress hook routed to the loading calls of IView.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import java.util.List;

public interface OwnerDeviceView extends IView{
    //获取到小区 acc 设备信息
    void showDeviceList(String deviceName, String oldDeviceName, List<QueryPropertyDeviceResponse.DataBean.DataListBean> deviceList);

    //显示更新总电闸设置状态
    void showOwnerPower(UpdateOwnerPowerResponse updateOwnerPowerResponse);

    void onSubmitResult(boolean success, String message);

    /** The presenter's progress calls: shown as the screen's loading indicator. */
    default void showProgress(boolean show, String msg) {
        // When show is true this calls showLoading, and when it is false it calls hideLoading; msg
        // is ignored by this default.
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}

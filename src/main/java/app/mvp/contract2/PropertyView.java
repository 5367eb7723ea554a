/*
 * Declares the callbacks a property screen receives: lift QR code, residential, door-open,
 * brush-remote, device and QR call status results, plus an empty-residentials case, a request to
 * resume polling and a generic operation result. Five of them take a response type that
 * PropertyDataModel also emits.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：物业数据
 */
public interface PropertyView extends IView {

    void showCreateLiftQrCode(CreateLiftQrCodeResponse createLiftQrCodeResponse, int type);

    /**
     * Receives only the Data list, not the whole GetResidentialByUidResponse; the no-data case has
     * its own callback below.
     */
    void showResidentials(List<GetResidentialByUidResponse.Data> data);

    void showEmptyResidentials();

    //开门
    void showPropertyOpenDoor(PropertyOpenDoorResponse propertyOpenDoorResponse);

    void showBrushRemote(QueryPropertyBrushRemoteResponse propertyOpenDoorResponse);

    void showPropertyDevice(QueryPropertyDeviceResponse deviceResponse);

    /**
     * Receives device entries already split into two lists with a title, unlike
     * showPropertyDevice, which gets the whole response.
     */
    void showPropertyDevices(String title, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> products,
                             ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> elevatorPriNums);

    void showQrCodeCallsStatus(QueryUserQrCodeCallsStatusResponse queryUserQrCodeCallsStatusResponse);

    void resumeQrStatusPolling();

    /**
     * Reports an outcome as a success flag plus message text rather than a typed response.
     */
    void showOperateResult(boolean success, String message);
}

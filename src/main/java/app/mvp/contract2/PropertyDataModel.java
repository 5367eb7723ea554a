/*
 * Declares the model calls behind the property screens, each returning an RxJava Observable of its
 * response: the residential list, lift QR code creation, door opening, remote brushing, the device
 * query and QR code call status. Apart from getResidential, each call takes a single request or
 * query object.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPropertyBrushRemoteRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.QueryPropertyBrushRemoteResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;

import io.reactivex.Observable;

/**
 * 描述：物业数据
 */
public interface PropertyDataModel extends IModel {

    /**
     * Takes no argument, unlike every other call here.
     */
    Observable<GetResidentialByUidResponse> getResidential();

    Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest createLiftQrCodeRequest);

    //开门
    Observable<PropertyOpenDoorResponse> propertyOpenDoor(PropertyOpenDoorRequest request);

    /**
     * Same signature as BrushRemoteModel.queryPropertyBrushRemote, so a class implementing both
     * interfaces satisfies both with one method.
     */
    Observable<QueryPropertyBrushRemoteResponse> queryPropertyBrushRemote(QueryPropertyBrushRemoteRequest propertyOpenDoorRequest);

    /**
     * Takes a QueryPropertyDeviceBean rather than a request class.
     */
    Observable<QueryPropertyDeviceResponse> queryPropertyDevice(QueryPropertyDeviceBean query);

    Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest queryUserQrCodeCallsStatusRequest);

}

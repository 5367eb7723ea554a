package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.request.GetJurisdictionByUidRequest;
import com.jalderia.bxj.base.mvp.model.entity.request.PropertyOpenDoorRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.PropertyOpenDoorResponse;
import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;

import io.reactivex.Observable;

/**
 * 通过Model层与服务器建立数据通道,定义需要请求的接口,Model实现此接口,方便管理
 */
public interface MainApi extends IModel {

    /**
     * 开门
     *
     * @param request 开门请求信息
     * @return Observable<PropertyOpenDoorResponse>
     */
    Observable<PropertyOpenDoorResponse> openDoor(PropertyOpenDoorRequest request);

    /**
     * 获取用户当前权限
     *
     * @param request 请求信息
     */
    Observable<GetJurisdictionByUidResponse> getJurisdictionByUid(GetJurisdictionByUidRequest request);


    /***
     * 获取对讲呼叫记录
     */
    Observable<RtcCallDataResponse> getRtcCallData(int id);


}

package app.elevator.call.model.remote;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.entity.response.QueryPropertyResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络接口（通知呼梯，二维码呼梯，查询楼层等）
 */
public interface ElevatorApiService {

    /**
     * @desc 根据手机号查询用户信息
     */
    @GET("/user/find")
    Observable<QueryPropertyResponse> findUserByPhone(@Query("phone") String phone);

    /**
     * @desc 获取楼层列表
     */
    @GET("/baseinfo/building/floor")
    io.reactivex.Observable<QueryFloorBean> queryFloors(@Query("buildingId") int buildingId);

    /**
     * @desc app通知呼梯
     */
    @POST("/elevator/elevatorDevice/userRemoteCallByOwnerId")
    io.reactivex.Observable<UserRemoteCallResponse> userRemoteCallByOwnerId(@Body UserRemoteCallRequest params);

    /**
     * @desc 二维码呼梯
     */
    @POST("/elevator/elevatorDevice/quickCallLadderByUserId")
    io.reactivex.Observable<QuickCallLadderByUserIdResponse> quickCallLadderByUserId(@Body QuickCallLadderByUserIdRequest params);

    /**
     * @desc 登出
     */
    @DELETE("/logout")
    Observable<LogoutResponse> logout();

    /**
     * @desc 查询维修人员维修工单(分页)
     * @param propertyId 员工ID
     */
    @GET("/property/workOrder/findByProperty")
    Observable<QueryStaffWorkOrderBean> queryStaffWorkOrders(@Query("propertyId") int propertyId, @Query("filter") int filter, @Query("current") int current, @Query("size") int size);

    /**
     * @desc 查询维修人员负责的设备列表
     */
    @POST("/organization/property/queryPropertyDeviceList")
    Observable<QueryPropertyDeviceResponse> queryPropertyDevices(@Body QueryPropertyDeviceBean bean);

    /**
     * @desc 查询业主类型
     */
    @POST("/owner/ownerType/queryResOwnerType")
    Observable<QueryResOwnerTypeBean> queryResOwnerTypes(@Body QueryResOwnerTypeRequest bean);

}

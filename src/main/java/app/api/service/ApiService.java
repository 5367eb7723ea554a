/*
 * Declares the HTTP endpoints the app calls as one Retrofit interface, where each method describes
 * a single request and returns an RxJava Observable of the decoded response. Most methods carry a
 * fixed path that begins with a slash, so Retrofit resolves it against the host of the configured
 * base URL and drops any path segment of that base URL. The face-detection, face-matching, token
 * and real-time audio/video methods instead take a full address through @Url. Nothing is sent
 * until a caller subscribes, and each subscription sends the request again. With the standard
 * RxJava2 call adapter, network failures and non-2xx statuses reach the subscriber as errors.
 */
package app.api.service;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddWorkOrderRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ChannelPatternRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.DeleteBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ExamineOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetVideoStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.OpenAndCloseRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryAttendanceRecordStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryBroadcastHandleRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintAdviceDetailRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryComplaintListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryDeptListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryGatherStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryHistoryRecordRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOneOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOutsidersTrafficRecordsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryReviewSingleRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryUserGatherListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ReviewDetailsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateReviewStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AddWorkOrderResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelDeviceRestartResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelPatternResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DeleteBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerCountResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastHandleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintAdviceDetailResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryDeptListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryGatherStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryUserGatherListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ReviewDetailsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateOwnerPowerResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateReviewStatusResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.WorkOrderTypeResponse;
import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.bxj.home.mvp.model.entity.request.AddBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.DeleteRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByResidentialRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingRoomCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetUnitBuildingListRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerInfoStatisticsRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryRoomListByBuildingIDRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateRoomRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AddRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByResidentialResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingRoomCountResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerInfoStatisticsResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryRoomListByBuildingIDResponse;
import com.jalderia.bxj.home.mvp.model.entity.request.DoVisitorApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateEventStatusEntity;
import com.jalderia.bxj.home.mvp.model.entity.response.FindPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorApplyListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAlarmMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jalderia.bxj.home.mvp.model.entity.response.ReadPropertyMessageBean;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateEventStatusBean;
import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.module.entity.response.BatchReadPropertyMessageBean;
import java.util.HashMap;
import com.jalderia.bxj.home.mvp.model.entity.request.GetDevicesRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetDeviceInfoRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetElevatorDeviceInfoRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AppRebootRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetTemplateRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddVisitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddMonitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDevicesResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceSubTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetChannelDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetElevatorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetSuperVisorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetInDoorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetLightDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetScreenSoundMonitorDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.AppRebootResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * description: 获取百度AccessToken
     **/
    @GET
    Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(@Url String url);

    /**
     * description: 识别人员
     **/
    @POST
    Observable<DetectFaceResponse> detectFace(
            @Url String url,
            @Query("access_token") String accessToken,
            @Body DetectFaceRequest request);


    /**
     * description: 查询房主设备绑定
     **/
    @POST("/owner/ownerInfo/getOwnerDeviceBind")
    Observable<QueryOwnerDeviceBean> queryOwnerDeviceBind(@Body QueryOwnerDevice request);

    /**
     * description: 修改房主权限
     **/
    @POST("/owner/ownerInfo/updateOwnerPower")
    Observable<UpdateOwnerPowerResponse> updateOwnerPower(@Body UpdateOwnerDevice request);

    /**
     * description: 查询认证申请列表
     **/
    @GET("/owner/ownerApply/queryOwnerApplyListByProperty")
    Observable<QueryOwnerApplyListResponse> queryOwnerApplyList(
            @Query("status") int status,
            @Query("residentialId") int residentialId);

    /**
     * description: 查询小区列表
     **/
    @GET("/baseinfo/residential/queryResList")
    Observable<GetResidentialByUidResponse> queryResidentialList();

    /**
     * description: 根据小区id查询楼栋
     **/
    @POST("/baseinfo/building/queryBuildingByResidentialIds")
    Observable<GetBuildingByUidResponse> queryBuildingByUid(@Body GetBuildingByUidRequest request);

    /**
     * description: 根据楼栋id查询房屋
     **/
    @POST("/baseinfo/room/queryRoomListByBuildingId")
    Observable<GetRoomByUidResponse> queryRoomByBuilding(@Body GetRoomByUidRequest request);


    /**
     * description: 根据房屋查询出该房屋下所有的房主
     **/
    @POST("/owner/ownerInfo/queryOwnerInfoList")
    Observable<GetOwnerByRidResponse> queryOwnerByRid(@Body GetOwnerByRidRequest request);

    /**
     * description: 查询小区详情
     **/
    @POST("/baseinfo/residential/queryResidentialDetail")
    Observable<GetOwnerCountResponse> queryResidentialDetail(@Body GetOwnerCountRequest request);

    @Multipart
    @POST("/ownerapp/face/headImgUpload")
    Observable<HeadImgUploadResponse> uploadHeadImg(@Part MultipartBody.Part file);

    //===========================================住户管理梯口屏================================================

    /**
     * description: 获取实时音视频鉴权信息
     **/
    @GET
    Observable<RTCAuthInfo> queryRtcAuthInfo(
            @Url String url,
            @Query("user") String user,
            @Query("room") String room);

    /**
     * description: 查询视频状态
     **/
    @POST("/organization/property/getVideoStatusListByRid")
    Observable<GetVideoStatusResponse> queryVideoStatus(@Body GetVideoStatusRequest request);


    /**
     * description: 重启设备
     **/
    @POST("/passageway/channelDevice/restartDevice")
    Observable<ChannelDeviceRestartResponse> restartChannelDevice(@Body ChannelPatternRequest request);

    /**
     * description: 查询通道配置模式
     **/
    @POST("/passageway/channelDevice/channelPattern")
    Observable<ChannelPatternResponse> queryChannelPattern(@Body ChannelPatternRequest request);

    /**
     * description: 呼梯 App呼梯开门
     **/
    @POST("/passageway/channelDevice/channelOpenDoor")
    Observable<AppOpenDoorResponse> appOpenDoor(@Body AppOpenDoorRequest request);

    /**
     * description: 通道设备开关门控制
     **/
    @POST("/passageway/channelDevice/deviceOpenDoor")
    Observable<OpenAndCloseResponse> openAndCloseDoor(@Body OpenAndCloseRequest request);

    /**
     * description: 住户申请详情
     **/
    @POST("/owner/ownerApply/queryOneOwnerApply")
    Observable<QueryOneOwnerApplyResponse> queryOneOwnerApply(@Body QueryOneOwnerApplyRequest request);

    /**
     * description: 审核住户申请
     **/
    @POST("/owner/ownerApply/updateApply")
    Observable<ExamineOwnerApplyResponse> examineOwnerApply(@Body ExamineOwnerApplyRequest request);

    /**
     * description: 查询通讯录部门列表
     **/
    @POST("/attendance/wxPropertyAttendance/queryDeptListByUserId")
    Observable<QueryDeptListResponse> queryDeptList(@Body QueryDeptListRequest request);

    /**
     * description: 查询通讯录子部门列表
     **/
    @POST("/attendance/wxPropertyAttendance/queryWxGatherListByUserId")
    Observable<QueryUserGatherListResponse> queryUserGatherList(@Body QueryUserGatherListRequest request);

    /**
     * description: 查询通讯录用户打卡列表
     **/
    @POST("/attendance/wxPropertyAttendance/queryWXRecordGatherList")
    Observable<QueryAttendanceRecordResponse> queryAttendanceRecordList(@Body QueryAttendanceRecordRequest request);

    /**
     * description: 查询打卡记录详情
     **/
    @POST("/attendance/wxPropertyAttendance/queryWxAttendanceRecordByGather")
    Observable<QueryAttendanceRecordStatisticsResponse> queryAttendanceRecordStatistics(@Body QueryAttendanceRecordStatisticsRequest request);

    /**
     * description: 查询打卡记录统计
     **/
    @POST("/attendance/wxPropertyAttendance/queryWxGatherStatistics")
    Observable<QueryGatherStatisticsResponse> queryGatherStatistics(@Body QueryGatherStatisticsRequest request);


    /**
     * description: 人脸库进行1vn搜索的方法
     **/
    @POST()
    Observable<FaceMatchResponse> matchFace(
            @Url String url,
            @Query("access_token") String accessToken,
            @Body List<FaceMatchRequest> request);

    //================================意见反馈=======================================================================
    /**
     * description: 提交意见反馈
     **/
    @POST("/property/complaint/addComplaintMessage")
    Observable<AddComplaintMessageResponse> addComplaintMessage(@Body AddComplaintMessageRequest request);


    /**
     * description: 查询意见反馈列表
     **/
    @POST("/property/complaint/queryComplaintByUserIdAndResidentialId")
    Observable<QueryComplaintListResponse> queryComplaintList(@Body QueryComplaintListRequest request);


    /**
     * description: 查询意见反馈详情
     **/
    @POST("/property/complaint/queryComplaintById")
    Observable<QueryComplaintAdviceDetailResponse> queryComplaintDetail(@Body QueryComplaintAdviceDetailRequest request);

    //=================================工单=================================================================================

    /**
     * description: 提交工单
     **/
    @POST("/property/workOrder")
    Observable<AddWorkOrderResponse> addWorkOrder(@Body AddWorkOrderRequest request);

    /**
     * description: 获取工单类型
     **/
    @GET("/property/workOrderConfig/listTypeNames")
    Observable<WorkOrderTypeResponse> queryWorkOrderTypeNames(@Query("orgId") int orgId);


    //=================================任务模块小区公告（广播）=====================================
    /**
     * desc   :  广播下拉列表
     */
    @GET("/property/broadcast/queryBroadcastTypeList")
    Observable<QueryBroadcastTypeResponse> queryBroadcastTypeList();

    /**
     * desc   :  添加广播
     */
    @POST("/property/broadcast/addBroadcast")
    Observable<AddBroadcastResponse> addBroadcast(@Body AddBroadcastRequest broadcastRequest);

    /**
     * desc   :  历史广播
     */
    @POST("/property/broadcast/queryMineBroadcastList")
    Observable<QueryHistoryRecordResponse> queryBroadcastHistory(@Body QueryHistoryRecordRequest queryHistoryRecord);

    /**
     * desc   :  广播详情
     */
    @POST("/property/broadcast/queryBroadcastDetails")
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(@Body QueryBroadcastDetailsRequest queryBroadcastHandleStatus);

    /**
     * desc   :  查询广播信息
     */
    @POST("/property/broadcast/queryBroadcastHandle")
    Observable<QueryBroadcastHandleResponse> queryBroadcastHandle(@Body QueryBroadcastHandleRequest queryBroadcastHandleStatus);

    /**
     * desc   :  修改广播
     */
    @POST("/property/broadcast/updateBroadcast")
    Observable<UpdateBroadcastResponse> updateBroadcast(@Body UpdateBroadcastRequest updateBroadcastRequest);

    /**
     * desc   :  删除广播
     */
    @POST("/property/broadcast/deleteBroadcast")
    Observable<DeleteBroadcastResponse> deleteBroadcast(@Body DeleteBroadcastRequest deleteBroadcastRequest);


    /**
     * description: 查询外来人员通行记录
     **/
    @POST("/property/propertyApp/queryOutsidersTrafficRecords")
    Observable<QueryOutsidersTrafficRecordsResponse> queryOutsidersTrafficRecords(@Body QueryOutsidersTrafficRecordsRequest request);

    /**
     * description: 广播状态更新
     **/
    @POST("/property/broadcast/updateBroadcastStatus")
    Observable<CommonResponse> updateBroadcastStatus(@Body UpdateBroadcastStatusRequest request);
    /**
     * description: 物业修改房主权限
     **/
    @POST("/owner/ownerInfo/updateOwnerPowerByProperty")
    Observable<CommonResponse> updateOwnerPowerByProperty(@Body UpdateOwnerPowerRequest request);

    /**
     * description: 装修列表
     **/
    @POST("/property/renovation/queryReviewSingle")
    Observable<QueryReviewSingleResponse> queryReviewSingle(@Body QueryReviewSingleRequest request);

    /**
     * description: 装修详情
     **/
    @POST("/property/renovation/reviewDetails")
    Observable<ReviewDetailsResponse> queryReviewDetails(@Body ReviewDetailsRequest request);

    /**
     * description: 修改装修审核状态
     **/
    @POST("/property/renovation/updateReviewStatus")
    Observable<UpdateReviewStatusResponse> updateReviewStatus(@Body UpdateReviewStatusRequest request);


    /** 分页查询小区楼栋（名称筛选、排序），单元在 children 中 */
    @POST("/baseinfo/building/queryBuildingPage")
    Observable<GetBuildingByResidentialResponse> getBuildingByResidential(@Body GetBuildingByResidentialRequest request);

    /** 小区楼栋数与房屋数 */
    @POST("/baseinfo/building/queryBuildingRoomCount")
    Observable<GetBuildingRoomCountResponse> getBuildingRoomCount(@Body GetBuildingRoomCountRequest request);

    /** 新增楼栋或单元 */
    @POST("/baseinfo/building/addBuilding")
    Observable<AddBuildingResponse> addBuilding(@Body AddBuildingRequest request);

    /** 楼栋详情 */
    @GET("/baseinfo/building/queryBuildingById")
    Observable<AddBuildingResponse> getBuildingInfo(@Query("id") int id);

    /** 修改楼栋或单元 */
    @POST("/baseinfo/building/updateBuilding")
    Observable<CommonResponse> updateBuilding(@Body UpdateBuildingRequest request);

    /** 删除楼栋或单元 */
    @POST("/baseinfo/building/deleteBuilding")
    Observable<CommonResponse> deleteBuilding(@Query("id") int id);

    /** 楼栋与其单元（选择房屋所属楼栋用） */
    @POST("/baseinfo/building/queryUnitBuildingList")
    Observable<GetUnitBuildingListResponse> getUnitBuildingList(@Body GetUnitBuildingListRequest request);

    /** 楼栋的楼层 */
    @GET("/baseinfo/building/floor")
    Observable<GetFloorResponse> getFloor(@Query("buildingId") int buildingId);

    /** 楼栋住户数 */
    @POST("/owner/ownerInfo/queryOwnerInfoStatistics")
    Observable<QueryOwnerInfoStatisticsResponse> queryOwnerInfoStatistics(@Body QueryOwnerInfoStatisticsRequest request);

    /** 分页查询楼栋房屋（房号/名称筛选、排序） */
    @POST("/baseinfo/room/queryRoomPage")
    Observable<QueryRoomListByBuildingIDResponse> queryRoomListByBuildingID(@Body QueryRoomListByBuildingIDRequest request);

    /** 新增房屋 */
    @POST("/baseinfo/room/addRoom")
    Observable<AddRoomResponse> addRoom(@Body AddRoomRequest request);

    /** 修改房屋 */
    @POST("/baseinfo/room/updateRoom")
    Observable<CommonResponse> updateRoom(@Body UpdateRoomRequest request);

    /** 删除房屋 */
    @POST("/baseinfo/room/deleteRoom")
    Observable<CommonResponse> deleteRoom(@Body DeleteRoomRequest request);

    /** 物业为房屋新增住户 */
    @POST("/owner/ownerInfo/addOwnerPower")
    Observable<CommonResponse> addOwnerPower(@Body AddOwnerPowerRequest request);


    /** 安防告警各类未处理数 */
    @GET("/property/securityAlarm/queryNewsCenter")
    Observable<QueryNewsCenterBean> queryNewsCenter(@Query("projectId") int projectId, @Query("userId") int userId);

    /** 告警列表（eventType 0 人脸 1 设备 2 事件；status -1 全部） */
    @GET("/property/securityAlarm/queryAlarmMessage")
    Observable<QueryAlarmMessageBean> queryAlarmMessage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("status") int status, @Query("eventType") int eventType, @Query("userId") String userId);

    /** 告警置为已读 */
    @POST("/property/securityAlarm/updateEventStatus")
    Observable<UpdateEventStatusBean> updateEventStatus(@Body UpdateEventStatusEntity request);

    /** 我的消息 */
    @GET("/property/propertyMessage/findPropertyMessage")
    Observable<FindPropertyMessageBean> findPropertyMessage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("userId") String userId);

    /** 消息置为已读 */
    @POST("/property/propertyMessage/readPropertyMessage")
    Observable<ReadPropertyMessageBean> readPropertyMessage(@Query("id") int id);

    /** 消息批量置为已读 */
    @POST("/property/propertyMessage/batchReadPropertyMessage")
    Observable<BatchReadPropertyMessageBean> batchReadPropertyMessage(@Body List<Integer> idList);

    /** 访客申请列表 */
    @GET("/owner/visitorApply/getVisitorApplyList")
    Observable<GetVisitorApplyListResponse> getVisitorApplyList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("residentialId") int residentialId, @Query("status") int status, @Query("accessId") int accessId,
            @Query("applyName") String applyName);

    /** 访客申请详情 */
    @POST("/owner/visitorApply/getVisitsApplyDetail")
    Observable<VisitsApplyDetailBean> getVisitsApplyDetail(@Body HashMap<String, Object> params);

    /** 访客申请审批 */
    @POST("/owner/visitorApply/doVisitorApply")
    Observable<BaseResponse> doVisitorApply(@Body DoVisitorApplyRequest request);


    /** 设备列表（分类、在线状态、关键字，分页） */
    @POST("/baseinfo/device/queryDevicePage")
    Observable<GetDevicesResponse> getDevices(@Body GetDevicesRequest request);

    /** 设备二级分类 */
    @GET("/baseinfo/device/queryDeviceSubType")
    Observable<GetDeviceSubTypeResponse> getDeviceSubType();

    /** 按编码查设备（新增绑定前） */
    @GET("/baseinfo/device/queryDeviceByCode")
    Observable<GetDeviceInfoResponse> getDeviceInfo(@Query("deviceCode") String deviceCode);

    /** 门禁设备详情 */
    @POST("/baseinfo/device/door/detail")
    Observable<GetDoorDeviceInfoResponse> getDoorDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 通道设备详情 */
    @POST("/baseinfo/device/channel/detail")
    Observable<GetChannelDeviceInfoResponse> getChannelDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 梯控设备详情 */
    @POST("/baseinfo/device/elevator/detail")
    Observable<GetElevatorDeviceInfoResponse> getElevatorDeviceInfo(@Body GetElevatorDeviceInfoRequest request);

    /** 访客设备详情 */
    @POST("/baseinfo/device/visitor/detail")
    Observable<GetVisitorDeviceInfoResponse> getVisitorDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 主业务机详情 */
    @POST("/baseinfo/device/supervisor/detail")
    Observable<GetSuperVisorDeviceInfoResponse> getSuperVisorDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 室内机详情 */
    @POST("/baseinfo/device/indoor/detail")
    Observable<GetInDoorDeviceInfoResponse> getInDoorDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 监控设备详情 */
    @POST("/baseinfo/device/monitor/detail")
    Observable<GetMonitorDeviceInfoResponse> getMonitorDeviceInfo(@Body GetDeviceInfoRequest request);

    /** 灯杆设备详情 */
    @GET("/baseinfo/device/lightpole/detail")
    Observable<GetLightDeviceInfoResponse> getLightDeviceInfo(@Query("deviceCode") String deviceCode);

    /** 屏幕/音柱设备详情 */
    @GET("/baseinfo/device/screen/detail")
    Observable<GetScreenSoundMonitorDeviceInfoResponse> getScreenSoundMonitorDeviceInfo(@Query("deviceCode") String deviceCode);

    /** 重启设备 */
    @POST("/baseinfo/device/reboot")
    Observable<AppRebootResponse> appReboot(@Body AppRebootRequest request);

    /** 当前用户可管理的设备 */
    @GET("/baseinfo/device/queryDeviceListByOwner")
    Observable<GetDeviceListByOwnerIdResponse> getDeviceListByOwnerId(@Query("residentialId") int residentialId, @Query("ownerId") int ownerId);

    /** 小区楼栋（绑定用） */
    @GET("/baseinfo/device/queryBuilding")
    Observable<GetBuildingResponse> getBuilding(@Query("residentialId") int residentialId, @Query("deviceId") int deviceId);

    /** 楼栋下的设备（梯控主从机） */
    @GET("/baseinfo/device/queryDeviceListByBuilding")
    Observable<GetDeviceListByBuildingIdResponse> getDeviceListByBuildingId(@Query("buildingId") int buildingId);

    /** 当前用户的机构 */
    @GET("/baseinfo/device/queryOrgList")
    Observable<GetOrgIdListResponse> getOrgIdList();

    /** 小区区域 */
    @GET("/baseinfo/device/queryArea")
    Observable<GetAreaResponse> getArea(@Query("residentialId") int residentialId);

    /** 机构下的小区 */
    @GET("/baseinfo/device/queryResidentialByOrg")
    Observable<GetResidentialsByOrgIdResponse> getResidentialsByOrgId(@Query("orgId") int orgId);

    /** 楼栋的房屋（绑定用） */
    @GET("/baseinfo/device/queryRoom")
    Observable<GetRoomResponse> getRoom(@Query("buildingId") int buildingId, @Query("floor") int floor);

    /** 小区的访客进出口设备 */
    @GET("/baseinfo/device/queryVisitorDeviceList")
    Observable<GetVisitorDeviceListResponse> getVisitorDeviceList(@Query("residentialId") int residentialId);

    /** 设备模板 */
    @POST("/baseinfo/device/queryTemplate")
    Observable<GetTemplateResponse> getTemplate(@Body GetTemplateRequest request);

    /** 可绑定的录像服务器 */
    @GET("/baseinfo/device/queryMonitorBind")
    Observable<GetListMonitorBindResponse> getListMonitorBind(@Query("id") int id, @Query("type") String type);

    /** 绑定门禁设备 */
    @POST("/baseinfo/device/door/add")
    Observable<BaseResponse> addDoorDevice(@Body AddDoorDeviceRequest request);

    /** 修改门禁设备 */
    @POST("/baseinfo/device/door/update")
    Observable<BaseResponse> updateDoorDevice(@Body UpdateDoorDeviceRequest request);

    /** 绑定通道设备 */
    @POST("/baseinfo/device/channel/add")
    Observable<BaseResponse> addChannelDevice(@Body AddChannelDeviceRequest request);

    /** 修改通道设备 */
    @POST("/baseinfo/device/channel/update")
    Observable<BaseResponse> updateChannelDevice(@Body UpdateChannelDeviceRequest request);

    /** 绑定梯控设备 */
    @POST("/baseinfo/device/elevator/add")
    Observable<BaseResponse> addElevatorDevice(@Body AddElevatorDeviceRequest request);

    /** 修改梯控设备 */
    @POST("/baseinfo/device/elevator/update")
    Observable<BaseResponse> updateElevatorDevice(@Body UpdateElevatorDeviceRequest request);

    /** 绑定主业务机设备 */
    @POST("/baseinfo/device/supervisor/add")
    Observable<BaseResponse> addSupervisorDevice(@Body AddSupervisorDeviceRequest request);

    /** 修改主业务机设备 */
    @POST("/baseinfo/device/supervisor/update")
    Observable<BaseResponse> updateSupervisorDevice(@Body UpdateSupervisorDeviceRequest request);

    /** 绑定室内机设备 */
    @POST("/baseinfo/device/indoor/add")
    Observable<BaseResponse> addIndoorDevice(@Body AddIndoorDeviceRequest request);

    /** 修改室内机设备 */
    @POST("/baseinfo/device/indoor/update")
    Observable<BaseResponse> updateIndoorDevice(@Body UpdateIndoorDeviceRequest request);

    /** 绑定灯杆设备 */
    @POST("/baseinfo/device/lightpole/add")
    Observable<BaseResponse> addLightpoleDevice(@Body AddLightpoleDeviceRequest request);

    /** 修改灯杆设备 */
    @POST("/baseinfo/device/lightpole/update")
    Observable<BaseResponse> updateLightpoleDevice(@Body UpdateLightpoleDeviceRequest request);

    /** 绑定屏幕/音柱设备 */
    @POST("/baseinfo/device/screen/add")
    Observable<BaseResponse> addScreenDevice(@Body AddScreenDeviceRequest request);

    /** 修改屏幕/音柱设备 */
    @POST("/baseinfo/device/screen/update")
    Observable<BaseResponse> updateScreenDevice(@Body UpdateScreenDeviceRequest request);

    /** 绑定访客设备 */
    @POST("/baseinfo/device/visitor/add")
    Observable<BaseResponse> submitVisitorDevice(@Body AddVisitorDeviceRequest request);

    /** 修改访客设备 */
    @POST("/baseinfo/device/visitor/update")
    Observable<BaseResponse> addVisitorDevice(@Body AddVisitorDeviceRequest request);

    /** 绑定监控设备 */
    @POST("/baseinfo/device/monitor/add")
    Observable<BaseResponse> submitMonitorDevice(@Body AddMonitorDeviceRequest request);

    /** 修改监控设备 */
    @POST("/baseinfo/device/monitor/update")
    Observable<BaseResponse> addMonitorDevice(@Body AddMonitorDeviceRequest request);
}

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

}

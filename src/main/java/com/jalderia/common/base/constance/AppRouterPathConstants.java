/*
 * Holds the string route paths used to open each screen. In each path the first segment names a
 * module (app, base, key, home, find or mine) and the rest points to the screen. Changing a value
 * changes the path every caller using that constant passes.
 */
package com.jalderia.common.base.constance;

/**
 * Contains only static final String constants and no methods, so it is used as a shared lookup of
 * paths and holds no state.
 */
public class AppRouterPathConstants {

    /**
     * This constant is separate from ACTIVITY_URL_BASE_LOGIN, which holds the login path under
     * /app, so callers must choose the one they mean.
     */
    public static final String ACTIVITY_URL_LOGIN = "";
    /**
     * 主页
     */
    public static final String ACTIVITY_URL_BASE_MAIN = "/app/mvp/ui/activity/MainCommonActivity";

    /**
     * 登录
     */
    public static final String ACTIVITY_URL_BASE_LOGIN = "/app/mvp/ui/activity/LoginActivity";
    /**
     * 视频监控
     */
    public final static String ACTIVITY_URL_VIDEO_MONITORING = "/key/mvp/ui/activity/video/VideoMonitoringActivity";

    /**
     * RTC界面
     */
    public static final String ACTIVITY_URL_RTC_CALL = "/base/mvp/ui/activity/rtc/RtcCallActivity";
    /**
     * Shares the /base/mvp/ui/activity/rtc/ prefix with ACTIVITY_URL_RTC_CALL, and the RTC comment
     * above covers both. The section comments do not always match the module segment: the video
     * monitoring path sits under /key, the device message center paths and the send work order
     * path sit under /home, and each path's own first segment decides its module.
     */
    public static final String ACTIVITY_URL_RTC_VIDEO = "/base/mvp/ui/activity/rtc/RtcChatVideoActivity";

    /**
     * Key Main
     */
    //Key首页
    public final static String ACTIVITY_URL_KEY_MAIN = "/key/MainActivity";
    //授权开门
    public final static String ACTIVITY_URL_KEY_AUTHORIZATIONAREA = "/key/mvp/ui/activity/authorization/AuthorizationAreaActivity";
    //授权开门成功
    public final static String ACTIVITY_URL_KEY_AUTHORIZATIONSUCCESS = "/key/mvp/ui/activity/authorization/AuthorizationSuccessActivity";
    //租户和访客
    public final static String ACTIVITY_URL_KEY_RENTERANDVISITOR= "/key/mvp/ui/activity/authorization/RenterAndVisitorActivity";
    //设置常用钥匙
    public final static String ACTIVITY_URL_KEY_OFTENKEY_SETTING = "/key/mvp/ui/activity/often/OftenKeySettingActivity";
    //远程钥匙开门
    public final static String ACTIVITY_URL_KEY_REMOTEKEY_OPENDOOR = "/key/mvp/ui/activity/key/RemoteKeyOpenDoorActivity";
    //远程呼梯
    public final static String ACTIVITY_URL_KEY_REMOTE_CALLELEVATOR = "/key/mvp/ui/activity/laddercontrol/RemoteCallElevatorActivity";

    /**
     * Home Main
     */
    //首页home
    public final static String ACTIVITY_URL_HOME_MAIN = "/home/MainActivity";
    //信息管理
    public static final String ACTIVITY_URL_INFORMATION_MANAGEMENT = "/home/mvp/ui/activity/information/InformationManagementActivity";
    //信息详情
    public static final String ACTIVITY_URL_INFORMATION_DETAIL = "/home/mvp/ui/activity/information/InformationDetailActivity";
    //业主认证
    public final static String ACTIVITY_URL_HOME_RESIDENTAUDIT = "/home/mvp/ui/activity/ResidentAuditActivity";
    //信息推送到设备
    public static final String ACTIVITY_URL_INFORMATION_DELIVERY = "/home/mvp/ui/activity/informationDelivery/InformationDeliveryActivity";
    //信息推送选择人员
    public static final String ACTIVITY_URL_INFORMATION_DELIVERY_SELECT_TARGET = "/home/mvp/ui/activity/informationDelivery/InformationDeliveryTargetActivity";
    //设备管理
    public static final String ACTIVITY_URL_HOME_DEVICE_MANAGE = "/home/mvp/ui/activity/device/DeviceManageActivity";
    //设备管理详情
    public static final String ACTIVITY_URL_HOME_DEVICE_MANAGE_DETAIL = "/home/mvp/ui/activity/device/DeviceManageDetailActivity";
    //设备添加
    public static final String ACTIVITY_URL_HOME_DEVICE_MANAGE_ADD = "/home/mvp/ui/activity/device/DeviceManageAddActivity";

    //异常考勤
    public static final String ACTIVITY_URL_HOME_ATTENDANCE_MANAGMENT = "/home/mvp/ui/activity/AttendanceManagementActivity";

    //考勤汇总
    public static final String ACTIVITY_URL_HOME_ATTENDANCE_SUMMARY = "/home/mvp/ui/activity/AttendanceSummaryActivity";

    //考勤汇总详情
    public static final String ACTIVITY_URL_HOME_ATTENDANCE_SUMMARY_DETAIL = "/home/mvp/ui/activity/GatherDetailActivity";

    //考勤记录
    public static final String ACTIVITY_URL_HOME_ATTENDANCE_RECORD = "/home/mvp/ui/activity/AttendanceRecordActivity";

    //考勤记录详情
    public static final String ACTIVITY_URL_HOME_ATTENDANCE_RECORD_DETAIL = "/home/mvp/ui/activity/AttendanceRecordDetailActivity";

    //收益详情
    public static final String ACTIVITY_URL_HOME_EARNINGS_DETAIL = "/home/mvp/ui/activity/EarningsDetailActivity";
    //外部人员查询
    public final static String ACTIVITY_URL_HOME_FOREIGNPERSONNEL_QUERY = "/home/mvp/ui/activity/ForeignPersonnelQueryActivity";

    //装修审核
    public final static String ACTIVITY_URL_HOME_DECORATION_REVIEW = "/home/mvp/ui/activity/decorationreview/DecorationReviewActivity";

    //外部人员审核详情
    public final static String ACTIVITY_URL_HOME_FOREIGN_PERSONNEL_DETAIL = "/home/mvp/ui/activity/foreignpersonnel/ForeignPersonnelExamineDetailActivity";
    //监控视频
    public final static String ACTIVITY_URL_HOME_MONITORING_VIDEO = "/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity";
    //监控视频详情
    public final static String ACTIVITY_URL_HOME_MONITORING_VIDEO_DETAIL = "/home/mvp/ui/activity/monitoringvideo/MonitoringVideoDetailActivity";

    //投诉建议
    public final static String ACTIVITY_URL_HOME_COMPLAINT_ADVICE = "/home/mvp/ui/activity/complaintadvice/ComplaintAdviceActivity";
    //投诉建议详情
    public final static String ACTIVITY_URL_HOME_COMPLAINT_ADVICE_DETAIL = "/home/mvp/ui/activity/complaintadvice/ComplaintAdviceDetailActivity";

    //房户管理
    public static final String ACTIVITY_URL_HOUSE_HOLD_MANAGEMENT = "/home/mvp/ui/activity/household/HouseHoldManagementActivity";

    //房户管理-业主搜索
    public static final String ACTIVITY_URL_HOUSE_HOLD_SEARCH_OWNER = "/home/mvp/ui/activity/household/OwnerSearchActivity";

    //房户管理-业主详情
    public static final String ACTIVITY_URL_HOUSE_HOLD_OWNER_DETAIL = "/home/mvp/ui/activity/household/OwnerDetailActivity";

    //房户管理-业主配置相关设备
    public static final String ACTIVITY_URL_HOUSE_HOLD_SELECT_DEVICES = "/home/mvp/ui/activity/household/SelectDevicesActivity";

    //消息通知（系统消息）
    public static final String ACTIVITY_URL_FIND_MESSAGENOTICE = "/find/mvp/ui/activity/message/MessageNoticeActivity";

    //消息通知详情（系统消息详情）
    public static final String ACTIVITY_URL_FIND_MESSAGE_DETAIL = "/find/mvp/ui/activity/message/MessageDetailActivity";

    //消息中心
    public static final String ACTIVITY_URL_FIND_MAIN = "/find/MainActivity";

    //消息中心-某类消息的展示页
    public static final String ACTIVITY_URL_FIND_ACCORDINGTYPE_SHOWMESSAGE = "/find/mvp/ui/activity/message/AccordingTypeShowMessageActivity";

    //智能设备消息中心
    public static final String ACTIVITY_URL_MESSAGE_CENTER = "/home/mvp/ui/activity/message/MessageCenterActivity";

    //智能设备消息详情
    public static final String ACTIVITY_URL_MESSAGE_CENTER_DETAIL = "/home/mvp/ui/activity/message/MessageCenterDetailActivity";

    /*
     * Mine Main
     */
    public final static String ACTIVITY_URL_MINE_MAIN = "/mine/MainActivity";

    //修改登录密码
    public static final String ACTIVITY_URL_MINE_UPDATE_LOGIN_PASSWORD = "/mine/mvp/ui/activity/UpdateLoginPassWordActivity";

    //门锁密码管理
    public static final String ACTIVITY_URL_MINE_DOOR_PASSWORD = "/mine/mvp/ui/activity/DoorPasswordActivity";

    //人脸信息录入
    public static final String ACTIVITY_URL_MINE_FACE_INFO = "/mine/mvp/ui/activity/face/FaceRecordingActivity";

    //授权历史
    public static final String ACTIVITY_URL_MINE_AUTHORIZATION_HISTORY = "/mine/mvp/ui/activity/AuthorizationHistoryActivity";

    //我的考勤
    public static final String ACTIVITY_URL_MINE_ATTENDANCE = "/mine/mvp/ui/activity/attendance/MineAttendanceActivity";

    //我的考勤-考勤异常
    public static final String ACTIVITY_URL_MINE_ATTENDANCE_ABNORMAL = "/mine/mvp/ui/activity/attendance/MineAbnormalAttendanceActivity";

    //我的工单
    public static final String ACTIVITY_URL_MINE_WORK_ORDER = "/mine/mvp/ui/activity/workorder/MineWorkOrderActivity";

    //我的工单--工单详情
    public static final String ACTIVITY_URL_MINE_WORK_ORDER_DETAIL = "/mine/mvp/ui/activity/workorder/WorkOrderDetailActivity";

    //发送工单
    public static final String ACTIVITY_URL_SEND_WORK_ORDER = "/home/mvp/ui/activity/workorder/SendWorkOrderActivity";
    //关于app
    public static final String ACTIVITY_URL_MINE_ABOUT_APP = "/mine/mvp/ui/activity/about/AboutAppActivity";
    //使用帮助
    public final static String ACTIVITY_URL_MINE_USE_HELP = "/mine/mvp/ui/activity/help/UseHelpActivity";

}

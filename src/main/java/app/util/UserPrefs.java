/*
 * Lazily created singleton that reads and writes the signed-in user's saved data under fixed
 * string keys, mostly through DeviceStore and for a few values through SpHelper. Many accessors
 * skip the store when the context is null or print and swallow exceptions, returning a fallback
 * such as -1, 0, "", "0" or null. Many methods are alternate names forwarding to the same key, so
 * a write through one name changes what every alias reads. clearSaveUserData resets the
 * login-related keys, while the current call record id lives only in a field.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.AppLoginConfigResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;

/**
 * Accessors for the locally saved user data
 */
public class UserPrefs {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile UserPrefs instance = null;


    public static UserPrefs getInstance() {
        if (UserPrefs.instance == null) {
            synchronized (UserPrefs.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (UserPrefs.instance == null) {
                    UserPrefs.instance = new UserPrefs();
                }
            }
        }
        return UserPrefs.instance;
    }


    /**
     * 清除与登录用户相关的数据
     */
    public void clearSaveUserData(Context context) {
        Log.v("", "===clearSaveUserData==");
        // 清除重要的缓存资料: 小区何设备的缓存信息
        PositionCache.getInstance().clearPositions();
        DeviceStore.putInt2(context, "uid", 0);
        DeviceStore.putInt2(context, "position_id", 0);
        DeviceStore.putInt2(context, "company_Id", 0);
        DeviceStore.putString2(context, "user_id", "");
        DeviceStore.putString2(context, "user_phone", "");
        // The login response is cleared in both SpHelper and DeviceStore under the same key, so
        // readers of either store see it removed.
        SpHelper.putObject(context, "login_response", null);
        DeviceStore.saveObject(context, "login_response", null);
        // Uses the application context from BaseApplication rather than the argument. It writes
        // position_id and company_Id to 0 again, after the writes above, and nulls the residential
        // list.
        UserPrefs.getInstance().resetPositionInfo(BaseApplication.getInstance().getApplicationContext());
        DeviceStore.putString2(context, "user_name", "");
        UserPrefs.getInstance().setMonitoringVideoCallChannel(context, -1);
        UserPrefs.getInstance().setDeviceCode(context, "");
        UserPrefs.getInstance().setChannelCallApp(context, -1);
        UserPrefs.getInstance().setDeviceCallApp(context, -1);
        UserPrefs.getInstance().setToken(context, "");
        UserPrefs.getInstance().setWaitAnswerStatus(context, -1);
        UserPrefs.getInstance().setPlayVoiceStatus(context, -1);
        UserPrefs.getInstance().setApplyCallData(context, "");
    }

    /**
     * reset position information
     */
    public void resetPositionInfo(Context context) {
        UserPrefs.getInstance().setResidentialList(context, null);
        UserPrefs.getInstance().setPositionId(context, 0);
        UserPrefs.getInstance().setCompanyId(context, 0);
    }

    /**
     * 设置监视器Id
     *
     * @param context
     * @param monitoring_video_call_channel
     */
    public void setMonitoringVideoCallChannel(Context context, int monitoring_video_call_channel) {
        // Setter pattern used below: a null context skips the write, and any exception from the
        // store is printed and swallowed, so callers cannot tell that a write failed.
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "monitoring_video_call_channel_dialog", monitoring_video_call_channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取监视器Id
     *
     * @param context
     * @return
     */
    public int getMonitoringVideoCallChannel(Context context) {
        try {
            // The store's value is returned as is, including whatever the store gives for a key
            // never written. -1 comes back only when the read throws.
            return DeviceStore.getInt(context, "monitoring_video_call_channel_dialog");
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置channel call app
     *
     * @param context
     * @param channel_call_app
     */
    public void setChannelCallApp(Context context, int channel_call_app) {
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "channel_call_app", channel_call_app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取channel call app
     *
     * @param context
     * @return
     */
    public int getChannelCallApp(Context context) {
        try {
            // Reads the same key that every channel-call alias further down writes.
            return DeviceStore.getInt(context, "channel_call_app");
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置登录的手机号码
     *
     * @param context
     * @param loginUserPhone
     */
    public void setLoginUserPhone(Context context, String loginUserPhone) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "login_user_phone", loginUserPhone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取登录的手机号码
     *
     * @param context
     * @return
     */
    public String getLoginUserPhone(Context context) {
        try {
            // Returns the stored value without normalising it. "" is returned only when the read
            // throws. clearSaveUserData does not reset this key.
            return DeviceStore.getString(context, "login_user_phone");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置device call app
     *
     * @param context
     * @param device_call_app
     */
    public void setDeviceCallApp(Context context, int device_call_app) {
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "device_call_app", device_call_app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取device call app
     *
     * @param context
     * @return
     */
    public int getDeviceCallApp(Context context) {
        try {
            // Reads the same key that every device-call alias further down writes; -1 is returned
            // only when the read throws.
            return DeviceStore.getInt(context, "device_call_app");
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置uid
     *
     * @param context
     * @param uid
     */
    public void setUid(Context context, int uid) {
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "uid", uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取uid
     *
     * @param context
     * @return
     */
    public int getUid(Context context) {
        try {
            // getUid returns 0 on failure; getJurisdictionId, getOwnerAccount and getUnitId all
            // return this value.
            return DeviceStore.getInt(context, "uid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置用户ID
     *
     * @param context
     * @param userId
     */
    public void setUserId(Context context, String userId) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "user_id", userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户ID
     *
     * @param context
     * @return
     */
    public String getUserId(Context context) {
        try {
            String userId = DeviceStore.getString(context, "user_id");
            // An empty or missing user id is reported as "0", so this never returns an empty
            // string; after clearSaveUserData it gives "0".
            if (TextUtils.isEmpty(userId)) {
                userId = "0";
            }
            return userId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 设置用户手机号码
     *
     * @param context
     * @param phone
     */
    public void setUserPhone(Context context, String phone) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "user_phone", phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户手机号码
     *
     * @param context
     * @return
     */
    public String getUserPhone(Context context) {
        try {
            String userPhone = "";
            // A non-empty stored phone is returned; an empty or missing one gives "".
            if (!TextUtils.isEmpty(DeviceStore.getString(context, "user_phone"))) {
                userPhone = DeviceStore.getString(context, "user_phone");
            }
            return userPhone;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 是否存在用户手机号
     *
     * @param context
     * @return
     */
    public boolean hasUserPhone(Context context) {
        try {
            String userPhone = getUserPhone(context);
            // True only for a non-empty phone. getLoginStatus and the other phone aliases depend
            // on this check.
            if (!TextUtils.isEmpty(userPhone)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置用户名称
     *
     * @param context
     * @param userName
     */
    public void setUserName(Context context, String userName) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "user_name", userName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户名称
     *
     * @param context
     * @return
     */
    public String getUserName(Context context) {
        try {
            // A null context gives "". Otherwise the stored value is returned without normalising.
            if (null != context) {
                return DeviceStore.getString(context, "user_name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置业主ID
     *
     * @param context
     * @param ownerId
     */
    public void setOwnerId(Context context, int ownerId) {
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "owner_id", ownerId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取业主ID
     *
     * @param context
     * @return
     */
    public int getOwnerId(Context context) {
        try {
            // Reads owner_id, which getOwnerAccount does not use because it returns the uid
            // instead.
            return DeviceStore.getInt(context, "owner_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置业主名称
     *
     * @param context
     * @param ownerName
     */
    public void setOwnerName(Context context, String ownerName) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "owner_name", ownerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取业主名称
     *
     * @param context
     * @return
     */
    public String getOwnerName(Context context) {
        try {
            String ownerName = DeviceStore.getString(context, "owner_name");
            // An empty or missing owner name becomes "", so callers can concatenate the result
            // directly.
            if (TextUtils.isEmpty(ownerName)) {
                ownerName = "";
            }
            return ownerName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 设置用户配置数据
     *
     * @param context
     * @param userConfigData
     */
    public void setUserConfigData(Context context, AppLoginConfigResponse.DataBean.InfoBean userConfigData) {
        try {
            if (null != context) {
                // Stored as an object under its own key. No getter is present in this class, and
                // clearSaveUserData does not reset it.
                DeviceStore.saveObject(context, "user_config_data", userConfigData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ApplyCallData
     *
     * @param applyCallData
     */
    public void setApplyCallData(Context context, String applyCallData) {
        try {
            if (null != context) {
                DeviceStore.putString2(context, "apply_call_data", applyCallData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ApplyCallData
     *
     * @param context
     * @return
     */
    public String getApplyCallData(Context context) {
        try {
            String applyCallData = DeviceStore.getString(context, "apply_call_data");

            // An empty or missing value is normalised to "". clearSaveUserData writes "" here.
            if (TextUtils.isEmpty(applyCallData)) {
                applyCallData = "";

            }
            return applyCallData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置token
     *
     * @param context
     * @param token
     */
    public void setToken(Context context, String token) {
        // Unlike the try-wrapped setters above, any exception from the store reaches the caller.
        if (null != context) {
            DeviceStore.putString2(context, "token", token);
        }
    }

    /** The server's renamed labels (JSON list of old/current names) as stored, or "". */
    public String getUpdateNameData(Context context) {
        // A null context or a missing value gives "".
        String data = null != context ? DeviceStore.getString(context, "update_name_data") : null;
        return data == null ? "" : data;
    }

    /**
     * 获取token
     */
    public String getToken(Context context) {
        if (null != context) {
            String token = DeviceStore.getString(context, "token");
            // An empty token and a null context both give "".
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return "";
    }

    /**
     * 设置面部矫正
     *
     * @param context
     * @param faceOrrect
     */
    public void setFaceCorrect(Context context, int faceOrrect) {
        if (null != context) {
            // Uses the key spelled "face_orrect"; any reader must use that exact spelling.
            DeviceStore.putInt2(context, "face_orrect", faceOrrect);
        }
    }

    /**
     * 设置组织id
     *
     * @param context
     * @param organizationId
     */
    public void setOrganizationId(Context context, String organizationId) {
        if (null != context) {
            DeviceStore.putString2(context, "organization_id", organizationId);
        }
    }

    /**
     * 获取组织id
     *
     * @return
     */
    public String getOrganizationId(Context context) {
        String organizationId = "";
        // With a context, the store's value is returned unchanged, so "" is guaranteed only for a
        // null context.
        if (null != context) {
            organizationId = DeviceStore.getString(context, "organization_id");
        }
        return organizationId;
    }

    /**
     * 设置deviceCode
     *
     * @param context
     * @param deviceCode
     */
    public void setDeviceCode(Context context, String deviceCode) {
        if (null != context) {
            DeviceStore.putString2(context, "device_code", deviceCode);
        }
    }

    /**
     * 获取Device code
     *
     * @param context
     * @return
     */
    public String getDeviceCode(Context context) {
        String deviceCode = "";
        if (null != context) {
            deviceCode = DeviceStore.getString(context, "device_code");
            // Both a null context and an empty stored code give "".
            if (!TextUtils.isEmpty(deviceCode)) {
                return deviceCode;
            }
        }
        return "";
    }

    /**
     * 设置位置Id
     *
     * @param context
     * @param positionId
     */
    public void setPositionId(Context context, int positionId) {
        try {
            if (null != context) {
                DeviceStore.putInt2(context, "position_id", positionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取位置ID
     *
     * @param context
     * @return
     */
    public int getPositionId(Context context) {
        try {
            // The same key backs getRole and getRoomStatus.
            return DeviceStore.getInt(context, "position_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置公司Id
     *
     * @param context
     * @param companyId
     */
    public void setCompanyId(Context context, int companyId) {
        try {
            if (null != context) {
                // The key is spelled "company_Id" with a capital I. clearSaveUserData and
                // getCompanyId use the same spelling, and a different spelling would be a separate
                // key.
                DeviceStore.putInt2(context, "company_Id", companyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取公司ID
     *
     * @param context
     * @return
     */
    public int getCompanyId(Context context) {
        try {
            return DeviceStore.getInt(context, "company_Id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置白名单
     *
     * @param context
     * @param b
     */
    public void setWhiteList(Context context, boolean b) {
        try {
            // Written through SpHelper rather than DeviceStore, with no null-context check; any
            // exception is printed and swallowed.
            SpHelper.putBoolean(context, "white_list", b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取白名单
     *
     * @param context
     * @return
     */
    public boolean isWhiteList(Context context) {
        try {
            return SpHelper.getBooleanOrFalse(context, "white_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the read throws; in that case the result is true.
        return true;
    }

    /**
     * 设置住宅
     *
     * @param context
     */
    public void setResidentialList(Context context,
                                   QueryPositionListByTelephoneResponse.PositionList residentialList) {
        try {

            if (null != context) {
                // Saved as a whole object. resetPositionInfo passes null here, and
                // getResidentialId reads the first entry back.
                DeviceStore.saveObject(context, "RESIDENTIAL_LIST", residentialList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取住宅
     *
     * @param context
     * @return
     */
    public QueryPositionListByTelephoneResponse.PositionList getResidentialList(Context context) {
        try {
            // A stored object of another type makes the cast throw ClassCastException, which is
            // caught here so the method returns null.
            return (QueryPositionListByTelephoneResponse.PositionList) DeviceStore.loadObject(context, "RESIDENTIAL_LIST");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置响铃状态
     *
     * @param context
     */
    public void setWaitAnswerStatus(Context context, int status) {
        if (null != context) {
            // clearSaveUserData writes -1 here.
            DeviceStore.putInt2(context, "wait_answer_status", status);
        }
    }

    /**
     * 获取响铃状态
     *
     * @param context
     * @return
     */
    public int getWaitAnswerStatus(Context context) {
        if (null != context) {
            // A null context gives -1; otherwise the store's value is returned as is.
            return DeviceStore.getInt(context, "wait_answer_status");
        }
        return -1;
    }

    /**
     * 设置播放语音状态
     *
     * @param context
     */
    public void setPlayVoiceStatus(Context context, int status) {
        if (null != context) {
            // The key is spelled "paly_voice_status"; the getter below uses the same spelling.
            DeviceStore.putInt2(context, "paly_voice_status", status);
        }
    }

    /**
     * 获取播放语音状态
     *
     * @param context
     * @return
     */
    public int getPlayVoiceStatus(Context context) {
        if (null != context) {
            return DeviceStore.getInt(context, "paly_voice_status");
        }
        return -1;
    }

    /**
     * 获取手机通知栏ID
     *
     * @param context
     */
    public int getMobNotifyId(Context context) {

        if (null != context) {
            // A null context gives -1; otherwise the store's value is returned.
            return DeviceStore.getInt(context, "mob_notify_id");
        }
        return -1;
    }


    /**
     * 设置手机通知栏ID
     *
     * @param context
     */
    public void setMobNotifyId(Context context, int val) {

        if (null != context) {
            DeviceStore.putInt2(context, "mob_notify_id", val);
        }
    }

    /**
     * 获取提示升级
     *
     * @param context
     */
    public int getPromptUpgrade(Context context) {

        if (null != context) {
            // The key setPropertyPromptUpgrade writes.
            return DeviceStore.getInt(context, "property_prompt_upgrade");
        }
        return 0;
    }

    /**
     * 设置物业提示升级
     *
     * @param context
     */
    public void setPropertyPromptUpgrade(Context context, int val) {

        if (null != context) {
            DeviceStore.putInt2(context, "property_prompt_upgrade", val);
        }
    }

    /**
     * 获取mobSdkStatus
     *
     * @param context
     */
    public int getMobSdkStatus(Context context) {

        try {
            // Has no null-context check; a failing read is caught and gives 0.
            return DeviceStore.getInt(context, "mob_sdk_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 设置mobSdkStatus
     *
     * @param context
     */
    public void setMobSdkStatus(Context context, int status) {

        try {

            if (null != context) {
                DeviceStore.putInt2(context, "mob_sdk_status", status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The server's base URL (AppInitializer's setting), or "". */
    public String getServerUrl(Context context) {
        // A null context or an empty stored URL gives "".
        String url = context == null ? null : DeviceStore.getString(context, "server_url");
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setServerUrl(Context context, String url) {
        // Writes even for a null context, with no exception handling.
        DeviceStore.putString2(context, "server_url", url);
    }

    // the device screens' names for the signed-in staff's position and scope
    public int getRole(Context context) {
        // The role is the stored position id, and the jurisdiction is the uid.
        return getPositionId(context);
    }

    public int getJurisdictionId(Context context) {
        return getUid(context);
    }

    // ---- names the call screens and services use. One stored flag answers to several names:
    // channel call = channel_call_app, device call = device_call_app (as above); phone = user_phone.

    public int getChannelCallStatus(Context context) {
        return getChannelCallApp(context);
    }

    /**
     * Returns the same value as getChannelCallStatus.
     */
    public int getCallChannelStatus(Context context) {
        return getChannelCallApp(context);
    }

    public void setChannelCallStatus(Context context, int status) {
        setChannelCallApp(context, status);
    }

    public int getDeviceCallStatus(Context context) {
        return getDeviceCallApp(context);
    }

    /**
     * setCallStatus and setCallingStatus both write device_call_app, the key that
     * getDeviceCallStatus reads.
     */
    public void setCallStatus(Context context, int status) {
        setDeviceCallApp(context, status);
    }

    public void setCallingStatus(Context context, int status) {
        setDeviceCallApp(context, status);
    }

    /** -1 (none) until set. */
    public int getIntercomCallStatus(Context context) {
        // intercom_call_status is its own key, separate from the channel and device call flags.
        return context == null ? -1 : DeviceStore.getInt(context, "intercom_call_status");
    }

    public void setIntercomCallStatus(Context context, int status) {
        // Writes with no null-context check.
        DeviceStore.putInt2(context, "intercom_call_status", status);
    }

    /** -1 (none) until set. */
    public int getRingStatus(Context context) {
        return context == null ? -1 : DeviceStore.getInt(context, "ring_status");
    }

    public int getIncomingCallStatus(Context context) {
        // The incoming-call status is the ring status; both read ring_status.
        return getRingStatus(context);
    }

    public void setRingStatus(Context context, int status) {
        DeviceStore.putInt2(context, "ring_status", status);
    }

    /** -1 when no user is saved, else 1. */
    public int getLoginStatus(Context context) {
        // After clearSaveUserData writes "" to user_phone this returns -1, and after setUserPhone
        // with any non-empty phone it returns 1.
        return hasUserPhone(context) ? 1 : -1;
    }

    public String getPhone(Context context) {
        // getPhone and getTelephone both return getUserPhone's result.
        return getUserPhone(context);
    }

    public String getTelephone(Context context) {
        return getUserPhone(context);
    }

    public String getRtcOwnerId(Context context) {
        return text(context, "rtc_owner_id");
    }

    public void setRtcOwnerId(Context context, String ownerId) {
        // Writes without a null-context check. getRtcOwnerId reads the value back through text, so
        // a missing value reads as "".
        DeviceStore.putString2(context, "rtc_owner_id", ownerId);
    }

    public void setCallInfo(Context context, String info) {
        // setCallInfo and saveCallMessage only write; no reader of call_info or call_message is
        // present in this class.
        DeviceStore.putString2(context, "call_info", info);
    }

    public void saveCallMessage(Context context, String message) {
        DeviceStore.putString2(context, "call_message", message);
    }

    /** Kept in memory (no context at hand); getCurrentRecordId reads it. */
    public String currentRecordId = "";

    public void saveRecordId(int recordId) {
        // saveRecordId(42) stores "42", so getCurrentRecordId() then returns 42 and
        // getCurrentRecordId(context) returns "42". The value is not persisted and starts as "" in
        // each new instance.
        currentRecordId = String.valueOf(recordId);
    }

    public String getCurrentRecordId(Context context) {
        // The context is not used; the in-memory string is returned as is.
        return currentRecordId;
    }

    public String getResidentialPhone(Context context) {
        return text(context, "residential_phone");
    }

    public String getPushId(Context context) {
        return text(context, "push_id");
    }

    public String getDeviceSn(Context context) {
        return text(context, "device_sn");
    }

    public String getDeviceProtocol(Context context) {
        return text(context, "device_protocol");
    }

    public String getUserIds(Context context) {
        return text(context, "user_ids");
    }

    private static String text(Context context, String key) {
        // A null context or a null stored value gives "". An empty stored string stays "".
        String v = context == null ? null : DeviceStore.getString(context, key);
        return v == null ? "" : v;
    }

    // more names of the call screens for the flags above
    public int getChannelCallState(Context context) { return getChannelCallApp(context); }
    /**
     * setChannelCallState, setCallMode, setCallState and setAppCallState all write
     * channel_call_app.
     */
    public void setChannelCallState(Context context, int status) { setChannelCallApp(context, status); }
    public void setCallMode(Context context, int status) { setChannelCallApp(context, status); }
    public void setCallState(Context context, int status) { setChannelCallApp(context, status); }
    public void setAppCallState(Context context, int status) { setChannelCallApp(context, status); }
    public int getIntercomCallState(Context context) { return getIntercomCallStatus(context); }
    public void setIntercomCallState(Context context, int status) { setIntercomCallStatus(context, status); }
    /**
     * setRtcCallState, setRtcStatus and setIntercomStatus all write device_call_app, not
     * intercom_call_status.
     */
    public void setRtcCallState(Context context, int status) { setDeviceCallApp(context, status); }
    public void setRtcStatus(Context context, int status) { setDeviceCallApp(context, status); }
    public void setIntercomStatus(Context context, int status) { setDeviceCallApp(context, status); }
    /**
     * Returns the uid, not owner_id.
     */
    public int getOwnerAccount(Context context) { return getUid(context); }

    /** The record id of the call being answered, or -1. */
    public int getCurrentRecordId() {
        try {
            // The initial "" fails to parse and gives -1, as does any non-numeric id passed to
            // setCurrentCallId.
            return Integer.parseInt(currentRecordId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A null id is stored as "", which getCurrentRecordId() then reports as -1.
     */
    public void setCurrentCallId(Context context, String recordId) { currentRecordId = recordId == null ? "" : recordId; }
    /**
     * Writes without a null-context check; setCallingFlag forwards here.
     */
    public void setCallFlag(Context context, String flag) { DeviceStore.putString2(context, "calling_flag", flag); }
    public void setCallingFlag(Context context, String flag) { setCallFlag(context, flag); }

    // the current residential under the names the building, room and resident screens use
    /** The residential the staff member works in: the first of the stored position's residentials, or 0. */
    public int getResidentialId(Context context) {
        QueryPositionListByTelephoneResponse.PositionList position = getResidentialList(context);
        // Each level is checked before the next is read, so a missing position, a missing list or
        // an empty list gives 0 rather than reading index 0.
        if (position == null || position.residentialList == null || position.residentialList.isEmpty()) {
            return 0;
        }
        return position.residentialList.get(0).residentialId;
    }

    /**
     * Community, project and org ids are all the same residential id. The string form gives "0"
     * when none is stored.
     */
    public int getCommunityId(Context context) { return getResidentialId(context); }
    public int getProjectId(Context context) { return getResidentialId(context); }
    public int getOrgId(Context context) { return getResidentialId(context); }
    public String getLastUserResidentialId(Context context) { return String.valueOf(getResidentialId(context)); }
    /** The staff member's company, the "district" the building search sends. */
    public int getDistrictId(Context context) { return getCompanyId(context); }
    /** The signed-in user and position, under the names the room's resident list sends them. */
    public int getUnitId(Context context) { return getUid(context); }
    /**
     * Returns the stored position id.
     */
    public int getRoomStatus(Context context) { return getPositionId(context); }
}

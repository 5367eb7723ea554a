/*
 * Holds the detail of one device together with its video channels. Here deviceState is a String,
 * unlike the int in DeviceBean.DeviceInfoVosBean, and the device itself has no isOnline; online
 * state is read per channel from channelState. Each VideoChannelsBean is a leaf node for the
 * imported adapter library. It is also the type DeviceInfoVosBean.setChannelsBeans takes, so
 * videoChannels can supply a device row's expandable children. Channels also carry selection and
 * enable flags and a type label from getChannelTypeStr.
 */
package com.jalderia.common.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class DeviceDetailBean implements Serializable {
    public String addTime;
    public String deviceName;
    public String deviceSn;
    /**
     * Kept as a String here while DeviceInfoVosBean stores an int, so the value has to be
     * converted when moving state between the two.
     */
    public String deviceState;
    public String deviceType;
    public String firmware;
    public String mac;
    public String model;
    public String protocolVersion;
    public int channelCount;
    public int streamCount;
    /**
     * Capability names as plain strings; there is no default list, so it stays null unless set.
     */
    public List<String> ability;
    /**
     * Nothing here creates an empty list, so this is null until set, and callers should check it
     * before iterating.
     */
    public List<VideoChannelsBean> videoChannels;

    public List<String> getAbility() {
        return ability;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public int getStreamCount() {
        return streamCount;
    }

    public List<VideoChannelsBean> getVideoChannels() {
        return videoChannels;
    }

    public void setAbility(List<String> ability) {
        this.ability = ability;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setStreamCount(int streamCount) {
        this.streamCount = streamCount;
    }

    public void setVideoChannels(List<VideoChannelsBean> videoChannels) {
        this.videoChannels = videoChannels;
    }

    /**
     * One channel of a device, used as a tree node that has no children.
     */
    public static class VideoChannelsBean extends BaseNode implements Serializable {
        public List<String> channelAbility;
        public int channelCount;
        public String channelGBId;
        public int channelId;
        public String channelName;
        /**
         * The default 0 reads as offline until a parser or setChannelState supplies a value.
         */
        public int channelState;
        public String channelType;
        public String deviceId;
        public String deviceSn;
        public String firmware;
        public String firstOnlineTime;
        public String model;
        public int streamCount;

        /**
         * An instance field, not static; getONLINE also exposes it.
         */
        public final int ONLINE = 1;

        /**
         * Starts true, so a channel counts as usable until setEnable(false) is called.
         */
        public boolean enable = true;      //子节点是否可用
        public boolean isSelected; //是否选择

        public List<String> getChannelAbility() {
            return channelAbility;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getChannelState() {
            return channelState;
        }

        public String getChannelType() {
            return channelType;
        }

        /**
         * Same label mapping as DeviceInfoVosBean.getDeviceTypeStr; keep the two in step. "" or a
         * missing (null) channelType counts as a camera, and unknown types give null.
         */
        public String getChannelTypeStr() {
            String data = null;
            // null becomes "" before the switch, since switching on a null String throws. "" then
            // shares the camera case, so a channel with no type set shows "智能摄像机".
            switch (channelType == null ? "" : channelType) {
                case "IPC":
                case "IPDOME":
                case "":
                    data = "智能摄像机";
                    break;
                case "NVR":
                    data = "NVR录像机";
                    break;
                case "DVR":
                    data = "DVR录像机";
                    break;
            }
            return data;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getFirmware() {
            return firmware;
        }

        public String getFirstOnlineTime() {
            return firstOnlineTime;
        }

        public String getModel() {
            return model;
        }

        public int getStreamCount() {
            return streamCount;
        }

        public void setChannelAbility(List<String> channelAbility) {
            this.channelAbility = channelAbility;
        }

        public void setChannelCount(int channelCount) {
            this.channelCount = channelCount;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelState(int channelState) {
            this.channelState = channelState;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public void setFirstOnlineTime(String firstOnlineTime) {
            this.firstOnlineTime = firstOnlineTime;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setStreamCount(int streamCount) {
            this.streamCount = streamCount;
        }

        /**
         * True only when channelState is exactly 1; every other value, including 0, reads as
         * offline.
         */
        public boolean isOnline() {
            return channelState == ONLINE;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Returns null, since a channel has no child nodes of its own.
            return null;
        }

        public int getONLINE() {
            return ONLINE;
        }

        /**
         * 通道类型
         */
        public int ChannelGbType = 1;

        public int getChannelGbType() {
            return ChannelGbType;
        }

        public void setChannelGbType(int channelGbType) {
            ChannelGbType = channelGbType;
        }
    }
}

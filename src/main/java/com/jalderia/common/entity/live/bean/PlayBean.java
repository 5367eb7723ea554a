/*
 * Bundles what a player needs to open one channel: device id, channel number, display name,
 * channel and stream counts, ability strings and online state. The constructor fills these core
 * fields and derives ipc_device_channel_id from the channel number. connect_type and
 * connectStreamType are set afterwards through their setters. shared has no setter, so it stays
 * false unless the public field is written directly.
 */
package com.jalderia.common.entity.live.bean;

import java.util.List;

/** A channel handed to the multi-window player (as JSON): device, channel, name, abilities, online state. */
public class PlayBean {
    public int type;
    public String deviceId;
    public int channelId;
    public String nickName;
    public int channelCount;
    public int streamCount;
    /**
     * The ability list is kept by reference, so later changes the caller makes to it show through
     * here.
     */
    public List<String> device_ability;
    public int onlineStatus;
    public int connect_type;
    public int connectStreamType;
    public String ipc_device_channel_id;
    public boolean shared;

    public PlayBean(int type, String deviceId, int channelId, String nickName, int channelCount, int streamCount,
                    List<String> deviceAbility, int onlineStatus) {
        this.type = type;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.nickName = nickName;
        this.channelCount = channelCount;
        this.streamCount = streamCount;
        this.device_ability = deviceAbility;
        this.onlineStatus = onlineStatus;
        // Text form of the channel number, e.g. channelId 3 gives "3"; it is set only here, and
        // channelId has no setter, so the two stay in step unless a public field is changed
        // directly.
        this.ipc_device_channel_id = String.valueOf(channelId);
    }

    public int getType() { return type; }
    public String getDeviceId() { return deviceId; }
    public int getChannelId() { return channelId; }
    public String getNickName() { return nickName; }
    public int getChannelCount() { return channelCount; }
    public int getStreamCount() { return streamCount; }
    public List<String> getDevice_ability() { return device_ability; }
    public int getOnlineStatus() { return onlineStatus; }
    public int getConnect_type() { return connect_type; }
    public void setConnect_type(int connect_type) { this.connect_type = connect_type; }
    public int getConnectStreamType() { return connectStreamType; }
    public void setConnectStreamType(int connectStreamType) { this.connectStreamType = connectStreamType; }
    public String getIpc_device_channel_id() { return ipc_device_channel_id; }
    public boolean isShared() { return shared; }
}

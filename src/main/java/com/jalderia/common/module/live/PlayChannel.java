/*
 * Holds the state of one camera channel shown in a player window. It stores fixed facts from the
 * server (ids, stream settings, online status, nickname, device) next to live flags set while
 * playing (calling, recording, listening, PTZ showing, record seconds). Extra getters expose some
 * fields under the names the navigation panels use. refreshStatus clears the call and PTZ flags
 * when the channel is offline.
 */
package com.jalderia.common.module.live;

import com.jalderia.common.entity.live.bean.Device;

/** A camera channel in a player window, with what it can do and what is running on it. */
public class PlayChannel {
    public int channelId;
    /**
     * Only has a setter here; nothing in this class reads it.
     */
    public String channelIdText;
    public int type;
    /**
     * Also returned by getDevGbType, and sent as deviceType when a window is tapped.
     */
    public int connectType;
    public int connectStreamType;
    public int streamType;
    public int streamCount;
    /**
     * 1 means online; C2GlassIpc, isCallSupported and refreshStatus treat every other value as
     * offline.
     */
    public int onlineStatus;
    public String ipcChannelId;
    public String nickName;
    /**
     * Read through isTalkSupported, and also needed by isCallSupported.
     */
    public boolean talkEnabled;
    public boolean ptzEnabled;
    public boolean basicChannel;
    public boolean shared;
    /**
     * Reset to false by refreshStatus once the channel is offline.
     */
    public boolean calling;
    public boolean recording;
    public boolean listening;
    public boolean restartRecord;
    public boolean active;
    public boolean ptzShowing;
    /**
     * A plain counter that nothing here increments; whoever records advances it.
     */
    public int recordSeconds;
    /**
     * Null when the channel has no device; C2GlassIpc then sends an empty device number.
     */
    public Device device;

    public int getChannelId() { return channelId; }
    public void setChannelId(int channelId) { this.channelId = channelId; }
    public void setChannelIdText(String channelIdText) { this.channelIdText = channelIdText; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    /** The channel's kind (0 = a device's own channel). */
    public int getChannelType() { return type; }
    public int getConnectType() { return connectType; }
    public void setConnectType(int connectType) { this.connectType = connectType; }
    public int getConnectStreamType() { return connectStreamType; }
    public void setConnectStreamType(int connectStreamType) { this.connectStreamType = connectStreamType; }
    public int getStreamType() { return streamType; }
    public int getStreamCount() { return streamCount; }
    public void setStreamCount(int streamCount) { this.streamCount = streamCount; }
    public int getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(int onlineStatus) { this.onlineStatus = onlineStatus; }
    public String getIpcChannelId() { return ipcChannelId; }
    public void setIpcChannelId(String ipcChannelId) { this.ipcChannelId = ipcChannelId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setTalkEnabled(boolean talkEnabled) { this.talkEnabled = talkEnabled; }
    public void setPtzEnabled(boolean ptzEnabled) { this.ptzEnabled = ptzEnabled; }
    public void setBasicChannel(boolean basicChannel) { this.basicChannel = basicChannel; }
    public boolean isShared() { return shared; }
    public void setShared(boolean shared) { this.shared = shared; }
    public boolean isCalling() { return calling; }
    public void setCalling(boolean calling) { this.calling = calling; }
    public boolean isRecording() { return recording; }
    public void setRecording(boolean recording) { this.recording = recording; }
    public boolean isListening() { return listening; }
    public void setListening(boolean listening) { this.listening = listening; }
    public boolean isRestartRecord() { return restartRecord; }
    public void setRestartRecord(boolean restartRecord) { this.restartRecord = restartRecord; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public int getRecordSeconds() { return recordSeconds; }
    public void setRecordSeconds(int recordSeconds) { this.recordSeconds = recordSeconds; }
    public Device getDevice() { return device; }
    public void setDevice(Device device) { this.device = device; }

    // the navigation panels' names
    public int getDevGbType() { return connectType; }
    public boolean isTalkSupported() { return talkEnabled; }
    /**
     * A call needs both talk support and an online status of exactly 1, so a talk-capable channel
     * that is offline reports false.
     */
    public boolean isCallSupported() { return talkEnabled && onlineStatus == 1; }
    public boolean isPtzSupported() { return ptzEnabled; }
    public void setPtzShowing(boolean ptzShowing) { this.ptzShowing = ptzShowing; }

    /** Leaves the call and PTZ panels closed when the channel went offline. */
    public void refreshStatus() {
        // Only clears flags; recording and listening are left as they are, even when the channel
        // is offline.
        if (onlineStatus != 1) {
            calling = false;
            ptzShowing = false;
        }
    }
}

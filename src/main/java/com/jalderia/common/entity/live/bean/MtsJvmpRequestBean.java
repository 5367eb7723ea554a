/*
 * Collects the parameters of a live-stream request. The constructor fills device, channel and
 * stream type, while the optional protocol stays null until setProtocol is called or the field is
 * assigned.
 */
package com.jalderia.common.entity.live.bean;

public class MtsJvmpRequestBean {
    public String device_id;     // 设备唯一识别码

    public String channel_id;  // 通道id

    public String protocol;  // 可选参数，直播流播放协议

    /**
     * No range is checked; any int passed to the constructor or setter is kept.
     */
    public int stream_type;  // 视频流码流类型

    public MtsJvmpRequestBean(String device_id, String channel_id, int stream_type) {
        this.device_id = device_id;
        this.channel_id = channel_id;
        this.stream_type = stream_type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getStream_type() {
        return stream_type;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setStream_type(int stream_type) {
        this.stream_type = stream_type;
    }
}

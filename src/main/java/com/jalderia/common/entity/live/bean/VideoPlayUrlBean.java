/*
 * Mirrors the stream answer in nested levels: code and message at the top, then a DataBean with an
 * int manufacturerType and three places a stream can sit. These are a jvmpUrl string, a UrlBean
 * holding candidate URLs with a device id and token, and a ChildDataBean holding a channel list
 * with live_url entries. Nothing in this class ties manufacturerType to which place is filled;
 * readers choose.
 */
package com.jalderia.common.entity.live.bean;

import java.util.List;

/** The intercom stream of a channel from the live-video service (maker 2 nests it under data.channels). */
public class VideoPlayUrlBean {
    public int code;
    public String message;
    /**
     * Can be null when the answer carries no data, so check it before going deeper.
     */
    public DataBean data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        public int manufacturerType;
        public String jvmpUrl;
        public UrlBean url;
        /**
         * This inner data shares its name with the outer one but holds the ChildDataBean level, so
         * a channel URL is reached as getData().getData().getChannels().
         */
        public ChildDataBean data;

        public int getManufacturerType() { return manufacturerType; }
        public void setManufacturerType(int manufacturerType) { this.manufacturerType = manufacturerType; }
        public String getJvmpUrl() { return jvmpUrl; }
        public void setJvmpUrl(String jvmpUrl) { this.jvmpUrl = jvmpUrl; }
        public UrlBean getUrl() { return url; }
        public void setUrl(UrlBean url) { this.url = url; }
        public ChildDataBean getData() { return data; }
        public void setData(ChildDataBean data) { this.data = data; }

        public static class UrlBean {
            public List<String> urls;
            public String deviceId;
            public String token;

            /**
             * No-arg form for filling the fields one by one; the three-argument constructor sets
             * all of them at once.
             */
            public UrlBean() {
            }

            /**
             * The urls list is stored by reference, not copied.
             */
            public UrlBean(List<String> urls, String deviceId, String token) {
                this.urls = urls;
                this.deviceId = deviceId;
                this.token = token;
            }

            public List<String> getUrls() { return urls; }
            public void setUrls(List<String> urls) { this.urls = urls; }
            public String getDeviceId() { return deviceId; }
            public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
            public String getToken() { return token; }
            public void setToken(String token) { this.token = token; }
        }

        public static class ChildDataBean {
            public List<ChannelsBean> channels;

            public List<ChannelsBean> getChannels() { return channels; }
            public void setChannels(List<ChannelsBean> channels) { this.channels = channels; }

            public static class ChannelsBean {
                public String live_url;
                public String device_id;

                public String getLive_url() { return live_url; }
                public void setLive_url(String live_url) { this.live_url = live_url; }
                public String getDevice_id() { return device_id; }
                public void setDevice_id(String device_id) { this.device_id = device_id; }
            }
        }
    }
}

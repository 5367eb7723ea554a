/*
 * Holds a stream identifier, a jvmp URL string and a nested URL record giving a device id, a token
 * and an array of addresses. The nested URL type is this file's own class, not java.net.URL, so
 * code that uses both must qualify one of them.
 */
package com.jalderia.common.entity.live.bean;

public class MtsData {

    public String jvmpUrl;
    public String streamUUID;
    public URL url;

    public String getJvmpUrl() {
        return jvmpUrl;
    }

    public String getStreamUUID() {
        return streamUUID;
    }

    public URL getUrl() {
        return url;
    }

    public void setJvmpUrl(String jvmpUrl) {
        this.jvmpUrl = jvmpUrl;
    }

    public void setStreamUUID(String streamUUID) {
        this.streamUUID = streamUUID;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public static class URL {

        /**
         * Returned and stored by reference in the accessors, so changes a caller makes to the
         * array change this object.
         */
        public String[] addr;
        public String deviceId;
        public String token;

        public String[] getAddr() {
            return addr;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getToken() {
            return token;
        }

        public void setAddr(String[] addr) {
            this.addr = addr;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

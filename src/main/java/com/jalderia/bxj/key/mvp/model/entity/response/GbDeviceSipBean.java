/*
 * Holds a parsed response describing a device's SIP registration. It carries the inherited
 * BaseVideoResponse fields plus a data object with the device serial, the SIP server's addressing
 * values and a list of channels. Each channel pairs a numeric id with a string id. All fields are
 * public, and each has a plain getter.
 */
package com.jalderia.bxj.key.mvp.model.entity.response;

import com.jalderia.common.entity.BaseVideoResponse;

import java.util.List;

public class GbDeviceSipBean extends BaseVideoResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String deviceSn;
        public String sipServerId;
        public String sipServerDomain;
        public String sipServerIp;
        /**
         * The port is stored as a String, so callers must parse it before any numeric use.
         */
        public String sipServerPort;
        public List<ChannelsBean> channels;

        public List<ChannelsBean> getChannels() {
            return channels;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getSipServerDomain() {
            return sipServerDomain;
        }

        public String getSipServerId() {
            return sipServerId;
        }

        public String getSipServerIp() {
            return sipServerIp;
        }

        public String getSipServerPort() {
            return sipServerPort;
        }

        public static class ChannelsBean {

            /**
             * The numeric channel id is an int and defaults to 0 when it is never assigned.
             */
            public int channelId;
            public String chnanelGBId;

            public int getChannelId() {
                return channelId;
            }

            public String getChnanelGBId() {
                return chnanelGBId;
            }
        }
    }
}

/*
 * Parses a device details answer whose channels come in one of two shapes, chosen by
 * manufacturerType. Code reading it checks that type first. For maker 2 the channel list is at
 * data.getData().getChannels(), with the state as a string. Otherwise getVideoChannels() holds
 * ready channel beans, and the nested data may be absent. The two lists use different element
 * classes.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;
import com.jalderia.common.entity.DeviceDetailBean;

import java.util.List;

/**
 * A camera's details. manufacturerType 2 lists its channels under data.data.channels (state as
 * ONLINE / OFFLINE / UNALLOCATED); other makers give videoChannels directly.
 */
public class QueryMonitorDetailsBean extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String deviceType;
        public int manufacturerType;
        public String deviceSn;
        /**
         * channelCount and streamCount are kept as sent; nothing here checks them against the size
         * of either channel list.
         */
        public int channelCount;
        public int streamCount;
        /**
         * deviceState is numeric, while each nested channel's state is a string.
         */
        public int deviceState;
        public List<DeviceDetailBean.VideoChannelsBean> videoChannels;
        /**
         * Shares its name with the outer data field, so the full path is
         * getData().getData().getChannels(); either step can be null if the server omits it.
         */
        public DataChildBean data;

        public String getDeviceType() { return deviceType; }
        public int getManufacturerType() { return manufacturerType; }
        public String getDeviceSn() { return deviceSn; }
        public int getChannelCount() { return channelCount; }
        public int getStreamCount() { return streamCount; }
        public int getDeviceState() { return deviceState; }
        public List<DeviceDetailBean.VideoChannelsBean> getVideoChannels() { return videoChannels; }
        public DataChildBean getData() { return data; }

        public static class DataChildBean {
            public List<ChannelsBean> channels;
            /**
             * total is parsed separately and is not compared with channels.size() here.
             */
            public int total;

            public List<ChannelsBean> getChannels() { return channels; }
            public int getTotal() { return total; }

            public static class ChannelsBean {
                public String channelName;
                public String model;
                /**
                 * The abilities arrive as a list of strings taken as given; no known set of values
                 * is enforced.
                 */
                public List<String> channelAbility;
                public String deviceId;
                public String channelId;
                /**
                 * Text such as ONLINE, OFFLINE or UNALLOCATED, so comparisons must use string
                 * equality, not ==.
                 */
                public String channelState;

                public String getChannelName() { return channelName; }
                public String getModel() { return model; }
                public List<String> getChannelAbility() { return channelAbility; }
                public String getDeviceId() { return deviceId; }
                public String getChannelId() { return channelId; }
                public String getChannelState() { return channelState; }
            }
        }
    }
}

/*
 * Describes the channels passed as parameters, each one named by a device id, a channel id and a
 * stream type. HwLiveEntity wraps a list of the nested ChannelsBean values. Every field is public
 * and also has a getter and setter, so either path reads and writes the same value.
 */
package com.jalderia.common.entity.live.bean.hw;

import java.util.List;

/**
 * @description ：传给平台的参
 */
public class HwLiveEntity {

    /**
     * setChannels stores the given list itself without copying it, so later changes to that list
     * show through here.
     */
    public List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /**
     * Static nested, so it can be built without a HwLiveEntity instance, unlike the inner result
     * classes in the record-result types.
     */
    public static class ChannelsBean {

        /**
         * 设备id
         */
        public String device_id;
        /**
         * 通道id
         */
        public String channel_id;
        /**
         * stream type
         */
        public String stream_type;

        public String getChannel_id() {
            return channel_id;
        }

        /**
         * The no-argument constructor leaves all three ids null until setters fill them.
         */
        public ChannelsBean() {

        }

        public String getDevice_id() {
            return device_id;
        }

        public String getStream_type() {
            return stream_type;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setStream_type(String stream_type) {
            this.stream_type = stream_type;
        }

        /**
         * Arguments go in device, channel, then stream type order; all three are Strings, so
         * swapping them still compiles.
         */
        public ChannelsBean(String device_id, String channel_id, String stream_type) {
            this.device_id = device_id;
            this.channel_id = channel_id;
            this.stream_type = stream_type;
        }
    }
}

/*
 * Models one page of a device list: items holds the devices and pageVo the paging counters. Each
 * DeviceInfoVosBean is an expandable node for the imported adapter library. Its child rows are the
 * DeviceDetailBean.VideoChannelsBean entries passed to setChannelsBeans, and getChildNode returns
 * them. Devices start collapsed. Beside the server fields they carry selection and enable flags,
 * and getDeviceTypeStr maps their type code to a display label.
 */
package com.jalderia.common.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class DeviceBean implements Serializable {

    /**
     * Has no default list, so it stays null unless a setter or parser fills it.
     */
    public List<DeviceInfoVosBean> items;
    public PageVoBean pageVo;

    public List<DeviceInfoVosBean> getItems() {
        return items;
    }

    public PageVoBean getPageVo() {
        return pageVo;
    }

    public void setItems(List<DeviceInfoVosBean> items) {
        this.items = items;
    }

    public void setPageVo(PageVoBean pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * Paging counters passed along with items; nothing here checks or derives them. A caller
     * working out whether more pages exist must do its own math, e.g. size 20 with total 45 gives
     * three pages.
     */
    public static class PageVoBean implements Serializable {


        public int total;

        public int curPage;

        public int size;

        public int getCurPage() {
            return curPage;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * A device row that is also a tree node; its children are channel objects, not further
     * devices.
     */
    public static class DeviceInfoVosBean extends BaseExpandNode implements Serializable {

        public String addTime;

        public String deviceName;

        public String deviceSn;
        /**
         * isOnline compares this against ONLINE (1); the default 0 and any other value count as
         * offline.
         */
        public int deviceState;
        public String deviceType;
        public String firmware;
        public String mac;
        public String model;
        public String protocolVersion;
        public String manufacture;
        public int protocolType;
        // 通道数
        public int channelCount;
        // 流数量
        public int streamCount;

        /**
         * An instance field rather than static, so each device object holds its own copy; isOnline
         * reads it.
         */
        public final int ONLINE = 1;

        public boolean isSelected; //是否选择
        /**
         * Separate from isSelected; both start false, and nothing in this class keeps them in
         * step.
         */
        public boolean checkedChildVideo = false;

        /**
         * Typed as BaseNode so it can be returned from getChildNode; filled only through
         * setChannelsBeans.
         */
        public List<BaseNode> channelsBeans = new ArrayList<>();

        public List<DeviceDetailBean.VideoChannelsBean> getChildVideoList() {
            return childVideoList;
        }

        public void setChildVideoList(List<DeviceDetailBean.VideoChannelsBean> childVideoList) {
            this.childVideoList = childVideoList;
        }

        /**
         * Separate from channelsBeans: getChildNode returns channelsBeans, so entries placed only
         * here never appear as tree children.
         */
        public List<DeviceDetailBean.VideoChannelsBean> childVideoList = new ArrayList<>();
        public boolean enable = true;      //子节点是否可用

        public DeviceDetailBean.VideoChannelsBean getChannelBean() {
            return channelBean;
        }

        public void setChannelBean(DeviceDetailBean.VideoChannelsBean channelBean) {
            this.channelBean = channelBean;
        }

        /**
         * Independent of channelsBeans and childVideoList; setting it changes neither list.
         */
        public DeviceDetailBean.VideoChannelsBean channelBean;    //子节点为一个视频源


        {
            // Runs as part of every constructor call, so a device built with new, or by a parser
            // that uses the default constructor, starts collapsed.
            setExpanded(false);
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isOnline() {
            return deviceState == ONLINE;
        }

        /**
         * Replaces the children in place, so the list object that getChildNode hands out stays the
         * same and anyone holding it sees the new entries. The entries are copied, so later
         * changes to the argument don't reach this node. A null argument throws
         * NullPointerException after the old children are already cleared.
         */
        public void setChannelsBeans(List<DeviceDetailBean.VideoChannelsBean> list) {
            channelsBeans.clear();
            channelsBeans.addAll(list);
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Returns the live list, not a copy, so the adapter or any caller that edits it
            // changes this node's children directly.
            return channelsBeans;
        }

        public boolean isCheckedChildVideo() {
            return checkedChildVideo;
        }

        public void setCheckedChildVideo(boolean checkedChildVideo) {
            this.checkedChildVideo = checkedChildVideo;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public int getDeviceState() {
            return deviceState;
        }

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * Maps deviceType to a display label: "" or a missing (null) type counts as a camera,
         * unknown types give null.
         */
        public String getDeviceTypeStr() {
            String data = null;
            // Switching on a null String throws NullPointerException, so null is turned into ""
            // first. Matching is exact and case-sensitive: "NVR" gives "NVR录像机", while "nvr" or
            // "PTZ" fall through and leave data null.
            switch (deviceType == null ? "" : deviceType) {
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

        public String getManufacture() {
            return manufacture;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getStreamCount() {
            return streamCount;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceState(int deviceState) {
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

        public void setManufacture(String manufacture) {
            this.manufacture = manufacture;
        }

        public void setProtocolType(int protocolType) {
            this.protocolType = protocolType;
        }

        public void setChannelCount(int channelCount) {
            this.channelCount = channelCount;
        }

        public void setStreamCount(int streamCount) {
            this.streamCount = streamCount;
        }
    }
}

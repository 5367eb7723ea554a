/*
 * Mirrors a nested result: the top object holds data, data holds dataList, and each entry gives a
 * device name, a device code and an int connection status. Any level can be null when the source
 * leaves it out, so check data and dataList before iterating.
 */
package com.jalderia.common.entity.live.bean;

import java.util.List;

/** Video devices of a residential, each with its online state. */
public class VideoListBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            public String deviceName;
            public String deviceCode;
            public int connectStatus;

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public int getConnectStatus() {
                return connectStatus;
            }
        }
    }
}

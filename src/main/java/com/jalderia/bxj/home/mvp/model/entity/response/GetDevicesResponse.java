/*
 * Extends BaseResponse with data, which pairs a total count with a list of rows. Each row gives
 * the device code, name, connection state, numeric parentId and its type both as a code and as a
 * display name.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** One page of the device list. */
public class GetDevicesResponse extends BaseResponse {
    public DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Reported separately from rows, so it need not equal rows.size(); for example, a total of
         * 45 with 20 rows leaves 25 not in this reply. It reads 0 when omitted.
         */
        public int total;
        public List<RowBean> rows;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RowBean> getRows() { return rows; }
        public void setRows(List<RowBean> rows) { this.rows = rows; }
        public static class RowBean {
            /**
             * A raw int; 0 when the key is missing.
             */
            public int connectStatus;
            public String deviceCode;
            public String deviceName;
            public int parentId;
            /**
             * type and typeName are separate texts; either is null when omitted.
             */
            public String type;
            public String typeName;
            public int getConnectStatus() { return connectStatus; }
            public void setConnectStatus(int connectStatus) { this.connectStatus = connectStatus; }
            public String getDeviceCode() { return deviceCode; }
            public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
            public String getDeviceName() { return deviceName; }
            public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
            public int getParentId() { return parentId; }
            public void setParentId(int parentId) { this.parentId = parentId; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getTypeName() { return typeName; }
            public void setTypeName(String typeName) { this.typeName = typeName; }
        }
    }
}

/*
 * Holds one page of alarm messages: a success flag and a message, then data with a total and rows.
 * Each RowsBean can be flattened into an Android Parcel and rebuilt from one, so a row can be
 * passed between components. For that to work, the Parcel constructor and writeToParcel must
 * handle the same fields in the same order. Besides the alarm fields, each row carries
 * yearMonthDay and showDate, which nothing in this class derives from alarmTime.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcelable;
import java.util.List;

public class QueryAlarmMessageBean {
    /**
     * Reports the outcome as a boolean, unlike the integer code of other responses in this
     * package.
     */
    public boolean success;
    public String message;
    public DataBean data;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * total counts all matching alarms, while rows holds only those of this page.
         */
        public int total;
        public List<RowsBean> rows;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RowsBean> getRows() { return rows; }
        public void setRows(List<RowsBean> rows) { this.rows = rows; }
        /**
         * The unqualified Creator used below resolves to Parcelable.Creator because this class
         * implements Parcelable.
         */
        public static class RowsBean implements Parcelable {
            public int id;
            public int status;
            public int cameraType;
            public String alarmTime;
            public String alarmType;
            public String channelName;
            public String deviceName;
            public String deviceCode;
            public String devicePosition;
            public String connectTime;
            public int connectStatus;
            public String ownerName;
            public String filePath;
            public String yearMonthDay;
            public boolean showDate;
            /**
             * The no-argument constructor leaves every field at its default: ints 0, strings null,
             * showDate false.
             */
            public RowsBean() {}
            /**
             * Rebuilds a row by reading values in exactly the order writeToParcel wrote them:
             * three ints, seven strings, an int, three strings, then one byte. Adding, removing or
             * reordering a field on one side but not the other shifts every later read and yields
             * wrong values.
             */
            public RowsBean(android.os.Parcel in) {
                id = in.readInt();
                status = in.readInt();
                cameraType = in.readInt();
                alarmTime = in.readString();
                alarmType = in.readString();
                channelName = in.readString();
                deviceName = in.readString();
                deviceCode = in.readString();
                devicePosition = in.readString();
                connectTime = in.readString();
                connectStatus = in.readInt();
                ownerName = in.readString();
                filePath = in.readString();
                yearMonthDay = in.readString();
                // Any non-zero byte reads as true. writeToParcel stores 1 for true and 0 for
                // false, so a true flag is written as 1 and reads back as true.
                showDate = in.readByte() != 0;
            }
            /**
             * Returns 0 because the row holds no file descriptors or other special objects.
             */
            @Override public int describeContents() { return 0; }
            /**
             * flags is ignored and every field is written unconditionally; null strings also go
             * through writeString.
             */
            @Override public void writeToParcel(android.os.Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(status);
                dest.writeInt(cameraType);
                dest.writeString(alarmTime);
                dest.writeString(alarmType);
                dest.writeString(channelName);
                dest.writeString(deviceName);
                dest.writeString(deviceCode);
                dest.writeString(devicePosition);
                dest.writeString(connectTime);
                dest.writeInt(connectStatus);
                dest.writeString(ownerName);
                dest.writeString(filePath);
                dest.writeString(yearMonthDay);
                dest.writeByte((byte) (showDate ? 1 : 0));
            }
            /**
             * Android unparcels through this public static field named CREATOR. createFromParcel
             * delegates to the Parcel constructor, and newArray returns a typed array of the given
             * size.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override public RowsBean createFromParcel(android.os.Parcel in) { return new RowsBean(in); }
                @Override public RowsBean[] newArray(int size) { return new RowsBean[size]; }
            };
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public int getCameraType() { return cameraType; }
            public void setCameraType(int cameraType) { this.cameraType = cameraType; }
            public String getAlarmTime() { return alarmTime; }
            public void setAlarmTime(String alarmTime) { this.alarmTime = alarmTime; }
            public String getAlarmType() { return alarmType; }
            public void setAlarmType(String alarmType) { this.alarmType = alarmType; }
            public String getChannelName() { return channelName; }
            public void setChannelName(String channelName) { this.channelName = channelName; }
            public String getDeviceName() { return deviceName; }
            public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
            public String getDeviceCode() { return deviceCode; }
            public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
            public String getDevicePosition() { return devicePosition; }
            public void setDevicePosition(String devicePosition) { this.devicePosition = devicePosition; }
            public String getConnectTime() { return connectTime; }
            public void setConnectTime(String connectTime) { this.connectTime = connectTime; }
            public int getConnectStatus() { return connectStatus; }
            public void setConnectStatus(int connectStatus) { this.connectStatus = connectStatus; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
            public String getFilePath() { return filePath; }
            public void setFilePath(String filePath) { this.filePath = filePath; }
            public String getYearMonthDay() { return yearMonthDay; }
            public void setYearMonthDay(String yearMonthDay) { this.yearMonthDay = yearMonthDay; }
            public boolean isShowDate() { return showDate; }
            public void setShowDate(boolean showDate) { this.showDate = showDate; }
        }
    }
}

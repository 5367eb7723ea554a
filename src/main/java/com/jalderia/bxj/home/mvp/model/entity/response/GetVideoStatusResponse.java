/*
 * Holds a video-status response made of a code, a message and a Data object whose dataList
 * contains DataList entries. Each entry carries stream addresses (hls, hlsHd, rtmp, rtmpHd),
 * connection fields such as ip, PORT, userName and PASSWORD, and display names. Only DataList
 * implements Parcelable, so entries can travel through a Parcel. Its writeToParcel writes nineteen
 * values in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The outer response and Data are plain holders with public fields and accessors.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetVideoStatusResponse {
    public int code;
    public String message;
    /**
     * data stays null until set, so code reading getData().getDataList() has to allow for null at
     * both levels.
     */
    public Data data;
    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public static class Data{
        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        /**
         * Nothing here creates an empty list, so dataList is null unless it is assigned.
         */
        public List<DataList> dataList;
    }
    /**
     * Fields are public and also have accessors. The order used in writeToParcel and in the Parcel
     * constructor is the only contract between the two.
     */
    public static class DataList implements Parcelable {
        public String doorB;
        public String PORT;
        public String doorA;
        public String hlsHd;
        public String ip;
        public String deviceCode;
        /**
         * channelModel, cameraType, manufacturer, onLine and id are primitives, so an unset value
         * reads as 0 rather than null.
         */
        public int channelModel;
        public String userName;
        public int cameraType;
        public String hls;
        public int manufacturer;
        public int onLine;
        public String rtmp;
        public String PASSWORD;
        public String cameraSn;
        public String residentialName;
        public String channelName;
        public int id;

        public String getDoorB() {
            return doorB;
        }

        public String getPORT() {
            return PORT;
        }

        public String getDoorA() {
            return doorA;
        }

        public String getHlsHd() {
            return hlsHd;
        }

        public String getIp() {
            return ip;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getChannelModel() {
            return channelModel;
        }

        public String getUserName() {
            return userName;
        }

        public int getCameraType() {
            return cameraType;
        }

        public String getHls() {
            return hls;
        }

        public int getManufacturer() {
            return manufacturer;
        }

        public int getOnLine() {
            return onLine;
        }

        public String getRtmp() {
            return rtmp;
        }

        public String getPASSWORD() {
            return PASSWORD;
        }

        public String getCameraSn() {
            return cameraSn;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getId() {
            return id;
        }

        public String getRtmpHd() {
            return rtmpHd;
        }

        /**
         * rtmpHd is declared after the getters, so it is the last field and is written and read
         * last.
         */
        public String rtmpHd;

        public void setPORT(String PORT) {
            this.PORT = PORT;
        }

        public void setHlsHd(String hlsHd) {
            this.hlsHd = hlsHd;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setChannelModel(int channelModel) {
            this.channelModel = channelModel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCameraType(int cameraType) {
            this.cameraType = cameraType;
        }

        public void setHls(String hls) {
            this.hls = hls;
        }

        public void setManufacturer(int manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }

        public void setPASSWORD(String PASSWORD) {
            this.PASSWORD = PASSWORD;
        }

        public void setCameraSn(String cameraSn) {
            this.cameraSn = cameraSn;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRtmpHd(String rtmpHd) {
            this.rtmpHd = rtmpHd;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the values in the order the fields are declared. writeString accepts null, so
            // unset string fields come back as null after reading.
            dest.writeString(doorB);
            dest.writeString(PORT);
            dest.writeString(doorA);
            dest.writeString(hlsHd);
            dest.writeString(ip);
            dest.writeString(deviceCode);
            dest.writeInt(channelModel);
            dest.writeString(userName);
            dest.writeInt(cameraType);
            dest.writeString(hls);
            dest.writeInt(manufacturer);
            dest.writeInt(onLine);
            dest.writeString(rtmp);
            dest.writeString(PASSWORD);
            dest.writeString(cameraSn);
            dest.writeString(residentialName);
            dest.writeString(channelName);
            dest.writeInt(id);
            dest.writeString(rtmpHd);
        }
        /**
         * Each read must match writeToParcel in both type and position. For example, channelModel
         * is the seventh value, an int after six strings. Reading it with readString, or swapping
         * two lines, would shift every later field.
         */
        public DataList(Parcel in){
            this.doorB = in.readString();
            this.PORT = in.readString();
            this.doorA = in.readString();
            this.hlsHd = in.readString();
            this.ip = in.readString();
            this.deviceCode = in.readString();
            this.channelModel = in.readInt();
            this.userName = in.readString();
            this.cameraType = in.readInt();
            this.hls = in.readString();
            this.manufacturer = in.readInt();
            this.onLine = in.readInt();
            this.rtmp = in.readString();
            this.PASSWORD = in.readString();
            this.cameraSn = in.readString();
            this.residentialName = in.readString();
            this.channelName = in.readString();
            this.id = in.readInt();
            this.rtmpHd = in.readString();
        }
        /**
         * CREATOR is the public static field the Parcel machinery looks up to rebuild DataList
         * objects. newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<DataList> CREATOR = new Parcelable.Creator<DataList>(){

            @Override
            public DataList createFromParcel(Parcel source) {
                return new DataList(source);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };
    }
}

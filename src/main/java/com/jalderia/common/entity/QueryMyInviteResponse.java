/*
 * Models the answer listing one owner's issued grants: code, message, and a data block holding
 * dataList. Each entry is a grant with its ids, counts, status codes, time strings and the doors
 * it covers. It declares code and message itself instead of extending BaseResponse, so it has no
 * success flag. Both entry types become Parcelable by writing themselves as one JSON string and
 * reading it back with Gson, so a grant and its device list cross a parcel whole without a
 * hand-written field order.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/** Answer of POST /owner/visitor/queryMyInvite: the grants one owner issued. */
public class QueryMyInviteResponse {
    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Stays null when the JSON has no dataList key, so check it before iterating.
         */
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    /** One grant; parcelled as its JSON form. */
    public static class DataList implements Parcelable {
        /**
         * These ints read 0 when absent from the JSON, the same as a value sent as 0.
         */
        public int id, residentialId, openNumber, visitsType, telephoneType, visitsStatus;
        public String licenceCode, visitsOwnerUid, residentialName, visitsTypeName, telephone,
                startTime, endTime, openTime, closeTime;
        public List<DeviceList> deviceList;

        public int getId() {
            return id;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public int getVisitsType() {
            return visitsType;
        }

        public int getTelephoneType() {
            return telephoneType;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public String getVisitsOwnerUid() {
            return visitsOwnerUid;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Gson writes every instance field, including the nested deviceList, and leaves static
            // fields such as CREATOR out. A new Gson is built on each call.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel in) {
                // Parses the single string that writeToParcel wrote. The result is a fresh
                // instance, so changes to it do not reach the sender's object.
                return new Gson().fromJson(in.readString(), DataList.class);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };
    }

    /** One door of a grant; parcelled as its JSON form. */
    public static class DeviceList implements Parcelable {
        public int deviceId;
        /**
         * productionSn has no getter; read it through the public field.
         */
        public String productionName, productionSn;

        public int getDeviceId() {
            return deviceId;
        }

        public String getProductionName() {
            return productionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same scheme as DataList: one JSON string holds deviceId, productionName and
            // productionSn.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), DeviceList.class);
            }

            @Override
            public DeviceList[] newArray(int size) {
                return new DeviceList[size];
            }
        };
    }
}

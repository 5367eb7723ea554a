/*
 * Response object for attendance records on one date. code and message wrap a Data whose
 * recordGatherMap list holds RecordGatherMap groups, each with a status int and a list of TimeData
 * entries made of time and status strings. RecordGatherMap and TimeData implement Parcelable so
 * Android components can pass them. Each writeToParcel writes fields in exactly the order its
 * Parcel constructor reads them, and the two must be changed together.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:指定日期异常考勤列表
 */
public class AbnormalAttendanceByDateResponse {

    public Data data;
    public String message;
    public int code;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class Data {
        /**
         * Starts null until it is set, unlike timeList below, which starts as an empty ArrayList.
         */
        public List<RecordGatherMap> recordGatherMap;

        public List<RecordGatherMap> getRecordGatherMap() {
            return recordGatherMap;
        }

        public void setRecordGatherMap(List<RecordGatherMap> recordGatherMap) {
            this.recordGatherMap = recordGatherMap;
        }
    }

    public static class RecordGatherMap implements Parcelable {

        /**
         * Starts as an empty ArrayList so the Parcel constructor can fill it in place, because
         * readList appends into an existing list.
         */
        public List<TimeData> timeList = new ArrayList<>();
        public int status;

        public RecordGatherMap(Parcel in) {
            // Reads the list and then status, matching writeToParcel; changing either side alone
            // would misread the parcel. List elements are resolved with RecordGatherMap's class
            // loader.
            in.readList(timeList, RecordGatherMap.class.getClassLoader());
            status = in.readInt();
        }

        public static final Creator<RecordGatherMap> CREATOR = new Creator<RecordGatherMap>() {
            @Override
            public RecordGatherMap createFromParcel(Parcel parcel) {
                return new RecordGatherMap(parcel);
            }

            @Override
            public RecordGatherMap[] newArray(int i) {
                return new RecordGatherMap[i];
            }
        };

        public int getStatus() {
            return status;
        }

        public List<TimeData> getTimeList() {
            return timeList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeList(List<TimeData> timeList) {
            this.timeList = timeList;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeList records each element's type along with its data, so readList can rebuild
            // TimeData entries through their CREATOR.
            parcel.writeList(timeList);
            parcel.writeInt(status);
        }
    }

    public static class TimeData implements Parcelable {

        public String time;
        public String status;

        /**
         * Reads time and then status, the same order writeToParcel writes them.
         */
        public TimeData(Parcel in) {
            this.time = in.readString();
            this.status = in.readString();
        }

        public static final Creator<TimeData> CREATOR = new Creator<TimeData>() {
            @Override
            public TimeData createFromParcel(Parcel parcel) {
                return new TimeData(parcel);
            }

            @Override
            public TimeData[] newArray(int i) {
                return new TimeData[i];
            }
        };


        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(time);
            parcel.writeString(status);
        }
    }
}

/*
 * Response object for a list of abnormal attendance. code and message wrap a Data holding a total
 * count and one RowData. RowData sorts WorkData entries into four lists: workList, earlyList,
 * unpunchedList and leatList. Each WorkData carries a date, a week name and TimeData entries made
 * of time and status strings. RowData, WorkData and TimeData implement Parcelable, and each Parcel
 * constructor reads fields in the same order its writeToParcel writes them. WorkTimeData is a flat
 * record that is not parcelable. This TimeData is a separate nested class from the one in
 * AbnormalAttendanceByDateResponse, though it has the same layout.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:异常考勤列表
 */
public class AbnormalAttendanceRecordResponse {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * total is a count held apart from the lists, and nothing here checks it against their
         * sizes.
         */
        public int total;
        /**
         * A single RowData object rather than a list; the entries themselves live in its four
         * lists.
         */
        public RowData rows;

        public int getTotal() {
            return total;
        }

        public RowData getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(RowData rows) {
            this.rows = rows;
        }
    }

    public static class RowData implements Parcelable {

        /**
         * Only workList has an initializer; the other three start null and are created inside the
         * Parcel constructor.
         */
        public List<WorkData> workList = new ArrayList<>();
        public List<WorkData> earlyList;
        public List<WorkData> unpunchedList;
        public List<WorkData> leatList;

        public RowData(Parcel in) {
            // workList is filled into its field-initialized list, while each of the other lists
            // gets a fresh ArrayList just before its readList call, because readList appends into
            // an existing list. The reads follow the write order: work, early, unpunched, leat.
            in.readList(workList, RowData.class.getClassLoader());
            earlyList = new ArrayList<>();
            in.readList(earlyList, RowData.class.getClassLoader());
            unpunchedList = new ArrayList<>();
            in.readList(unpunchedList, RowData.class.getClassLoader());
            leatList = new ArrayList<>();
            in.readList(leatList, RowData.class.getClassLoader());
        }

        /**
         * Android rebuilds RowData from a Parcel through this static CREATOR; newArray only
         * allocates an array of nulls.
         */
        public static final Creator<RowData> CREATOR = new Creator<RowData>() {
            @Override
            public RowData createFromParcel(Parcel parcel) {
                return new RowData(parcel);
            }

            @Override
            public RowData[] newArray(int i) {
                return new RowData[i];
            }
        };

        public List<WorkData> getEarlyList() {
            return earlyList;
        }

        public List<WorkData> getLeatList() {
            return leatList;
        }

        public List<WorkData> getUnpunchedList() {
            return unpunchedList;
        }

        public List<WorkData> getWorkList() {
            return workList;
        }

        public void setEarlyList(List<WorkData> earlyList) {
            this.earlyList = earlyList;
        }

        public void setLeatList(List<WorkData> leatList) {
            this.leatList = leatList;
        }

        public void setUnpunchedList(List<WorkData> unpunchedList) {
            this.unpunchedList = unpunchedList;
        }

        public void setWorkList(List<WorkData> workList) {
            this.workList = workList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order must stay work, early, unpunched, leat to match the Parcel
            // constructor. Adding a list means adding a write here and a matching read in the same
            // position there.
            parcel.writeList(workList);
            parcel.writeList(earlyList);
            parcel.writeList(unpunchedList);
            parcel.writeList(leatList);
        }
    }

    public static class WorkData implements Parcelable {

        public String datetime;
        /**
         * Initialized empty so readList in the Parcel constructor can append into it.
         */
        public List<TimeData> timeList = new ArrayList<>();
        public String weekName;

        public WorkData(Parcel in) {
            // The parcel order is timeList, datetime, weekName, which differs from the field
            // declaration order; writeToParcel uses the same sequence.
            in.readList(timeList, WorkData.class.getClassLoader());
            datetime = in.readString();
            weekName = in.readString();
        }

        public static final Creator<WorkData> CREATOR = new Creator<WorkData>() {
            @Override
            public WorkData createFromParcel(Parcel parcel) {
                return new WorkData(parcel);
            }

            @Override
            public WorkData[] newArray(int i) {
                return new WorkData[i];
            }
        };

        public String getDatetime() {
            return datetime;
        }

        public List<TimeData> getTimeList() {
            return timeList;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setTimeList(List<TimeData> timeList) {
            this.timeList = timeList;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeList(timeList);
            parcel.writeString(datetime);
            parcel.writeString(weekName);
        }
    }

    /**
     * Flattens a date, a week name, a time and a status into one record. It is not Parcelable, and
     * nothing in this file builds it from WorkData.
     */
    public static class WorkTimeData {

        public String datetime;
        public String status;
        public String time;
        public String weekName;

        public String getDatetime() {
            return datetime;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }
    }

    /**
     * A time and status pair, both read and written as strings, time first.
     */
    public static class TimeData implements Parcelable {
        /**
         * time : 07:01
         * status : before
         */

        public String time;
        public String status;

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
            // Returns 0 because no file descriptors are written, as in the other Parcelable
            // classes here.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(time);
            parcel.writeString(status);
        }
    }
}

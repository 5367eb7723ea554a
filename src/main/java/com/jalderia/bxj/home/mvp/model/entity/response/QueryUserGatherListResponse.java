/*
 * Holds a response envelope of code, message and Data, where Data carries a total count and one
 * RowData summary. RowData stores a user's company, department and position fields, many int
 * tallies and a list of Record entries. Each Record holds a date, a week name, an int status and a
 * list of TimeData entries, each a pair of time and status strings. RowData, Record and TimeData
 * implement Parcelable and nest inside each other: RowData writes its record list and each Record
 * writes its time list through Parcel list methods. At each level the write order must match the
 * order its Parcel constructor reads.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QueryUserGatherListResponse {

    /**
     * Stays null until assigned, so getData() returns null when no payload was set.
     */
    public Data data;
    public int code;
    public String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * rows holds a single RowData object. total is an independent int, stored as received and not
     * computed from rows.
     */
    public static class Data {
        public int total;
        public RowData rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public RowData getRows() {
            return rows;
        }

        public void setRows(RowData rows) {
            this.rows = rows;
        }

    }

    /**
     * The only constructor takes a Parcel, so a RowData is built either by CREATOR or by code that
     * already holds a Parcel. Fields the Parcel does not cover would read 0 or null.
     */
    public static class RowData implements Parcelable {
        public String companyName;
        public int deptId;
        public String deptName;
        public int leatCount;
        public int overtimeTotal;
        public int companyId;
        public String userPhone;
        public String picture;
        public int overtimeCount;
        public int positionId;
        public int fullTimeTotal;
        public int daysDuty;
        public int userId;
        public int attendanceCount;
        public String userName;
        public int earlyCount;
        public int workCount;
        public String positionName;
        public int unpunchedCount;
        /**
         * Written with writeList, which tags each Record with its class so that readList can
         * rebuild the entries through Record.CREATOR.
         */
        public List<Record> recordList;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getLeatCount() {
            return leatCount;
        }

        public void setLeatCount(int leatCount) {
            this.leatCount = leatCount;
        }

        public int getOvertimeTotal() {
            return overtimeTotal;
        }

        public void setOvertimeTotal(int overtimeTotal) {
            this.overtimeTotal = overtimeTotal;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getOvertimeCount() {
            return overtimeCount;
        }

        public void setOvertimeCount(int overtimeCount) {
            this.overtimeCount = overtimeCount;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getFullTimeTotal() {
            return fullTimeTotal;
        }

        public void setFullTimeTotal(int fullTimeTotal) {
            this.fullTimeTotal = fullTimeTotal;
        }

        public int getDaysDuty() {
            return daysDuty;
        }

        public void setDaysDuty(int daysDuty) {
            this.daysDuty = daysDuty;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAttendanceCount() {
            return attendanceCount;
        }

        public void setAttendanceCount(int attendanceCount) {
            this.attendanceCount = attendanceCount;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getEarlyCount() {
            return earlyCount;
        }

        public void setEarlyCount(int earlyCount) {
            this.earlyCount = earlyCount;
        }

        public int getWorkCount() {
            return workCount;
        }

        public void setWorkCount(int workCount) {
            this.workCount = workCount;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getUnpunchedCount() {
            return unpunchedCount;
        }

        public void setUnpunchedCount(int unpunchedCount) {
            this.unpunchedCount = unpunchedCount;
        }

        public List<Record> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<Record> recordList) {
            this.recordList = recordList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is unrelated to the order in which the fields are declared, and
            // RowData(Parcel) reads in this same order, so the two lists must always be edited
            // together. For example, moving userName ahead of deptId here alone would make the
            // reader fill deptId with bytes written for userName, and every later field would be
            // misaligned too.
            dest.writeString(this.deptName);
            dest.writeInt(this.earlyCount);
            dest.writeInt(this.attendanceCount);
            // recordList sits in the middle of the stream, so every field written after it depends
            // on readList consuming exactly what writeList produced.
            dest.writeList(this.recordList);
            dest.writeString(this.userPhone);
            dest.writeString(this.companyName);
            dest.writeInt(this.deptId);
            dest.writeInt(this.daysDuty);
            dest.writeInt(this.fullTimeTotal);
            dest.writeInt(this.leatCount);
            dest.writeString(this.userName);
            dest.writeInt(this.userId);
            dest.writeInt(this.workCount);
            dest.writeInt(this.overtimeCount);
            dest.writeString(this.picture);
            dest.writeString(this.positionName);
            dest.writeInt(this.overtimeTotal);
            dest.writeInt(this.companyId);
            dest.writeInt(this.positionId);
            dest.writeInt(this.unpunchedCount);
        }

        public RowData(Parcel in) {
            this.deptName = in.readString();
            this.earlyCount = in.readInt();
            this.attendanceCount = in.readInt();
            // A fresh list is created first because readList appends into an existing list rather
            // than returning a new one. The class loader given is RowData's, which also resolves
            // Record, since Record is nested in the same outer class.
            this.recordList = new ArrayList<>();
            in.readList(this.recordList, RowData.class.getClassLoader());
            this.userPhone = in.readString();
            this.companyName = in.readString();
            this.deptId = in.readInt();
            this.daysDuty = in.readInt();
            this.fullTimeTotal = in.readInt();
            this.leatCount = in.readInt();
            this.userName = in.readString();
            this.userId = in.readInt();
            this.workCount = in.readInt();
            this.overtimeCount = in.readInt();
            this.picture = in.readString();
            this.positionName = in.readString();
            this.overtimeTotal = in.readInt();
            this.companyId = in.readInt();
            this.positionId = in.readInt();
            this.unpunchedCount = in.readInt();
        }

        public static final Creator<RowData> CREATOR = new Creator<RowData>() {
            @Override
            public RowData createFromParcel(Parcel source) {
                return new RowData(source);
            }

            @Override
            public RowData[] newArray(int size) {
                return new RowData[size];
            }
        };
    }

    /**
     * Holds a time and a status, both Strings stored as received. Its only constructor takes a
     * Parcel.
     */
    public static class TimeData implements Parcelable {
        public String time;
        public String status;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes time and then status; TimeData(Parcel) reads them back in that same order.
            dest.writeString(this.time);
            dest.writeString(this.status);
        }

        public TimeData(Parcel in) {
            this.time = in.readString();
            this.status = in.readString();
        }

        /**
         * Rebuilds each TimeData in a Record's list when that Record's Parcel constructor reads
         * the list.
         */
        public static final Creator<TimeData> CREATOR = new Creator<TimeData>() {
            @Override
            public TimeData createFromParcel(Parcel source) {
                return new TimeData(source);
            }

            @Override
            public TimeData[] newArray(int size) {
                return new TimeData[size];
            }
        };
    }

    public static class Record implements Parcelable {
        public String attendanceDate;
        public int userId;
        public String weekName;
        public int status;
        /**
         * Initialised at declaration so that the list already exists when Record(Parcel) runs.
         * Field initialisers execute before the constructor body, so readList always has a
         * non-null list to append into.
         */
        public List<TimeData> timeList = new ArrayList<>();

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<TimeData> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeData> timeList) {
            this.timeList = timeList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // timeList is written first, ahead of the scalar fields, so the reader must also
            // consume it first.
            dest.writeList(this.timeList);
            dest.writeString(this.weekName);
            dest.writeInt(this.userId);
            dest.writeString(this.attendanceDate);
            dest.writeInt(this.status);
        }

        public Record(Parcel in) {
            // Resolves each TimeData element's class through Record's class loader and appends the
            // elements to the list created by the field initialiser.
            in.readList(this.timeList, Record.class.getClassLoader());
            this.weekName = in.readString();
            this.userId = in.readInt();
            this.attendanceDate = in.readString();
            this.status = in.readInt();
        }

        /**
         * Used when readList in RowData(Parcel) finds a Record entry, and by any other code that
         * unparcels a Record directly.
         */
        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel source) {
                return new Record(source);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };
    }

}

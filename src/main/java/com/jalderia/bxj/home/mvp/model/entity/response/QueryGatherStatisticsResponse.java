/*
 * Holds an attendance statistics result as a status code, a message and a Data object, where Data
 * pairs a total count with a list of per-person RowData entries. RowData and attendanceRate
 * implement Parcelable, so a single entry can be written into an Android Parcel and rebuilt from
 * it. Each is rebuilt through a constructor that reads its fields in exactly the order its
 * writeToParcel writes them. All fields are public and every accessor only reads or assigns one
 * field, so nothing checks ranges, nulls or whether total agrees with the length of rows.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A fresh instance holds code 0 and null message and data; nothing here checks the code or
 * requires data to be present before getData is called.
 */
public class QueryGatherStatisticsResponse{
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

    public static class Data{
        /**
         * total is set apart from rows and never checked against it, so a total of 120 can sit
         * beside a rows list of 20 entries and getTotal still returns 120.
         */
        public int total;
        /**
         * May be null; getRows and setRows pass the reference through without copying, so changes
         * made through a returned list show up in this object.
         */
        public List<RowData> rows;

        public List<RowData> getRows () {
            return rows;
        }

        public int getTotal () {
            return total;
        }

        public void setRows (List<RowData> rows) {
            this.rows = rows;
        }

        public void setTotal (int total) {
            this.total = total;
        }
    }

    /**
     * One person's attendance figures, made Parcelable so a single entry can be flattened into an
     * Android Parcel and rebuilt; its only constructor takes a Parcel, so there is no no-argument
     * constructor.
     */
    public static class RowData implements Parcelable {
        public  int dayStatus;//			一天的状态： 0 正常 1 缺卡 2 迟到 3 早退 4 缺卡早退 5 迟到早退
        public  int userId;//			用户ID
        public  String userPhone;//		用户手机号码
        public  String userName;//		用户名称
        public  String picture;//			用户头像
        public  int positionId;//			职位ID
        public  String positionName;//		职位名称
        public  String deptName;//			部门名称
        public  int deptId;//				部门ID
        public  int companyId;//			公司ID
        public  String companyName;//			公司名称
        public  int overtimeCount;//		加班小时数
        public  int unpunchedCount;//		当月缺卡小时数
        public  int attendanceCount;//		出勤天数
        public  int leatCount;//			请假天数
        public  int fullTimeTotal;//		全勤次数
        public  int workCount;//			应出勤天数
        /**
         * Carries no inline note; in the Parcel stream it comes second, right after deptName,
         * because parcelling follows its own order rather than declaration order.
         */
        public  int earlyCount;

        /**
         * Reads six strings and twelve ints in exactly the order writeToParcel writes them; a
         * Parcel stores no field names, so swapping two reads, for example userName and userId,
         * would misalign that value and every one after it.
         */
        public RowData (Parcel in) {
            deptName = in.readString();
            earlyCount = in.readInt();
            attendanceCount = in.readInt();
            userPhone = in.readString();
            companyName = in.readString();
            deptId = in.readInt();
            fullTimeTotal = in.readInt();
            leatCount = in.readInt();
            userName = in.readString();
            userId = in.readInt();
            workCount = in.readInt();
            overtimeCount = in.readInt();
            picture = in.readString();
            positionName = in.readString();
            companyId = in.readInt();
            positionId = in.readInt();
            unpunchedCount = in.readInt();
            // dayStatus is last on both sides; a new field must be added at the same position here
            // and in writeToParcel, or the two will no longer agree.
            dayStatus = in.readInt();
        }

        /**
         * Parcelable needs this static CREATOR; Parcel calls createFromParcel to rebuild one entry
         * and newArray to allocate a typed array when reading several.
         */
        public static final Creator<RowData> CREATOR = new Creator<RowData>() {
            @Override
            public RowData createFromParcel(Parcel in) {
                return new RowData(in);
            }

            @Override
            public RowData[] newArray(int size) {
                // The array comes back with every element null.
                return new RowData[size];
            }
        };

        public int getEarlyCount () {
            return earlyCount;
        }

        public void setEarlyCount (int earlyCount) {
            this.earlyCount = earlyCount;
        }

        public int getDayStatus () {
            return dayStatus;
        }

        public int getUserId () {
            return userId;
        }

        public String getUserPhone () {
            return userPhone;
        }

        public String getUserName () {
            return userName;
        }

        public String getPicture () {
            return picture;
        }

        public int getPositionId () {
            return positionId;
        }

        public String getPositionName () {
            return positionName;
        }

        public String getDeptName () {
            return deptName;
        }

        public int getDeptId () {
            return deptId;
        }

        public int getCompanyId () {
            return companyId;
        }

        public String getCompanyName () {
            return companyName;
        }

        public int getOvertimeCount () {
            return overtimeCount;
        }

        public int getUnpunchedCount () {
            return unpunchedCount;
        }

        public int getAttendanceCount () {
            return attendanceCount;
        }

        public int getLeatCount () {
            return leatCount;
        }

        public int getFullTimeTotal () {
            return fullTimeTotal;
        }

        public int getWorkCount () {
            return workCount;
        }

        public void setDayStatus (int dayStatus) {
            this.dayStatus = dayStatus;
        }

        public void setUserId (int userId) {
            this.userId = userId;
        }

        public void setUserPhone (String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserName (String userName) {
            this.userName = userName;
        }

        public void setPicture (String picture) {
            this.picture = picture;
        }

        public void setPositionId (int positionId) {
            this.positionId = positionId;
        }

        public void setPositionName (String positionName) {
            this.positionName = positionName;
        }

        public void setDeptName (String deptName) {
            this.deptName = deptName;
        }

        public void setDeptId (int deptId) {
            this.deptId = deptId;
        }

        public void setCompanyId (int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName (String companyName) {
            this.companyName = companyName;
        }

        public void setOvertimeCount (int overtimeCount) {
            this.overtimeCount = overtimeCount;
        }

        public void setUnpunchedCount (int unpunchedCount) {
            this.unpunchedCount = unpunchedCount;
        }

        public void setAttendanceCount (int attendanceCount) {
            this.attendanceCount = attendanceCount;
        }

        public void setLeatCount (int leatCount) {
            this.leatCount = leatCount;
        }

        public void setFullTimeTotal (int fullTimeTotal) {
            this.fullTimeTotal = fullTimeTotal;
        }

        public void setWorkCount (int workCount) {
            this.workCount = workCount;
        }

        @Override
        public int describeContents() {
            // Zero marks the content as holding no file descriptors, which matches the strings and
            // ints written below.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the RowData(Parcel) constructor; Parcel writes a null string
            // as null and reads it back as null, so unset names survive the round trip.
            dest.writeString(deptName);
            dest.writeInt(earlyCount);
            dest.writeInt(attendanceCount);
            dest.writeString(userPhone);
            dest.writeString(companyName);
            dest.writeInt(deptId);
            dest.writeInt(fullTimeTotal);
            dest.writeInt(leatCount);
            dest.writeString(userName);
            dest.writeInt(userId);
            dest.writeInt(workCount);
            dest.writeInt(overtimeCount);
            dest.writeString(picture);
            dest.writeString(positionName);
            dest.writeInt(companyId);
            dest.writeInt(positionId);
            dest.writeInt(unpunchedCount);
            dest.writeInt(dayStatus);
        }
    }


    /**
     * A standalone pair of a day string and a count, parcelled as day then attendance_count.
     */
    public static class attendanceRate implements Parcelable{
        public String day;//		日期
        public int attendance_count;//		出勤天数

        /**
         * Reads day before attendance_count, matching writeToParcel; an entry with day null and
         * count 5 comes back as null and 5.
         */
        public attendanceRate (Parcel in) {
            day = in.readString();
            attendance_count = in.readInt();
        }

        public static final Creator<attendanceRate> CREATOR = new Creator<attendanceRate>() {
            @Override
            public attendanceRate createFromParcel(Parcel in) {
                return new attendanceRate(in);
            }

            @Override
            public attendanceRate[] newArray(int size) {
                return new attendanceRate[size];
            }
        };

        public int getAttendance_count () {
            return attendance_count;
        }

        public String getDay () {
            return day;
        }

        public void setAttendance_count (int attendance_count) {
            this.attendance_count = attendance_count;
        }

        public void setDay (String day) {
            this.day = day;
        }

        @Override
        public int describeContents() {
            // Zero as well, since only a string and an int are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeInt(attendance_count);
        }
    }
}

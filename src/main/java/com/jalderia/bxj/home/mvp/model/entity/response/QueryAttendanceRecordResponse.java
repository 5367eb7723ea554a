/*
 * Holds an attendance-record query result: a code and message, plus Data with a total and a list
 * of RowData entries. Each RowData carries person, company, department and date fields together
 * with a nested list of TimeList entries. RowData and TimeList implement Parcelable. RowData
 * writes seventeen values in a fixed order and hands time_list to writeList; its Parcel
 * constructor reads them back in the same order, and each element is rebuilt through TimeList's
 * CREATOR. The outer class and Data are plain holders without Parcel support.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QueryAttendanceRecordResponse {
    public int code;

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

    public String message;
    public Data data;
    /**
     * total and rows are set independently; total is not computed from rows.size() anywhere here.
     */
    public static class Data{
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int total;
        public List<RowData> getRows() {
            return rows;
        }

        public void setRows(List<RowData> rows) {
            this.rows = rows;
        }

        public List<RowData> rows;
    }
    /**
     * Accessors come first and the fields follow from company_id onward. writeToParcel and the
     * constructor walk those fields in declaration order.
     */
    public static class RowData implements Parcelable {
        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getAttendance_date() {
            return attendance_date;
        }

        public void setAttendance_date(String attendance_date) {
            this.attendance_date = attendance_date;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getAttendance_rule_id() {
            return attendance_rule_id;
        }

        public void setAttendance_rule_id(int attendance_rule_id) {
            this.attendance_rule_id = attendance_rule_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public List<TimeList> getTime_list() {
            return time_list;
        }

        public void setTime_list(List<TimeList> time_list) {
            this.time_list = time_list;
        }

        public int getDept_id() {
            return dept_id;
        }

        public void setDept_id(int dept_id) {
            this.dept_id = dept_id;
        }

        public int getIs_overtime() {
            return is_overtime;
        }

        public void setIs_overtime(int is_overtime) {
            this.is_overtime = is_overtime;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int company_id;
        public String user_name;
        public String position_name;
        public String dept_name;
        public String attendance_date;
        public String picture;
        public String uid;
        public int user_id;
        public int attendance_rule_id;
        public String company_name;
        public String user_phone;
        public String overtime;
        /**
         * time_list is the only field that is neither a primitive nor a String, so it takes the
         * list path in both parcel methods.
         */
        public List<TimeList> time_list;
        public int dept_id;
        public int is_overtime;
        public int position_id;
        public int status;
        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // company_id goes first, time_list is the thirteenth value and status is last. The
            // constructor has to mirror this order exactly.
            dest.writeInt(company_id);
            dest.writeString(user_name);
            dest.writeString(position_name);
            dest.writeString(dept_name);
            dest.writeString(attendance_date);
            dest.writeString(picture);
            dest.writeString(uid);
            dest.writeInt(user_id);
            dest.writeInt(attendance_rule_id);
            dest.writeString(company_name);
            dest.writeString(user_phone);
            dest.writeString(overtime);
            // writeList writes the list size and then each element with a type tag. For a
            // Parcelable element that includes its class name, followed by TimeList.writeToParcel.
            dest.writeList(time_list);
            dest.writeInt(dept_id);
            dest.writeInt(is_overtime);
            dest.writeInt(position_id);
            dest.writeInt(status);
        }
        public RowData(Parcel in){
            company_id=in.readInt();
            user_name=in.readString();
            position_name=in.readString();
            dept_name=in.readString();
            attendance_date=in.readString();
            picture=in.readString();
            uid=in.readString();
            user_id=in.readInt();
            attendance_rule_id=in.readInt();
            company_name=in.readString();
            user_phone=in.readString();
            overtime=in.readString();
            // readList adds to the list it is given instead of returning one, so an ArrayList must
            // exist first. The class loader passed in is used to resolve the TimeList class name
            // written for each element.
            time_list=new ArrayList<>();
            in.readList(time_list,RowData.class.getClassLoader());
            dept_id=in.readInt();
            is_overtime=in.readInt();
            position_id=in.readInt();
            status=in.readInt();

        }
        /**
         * CREATOR is the public static field used to rebuild RowData objects, including when they
         * appear inside another parcelled list.
         */
        public static final Parcelable.Creator<RowData> CREATOR=new Parcelable.Creator<RowData>(){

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
     * Pairs a time string with a status string. Unlike RowData.status, this status is a String,
     * not an int.
     */
    public static class TimeList implements Parcelable {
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

        public String time;
        public String status;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes time and then status, the same order the constructor reads them.
            dest.writeString(time);
            dest.writeString(status);
        }
        public TimeList(Parcel in){
            time=in.readString();
            status=in.readString();
        }
        /**
         * CREATOR lets readList in RowData rebuild each TimeList element from its parcelled form.
         */
        public static final Parcelable.Creator<TimeList> CREATOR=new Parcelable.Creator<TimeList>(){

            @Override
            public TimeList createFromParcel(Parcel source) {
                return new TimeList(source);
            }

            @Override
            public TimeList[] newArray(int size) {
                return new TimeList[size];
            }
        };
    }
}

/*
 * Holds an attendance-statistics response: code and message, plus Data with one statisticsList of
 * totals, a list of attendanceRate entries and three strings (last_month_start, last_month_end,
 * yesterday). statisticsList and attendanceRate implement Parcelable. Each writes its fields in
 * declaration order in writeToParcel and reads them back in that order in its Parcel constructor,
 * reached through its CREATOR. Nothing here computes a total or a rate; every number is stored
 * exactly as set.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryAttendanceRecordStatisticsResponse {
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
     * statistics_list holds a single statisticsList object, while attendance_rate is a list. Both
     * stay null until set.
     */
    public static class Data{
        public statisticsList getStatistics_list() {
            return statistics_list;
        }

        public void setStatistics_list(statisticsList statistics_list) {
            this.statistics_list = statistics_list;
        }

        public List<attendanceRate> getAttendance_rate() {
            return attendance_rate;
        }

        public void setAttendance_rate(List<attendanceRate> attendance_rate) {
            this.attendance_rate = attendance_rate;
        }

        public String getLast_month_start() {
            return last_month_start;
        }

        public void setLast_month_start(String last_month_start) {
            this.last_month_start = last_month_start;
        }

        public String getLast_month_end() {
            return last_month_end;
        }

        public void setLast_month_end(String last_month_end) {
            this.last_month_end = last_month_end;
        }

        public String getYesterday() {
            return yesterday;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }

        public statisticsList statistics_list;
        public List<attendanceRate> attendance_rate;
        public String last_month_start;
        public String last_month_end;
        public String yesterday;

    }
    /**
     * Holds seven int totals. Ints default to 0, so a total that was never set reads as 0.
     */
    public static class statisticsList implements Parcelable {
        public int getUnpunched_total() {
            return unpunched_total;
        }

        public void setUnpunched_total(int unpunched_total) {
            this.unpunched_total = unpunched_total;
        }

        public int getLeat_total() {
            return leat_total;
        }

        public void setLeat_total(int leat_total) {
            this.leat_total = leat_total;
        }

        public int getEarly_total() {
            return early_total;
        }

        public void setEarly_total(int early_total) {
            this.early_total = early_total;
        }

        public int getFull_time_total() {
            return full_time_total;
        }

        public void setFull_time_total(int full_time_total) {
            this.full_time_total = full_time_total;
        }

        public int getWork_total() {
            return work_total;
        }

        public void setWork_total(int work_total) {
            this.work_total = work_total;
        }

        public int getOvertime_total() {
            return overtime_total;
        }

        public void setOvertime_total(int overtime_total) {
            this.overtime_total = overtime_total;
        }

        public int getAttendance_total() {
            return attendance_total;
        }

        public void setAttendance_total(int attendance_total) {
            this.attendance_total = attendance_total;
        }

        public int unpunched_total;
        public int leat_total;
        public int early_total;
        public int full_time_total;
        public int work_total;
        public int overtime_total;
        public int attendance_total;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven ints in declaration order. For example, with unpunched_total 3 and
            // leat_total 1, the Parcel starts with 3 and then 1, and the constructor assigns them
            // back in that order.
            dest.writeInt(unpunched_total);
            dest.writeInt(leat_total);
            dest.writeInt(early_total);
            dest.writeInt(full_time_total);
            dest.writeInt(work_total);
            dest.writeInt(overtime_total);
            dest.writeInt(attendance_total);
        }
        /**
         * Any reordering here without the same change in writeToParcel would silently move every
         * total into the wrong field, since all seven are ints.
         */
        public statisticsList(Parcel in){
            unpunched_total=in.readInt();
            leat_total=in.readInt();
            early_total=in.readInt();
            full_time_total=in.readInt();
            work_total=in.readInt();
            overtime_total=in.readInt();
            attendance_total=in.readInt();
        }
         /**
          * CREATOR is the public static field the Parcel machinery looks up to rebuild
          * statisticsList objects.
          */
         public final static Parcelable.Creator<statisticsList> CREATOR=new Parcelable.Creator<statisticsList>(){

             @Override
             public statisticsList createFromParcel(Parcel source) {
                 return new statisticsList(source);
             }

             @Override
             public statisticsList[] newArray(int size) {
                 return new statisticsList[size];
             }
         };
    }
    /**
     * proportion is an int that is stored as set. Nothing here derives it from attendance_count
     * and total_people, so it can disagree with them.
     */
    public static class attendanceRate implements Parcelable {
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getAttendance_count() {
            return attendance_count;
        }

        public void setAttendance_count(int attendance_count) {
            this.attendance_count = attendance_count;
        }

        public int getProportion() {
            return proportion;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public int getTotal_people() {
            return total_people;
        }

        public void setTotal_people(int total_people) {
            this.total_people = total_people;
        }

        public String day;
        public int attendance_count;
        public int proportion;
        public int total_people;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the day string first, then three ints. Reading has to follow the same string,
            // int, int, int sequence.
            dest.writeString(day);
            dest.writeInt(attendance_count);
            dest.writeInt(proportion);
            dest.writeInt(total_people);
        }
        public attendanceRate(Parcel in){
            day=in.readString();
            attendance_count=in.readInt();
            proportion=in.readInt();
            total_people=in.readInt();
        }
        /**
         * CREATOR rebuilds attendanceRate objects from a Parcel; newArray returns an array of
         * nulls.
         */
        public static final Parcelable.Creator<attendanceRate> CREATOR=new Parcelable.Creator<attendanceRate>(){

            @Override
            public attendanceRate createFromParcel(Parcel source) {
                return new attendanceRate(source);
            }

            @Override
            public attendanceRate[] newArray(int size) {
                return new attendanceRate[size];
            }
        };
    }
}

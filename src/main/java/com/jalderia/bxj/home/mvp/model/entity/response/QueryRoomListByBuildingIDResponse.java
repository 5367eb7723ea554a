/*
 * Holds one page of rooms: data carries a total and the rows of the page, and each row is a
 * RowsBean describing a room by ids, names, number, floor, area and counts. RowsBean can be
 * written to and rebuilt from an Android Parcel, so a room can be passed between components; both
 * directions must list the same fields in the same order. Outside code reads values through
 * getters only, since no setters are declared, though the fields are public.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/** Answer of /baseinfo/room/queryRoomPageByBuildingId: one page of a building's rooms. */
public class QueryRoomListByBuildingIDResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total counts all rooms of the building across pages; rows holds only the current page.
         */
        public int total;
        public List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

    /**
     * Declared inside DataBean, so its full name is
     * QueryRoomListByBuildingIDResponse.DataBean.RowsBean.
     */
    public static class RowsBean implements Parcelable {
        public int autoFloor;
        public int buildingId;
        public String buildingName;
        /**
         * houseArea is the only double and travels through the parcel with writeDouble and
         * readDouble.
         */
        public double houseArea;
        public int inviteNumber;
        public int occupancy;
        public int organizationId;
        public int residentialId;
        public int roomId;
        public String roomName;
        public String roomNumber;

        public RowsBean() {
        }

        /**
         * Reads in write order: int, int, string, then the double, five ints and two strings. A
         * mismatch in type or order on either side shifts every later field.
         */
        protected RowsBean(Parcel in) {
            autoFloor = in.readInt();
            buildingId = in.readInt();
            buildingName = in.readString();
            houseArea = in.readDouble();
            inviteNumber = in.readInt();
            occupancy = in.readInt();
            organizationId = in.readInt();
            residentialId = in.readInt();
            roomId = in.readInt();
            roomName = in.readString();
            roomNumber = in.readString();
        }

        /**
         * flags is ignored; strings may be null and are still written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(autoFloor);
            dest.writeInt(buildingId);
            dest.writeString(buildingName);
            dest.writeDouble(houseArea);
            dest.writeInt(inviteNumber);
            dest.writeInt(occupancy);
            dest.writeInt(organizationId);
            dest.writeInt(residentialId);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeString(roomNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this through the public static CREATOR field; newArray returns an array of
         * nulls of the given size.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        public int getAutoFloor() {
            return autoFloor;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public int getInviteNumber() {
            return inviteNumber;
        }

        public int getOccupancy() {
            return occupancy;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }
    }
    }
}

/*
 * Carries an owner lookup result as a BaseResponse whose data holds a total and a list of owner
 * rows, each with its own room and building lists. DataBean, RowsBean and RoomListBean implement
 * Android's Parcelable, so the result can be written to a Parcel and rebuilt from one. Each of
 * these writes its fields in writeToParcel and reads them back in a constructor taking a Parcel,
 * in exactly the same order. Nested lists are rebuilt through the element type's CREATOR. Fields
 * are public with getters and no setters, so other code changes them only by direct assignment.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/**
 * The type Get owner by rid response.
 */
public class GetOwnerByRidResponse extends BaseResponse {

    /**
     * Public like its getter, so callers may read or replace it directly.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The type Data bean.
     */
    public static class DataBean implements Parcelable {

            /**
             * total is a separate count from the server and is not derived from rows.size().
             */
            public int total;
            public List<RowsBean> rows;

            /**
             * Reads total first and rows second, matching writeToParcel; swapping either side
             * would make the int be read from the list's bytes. createTypedArrayList returns null
             * when writeTypedList was given a null list.
             */
            public DataBean(Parcel in) {
            total = in.readInt();
            rows = in.createTypedArrayList(RowsBean.CREATOR);
            }

            /**
             * Android looks up this static field by the name CREATOR when it unparcels a DataBean,
             * so the name and the public static final modifiers must stay.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new DataBean[size];
            }
            };

            public List<RowsBean> getRows() {
                return rows;
            }

            public int getTotal() {
                return total;
            }

            /**
             * flags is not used; the layout is the same for every write.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeTypedList(rows);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
            return 0;
            }

        /**
         * The type Rows bean.
         */
        public static class RowsBean implements Parcelable {

            public String note;
            public int ownerStatus;
            public String idCard;
            public String sex;
            public String telephone;
            public String userName;
            public String faceUrl;
            public int residentialId;
            public int organizationId;
            public String createTime;
            public String residentialName;
            public int id;
            public String createName;
            public List<RoomListBean> roomList;
            public List<BuildingListBean> buildingList;

            /**
             * Reads the 14 values in the same order writeToParcel writes them: note, ownerStatus,
             * idCard, sex, telephone, userName, faceUrl, residentialId, organizationId,
             * createTime, residentialName, id, createName, then roomList. A new field has to go
             * into the same slot here and in writeToParcel.
             */
            public RowsBean(Parcel in) {
            note = in.readString();
            ownerStatus = in.readInt();
            idCard = in.readString();
            sex = in.readString();
            telephone = in.readString();
            userName = in.readString();
            faceUrl = in.readString();
            residentialId = in.readInt();
            organizationId = in.readInt();
            createTime = in.readString();
            residentialName = in.readString();
            id = in.readInt();
            createName = in.readString();
            // Each room entry is rebuilt by RoomListBean.CREATOR, so the room layout must match
            // what writeTypedList wrote for that list.
            roomList = in.createTypedArrayList(RoomListBean.CREATOR);
            }

            /**
             * Used by DataBean's constructor to rebuild each element of rows, as well as by the
             * framework when a RowsBean is unparcelled directly.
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

            public List<BuildingListBean> getBuildingList() {
                return buildingList;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public int getId() {
                return id;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getNote() {
                return note;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public int getOwnerStatus() {
                return ownerStatus;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public String getResidentialName() {
                return residentialName;
            }

            public List<RoomListBean> getRoomList() {
                return roomList;
            }

            public String getSex() {
                return sex;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Mirrors the Parcel constructor step by step; writeString accepts null and readString
             * gives null back, so null strings survive the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(note);
            dest.writeInt(ownerStatus);
            dest.writeString(idCard);
            dest.writeString(sex);
            dest.writeString(telephone);
            dest.writeString(userName);
            dest.writeString(faceUrl);
            dest.writeInt(residentialId);
            dest.writeInt(organizationId);
            dest.writeString(createTime);
            dest.writeString(residentialName);
            dest.writeInt(id);
            dest.writeString(createName);
            // writeTypedList writes the list size and then calls writeToParcel on each
            // RoomListBean, or writes a marker for a null list.
            dest.writeTypedList(roomList);
            }

            @Override
            public int describeContents() {
            return 0;
            }

            /**
             * The type Room list bean.
             */
            public static class RoomListBean implements Parcelable{

                /**
                 * These fields and those from invitationStatus to totalOwner form one parcel
                 * layout; several codes are kept as ints and several floor, time and number values
                 * as strings, exactly as they are parsed.
                 */
                public int ownerType;
                public int ownerTypeTab;
                public int residentialType;
                public int isSynced;
                public String roomNumber;
                public String floorPower;
                public String doorPassword;
                public int oneButtonElevator;
                public int ownerId;
                public int residentialId;
                public int roomId;
                public String roomName;
                public int buildingId;
                public int organizationId;
                public String buildingName;
                public String residentialName;
                public int appointmentCallLadder;
                public String startTime;
                public int id;
                public String ownerTypeName;
                public String endTime;
                public int keyType;

            /**
             * These six are read and written after keyType, so they sit at the end of the room
             * layout.
             */
            public int invitationStatus;
            public String ownerName;
            public String faceUrl;
            public String telephone;
            public String idCard;
            public String totalOwner;

            /**
             * Reads the 28 values in the same order writeToParcel writes them, from ownerType to
             * totalOwner; ints and strings alternate, so a single misplaced read shifts every
             * later field.
             */
            public RoomListBean(Parcel in) {
            ownerType = in.readInt();
            ownerTypeTab = in.readInt();
            residentialType = in.readInt();
            isSynced = in.readInt();
            roomNumber = in.readString();
            floorPower = in.readString();
            doorPassword = in.readString();
            oneButtonElevator = in.readInt();
            ownerId = in.readInt();
            residentialId = in.readInt();
            roomId = in.readInt();
            roomName = in.readString();
            buildingId = in.readInt();
            organizationId = in.readInt();
            buildingName = in.readString();
            residentialName = in.readString();
            appointmentCallLadder = in.readInt();
            startTime = in.readString();
            id = in.readInt();
            ownerTypeName = in.readString();
            endTime = in.readString();
            keyType = in.readInt();
            invitationStatus = in.readInt();
            ownerName = in.readString();
            faceUrl = in.readString();
            telephone = in.readString();
            idCard = in.readString();
            totalOwner = in.readString();
            }

            /**
             * Used by RowsBean's constructor through createTypedArrayList to rebuild roomList.
             */
            public static final Creator<RoomListBean> CREATOR = new Creator<RoomListBean>() {
            @Override
            public RoomListBean createFromParcel(Parcel in) {
            return new RoomListBean(in);
            }

            @Override
            public RoomListBean[] newArray(int size) {
            return new RoomListBean[size];
            }
            };

            public int getAppointmentCallLadder() {
                return appointmentCallLadder;
            }

            public int getBuildingId() {
                return buildingId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getDoorPassword() {
                return doorPassword;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getFloorPower() {
                return floorPower;
            }

            public int getId() {
                return id;
            }

            public String getIdCard() {
                return idCard;
            }

            public int getInvitationStatus() {
                return invitationStatus;
            }

            public int getIsSynced() {
                return isSynced;
            }

            public int getKeyType() {
                return keyType;
            }

            public int getOneButtonElevator() {
                return oneButtonElevator;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getOwnerType() {
                return ownerType;
            }

            public String getOwnerTypeName() {
                return ownerTypeName;
            }

            public int getOwnerTypeTab() {
                return ownerTypeTab;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public String getResidentialName() {
                return residentialName;
            }

            public int getResidentialType() {
                return residentialType;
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

            public String getStartTime() {
                return startTime;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getTotalOwner() {
                return totalOwner;
            }

            /**
             * Writes the same 28 values in the constructor's order; adding a field means appending
             * it at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ownerType);
            dest.writeInt(ownerTypeTab);
            dest.writeInt(residentialType);
            dest.writeInt(isSynced);
            dest.writeString(roomNumber);
            dest.writeString(floorPower);
            dest.writeString(doorPassword);
            dest.writeInt(oneButtonElevator);
            dest.writeInt(ownerId);
            dest.writeInt(residentialId);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeInt(buildingId);
            dest.writeInt(organizationId);
            dest.writeString(buildingName);
            dest.writeString(residentialName);
            dest.writeInt(appointmentCallLadder);
            dest.writeString(startTime);
            dest.writeInt(id);
            dest.writeString(ownerTypeName);
            dest.writeString(endTime);
            dest.writeInt(keyType);
            dest.writeInt(invitationStatus);
            dest.writeString(ownerName);
            dest.writeString(faceUrl);
            dest.writeString(telephone);
            dest.writeString(idCard);
            dest.writeString(totalOwner);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
            return 0;
            }
            }

            /**
             * The type Building list bean.
             */
            public static class BuildingListBean {

                /**
                 * Pairs a building id with its name; it has only getters and no parcel methods.
                 */
                public int buildingId;
                public String buildingName;


                /**
                 * Gets building id.
                 *
                 * @return the building id
                 */
                public int getBuildingId() {
                    return buildingId;
                }

                /**
                 * Gets building name.
                 *
                 * @return the building name
                 */
                public String getBuildingName() {
                    return buildingName;
                }
            }
        }
    }
}

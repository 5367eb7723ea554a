/*
 * Describes one target of a broadcast at three levels, residential, building and room, each as an
 * int id and a name, plus a room number kept as text. It implements Parcelable so it can travel
 * inside BroadcastDetailsMap's target list. writeToParcel and the Parcel constructor handle its
 * seven values in the same order.
 */
package com.jalderia.common.module.entity.response;

import android.os.Parcelable;

public class BroadcastTarget implements Parcelable {
    public int residentialId;
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    /**
     * roomNumber is a separate string from roomName and roomId; nothing here derives one from
     * another.
     */
    public String roomNumber;
    /**
     * Leaves the ids 0 and the strings null.
     */
    public BroadcastTarget() {}
    /**
     * Reads int, string, int, string, int, string, string; this order must match writeToParcel
     * exactly, or later fields pick up the wrong values.
     */
    public BroadcastTarget(android.os.Parcel in) {
        residentialId = in.readInt();
        residentialName = in.readString();
        buildingId = in.readInt();
        buildingName = in.readString();
        roomId = in.readInt();
        roomName = in.readString();
        roomNumber = in.readString();
    }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(residentialId);
        dest.writeString(residentialName);
        dest.writeInt(buildingId);
        dest.writeString(buildingName);
        dest.writeInt(roomId);
        dest.writeString(roomName);
        dest.writeString(roomNumber);
    }
    /**
     * BroadcastDetailsMap's readValue reaches this field through the class loader to rebuild each
     * list entry, so it has to stay public, static and named CREATOR.
     */
    public static final Creator<BroadcastTarget> CREATOR = new Creator<BroadcastTarget>() {
        @Override public BroadcastTarget createFromParcel(android.os.Parcel in) { return new BroadcastTarget(in); }
        @Override public BroadcastTarget[] newArray(int size) { return new BroadcastTarget[size]; }
    };
    public int getResidentialId() { return residentialId; }
    public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
    public String getResidentialName() { return residentialName; }
    public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
    public int getBuildingId() { return buildingId; }
    public void setBuildingId(int buildingId) { this.buildingId = buildingId; }
    public String getBuildingName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
    public int getRoomId() { return roomId; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getRoomNumber() { return roomNumber; }
    public void setRoomNumber(String roomNumber) { this.roomNumber = roomNumber; }
}

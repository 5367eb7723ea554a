/*
 * Carries one floor entry (level, id, name) across an Android Parcel. The Parcel constructor and
 * readFromParcel read, and writeToParcel writes, in the order level, id, floorName. All three must
 * change together, or the fields shift into each other.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FloorListData implements Parcelable {

    public FloorListData() {

    }

    public FloorListData(Parcel in) {
        // readInt carries no null marker, so level and id always come back as numbers; only
        // floorName can come back null.
        level = in.readInt();
        id = in.readInt();
        floorName = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding a FloorListData from a Parcel.
     */
    public static final Creator<FloorListData> CREATOR = new Creator<FloorListData>() {
        @Override
        public FloorListData createFromParcel(Parcel in) {
            return new FloorListData(in);
        }

        @Override
        public FloorListData[] newArray(int size) {
            return new FloorListData[size];
        }
    };

    public String getFloorName() {
        return floorName;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public void readFromParcel(Parcel in) {
        level = in.readInt();
        id = in.readInt();
        floorName = in.readString();
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int level;
    public int id;
    public String floorName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(id);
        dest.writeString(floorName);
    }
}

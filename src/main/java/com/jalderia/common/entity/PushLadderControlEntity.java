/*
 * Carries a pushed lift call between Android components as a Parcelable: owner and building ids,
 * the control panel code, the floors as text and the time as text. The Parcel constructor and
 * writeToParcel must handle the six fields in the same order and with the same types, or every
 * later field is misread.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Pushed lift call: the lift (building, control panel) waits at currentLayer; the person may go to accessLayer. */
public class PushLadderControlEntity implements Parcelable {
    public int ownerId;
    public int buildingId;
    public String controlPanelCode;
    public String accessLayer;
    public String currentLayer;
    public String currentTime;

    public PushLadderControlEntity() {
    }

    /**
     * Reads two ints, then four strings, exactly as writeToParcel wrote them. A field added to one
     * method must go at the same spot in the other.
     */
    protected PushLadderControlEntity(Parcel in) {
        ownerId = in.readInt();
        buildingId = in.readInt();
        controlPanelCode = in.readString();
        accessLayer = in.readString();
        currentLayer = in.readString();
        currentTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ownerId);
        dest.writeInt(buildingId);
        dest.writeString(controlPanelCode);
        dest.writeString(accessLayer);
        dest.writeString(currentLayer);
        dest.writeString(currentTime);
    }

    @Override
    public int describeContents() {
        // 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, or an
     * array of it, from a Parcel.
     */
    public static final Creator<PushLadderControlEntity> CREATOR = new Creator<PushLadderControlEntity>() {
        @Override
        public PushLadderControlEntity createFromParcel(Parcel in) {
            return new PushLadderControlEntity(in);
        }

        @Override
        public PushLadderControlEntity[] newArray(int size) {
            return new PushLadderControlEntity[size];
        }
    };

    public int getOwnerId() {
        return ownerId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getControlPanelCode() {
        return controlPanelCode;
    }

    public String getAccessLayer() {
        return accessLayer;
    }

    public String getCurrentLayer() {
        return currentLayer;
    }

    public String getCurrentTime() {
        return currentTime;
    }

}

/*
 * A floor button carried between screens in a Parcel. The name and state are written and read back
 * in the same string-then-int order, and the two methods must keep that order together.
 */
package com.jalderia.common.module.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One floor button of a lift panel: its label and state (0 idle, 1 chosen). */
public class UnfoldRetrieveEntity implements Parcelable {
    public String name;
    public int state;

    public UnfoldRetrieveEntity(String name, int state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Reads in the order writeToParcel writes; swapping either side alone would read the int slot
     * as a string.
     */
    protected UnfoldRetrieveEntity(Parcel in) {
        name = in.readString();
        state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild buttons from a Parcel.
     */
    public static final Creator<UnfoldRetrieveEntity> CREATOR = new Creator<UnfoldRetrieveEntity>() {
        @Override
        public UnfoldRetrieveEntity createFromParcel(Parcel in) {
            return new UnfoldRetrieveEntity(in);
        }

        @Override
        public UnfoldRetrieveEntity[] newArray(int size) {
            return new UnfoldRetrieveEntity[size];
        }
    };
}

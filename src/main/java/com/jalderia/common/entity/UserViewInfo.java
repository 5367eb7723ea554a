/*
 * Wraps one picture address as a Parcelable so it can pass between Android components;
 * writeToParcel and the Parcel constructor each handle the single url string.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture shown in the image preview: its address (URL or file path). */
public class UserViewInfo implements Parcelable {
    public String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Called from CREATOR.createFromParcel; it must read exactly what writeToParcel wrote, here
     * one string, or the restored url is wrong.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Android finds this field by name to recreate instances and arrays, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}

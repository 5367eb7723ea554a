/*
 * Describes a picked picture by name and path with a selection flag, and implements Parcelable so
 * it can pass between screens. Only name and path go into the parcel; selected is not written, so
 * an Image rebuilt from a parcel always starts unselected.
 */
package com.jalderia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture picked on the device: its name, file path and whether it is selected. */
public class Image implements Parcelable {
    public String name;
    public String path;
    public boolean selected;

    /**
     * Leaves name and path null and selected false, for filling through setters.
     */
    public Image() {
    }

    public Image(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * Must read in the same order writeToParcel writes, name then path.
     */
    protected Image(Parcel in) {
        name = in.readString();
        path = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

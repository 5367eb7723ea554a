/*
 * Carries one software update record across an Android Parcel: name, version, download URL, two
 * Integer ids and a description. The Parcel constructor, readFromParcel and writeToParcel must all
 * handle the six fields in the same order: softwareName, version, softwareUrl, id, pacakgeId,
 * contentDescription. If one of them changes without the others, every later field shifts. CREATOR
 * is what Android uses to rebuild instances from a Parcel.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdateEntity implements Parcelable {

    public AppUpdateEntity() {

    }

    public AppUpdateEntity(Parcel in) {
        softwareName = in.readString();
        version = in.readString();
        softwareUrl = in.readString();
        // readValue pairs with writeValue, which tags each value, so a null id or pacakgeId comes
        // back as null; plain writeInt and readInt could not carry null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        pacakgeId = (Integer) in.readValue(Integer.class.getClassLoader());
        contentDescription = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<AppUpdateEntity> CREATOR = new Creator<AppUpdateEntity>() {
        @Override
        public AppUpdateEntity createFromParcel(Parcel in) {
            return new AppUpdateEntity(in);
        }

        @Override
        public AppUpdateEntity[] newArray(int size) {
            return new AppUpdateEntity[size];
        }
    };

    public String getContentDescription() {
        return contentDescription;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPacakgeId() {
        return pacakgeId;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public String getSoftwareUrl() {
        return softwareUrl;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Refills an existing instance in the same field order as the constructor; the Parcel must be
     * positioned at data that writeToParcel wrote.
     */
    public void readFromParcel(Parcel in) {
        softwareName = in.readString();
        version = in.readString();
        softwareUrl = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        pacakgeId = (Integer) in.readValue(Integer.class.getClassLoader());
        contentDescription = in.readString();
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPacakgeId(Integer pacakgeId) {
        this.pacakgeId = pacakgeId;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public void setSoftwareUrl(String softwareUrl) {
        this.softwareUrl = softwareUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String contentDescription;
    public Integer id;
    public Integer pacakgeId;
    public String softwareName;
    public String softwareUrl;
    public String version;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(softwareName);
        dest.writeString(version);
        dest.writeString(softwareUrl);
        dest.writeValue(id);
        dest.writeValue(pacakgeId);
        dest.writeString(contentDescription);
    }
}

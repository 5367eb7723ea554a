/*
 * Carries the credentials for joining a channel between Android components as a Parcelable.
 * writeToParcel writes the seven fields, the Parcel constructor reads them back in the same order,
 * and plain getters and setters expose them.
 */
package com.jalderia.service.rtc.ali.v3.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** DingRTC join credentials handed to AliRtcVideoFragment. */
public class AliAuthInfo implements Parcelable {
    private String appId;
    private String channelId;
    private String userId;
    private String nonce;
    private String token;
    private long timestamp;
    private String[] gslbServers;

    public AliAuthInfo() {}

    /**
     * Reads must follow writeToParcel's order exactly; a field added to one but not the other
     * shifts every later read onto the wrong value.
     */
    protected AliAuthInfo(Parcel in) {
        appId = in.readString();
        channelId = in.readString();
        userId = in.readString();
        nonce = in.readString();
        token = in.readString();
        timestamp = in.readLong();
        // createStringArray returns null when a null array was written, so gslbServers may be null
        // after unparcelling.
        gslbServers = in.createStringArray();
    }

    /**
     * Required by Parcelable so the system can rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<AliAuthInfo> CREATOR = new Creator<AliAuthInfo>() {
        @Override
        public AliAuthInfo createFromParcel(Parcel in) { return new AliAuthInfo(in); }

        @Override
        public AliAuthInfo[] newArray(int size) { return new AliAuthInfo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(channelId);
        dest.writeString(userId);
        dest.writeString(nonce);
        dest.writeString(token);
        dest.writeLong(timestamp);
        dest.writeStringArray(gslbServers);
    }

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() { return 0; }

    public String getAppId() { return appId; }
    public void setAppId(String v) { appId = v; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String v) { channelId = v; }
    public String getUserId() { return userId; }
    public void setUserId(String v) { userId = v; }
    public String getNonce() { return nonce; }
    public void setNonce(String v) { nonce = v; }
    public String getToken() { return token; }
    public void setToken(String v) { token = v; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long v) { timestamp = v; }
    public String[] getGslbServers() { return gslbServers; }
    public void setGslbServers(String[] v) { gslbServers = v; }
}

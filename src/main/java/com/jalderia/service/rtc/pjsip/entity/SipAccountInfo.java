/*
 * Carries one SIP account between components as a Parcelable, and the Parcel constructor reads
 * fields in the order writeToParcel writes them. SipEngine.register reads it through
 * getPrimaryAccount, getPrimaryPassword, getHost and getPort; the last two are other names for ip
 * and androidPort.
 */
package com.jalderia.service.rtc.pjsip.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SIP credentials of a call: the app registers as primaryAccount on ip:androidPort and dials
 * account (the door station) on the same server.
 */
public class SipAccountInfo implements Parcelable {
    /**
     * Fields start as empty strings, so a default-constructed object never yields null, though
     * setters and unparcelling can still store null.
     */
    private String primaryAccount = "";
    private String primaryPassword = "";
    private String account = "";
    private String ip = "";
    private String androidPort = "";
    private String webPort = "";

    public SipAccountInfo() {}

    /**
     * The order must mirror writeToParcel; a mismatch silently moves values into the wrong fields.
     */
    protected SipAccountInfo(Parcel in) {
        primaryAccount = in.readString();
        primaryPassword = in.readString();
        account = in.readString();
        ip = in.readString();
        androidPort = in.readString();
        webPort = in.readString();
    }

    public static final Creator<SipAccountInfo> CREATOR = new Creator<SipAccountInfo>() {
        @Override
        public SipAccountInfo createFromParcel(Parcel in) { return new SipAccountInfo(in); }

        @Override
        public SipAccountInfo[] newArray(int size) { return new SipAccountInfo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryAccount);
        dest.writeString(primaryPassword);
        dest.writeString(account);
        dest.writeString(ip);
        dest.writeString(androidPort);
        dest.writeString(webPort);
    }

    @Override
    public int describeContents() { return 0; }

    public String getPrimaryAccount() { return primaryAccount; }
    public void setPrimaryAccount(String v) { primaryAccount = v; }
    public String getPrimaryPassword() { return primaryPassword; }
    public void setPrimaryPassword(String v) { primaryPassword = v; }
    public String getAccount() { return account; }
    public void setAccount(String v) { account = v; }
    public String getIp() { return ip; }
    public void setIp(String v) { ip = v; }
    public String getAndroidPort() { return androidPort; }
    public void setAndroidPort(String v) { androidPort = v; }
    public String getWebPort() { return webPort; }
    public void setWebPort(String v) { webPort = v; }

    /** The SIP user dialled: the door station's account. */
    public String getUsername() { return account; }
    public String getHost() { return ip; }
    /**
     * Host and port are strings; SipEngine.register refuses empty ones and joins them as
     * host:port.
     */
    public String getPort() { return androidPort; }

    @Override
    public String toString() { return "SipAccountInfo{" + primaryAccount + "@" + ip + ":" + androidPort + " -> " + account + "}"; }
}

/*
 * Pairs a device serial number with an int connect type; when connect_type is never set it reads
 * as 0.
 */
package com.jalderia.common.entity.live.bean;

/** The device a player channel belongs to: serial number and how it is reached (CloudSEE or GB). */
public class Device {
    public String sn;
    public int connect_type;

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public int getConnect_type() { return connect_type; }
    public void setConnect_type(int connect_type) { this.connect_type = connect_type; }
}

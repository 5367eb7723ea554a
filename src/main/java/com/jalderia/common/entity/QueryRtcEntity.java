/*
 * Holds a deviceCode and a type as plain Strings. The two-argument constructor sets both at once;
 * the empty one leaves them null for setters or a parser.
 */
package com.jalderia.common.entity;

public class QueryRtcEntity {

    public QueryRtcEntity() {
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getType() {
        return type;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public QueryRtcEntity(String deviceCode, String type) {
        this.deviceCode = deviceCode;
        this.type = type;
    }

    public String deviceCode;

    public String type;
}

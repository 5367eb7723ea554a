/*
 * Holds the common envelope of a protocol message: version, timestamp, muid and name as strings,
 * plus a fastjson JSONObject payload. The MQ message and response classes extend it without adding
 * fields, so all three share this shape.
 */
package com.jalderia.common.entity.protocol;

import com.alibaba.fastjson.JSONObject;

/**
 * @description ：基础协议实体类
 */
public class BaseNewProtocolEntity {

    public String version;
    /**
     * The timestamp is kept as a String, so nothing here parses it or checks its format.
     */
    public String timestamp;
    public String muid;
    public String name;
    /**
     * The payload stays an untyped JSONObject, so its keys are not checked here, and callers read
     * or convert it themselves.
     */
    public JSONObject data;

    public JSONObject getData() {
        return data;
    }

    public String getMuid() {
        return muid;
    }

    public String getName() {
        return name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

/*
 * Holds a heartbeat payload of receive type, user type and name, each a string with a getter and
 * setter.
 */
package com.jalderia.common.entity.protocol.rtc;

/**
 * @description ：心跳包实体类
 */
public class RtcHeartbeatEntity {

    /**
     * Spelled receiveType, not receiverType as in the other rtc entities, so code that maps
     * between them must use this name.
     */
    public String receiveType;

    public String userType;

    public String name;


    public String getReceiveType() {
        return receiveType;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setName(String name) {
        this.name = name;
    }

}

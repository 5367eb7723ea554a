/*
 * Request object pairing a phone number with a room id. Under Gson, userTelephone is written and
 * read under the key telephone, so the field can be renamed without changing the JSON.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class QueryComKeysListResquest {

    @SerializedName("telephone")
    public String userTelephone;
    public int roomId;

    public QueryComKeysListResquest() {}

    public int getRoomId() {
        return roomId;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    /**
     * roomId stays 0 when only the phone number is given.
     */
    public QueryComKeysListResquest(String userTelephone){
        this.userTelephone=userTelephone;
    }

    public QueryComKeysListResquest(String userTelephone, int roomId) {
        this.userTelephone=userTelephone;
        this.roomId=roomId;
    }
}

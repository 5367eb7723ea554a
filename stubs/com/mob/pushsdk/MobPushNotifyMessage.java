// Stand-in for MobPush (com.mob.pushsdk): a notification message.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {
    private String title;
    private String content;
    private String mobNotifyId;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobNotifyId() {
        return mobNotifyId;
    }

    public void setMobNotifyId(String mobNotifyId) {
        this.mobNotifyId = mobNotifyId;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }
}

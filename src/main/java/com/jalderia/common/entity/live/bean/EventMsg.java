/*
 * Pairs an integer message tag with two known tag constants, quit and reference-device.
 */
package com.jalderia.common.entity.live.bean;

public class EventMsg {
    public static final int MSG_EVENT_QUIT = 1000;
    // 参考设备消息
    public static final int MSG_EVENT_REFERENCEDEVICE = 800000001;
    /**
     * Defaults to 0, which matches neither constant until set.
     */
    public int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}

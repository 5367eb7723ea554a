/*
 * Plain mutable holder posted over EventBus: an int tag naming what happened and a JSON text
 * attachment, readable directly or through the accessors.
 */
package com.jalderia.common.base.event;

/** A player message on EventBus: a tag (what happened) and a JSON text attachment. */
public class MsgEvent {
    public int msgTag;
    public String attachment;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}

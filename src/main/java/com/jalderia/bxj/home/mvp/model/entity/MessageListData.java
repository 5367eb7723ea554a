/*
 * Carries one row of a message list: a name, a count and a type code.
 */
package com.jalderia.bxj.home.mvp.model.entity;

public class MessageListData {

    public int messageCount;
    public String messageName;
    public int msgType;

    /**
     * Leaves messageCount and msgType at 0 and messageName null until the setters run.
     */
    public MessageListData() {
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getMessageName() {
        return messageName;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Arguments come as name, count, type, unlike the field order, so MessageListData("x", 3, 1)
     * sets messageCount to 3 and msgType to 1.
     */
    public MessageListData(String messageName, int messageCount, int msgType) {
        this.messageCount = messageCount;
        this.messageName = messageName;
        this.msgType = msgType;
    }
}

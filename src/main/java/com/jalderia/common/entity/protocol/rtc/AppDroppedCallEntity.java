/*
 * Holds an int record id and a text type for a hang-up, each with a getter and setter; an unset
 * recordId reads as 0.
 */
package com.jalderia.common.entity.protocol.rtc;

/** New-protocol hang-up sent by the app: the record and who hung up. */
public class AppDroppedCallEntity {
    public int recordId;
    public String type;

    public int getRecordId() { return recordId; }
    public void setRecordId(int recordId) { this.recordId = recordId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}

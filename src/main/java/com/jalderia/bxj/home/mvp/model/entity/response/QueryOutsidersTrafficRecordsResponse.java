/*
 * Holds a page of records as a code, a message and a Data object, where Data carries a total and a
 * list of Rows. Each Rows entry is a flat set of public fields: ids and names for people,
 * building, residential area and room, plus time, type, status and image address values. Unlike
 * the Parcelable entry types beside it, Rows has no Parcel support. Every accessor only reads or
 * assigns one field, with no conversion or validation.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

/**
 * A fresh instance holds code 0 and null message and data until something fills them; nothing
 * checks the code or message.
 */
public class QueryOutsidersTrafficRecordsResponse{
    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        /**
         * total is set separately from rows and may differ from rows.size(); with total 45 and 10
         * rows, for instance, getTotal still reports 45.
         */
        public int total;
        /**
         * The list reference is stored and returned without copying, so it may be null or shared
         * with whoever set it.
         */
        public List<Rows> rows;

        public List<Rows> getRows () {
            return rows;
        }

        public int getTotal () {
            return total;
        }

        public void setRows (List<Rows> rows) {
            this.rows = rows;
        }

        public void setTotal (int total) {
            this.total = total;
        }
    }

    /**
     * A plain holder for one record, not Parcelable, so placing it in a Parcel or Bundle needs
     * separate code; ids are ints apart from id, and times stay unparsed strings.
     */
    public static class Rows{
        /**
         * The only long field, so values above 2147483647 fit here though not in the int ids that
         * follow.
         */
        public long id;
        public String devicePosition;
        public String enterType;
        /**
         * userNumber and runUserNumber are separate counts; no code here keeps them in any
         * relation.
         */
        public int userNumber;
        public int runUserNumber;
        public String ownerName;
        /**
         * ownerType, ownerTypeName and ownerTypeTab further down are each set on their own; no
         * setter updates the others, so a code and its name can disagree.
         */
        public int ownerType;
        public String ownerTypeName;
        public String visitorsUserName;
        public String telephone;
        /**
         * A bare int code; this class gives it no meaning and accepts any value.
         */
        public int telephoneType;
        public int buildingId;
        public String buildingName;
        public int residentialId;
        public String residentialName;
        public int keyType;
        /**
         * enterTime, startTime and endTime are plain strings, so comparing or sorting them by time
         * needs parsing outside this class, and a null simply means the field was never set.
         */
        public String enterTime;
        public int ownerTypeTab;
        public int eventType;//			事件类型
        public int roomId;//				房间提示
        public int visitorInvite;//			别墅单元邀请访客
        public int familyInvite;//			本人呼叫共享别墅单元住户
        public String roomName;
        /**
         * Setters accept any int, so nothing holds this field to the codes listed beside it.
         */
        public int sendCenterStatus;//				上传中心状态 0-未上传  1-已上传  2-上传失败
        public String productionPosition;//	生产位置
        public String visitsTypeName;//				访问类型
        public String eventStatus;//				事件状态
        public String snapUrl;//				抓拍图片地址
        /**
         * triggerWarning and eventStatus are strings rather than booleans or ints, so any test on
         * them has to compare text and handle null.
         */
        public String triggerWarning;//				是否触发了预警值
        public String startTime;//				起始时间
        public String endTime;//				结束时间
        /**
         * Also a string, so numeric use needs parsing and handling of null or non-numeric text.
         */
        public String temperature;//				储藏温度
        /**
         * Kept apart from telephone and telephoneType; setting one phone field leaves the others
         * unchanged.
         */
        public String visitorsUserTelephone;
        /**
         * Separate from snapUrl, with its own getter and setter.
         */
        public String picture;

        public long getId() {
            return id;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public int getRunUserNumber() {
            return runUserNumber;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getVisitorsUserName() {
            return visitorsUserName;
        }

        public String getVisitorsUserTelephone() {
            return visitorsUserTelephone;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getEnterType() {
            return enterType;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public int getTelephoneType() {
            return telephoneType;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public int getKeyType() {
            return keyType;
        }

        public String getSnapUrl() {
            return snapUrl;
        }

        public int getOwnerTypeTab() {
            return ownerTypeTab;
        }

        public int getEventType() {
            return eventType;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getVisitorInvite() {
            return visitorInvite;
        }

        public int getFamilyInvite() {
            return familyInvite;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getSendCenterStatus() {
            return sendCenterStatus;
        }

        public String getProductionPosition() {
            return productionPosition;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public String getTriggerWarning() {
            return triggerWarning;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime () {
            return endTime;
        }

        public String getPicture() {
            return picture;
        }

        /**
         * Setters follow; each assigns only its own field, with no validation and no effect on
         * related fields.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setVisitorsUserName(String visitorsUserName) {
            this.visitorsUserName = visitorsUserName;
        }

        public void setVisitorsUserTelephone(String visitorsUserTelephone) {
            this.visitorsUserTelephone = visitorsUserTelephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserNumber(int userNumber) {
            this.userNumber = userNumber;
        }

        public void setRunUserNumber(int runUserNumber) {
            this.runUserNumber = runUserNumber;
        }

        public void setEnterType(String enterType) {
            this.enterType = enterType;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setTelephoneType(int telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setSnapUrl(String snapUrl) {
            this.snapUrl = snapUrl;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setOwnerTypeTab(int ownerTypeTab) {
            this.ownerTypeTab = ownerTypeTab;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setVisitorInvite(int visitorInvite) {
            this.visitorInvite = visitorInvite;
        }

        public void setFamilyInvite(int familyInvite) {
            this.familyInvite = familyInvite;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSendCenterStatus(int sendCenterStatus) {
            this.sendCenterStatus = sendCenterStatus;
        }

        public void setProductionPosition(String productionPosition) {
            this.productionPosition = productionPosition;
        }

        public void setVisitsTypeName(String visitsTypeName) {
            this.visitsTypeName = visitsTypeName;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public void setTriggerWarning(String triggerWarning) {
            this.triggerWarning = triggerWarning;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }

}

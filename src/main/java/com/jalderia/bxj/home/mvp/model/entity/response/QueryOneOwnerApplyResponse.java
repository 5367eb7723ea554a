/*
 * Carries one owner application under data, beside a top-level integer code and message. The
 * application holds the applicant's name, telephone and identity number, the residential, building
 * and room, a user type name, a status, a reason, an end time and a face image URL. Every value
 * except id is a string, stored as received with no checks.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

public class QueryOneOwnerApplyResponse {
    public int code;
    public String message;
    public Data data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    /**
     * A single object, not a list: data is null when the body has none, so callers must check it
     * before reading fields.
     */
    public static class Data {
        public int id;
        public String userName;
        public String telephone;
        public String idenNumber;
        public String residentialName;
        public String buildingName;
        public String roomName;
        public String userTypeName;
        /**
         * status is a String here, unlike the integer status of the list responses, so compare it
         * as text.
         */
        public String status;
        /**
         * Like every String field here, reason and endTime are null when the body omits them.
         */
        public String reason;
        public String endTime;
        public String faceUrl;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getTelephone() { return telephone; }
        public void setTelephone(String telephone) { this.telephone = telephone; }
        public String getIdenNumber() { return idenNumber; }
        public void setIdenNumber(String idenNumber) { this.idenNumber = idenNumber; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public String getBuildingName() { return buildingName; }
        public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
        public String getUserTypeName() { return userTypeName; }
        public void setUserTypeName(String userTypeName) { this.userTypeName = userTypeName; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getReason() { return reason; }
        public void setReason(String reason) { this.reason = reason; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getFaceUrl() { return faceUrl; }
        public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    }
}

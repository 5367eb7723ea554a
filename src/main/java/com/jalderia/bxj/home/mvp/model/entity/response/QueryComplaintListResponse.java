/*
 * Holds one decoded list reply of complaint and suggestion records: a code and message, then Data
 * with a rows list and a total count. Each Rows entry is a flat summary of one record. No field
 * carries @SerializedName, so under Gson's default naming every JSON key must be spelled as the
 * camelCase field name, e.g. complaintClass rather than the complaint_class key the detail class
 * reads. Values are stored as received, with no checks or derivation.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

/**
 * 投诉建议List
 */
public class QueryComplaintListResponse {


    /**
     * Reply status. Nothing here interprets it, so success handling rests with the caller.
     */
    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Data {
        /**
         * Null when the key is absent and empty when the reply sends an empty array. getRows
         * returns this same list, not a copy.
         */
        public List<Rows> rows;
        /**
         * Read separately from rows. Nothing here sets it from rows.size(), so a reply with total
         * 35 and 10 rows is kept as is.
         */
        public int total;

        public List<Rows> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One summary record. buildingId, roomId and reviewedType are Strings here but ints in the
     * detail class's ComplaintList, so code passing values between them must convert.
     */
    public static class Rows {
        public String buildingId;
        public String buildingName; //楼宇名称
        /**
         * complaintClass, complaintStatus and complaintType are numeric codes whose meanings are
         * not defined in this class.
         */
        public int complaintClass; //投诉建议是否重点关注
        public int complaintDeptId; //投诉建议部门id
        public String complaintDeptName; //投诉建议部门名称
        public String complaintDescription; //投诉建议内容
        public String complaintPicture; //投诉建议图片
        public int complaintStatus; //投诉建议状态
        public String complaintTime; //投诉建议提交时间
        public int complaintType; //投诉建议类别
        public int complaintUserId; //投诉人id
        public String complaintUserName; //投诉人名称
        /**
         * Record id, per its note. It has the same name and int type as ComplaintList.id in the
         * detail reply.
         */
        public int id; //  投诉建议id
        /**
         * reviewedBy is an int, while reviewedType beside it is a String.
         */
        public int reviewedBy;
        public String reviewedType;
        public String roomId;
        public String roomName; //房间号
        public String telephone; //电话
        public String updateBy; //更新人id
        public String updateName; //更新人名称
        /**
         * Times are kept as received strings and never parsed here.
         */
        public String updateTime; //更新时间

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getComplaintClass() {
            return complaintClass;
        }

        public int getComplaintDeptId() {
            return complaintDeptId;
        }

        public String getComplaintDeptName() {
            return complaintDeptName;
        }

        public String getComplaintDescription() {
            return complaintDescription;
        }

        public String getComplaintPicture() {
            return complaintPicture;
        }

        public int getComplaintStatus() {
            return complaintStatus;
        }

        public String getComplaintTime() {
            return complaintTime;
        }

        public int getComplaintType() {
            return complaintType;
        }

        public int getComplaintUserId() {
            return complaintUserId;
        }

        public String getComplaintUserName() {
            return complaintUserName;
        }

        public int getId() {
            return id;
        }

        public int getReviewedBy() {
            return reviewedBy;
        }

        public String getReviewedType() {
            return reviewedType;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateName() {
            return updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setComplaintClass(int complaintClass) {
            this.complaintClass = complaintClass;
        }

        public void setComplaintDeptId(int complaintDeptId) {
            this.complaintDeptId = complaintDeptId;
        }

        public void setComplaintDeptName(String complaintDeptName) {
            this.complaintDeptName = complaintDeptName;
        }

        public void setComplaintDescription(String complaintDescription) {
            this.complaintDescription = complaintDescription;
        }

        public void setComplaintPicture(String complaintPicture) {
            this.complaintPicture = complaintPicture;
        }

        public void setComplaintStatus(int complaintStatus) {
            this.complaintStatus = complaintStatus;
        }

        public void setComplaintTime(String complaintTime) {
            this.complaintTime = complaintTime;
        }

        public void setComplaintType(int complaintType) {
            this.complaintType = complaintType;
        }

        public void setComplaintUserId(int complaintUserId) {
            this.complaintUserId = complaintUserId;
        }

        public void setComplaintUserName(String complaintUserName) {
            this.complaintUserName = complaintUserName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReviewedBy(int reviewedBy) {
            this.reviewedBy = reviewedBy;
        }

        public void setReviewedType(String reviewedType) {
            this.reviewedType = reviewedType;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

}

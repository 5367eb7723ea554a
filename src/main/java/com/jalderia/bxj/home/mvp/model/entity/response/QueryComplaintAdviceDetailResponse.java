/*
 * Holds the decoded detail of one complaint or suggestion together with its message thread. Data
 * carries a single ComplaintList object, not a list, and a list of DataList entries, one per
 * message. Gson maps snake_case JSON keys onto camelCase fields through @SerializedName, while
 * unannotated fields such as id, roomName or telephone are matched by their exact Java name.
 * Nothing is validated or derived: absent int keys leave 0, and absent object or string keys leave
 * null. buildingId, roomId and reviewedType are ints here but Strings in
 * QueryComplaintListResponse.Rows, so values moved between the two classes need conversion.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 投诉建议详情列表
 */
public class QueryComplaintAdviceDetailResponse {


    /**
     * Reply status, returned by getCode with no interpretation here.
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
         * The one complaint record of this reply. It stays null when the reply has no
         * complaintList key.
         */
        public ComplaintList complaintList;

        /**
         * Message entries in the order the JSON array lists them. Null, not empty, when the key is
         * absent, so callers must check before iterating.
         */
        public List<DataList> dataList;

        public ComplaintList getComplaintList() {
            return complaintList;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setComplaintList(ComplaintList complaintList) {
            this.complaintList = complaintList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * Header record of the complaint. Annotated fields read snake_case keys, and the rest read
     * keys spelled exactly as the field.
     */
    public static class ComplaintList {
        public int buildingId;
        public String buildingName; //楼宇名称
        /**
         * This annotation binds the field to the key complaint_class. Renaming the Java field
         * keeps the mapping, but editing the string breaks it and the field then stays 0.
         */
        @SerializedName("complaint_class")
        public int complaintClass; //投诉建议是否重点关注
        @SerializedName("complaint_dept_id")
        public int complaintDeptId; //投诉建议部门id
        @SerializedName("complaint_dept_name")
        public String complaintDeptName; //投诉建议部门名称
        @SerializedName("complaint_description")
        public String complaintDescription; //投诉建议内容
        @SerializedName("complaint_picture")
        public String complaintPicture; //投诉建议图片
        /**
         * complaintStatus and complaintType are numeric codes. This class assigns them no meaning,
         * so any mapping to labels lives with the caller.
         */
        @SerializedName("complaint_status")
        public int complaintStatus; //投诉建议状态
        @SerializedName("complaint_time")
        public String complaintTime; //投诉建议提交时间
        @SerializedName("complaint_type")
        public int complaintType; //投诉建议类别
        @SerializedName("complaint_user_id")
        public int complaintUserId; //投诉人id
        @SerializedName("complaint_user_name")
        public String complaintUserName; //投诉人名称
        /**
         * id, reviewedBy, reviewedType, roomId and the fields after them carry no annotation, so
         * Gson expects keys spelled exactly like these fields.
         */
        public int id; //  投诉建议id
        /**
         * reviewedBy and reviewedType are both ints here, while the list reply holds reviewedType
         * as a String.
         */
        public int reviewedBy;
        public int reviewedType;
        public int roomId;
        public String roomName; //房间号
        public String telephone; //电话
        /**
         * updateBy is a String id, unlike the int complaintUserId above, so comparing the two
         * needs a conversion first.
         */
        public String updateBy; //更新人id
        public String updateName; //更新人名称
        /**
         * Times are kept as the strings received. Nothing here parses them or checks their format.
         */
        public String updateTime; //更新时间

        public int getBuildingId() {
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

        public int getReviewedType() {
            return reviewedType;
        }

        public int getRoomId() {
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

        public void setBuildingId(int buildingId) {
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

        public void setReviewedType(int reviewedType) {
            this.reviewedType = reviewedType;
        }

        public void setRoomId(int roomId) {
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

    /**
     * One message in the thread. It reads the same complaint_user_id and complaint_user_name keys
     * as ComplaintList but is a separate class, so each message carries its own user fields.
     */
    public static class DataList {
        /**
         * Holds the complaint id, per its note. Nothing here checks that it equals
         * complaintList.id.
         */
        @SerializedName("complaint_id")
        public int complaintId; //投诉建议id
        @SerializedName("complaint_message")
        public String complaintMessage; //留言内容
        @SerializedName("complaint_message_time")
        public String complaintMessageTime; //留言时间
        @SerializedName("complaint_user_id")
        public int complaintUserId; //投诉人id
        @SerializedName("complaint_user_name")
        public String complaintUserName; //投诉人名称
        /**
         * Numeric user type read from complaint_user_type. This class gives its values no meaning.
         */
        @SerializedName("complaint_user_type")
        public int complaintUserType; //投诉人类型
        /**
         * Unannotated, so it is read from the key id. It is a separate value from complaintId.
         */
        public int id;

        public int getComplaintId() {
            return complaintId;
        }

        public String getComplaintMessage() {
            return complaintMessage;
        }

        public String getComplaintMessageTime() {
            return complaintMessageTime;
        }

        public int getComplaintUserId() {
            return complaintUserId;
        }

        public String getComplaintUserName() {
            return complaintUserName;
        }

        public int getComplaintUserType() {
            return complaintUserType;
        }

        public int getId() {
            return id;
        }

        public void setComplaintId(int complaintId) {
            this.complaintId = complaintId;
        }

        public void setComplaintMessage(String complaintMessage) {
            this.complaintMessage = complaintMessage;
        }

        public void setComplaintMessageTime(String complaintMessageTime) {
            this.complaintMessageTime = complaintMessageTime;
        }

        public void setComplaintUserId(int complaintUserId) {
            this.complaintUserId = complaintUserId;
        }

        public void setComplaintUserName(String complaintUserName) {
            this.complaintUserName = complaintUserName;
        }

        public void setComplaintUserType(int complaintUserType) {
            this.complaintUserType = complaintUserType;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}

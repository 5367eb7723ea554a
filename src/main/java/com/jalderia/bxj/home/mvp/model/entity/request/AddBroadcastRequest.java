/*
 * Carries the data for creating a broadcast. This is a title, content, a picture string, number
 * codes for client type, type and emergency, the ids of the creator, company and position, and a
 * list of BTarget entries that name the target rooms. The only outer constructor takes all ten
 * values, so an instance is always built with every field supplied. Setters allow later edits.
 * BTarget has no declared constructor, so each entry starts with 0 and null values and is filled
 * field by field through its setters.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import java.util.List;

/**
 * 添加广播实体类
 */

public class AddBroadcastRequest {

    /**
     * title : 测试广播标题
     * clientType : 20
     * type : 1
     * content : 测试广播内容
     * picture : testArr
     * isEmergency : 1
     * createBy : 1
     * companyId : 1
     * positionId : 1
     */

    public String title;
    /**
     * clientType, type and isEmergency are number codes passed through as given; nothing here
     * checks them against a set of allowed values.
     */
    public int clientType;
    public int type;
    public String content;
    public String picture;
    public int isEmergency;
    public int createBy;
    public int companyId;
    public int positionId;
    public List<BTarget> broadcastTargetList;

    /**
     * Each argument is assigned to the field with the same name, in declaration order. A 0 stays
     * 0, and a null list is stored as null, not replaced with an empty list.
     */
    public AddBroadcastRequest(String title, int clientType, int type, String content, String picture, int isEmergency, int createBy, int companyId, int positionId, List<BTarget> broadcastTargetList) {
        this.title = title;
        this.clientType = clientType;
        this.type = type;
        this.content = content;
        this.picture = picture;
        this.isEmergency = isEmergency;
        this.createBy = createBy;
        this.companyId = companyId;
        this.positionId = positionId;
        // The list is kept by reference, so targets the caller adds to its list after construction
        // also appear in this request.
        this.broadcastTargetList = broadcastTargetList;
    }

    /**
     * Returns the stored list itself, or null if null was passed in.
     */
    public List<BTarget> getBroadcastTargetList() {
        return broadcastTargetList;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public int getCreateBy() {
        return createBy;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getPicture() {
        return picture;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Replaces the whole target list reference; it does not merge with the previous entries.
     */
    public void setBroadcastTargetList(List<BTarget> broadcastTargetList) {
        this.broadcastTargetList = broadcastTargetList;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Describes one target room, with both an id and a display name for its residential area and
     * building. roomNumber and roomName are strings, not ints, so composite labels fit.
     */
    public static class BTarget{
        /**
         * roomId : 4
         * roomName : 1-2-4
         * buildingId : 1
         * buildingName : 1
         * roomNumber : 4
         * residentialId : 12
         */

        public int roomId;
        public String roomName;
        public int buildingId;
        public String buildingName;
        public String roomNumber;
        public int residentialId;
        /**
         * residentialName does not appear in the sample above; it stays null unless set.
         */
        public String residentialName;

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }
}

/*
 * Holds the body for a broadcast update: who sends it and from where (clientType, createBy,
 * companyId, positionId), what it says (type, title, content, picture, isEmergency) and the
 * targets it goes to. It has no explicit constructor, so it is built with the default one and
 * filled by setters or direct field writes. Every int starts at 0 and every reference at null.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import java.util.List;

public class UpdateBroadcastRequest {
    public int clientType;
    /**
     * id picks the broadcast being changed and stays at 0 if never set.
     */
    public int id;
    public int type;
    public String title;
    public String content;
    public String picture;
    /**
     * isEmergency is an int, not a boolean, and is stored as given without a range check.
     */
    public int isEmergency;
    public int createBy;
    public int companyId;
    public int positionId;
    /**
     * Holds the list reference passed to the setter, not a copy, so later edits to that list
     * change this body. It is null until set.
     */
    public List<BroadcastTargetList> broadcastTargetList;
    public int getClientType() { return clientType; }
    public void setClientType(int clientType) { this.clientType = clientType; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public int getIsEmergency() { return isEmergency; }
    public void setIsEmergency(int isEmergency) { this.isEmergency = isEmergency; }
    public int getCreateBy() { return createBy; }
    public void setCreateBy(int createBy) { this.createBy = createBy; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public int getPositionId() { return positionId; }
    public void setPositionId(int positionId) { this.positionId = positionId; }
    public List<BroadcastTargetList> getBroadcastTargetList() { return broadcastTargetList; }
    public void setBroadcastTargetList(List<BroadcastTargetList> broadcastTargetList) { this.broadcastTargetList = broadcastTargetList; }
    /**
     * One target row, declared static so rows are built without an outer instance. Each level
     * carries an id and a name that are set separately. Nothing here keeps a name matching its id,
     * so callers must take both from the same source.
     */
    public static class BroadcastTargetList {
        public int residentialId;
        public String residentialName;
        public int buildingId;
        public String buildingName;
        public int roomId;
        public String roomName;
        public int getResidentialId() { return residentialId; }
        public void setResidentialId(int residentialId) { this.residentialId = residentialId; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public int getBuildingId() { return buildingId; }
        public void setBuildingId(int buildingId) { this.buildingId = buildingId; }
        public String getBuildingName() { return buildingName; }
        public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
        public int getRoomId() { return roomId; }
        public void setRoomId(int roomId) { this.roomId = roomId; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
    }
}

/*
 * Holds the detail of one visit application as returned by the server: the response status that
 * BaseResponse carries plus one nested DataBean record in data. Every field in both classes is
 * public and also has a plain getter and setter, so direct field access and the accessors read and
 * write the same value. No method checks, converts or derives anything. The times and day counts
 * stay raw strings, and the ids, counts and status stay ints.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class VisitsApplyDetailBean extends BaseResponse {

    /**
     * The single record of the response. It stays null until set, so a caller of getData() must
     * handle null before touching any of its fields.
     */
    public DataBean data;

    public DataBean getData(){
        return data;
    }

    public void setData(DataBean data){
        this.data = data;
    }

    /**
     * Flat record of one application. It combines the visitor's own details, the target
     * residential, building and room, the owner, and the review outcome. It is static, so it can
     * be created without an outer VisitsApplyDetailBean instance.
     */
    public static class DataBean {

        /**
         * String fields start as null and are returned exactly as set. None of the time or date
         * texts is parsed, so their format is whatever was stored.
         */
        public String applyTime;
        public String auditPropertyInfo;
        /**
         * Int fields start at 0 and have no null state. A value that was never set and a real 0
         * therefore read the same through the getter.
         */
        public int buildingId;
        public String buildingName;
        public String carNumber;
        public String createTime;
        public String faceUrl;
        public int id;
        public String idenNumber;
        public int openNumber;
        public int ownerId;
        public String ownerName;
        /**
         * refuseCause and auditPropertyInfo are ordinary nullable strings. Nothing here ties
         * whether they are present to visitsStatus.
         */
        public String refuseCause;
        public int residentialId;
        public String residentialName;
        public int roomId;
        public String roomName;
        public String telephone;
        public String visitsCause;
        /**
         * visitsDays is kept as text rather than a number, so any arithmetic on it needs a parse
         * by the caller.
         */
        public String visitsDays;
        public String visitsName;
        /**
         * visitsStatus is a bare int with no constants or checks here. Any value set is stored as
         * is, and its meaning lives with the code that reads it.
         */
        public int visitsStatus;
        public String visitsTime;
        public String visitsTypeName;

        public String getApplyTime(){
            return applyTime;
        }

        public void setApplyTime(String applyTime){
            this.applyTime = applyTime;
        }

        public String getAuditPropertyInfo(){
            return auditPropertyInfo;
        }

        public void setAuditPropertyInfo(String auditPropertyInfo){
            this.auditPropertyInfo = auditPropertyInfo;
        }

        public int getBuildingId(){
            return buildingId;
        }

        public void setBuildingId(int buildingId){
            this.buildingId = buildingId;
        }

        public String getBuildingName(){
            return buildingName;
        }

        public void setBuildingName(String buildingName){
            this.buildingName = buildingName;
        }

        public String getCarNumber(){
            return carNumber;
        }

        public void setCarNumber(String carNumber){
            this.carNumber = carNumber;
        }

        public String getCreateTime(){
            return createTime;
        }

        public void setCreateTime(String createTime){
            this.createTime = createTime;
        }

        public String getFaceUrl(){
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl){
            this.faceUrl = faceUrl;
        }

        public int getId(){
            return id;
        }

        public void setId(int id){
            this.id = id;
        }

        public String getIdenNumber(){
            return idenNumber;
        }

        public void setIdenNumber(String idenNumber){
            this.idenNumber = idenNumber;
        }

        public int getOpenNumber(){
            return openNumber;
        }

        public void setOpenNumber(int openNumber){
            this.openNumber = openNumber;
        }

        public int getOwnerId(){
            return ownerId;
        }

        public void setOwnerId(int ownerId){
            this.ownerId = ownerId;
        }

        public String getOwnerName(){
            return ownerName;
        }

        public void setOwnerName(String ownerName){
            this.ownerName = ownerName;
        }

        public String getRefuseCause(){
            return refuseCause;
        }

        public void setRefuseCause(String refuseCause){
            this.refuseCause = refuseCause;
        }

        public int getResidentialId(){
            return residentialId;
        }

        public void setResidentialId(int residentialId){
            this.residentialId = residentialId;
        }

        public String getResidentialName(){
            return residentialName;
        }

        public void setResidentialName(String residentialName){
            this.residentialName = residentialName;
        }

        public int getRoomId(){
            return roomId;
        }

        public void setRoomId(int roomId){
            this.roomId = roomId;
        }

        public String getRoomName(){
            return roomName;
        }

        public void setRoomName(String roomName){
            this.roomName = roomName;
        }

        public String getTelephone(){
            return telephone;
        }

        public void setTelephone(String telephone){
            this.telephone = telephone;
        }

        public String getVisitsCause(){
            return visitsCause;
        }

        public void setVisitsCause(String visitsCause){
            this.visitsCause = visitsCause;
        }

        public String getVisitsDays(){
            return visitsDays;
        }

        public void setVisitsDays(String visitsDays){
            this.visitsDays = visitsDays;
        }

        public String getVisitsName(){
            return visitsName;
        }

        public void setVisitsName(String visitsName){
            this.visitsName = visitsName;
        }

        public int getVisitsStatus(){
            return visitsStatus;
        }

        public void setVisitsStatus(int visitsStatus){
            this.visitsStatus = visitsStatus;
        }

        public String getVisitsTime(){
            return visitsTime;
        }

        public void setVisitsTime(String visitsTime){
            this.visitsTime = visitsTime;
        }

        public String getVisitsTypeName(){
            return visitsTypeName;
        }

        public void setVisitsTypeName(String visitsTypeName){
            this.visitsTypeName = visitsTypeName;
        }
    }
}

/*
 * Holds the reply to a review-details query: a status code, a message and one Data record whose
 * fields cover the parties, location, schedule, deposit and audit information of an application.
 * ApplicationFormDetailPresenter.fetchReviewDetails hands the whole object, unchanged, to the
 * view's showReviewDetails, so any reading of code or data happens in the view. Unlike the other
 * response types beside it, it does not extend BaseResponse and declares its own code and message.
 * Every field is public and also has a plain getter and setter, so a deserializer or caller can
 * use either route, and none of them validate or convert.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

public class ReviewDetailsResponse {

    /**
     * Status code of the reply; it stays 0 when never set, and nothing in this class compares it
     * to any value.
     */
    public int code;
    /**
     * The single detail record; it is null when the reply carried none or it was never set, so
     * readers must check it before calling its getters.
     */
    public Data data;
    /**
     * Text sent with the code; null when absent.
     */
    public String message;

    /**
     * The getters return the fields as they are, so a caller needing the record still has to
     * null-check getData().
     */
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

    /**
     * One detail record; as a static nested class it can be created without an outer
     * ReviewDetailsResponse instance.
     */
    public static class Data {

        /**
         * Record id; like every int here it reads 0 when unset, which cannot be told apart from a
         * real 0.
         */
        public int id;
        public String renovationName;
        public String renovationTelephone;
        public String leaderName;
        public String leaderPhone;
        /**
         * Each of residentialId, buildingId and roomId travels with a separate name string, and
         * nothing here checks that an id and its name belong together.
         */
        public int residentialId;
        public String residentialName;
        public String residentialTelephone;
        public int buildingId;
        public String buildingName;
        public int roomId;
        public String roomName;
        /**
         * fitterRegistrationType, decorationNumber and autoFloor are stored as raw ints, with no
         * range check and no meaning given to them in this class.
         */
        public int fitterRegistrationType;
        public int decorationNumber;
        public int autoFloor;
        public String decorationContents;
        /**
         * decorationContents and devices are each one string; any inner structure is left to
         * whoever reads them.
         */
        public String devices;
        /**
         * Deposit is a whole-number int, and the class records no unit for it.
         */
        public int renovationDeposit;
        public String remarks;
        /**
         * Start and end times are kept as text, not parsed dates, so their format, validity and
         * order are not checked here; the same holds for updateTime and createTime.
         */
        public String startTime;
        public String endTime;
        /**
         * Audit pairs: updateBy and createBy hold ids as ints, while updateName and createName
         * hold the matching names as strings.
         */
        public int updateBy;
        public String updateName;
        public String updateTime;
        public int createBy;
        public String createName;
        public String createTime;
        /**
         * status and type are raw codes; this class gives them no meaning and accepts any int.
         */
        public int status;
        public int type;
        public String renovationRemarks;
        /**
         * Address parts are separate strings with no link kept to residentialId.
         */
        public String province;
        public String city;
        public String district;
        public int ownerId;


        /**
         * Each getter returns its stored field as is, with no copy and no default, so an unset
         * String comes back null and an unset int comes back 0.
         */
        public int getId() {
            return id;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public String getRenovationTelephone() {
            return renovationTelephone;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getResidentialTelephone() {
            return residentialTelephone;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getFitterRegistrationType() {
            return fitterRegistrationType;
        }

        public int getDecorationNumber() {
            return decorationNumber;
        }

        public int getAutoFloor() {
            return autoFloor;
        }

        public String getDecorationContents() {
            return decorationContents;
        }

        public String getDevices() {
            return devices;
        }

        public int getRenovationDeposit() {
            return renovationDeposit;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getUpdateBy() {
            return updateBy;
        }

        public String getUpdateName() {
            return updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getRenovationRemarks() {
            return renovationRemarks;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getOwnerId() {
            return ownerId;
        }

        /**
         * Each setter assigns straight to its public field without validation, so a write through
         * a setter and a direct field write are the same.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setRenovationName(String renovationName) {
            this.renovationName = renovationName;
        }

        public void setRenovationTelephone(String renovationTelephone) {
            this.renovationTelephone = renovationTelephone;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setResidentialTelephone(String residentialTelephone) {
            this.residentialTelephone = residentialTelephone;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setFitterRegistrationType(int fitterRegistrationType) {
            this.fitterRegistrationType = fitterRegistrationType;
        }

        public void setDecorationNumber(int decorationNumber) {
            this.decorationNumber = decorationNumber;
        }

        public void setAutoFloor(int autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setDecorationContents(String decorationContents) {
            this.decorationContents = decorationContents;
        }

        public void setDevices(String devices) {
            this.devices = devices;
        }

        public void setRenovationDeposit(int renovationDeposit) {
            this.renovationDeposit = renovationDeposit;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setUpdateBy(int updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setRenovationRemarks(String renovationRemarks) {
            this.renovationRemarks = renovationRemarks;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }
    }
}

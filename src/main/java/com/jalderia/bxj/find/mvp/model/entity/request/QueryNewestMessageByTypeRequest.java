/*
 * Holds the parameters for querying the newest message of each type, with three constructors that
 * fill none, some or all of its five int fields.
 */
package com.jalderia.bxj.find.mvp.model.entity.request;

/**
 * Function : 查询各类消息最新信息请求参数
 */

public class QueryNewestMessageByTypeRequest {

    public int userId;
    public int isEmergency;
    public int userType;
    public int companyId;
    public int positionId;

    /**
     * Leaves every field at 0, to be filled through the setters.
     */
    public QueryNewestMessageByTypeRequest(){

    }

    /**
     * Leaves companyId and positionId at 0, so a request built this way carries only userId,
     * isEmergency and userType.
     */
    public QueryNewestMessageByTypeRequest(int userId, int isEmergency, int userType) {
        this.userId = userId;
        this.isEmergency = isEmergency;
        this.userType = userType;
    }

    /**
     * Sets all five fields in parameter order: new QueryNewestMessageByTypeRequest(7, 1, 2, 3, 4)
     * gives userId 7, isEmergency 1, userType 2, companyId 3 and positionId 4.
     */
    public QueryNewestMessageByTypeRequest(int userId, int isEmergency, int userType, int companyId, int positionId) {
        this.userId = userId;
        this.isEmergency = isEmergency;
        this.userType = userType;
        this.companyId = companyId;
        this.positionId = positionId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

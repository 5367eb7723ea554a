/*
 * Holds five int fields: a user id, an emergency value, a user type, a company id and a position
 * id. Each can be set through a constructor or a setter.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

public class QueryNewestMessageByTypeRequest {
    public int userId;
    /**
     * Kept as an int rather than a boolean, and this class does not restrict which values it
     * takes.
     */
    public int isEmergency;
    public int userType;
    public int companyId;
    public int positionId;

    public QueryNewestMessageByTypeRequest() {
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

    /**
     * Leaves companyId and positionId at 0.
     */
    public QueryNewestMessageByTypeRequest(int userId, int isEmergency, int userType) {
        this.userId = userId;
        this.isEmergency = isEmergency;
        this.userType = userType;
    }

    /**
     * All five arguments are ints in the order userId, isEmergency, userType, companyId,
     * positionId, so a swapped pair compiles. For example, (12, 1, 2, 0, 0) gives the same values
     * as the three-argument call (12, 1, 2).
     */
    public QueryNewestMessageByTypeRequest(int userId, int isEmergency, int userType, int companyId, int positionId) {
        this.userId = userId;
        this.isEmergency = isEmergency;
        this.userType = userType;
        this.companyId = companyId;
        this.positionId = positionId;
    }
}

/*
 * Collects the parameters of a broadcast list query as public fields with plain getters and
 * setters, and nothing here checks or links their values.
 */
package com.jalderia.bxj.find.mvp.model.entity.request;

/**
 * Function : 查询广播列表请求参数
 */

public class QueryBroadcastByUserIdListRequest {

    /**
     * Int fields that are never set stay 0, since the class has only the implicit default
     * constructor.
     */
    public int companyId;
    public int isEmergency;
    /**
     * The paging values are Strings, unlike the int fields around them, so an unset page index or
     * page size is null rather than 0, and a caller holding numbers must convert them, for example
     * page 1 as "1".
     */
    public String pageIndex;
    public String pageSize;
    public int positionId;
    public int type;
    public int userId;
    public int userType;

    public int getCompanyId() {
        return companyId;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getType() {
        return type;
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

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

/*
 * Carries one page of visitor applications: a top-level code and message, then data with a total
 * count and the rows of that page. Each RowBean holds one application's status code, visitor name,
 * type name and telephone, the residential, building and room, a creation time and a face image
 * URL. Unlike most responses in this package, this class does not extend BaseResponse and declares
 * its own code and message.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

public class GetVisitorApplyListResponse {
    /**
     * Status code of the reply; no value is checked here, so callers decide which codes mean
     * success.
     */
    public int code;
    public String message;
    public DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Count across all pages, not the size of rows; for example, total 23 with a page of 10
         * rows means more pages remain.
         */
        public int total;
        public List<RowBean> rows;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RowBean> getRows() { return rows; }
        public void setRows(List<RowBean> rows) { this.rows = rows; }
        public static class RowBean {
            public int id;
            /**
             * Kept as a raw integer; no mapping to meanings exists in this class.
             */
            public int visitsStatus;
            public String visitsName;
            public String visitsTypeName;
            public String telephone;
            public String residentialName;
            public String buildingName;
            public String roomName;
            /**
             * createTime and faceUrl are kept as the strings received, with no parsing into dates
             * or URIs here.
             */
            public String createTime;
            public String faceUrl;
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getVisitsStatus() { return visitsStatus; }
            public void setVisitsStatus(int visitsStatus) { this.visitsStatus = visitsStatus; }
            public String getVisitsName() { return visitsName; }
            public void setVisitsName(String visitsName) { this.visitsName = visitsName; }
            public String getVisitsTypeName() { return visitsTypeName; }
            public void setVisitsTypeName(String visitsTypeName) { this.visitsTypeName = visitsTypeName; }
            public String getTelephone() { return telephone; }
            public void setTelephone(String telephone) { this.telephone = telephone; }
            public String getResidentialName() { return residentialName; }
            public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
            public String getBuildingName() { return buildingName; }
            public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
            public String getRoomName() { return roomName; }
            public void setRoomName(String roomName) { this.roomName = roomName; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
            public String getFaceUrl() { return faceUrl; }
            public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
        }
    }
}

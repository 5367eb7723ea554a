/*
 * Carries a page of review entries: a top-level code and message, then data with a total and rows.
 * Each Rows entry names the residential, building and room, the renovation name and leader name, a
 * start and end time, a creation time and an integer status. Rows sits beside Data rather than
 * inside it, so outside code names it QueryReviewSingleResponse.Rows.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import java.util.List;

public class QueryReviewSingleResponse {
    public int code;
    public String message;
    public Data data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        /**
         * Total of all matching entries; for example, total 35 with 10 rows per page spans 4
         * pages, and the last page holds 5.
         */
        public int total;
        public List<Rows> rows;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<Rows> getRows() { return rows; }
        public void setRows(List<Rows> rows) { this.rows = rows; }
    }
    public static class Rows {
        public int id;
        /**
         * Raw integer status, with no mapping defined in this class.
         */
        public int status;
        public String residentialName;
        public String buildingName;
        public String roomName;
        public String renovationName;
        public String leaderName;
        /**
         * startTime, endTime and createTime are strings as received; comparing them as times needs
         * parsing by the caller.
         */
        public String startTime;
        public String endTime;
        public String createTime;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getResidentialName() { return residentialName; }
        public void setResidentialName(String residentialName) { this.residentialName = residentialName; }
        public String getBuildingName() { return buildingName; }
        public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
        public String getRenovationName() { return renovationName; }
        public void setRenovationName(String renovationName) { this.renovationName = renovationName; }
        public String getLeaderName() { return leaderName; }
        public void setLeaderName(String leaderName) { this.leaderName = leaderName; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}

/*
 * Holds the department list under data.deptList. Each DeptData pairs a deptId with a deptName and
 * can also be built by callers through its two constructors.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Departments of a company. */
public class QueryDeptListResponse extends BaseResponse {
    public Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        public List<DeptData> deptList;
        public List<DeptData> getDeptList() { return deptList; }
        public void setDeptList(List<DeptData> deptList) { this.deptList = deptList; }
    }
    public static class DeptData {
        public int deptId;
        public String deptName;
        public DeptData() {}
        /**
         * Takes the name before the id, so new DeptData("Sales", 3) sets deptName to Sales and
         * deptId to 3.
         */
        public DeptData(String deptName, int deptId) { this.deptName = deptName; this.deptId = deptId; }
        public int getDeptId() { return deptId; }
        public void setDeptId(int deptId) { this.deptId = deptId; }
        public String getDeptName() { return deptName; }
        public void setDeptName(String deptName) { this.deptName = deptName; }
    }
}

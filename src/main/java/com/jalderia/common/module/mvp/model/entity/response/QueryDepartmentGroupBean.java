/*
 * Nests staff rows inside department rows, each with its own checked flag, so one tree holds both
 * whole-department and single-person picks.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import java.util.List;

/** Departments with their staff, for picking people (department pickers). */
public class QueryDepartmentGroupBean {
    public int code;
    public String message;
    public List<DataListBean> dataList;

    public static class DataListBean {
        public int deptId;
        public String deptName;
        public boolean checkedDept;
        /**
         * Reuses the staff row type of QueryPropertyListBean, so a person's checked flag lives on
         * that shared row class.
         */
        public List<QueryPropertyListBean.RowsBean> personList;

        public String getDeptName() {
            return deptName;
        }

        public boolean isCheckedDept() {
            return checkedDept;
        }

        public List<QueryPropertyListBean.RowsBean> getPersonList() {
            return personList;
        }
    }
}

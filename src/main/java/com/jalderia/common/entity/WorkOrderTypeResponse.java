/*
 * Holds a reply listing work-order types. data is a list of DataBean entries, each describing one
 * type with alert, organization, person and property values and its own list of departments.
 * Department objects nest through personList, so a department can hold further Department entries
 * and form a tree, and each node carries leaf, openClose, checkedDept and checkedPerson flags. Any
 * list may be null if never set, so walks need null checks.
 */
package com.jalderia.common.entity;

import java.util.List;

public class WorkOrderTypeResponse extends BaseResponse {

    public List<DataBean> data;

    /**
     * One work-order type. The no-argument constructor leaves every field at its default; the
     * two-argument one sets only id and typeName.
     */
    public static class DataBean {

        public int id;
        public String typeName;
        /**
         * alertCodes, alertNames, propertyIds and propertyNames are each a single String. This
         * class neither splits them nor checks that codes and names line up.
         */
        public String alertCodes;
        public String alertNames;
        public int status;
        public int organizationId;
        public String organizationName;
        public String personID;
        public String personName;
        public int workHour;
        public String remarks;
        public String propertyIds;
        public String propertyNames;
        public List<Department> departmentList;
        /**
         * select starts false and is not a constructor argument, so only setSelect or direct
         * assignment changes it.
         */
        public boolean select;

        public DataBean(){}

        public String getAlertCodes() {
            return alertCodes;
        }

        public String getAlertNames() {
            return alertNames;
        }

        public List<Department> getDepartmentList() {
            return departmentList;
        }

        public int getId() {
            return id;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getPersonID() {
            return personID;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPropertyIds() {
            return propertyIds;
        }

        public String getPropertyNames() {
            return propertyNames;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getWorkHour() {
            return workHour;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAlertCodes(String alertCodes) {
            this.alertCodes = alertCodes;
        }

        public void setAlertNames(String alertNames) {
            this.alertNames = alertNames;
        }

        public void setDepartmentList(List<Department> departmentList) {
            this.departmentList = departmentList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setPersonID(String personID) {
            this.personID = personID;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPropertyIds(String propertyIds) {
            this.propertyIds = propertyIds;
        }

        public void setPropertyNames(String propertyNames) {
            this.propertyNames = propertyNames;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        /**
         * Sets id and typeName only. departmentList stays null and select stays false, so code
         * that iterates departmentList must check for null first.
         */
        public DataBean(int id, String typeName){
            this.id = id;
            this.typeName = typeName;
        }

    }

    /**
     * A tree node that carries department, organization, post and name fields side by side.
     * personList holds child nodes of the same type, so nesting depth has no fixed limit.
     */
    public static class Department {
        public int category;
        public int departmentId;
        public String departmentName;
        public int id;
        public int orgId;
        public String orgName;
        public int level;
        public String tid;
        public String name;
        public int postId;
        public String postName;
        /**
         * Child nodes. A walk should stop at a null or empty list, because leaf is a separate
         * field and nothing here keeps it in step with personList.
         */
        public List<Department> personList;
        public boolean leaf;
        /**
         * These three flags start false, so a fresh node reads as not open, with neither
         * checkedDept nor checkedPerson set.
         */
        public boolean openClose = false;
        public boolean checkedDept = false;
        public boolean checkedPerson = false;

        /**
         * Leaves every field at its default: ints 0, strings and personList null, and the flags
         * false.
         */
        public Department(){

        }

        public int getCategory() {
            return category;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public List<Department> getPersonList() {
            return personList;
        }

        public int getPostId() {
            return postId;
        }

        public String getPostName() {
            return postName;
        }

        public String getTid() {
            return tid;
        }

        public boolean isCheckedDept() {
            return checkedDept;
        }

        public boolean isCheckedPerson() {
            return checkedPerson;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public boolean isOpenClose() {
            return openClose;
        }

        /**
         * Only the three flags and personList have setters; the other Department fields are public
         * and are set by direct assignment.
         */
        public void setCheckedDept(boolean checkedDept) {
            this.checkedDept = checkedDept;
        }

        public void setCheckedPerson(boolean checkedPerson) {
            this.checkedPerson = checkedPerson;
        }

        public void setOpenClose(boolean openClose) {
            this.openClose = openClose;
        }

        public void setPersonList(List<Department> personList) {
            this.personList = personList;
        }
    }
}

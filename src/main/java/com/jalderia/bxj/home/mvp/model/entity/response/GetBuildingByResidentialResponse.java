/*
 * Carries a paged list of buildings as a tree. The top level holds a status code, message and pass
 * string plus one DataBean; the DataBean holds paging counters and a rows list; and each RowsBean
 * can hold child RowsBeans of the same type. Unlike the other responses here, it does not extend
 * BaseResponse and declares code and message itself. RowsBean implements Parcelable so a whole
 * subtree can be passed through a Parcel, with the constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetBuildingByResidentialResponse {

    /**
     * code, message and pass have getters but no setters; because they are public they can still
     * be assigned directly.
     */
    public int code;
    public DataBean data;
    public String message;
    public String pass;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging counters are primitive ints, so any counter missing from the source stays 0.
     * Nothing here checks that rows holds pageSize entries or that the counters agree with each
     * other.
     */
    public static class DataBean {

        public int pageIndex;
        public int pageSize;
        public int pageSum;
        public int total;
        public List<RowsBean> rows;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageSum() {
            return pageSum;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageSum(int pageSum) {
            this.pageSum = pageSum;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A building node whose children list holds nested nodes of the same type, so a tree of
         * any depth is built from this one class. The only constructor takes a Parcel, so new
         * instances come from CREATOR or from code that already holds a Parcel.
         */
        public static class RowsBean implements Parcelable {

            public int areaId;
            public String areaName;
            public String baseFloor;
            public String buildingName;
            public String createTime;
            public String highestFloor;
            public int id;
            /**
             * Primitive boolean, so it is false whenever no value was given.
             */
            public boolean isLiftControl;
            public String operate;
            public int organizationId;
            public int parentId;
            public String parentName;
            public String remarks;
            public int residentialId;
            public String residentialName;
            public String serialNumber;
            public int totalFloor;
            public int totalRoom;
            public String updateTime;
            // 子节点
            public List<RowsBean> children;

            // 辅助字段，不参与序列化
            public boolean isChecked;

            /**
             * Reads fields in the same sequence writeToParcel writes them. Parcel data carries no
             * field names, so reordering or adding a field on one side only shifts every later
             * read onto the wrong value.
             */
            public RowsBean(Parcel in) {
                id = in.readInt();
                buildingName = in.readString();
                serialNumber = in.readString();
                residentialId = in.readInt();
                residentialName = in.readString();
                areaId = in.readInt();
                areaName = in.readString();
                baseFloor = in.readString();
                highestFloor = in.readString();
                totalFloor = in.readInt();
                totalRoom = in.readInt();
                // The flag travels as an int: true is written as 1 and read back as true, while 0
                // or any value other than 1 reads as false.
                isLiftControl = in.readInt() == 1;
                operate = in.readString();
                remarks = in.readString();
                createTime = in.readString();
                updateTime = in.readString();
                organizationId = in.readInt();
                parentId = in.readInt();
                parentName = in.readString();
                // Rebuilds the child list by calling CREATOR once per child, which in turn runs
                // this constructor, so the whole subtree is restored depth first. A null list
                // written by writeTypedList comes back as null, not as an empty list. isChecked is
                // not read, so every restored node starts unchecked.
                children = in.createTypedArrayList(CREATOR);
            }

            /**
             * Parcelable requires this public static final field named CREATOR; the constructor
             * above also uses it to rebuild children.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    // Returns an array of the requested length whose slots are all null.
                    return new RowsBean[size];
                }
            };

            public int getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getBaseFloor() {
                return baseFloor;
            }

            public String getBuildingName() {
                return buildingName;
            }

            /**
             * Returns the stored list itself, so changes made through it change this node's tree.
             */
            public List<RowsBean> getChildren() {
                return children;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHighestFloor() {
                return highestFloor;
            }

            public int getId() {
                return id;
            }

            public String getOperate() {
                return operate;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public int getParentId() {
                return parentId;
            }

            public String getParentName() {
                return parentName;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public String getResidentialName() {
                return residentialName;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public int getTotalFloor() {
                return totalFloor;
            }

            public int getTotalRoom() {
                return totalRoom;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * The getter and setter follow the boolean naming pattern: isLiftControl() and
             * setLiftControl(boolean) both act on the isLiftControl field.
             */
            public boolean isLiftControl() {
                return isLiftControl;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setBaseFloor(String baseFloor) {
                this.baseFloor = baseFloor;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setChildren(List<RowsBean> children) {
                this.children = children;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHighestFloor(String highestFloor) {
                this.highestFloor = highestFloor;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLiftControl(boolean liftControl) {
                isLiftControl = liftControl;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setResidentialId(int residentialId) {
                this.residentialId = residentialId;
            }

            public void setResidentialName(String residentialName) {
                this.residentialName = residentialName;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setTotalFloor(int totalFloor) {
                this.totalFloor = totalFloor;
            }

            public void setTotalRoom(int totalRoom) {
                this.totalRoom = totalRoom;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Local selection state that is read and set here; it is the one field writeToParcel
             * leaves out.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            @Override
            public int describeContents() {
                // Zero means the flattened data holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(buildingName);
                dest.writeString(serialNumber);
                dest.writeInt(residentialId);
                dest.writeString(residentialName);
                dest.writeInt(areaId);
                dest.writeString(areaName);
                dest.writeString(baseFloor);
                dest.writeString(highestFloor);
                dest.writeInt(totalFloor);
                dest.writeInt(totalRoom);
                dest.writeInt(isLiftControl ? 1 : 0);
                dest.writeString(operate);
                dest.writeString(remarks);
                dest.writeString(createTime);
                dest.writeString(updateTime);
                dest.writeInt(organizationId);
                dest.writeInt(parentId);
                dest.writeString(parentName);
                // writeTypedList calls writeToParcel on each child, so the children's own children
                // are written recursively. The tree must therefore be finite and free of cycles,
                // since a node listed as its own descendant would recurse without end.
                dest.writeTypedList(children);
            }
        }
    }
}

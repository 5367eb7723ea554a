/*
 * Holds one decoded reply as plain public fields: a code and message at the top, a Data block with
 * three counts and a row list, and RowData entries that each describe one broadcast record.
 * Callers read through the getters or the fields directly. The getters return the stored
 * references, so a list taken from getRows stays shared with this object. Only RowData implements
 * Parcelable, so single rows can travel in a Bundle or Intent extra while the outer reply and Data
 * cannot. The Parcel constructor and writeToParcel must keep the same field order for that round
 * trip to work.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的处理原始数据返回实体
 */
public class QueryBroadcastHandleResponse {
    /**
     * Null until it is set or populated. getData returns this same instance, so edits made through
     * it change this reply.
     */
    public Data data;
    /**
     * Status number for the whole reply. Nothing in this class interprets it, so callers decide
     * which values mean success.
     */
    public int code;
    public String message;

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
     * Summary block of the reply. Its counts and rows are independent fields: nothing here ties
     * total to rows.size(), so a reply with total 20 and 10 rows is stored as is.
     */
    public static class Data {
        public int total;//数量
        /**
         * broadcastTotal and broadcastPendingTotal are stored as sent. Neither is derived from
         * total or from the rows.
         */
        public int broadcastTotal;//已推送数量
        public int broadcastPendingTotal;//待推送数量
        /**
         * Null when absent. getRows and setRows pass the list reference through without copying.
         */
        public List<RowData> rows;

        public int getBroadcastPendingTotal() {
            return broadcastPendingTotal;
        }

        public int getBroadcastTotal() {
            return broadcastTotal;
        }

        public List<RowData> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setBroadcastPendingTotal(int broadcastPendingTotal) {
            this.broadcastPendingTotal = broadcastPendingTotal;
        }

        public void setBroadcastTotal(int broadcastTotal) {
            this.broadcastTotal = broadcastTotal;
        }

        public void setRows(List<RowData> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One record that survives a Parcel round trip. Every field is written and read by position,
     * not by key, so both sides must list the same 24 fields, 5 ints and 19 strings, in the same
     * order.
     */
    public static class RowData implements Parcelable {
        public int id;//id
        public String title;//标题
        /**
         * type is the numeric push method and typeName its display text. They are stored
         * separately, and nothing here keeps them in step.
         */
        public int type;//推送方式
        public String content;//内容
        public String picture;//图片
        /**
         * Kept as an int flag rather than a boolean, so it crosses the Parcel with writeInt and
         * readInt.
         */
        public int isEmergency;//是否紧急
        public String createTime;//创建时间
        public String createBy;//创建用户id
        public String createName;//创建用户名称
        public String createCompanyId;//创建单位id
        public String createCompanyName;//创建单位名称
        public String typeName;//推送方式名称
        public String companyId;//推送单位id
        public String companyName;//推送单位名称
        public int createType;//推送用户类型
        public int status;//状态
        public String updateTime;//更新时间
        public String reviewedBy;//提交审核用户id
        public String reviewedName;//提交审核用户名称
        public String reviewedType;//提交审核用户类型
        public String remarks;//备注
        public String updateBy;//更新用户id
        public String updateName;//更新用户名称
        public String positionId;//岗位id
        /**
         * The only declared constructor, reached through CREATOR. It reads values back in exactly
         * the order writeToParcel wrote them. Swapping two string reads, for example content and
         * picture, throws nothing but puts each value into the other field. Swapping an int read
         * with a string read misreads the data from that point on.
         */
        public RowData(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.type = in.readInt();
            this.content = in.readString();
            this.picture = in.readString();
            this.isEmergency = in.readInt();
            this.createTime = in.readString();
            this.createBy = in.readString();
            this.createName = in.readString();
            this.createCompanyId = in.readString();
            this.createCompanyName = in.readString();
            this.typeName = in.readString();
            this.companyId = in.readString();
            this.companyName = in.readString();
            // createType and status are the last two ints. They sit between companyName and
            // updateTime on both sides.
            this.createType = in.readInt();
            this.status = in.readInt();
            this.updateTime = in.readString();
            this.reviewedBy = in.readString();
            this.reviewedName = in.readString();
            this.reviewedType = in.readString();
            this.remarks = in.readString();
            this.updateBy = in.readString();
            this.updateName = in.readString();
            // positionId comes last on both sides. A new field added after it in both methods
            // leaves every earlier position unchanged.
            this.positionId = in.readString();
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getIsEmergency() {
            return isEmergency;
        }

        public int getCreateType() {
            return createType;
        }

        public int getStatus() {
            return status;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateCompanyId() {
            return createCompanyId;
        }

        public String getCreateCompanyName() {
            return createCompanyName;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPicture() {
            return picture;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getReviewedBy() {
            return reviewedBy;
        }

        public String getReviewedName() {
            return reviewedName;
        }

        public String getReviewedType() {
            return reviewedType;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateName() {
            return updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIsEmergency(int isEmergency) {
            this.isEmergency = isEmergency;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateCompanyId(String createCompanyId) {
            this.createCompanyId = createCompanyId;
        }

        public void setCreateCompanyName(String createCompanyName) {
            this.createCompanyName = createCompanyName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setReviewedBy(String reviewedBy) {
            this.reviewedBy = reviewedBy;
        }

        public void setReviewedName(String reviewedName) {
            this.reviewedName = reviewedName;
        }

        public void setReviewedType(String reviewedType) {
            this.reviewedType = reviewedType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, the only special content this
            // bitmask reports.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags argument is ignored. writeString accepts null, so a missing title reads
            // back as null rather than failing.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeString(this.content);
            dest.writeString(this.picture);
            dest.writeInt(this.isEmergency);
            dest.writeString(this.createTime);
            dest.writeString(this.createBy);
            dest.writeString(this.createName);
            dest.writeString(this.createCompanyId);
            dest.writeString(this.createCompanyName);
            dest.writeString(this.typeName);
            dest.writeString(this.companyId);
            dest.writeString(this.companyName);
            dest.writeInt(this.createType);
            dest.writeInt(this.status);
            dest.writeString(this.updateTime);
            dest.writeString(this.reviewedBy);
            dest.writeString(this.reviewedName);
            dest.writeString(this.reviewedType);
            dest.writeString(this.remarks);
            dest.writeString(this.updateBy);
            dest.writeString(this.updateName);
            dest.writeString(this.positionId);
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding a RowData, so
         * the name must stay. createFromParcel hands the Parcel to the constructor. newArray
         * returns an array of nulls, e.g. size 3 gives three empty slots.
         */
        public static final Parcelable.Creator<RowData> CREATOR = new Parcelable.Creator<RowData>() {
            @Override
            public RowData createFromParcel(Parcel source) {
                return new RowData(source);
            }

            @Override
            public RowData[] newArray(int size) {
                return new RowData[size];
            }
        };
    }
}

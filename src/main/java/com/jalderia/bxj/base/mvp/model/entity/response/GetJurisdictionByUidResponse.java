/*
 * Answer listing the menus a staff member may use. Data holds four int status flags and the menu
 * list, and each DataList entry can travel between screens as either Serializable or Parcelable.
 * The Parcel constructor and writeToParcel must handle the five fields in the same order and
 * types, because a Parcel carries no field names.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

/** Menus a staff member may use, with the red-dot flags of the work platform. */
public class GetJurisdictionByUidResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public int ownerApplyStatus;
        public int renovationStatus;
        public int complaintStatus;
        public int msgStatus;
        public List<DataList> dataList;

        public int getOwnerApplyStatus() {
            return ownerApplyStatus;
        }

        public int getRenovationStatus() {
            return renovationStatus;
        }

        public int getComplaintStatus() {
            return complaintStatus;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public List<DataList> getDataList() {
            return dataList;
        }
    }

    public static class DataList implements Serializable, Parcelable {
        public String menuId;
        public String name;
        public String icon;
        public String permission;
        public boolean showRedDot;

        /**
         * Reads menuId, name, icon and permission as strings, then one byte; any nonzero byte
         * becomes true, matching the 1 or 0 written below.
         */
        protected DataList(Parcel in) {
            menuId = in.readString();
            name = in.readString();
            icon = in.readString();
            permission = in.readString();
            showRedDot = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(menuId);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeString(permission);
            dest.writeByte((byte) (showRedDot ? 1 : 0));
        }

        /**
         * No file descriptors are written, so the content flags are zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds entries from a Parcel; newArray only allocates, leaving every slot null.
         */
        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel in) {
                return new DataList(in);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };

        public String getMenuId() {
            return menuId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getPermission() {
            return permission;
        }

        public boolean isShowRedDot() {
            return showRedDot;
        }

        /**
         * The only setter, so the red dot of an entry can be cleared or set after it is received.
         */
        public void setShowRedDot(boolean showRedDot) {
            this.showRedDot = showRedDot;
        }
    }
}

/*
 * The outer class only serves as a namespace for DataList. DataList carries one door point row
 * between screens through a Parcel, including its two selection flags.
 */
package com.jalderia.bxj.key.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/** Holder of the door point rows that the area picker hands back to the grant screen. */
public class DevicesListByOwnerIdResponse {

    public static class DataList implements Parcelable {
        public int id;
        public String productionName;
        public String productionSn;
        public boolean checked;
        public boolean selAllAreaDevice;

        public DataList() {
        }

        /**
         * Must read in the order writeToParcel writes: id, name, serial, then the two flags. Each
         * flag comes back true for any non-zero byte.
         */
        protected DataList(Parcel in) {
            id = in.readInt();
            productionName = in.readString();
            productionSn = in.readString();
            checked = in.readByte() != 0;
            selAllAreaDevice = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(productionName);
            dest.writeString(productionSn);
            // Booleans go out as one byte each, 1 for true and 0 for false, because the reader
            // expects bytes here.
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeByte((byte) (selAllAreaDevice ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Zero because the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android uses CREATOR to rebuild rows from a parcel and to allocate arrays when a list of
         * them is unparcelled.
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

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getProductionName() { return productionName; }
        public void setProductionName(String productionName) { this.productionName = productionName; }
        public String getProductionSn() { return productionSn; }
        public void setProductionSn(String productionSn) { this.productionSn = productionSn; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
        public boolean isSelAllAreaDevice() { return selAllAreaDevice; }
        public void setSelAllAreaDevice(boolean selAllAreaDevice) { this.selAllAreaDevice = selAllAreaDevice; }
    }
}

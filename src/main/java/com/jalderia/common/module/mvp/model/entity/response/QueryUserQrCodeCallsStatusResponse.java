/*
 * Parses whether a lift has read the user's QR code. When data is present it is Parcelable, so the
 * lift code, name and floor can be handed to another screen intact.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalderia.bxj.base.mvp.model.entity.BaseResponse;

/** Whether a lift has read the staff member's QR code: the lift and the floors they may call. */
public class QueryUserQrCodeCallsStatusResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Parcelable {
        public int ownerId;
        public String controlPanelCode;
        public String elevatorName;
        public String floor;

        /**
         * The only constructor reads a Parcel, in the same int-then-three-strings order that
         * writeToParcel uses. A JSON parser therefore has to build Data without calling a
         * constructor.
         */
        protected Data(Parcel in) {
            ownerId = in.readInt();
            controlPanelCode = in.readString();
            elevatorName = in.readString();
            floor = in.readString();
        }

        /**
         * Writes ownerId, controlPanelCode, elevatorName and floor in that order; any change must
         * also be made in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ownerId);
            dest.writeString(controlPanelCode);
            dest.writeString(elevatorName);
            dest.writeString(floor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by name to rebuild Data from a Parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Only floor has an accessor; the other fields are read directly.
         */
        public String getFloor() {
            return floor;
        }
    }
}

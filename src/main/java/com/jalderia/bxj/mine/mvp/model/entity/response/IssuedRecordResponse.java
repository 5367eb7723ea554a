/*
 * Holds no fields of its own; its nested Data is one issue record with time, door name, reason and
 * an int picture status, exposed through getters only.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** One face-picture issue record per door, as IssuedRecordAdapter shows it. */
public class IssuedRecordResponse {
    public static class Data {
        public String createTime, deviceName, reason;
        public int pictureStatus;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getReason() {
            return reason;
        }

        public int getPictureStatus() {
            return pictureStatus;
        }
    }
}

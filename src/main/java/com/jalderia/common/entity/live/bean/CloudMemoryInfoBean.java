/*
 * Carries a status flag and a list of cloud storage records. Each record has identifiers, start
 * and end times kept as strings, validity days, and a numeric status that getStatusStr turns into
 * a display label. The outer and nested classes are plain holders whose public fields can be read
 * or written directly as well as through the accessors. Nothing checks or converts values when
 * they are set.
 */
package com.jalderia.common.entity.live.bean;

import java.util.List;

public class CloudMemoryInfoBean {
    public boolean status;
    /**
     * Stays null until setInfo or a direct assignment fills it, so callers iterating it should
     * check first.
     */
    public List<CloudInfoBean> info;

    public List<CloudInfoBean> getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInfo(List<CloudInfoBean> info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class CloudInfoBean {
        public String beginTime;
        public String cloudStorageId;
        public String cloudStorageName;
        public String endTime;
        public String orderId;
        /**
         * Numeric state code read by getStatusStr; only 0, 1 and 2 have labels.
         */
        public int status;
        public String validDays;

        public String getBeginTime() {
            return beginTime;
        }

        public String getCloudStorageId() {
            return cloudStorageId;
        }

        public String getCloudStorageName() {
            return cloudStorageName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Maps status to a Chinese label: 0 gives expired, 1 gives in use, 2 gives pending use.
         * Any other value, for example 3, matches no case, leaves statusStr at null and returns
         * null, so callers must handle a null label.
         */
        public String getStatusStr() {
            String statusStr = null;
            switch (status) {
                case 0:
                    statusStr = "过期";
                    break;
                case 1:
                    statusStr = "使用中";
                    break;
                case 2:
                    statusStr = "待使用";
                    break;
            }
            return statusStr;
        }

        public String getValidDays() {
            return validDays;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCloudStorageId(String cloudStorageId) {
            this.cloudStorageId = cloudStorageId;
        }

        public void setCloudStorageName(String cloudStorageName) {
            this.cloudStorageName = cloudStorageName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValidDays(String validDays) {
            this.validDays = validDays;
        }
    }
}

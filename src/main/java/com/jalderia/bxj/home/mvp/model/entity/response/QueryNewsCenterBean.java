/*
 * Holds three exception counters under data, one each for device, event and identify exceptions,
 * beside a boolean success flag and a message.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

public class QueryNewsCenterBean {
    /**
     * The outcome is a boolean here, not an integer code.
     */
    public boolean success;
    public String message;
    public Data data;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        /**
         * Counts default to 0 when absent, so a missing value cannot be told apart from zero. A
         * combined total is their sum, for example 2 + 1 + 0 = 3.
         */
        public int deviceExceptionCount;
        public int eventExceptionCount;
        public int identifyExceptionCount;
        public int getDeviceExceptionCount() { return deviceExceptionCount; }
        public void setDeviceExceptionCount(int deviceExceptionCount) { this.deviceExceptionCount = deviceExceptionCount; }
        public int getEventExceptionCount() { return eventExceptionCount; }
        public void setEventExceptionCount(int eventExceptionCount) { this.eventExceptionCount = eventExceptionCount; }
        public int getIdentifyExceptionCount() { return identifyExceptionCount; }
        public void setIdentifyExceptionCount(int identifyExceptionCount) { this.identifyExceptionCount = identifyExceptionCount; }
    }
}

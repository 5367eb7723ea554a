/*
 * Parses the answer to a head image upload: a code and message, plus data holding the stored
 * picture's URL and name.
 */
package com.jalderia.common.module.mvp.model.entity.response;

public class HeadImgUploadResponse {
    public int code;
    public String message;
    public Data data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        public String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        /**
         * picName can be read but has no setter, so only a parser that writes fields directly
         * fills it.
         */
        public String picName;
        public String getPicName() { return picName; }
    }
}

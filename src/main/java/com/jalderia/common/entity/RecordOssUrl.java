/*
 * Holds a picture's address and name as two public fields, each with a plain getter and setter.
 */
package com.jalderia.common.entity;

public class RecordOssUrl {
    public String picUrl;
    public String picName;
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPicName() { return picName; }
    public void setPicName(String picName) { this.picName = picName; }
}

/*
 * Holds one health-code record as parsed by fastjson. Every value is kept as a String, counts and
 * times included, so callers must parse them. Three fields take their JSON keys from @JSONField:
 * "label" fills healthCodeType, "c" fills healthCodeColor and "t" fills timeStamp. The other
 * fields match their own names. Nothing is checked or converted, and the getters and setters only
 * pass values through.
 */
package com.jalderia.common.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HealthCodeBean {
    public String hs;
    public String s;
    public String v;
    public String cid;
    public String cidtype;//证件类型
    public String lastInoculateTime;//最后接种时间
    /**
     * A count held as text, e.g. "3"; arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on a null or blank value.
     */
    public String vaccineInoculateCount;//疫苗接种次数
    public String rnaDetectionTime;//核酸检测时间
    /**
     * The key comes from the annotation, so renaming this Java field still reads "label".
     */
    @JSONField(name = "label")
    public String healthCodeType;//健康码显示的类型值
    public String name;//姓名
    public String phone;//手机号
    /**
     * Reads the short key "c"; editing the name string changes which JSON key fills this field.
     */
    @JSONField(name = "c")
    public String healthCodeColor;//健康码颜色
    /**
     * Reads the key "t" as text; no number or date parsing happens here.
     */
    @JSONField(name = "t")
    public String timeStamp;// 时间戳
    public String encode;

    public String getCid() {
        return cid;
    }

    public String getCidtype() {
        return cidtype;
    }

    public String getEncode() {
        return encode;
    }

    public String getHealthCodeColor() {
        return healthCodeColor;
    }

    public String getHealthCodeType() {
        return healthCodeType;
    }

    public String getHs() {
        return hs;
    }

    public String getLastInoculateTime() {
        return lastInoculateTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRnaDetectionTime() {
        return rnaDetectionTime;
    }

    public String getS() {
        return s;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getV() {
        return v;
    }

    public String getVaccineInoculateCount() {
        return vaccineInoculateCount;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCidtype(String cidtype) {
        this.cidtype = cidtype;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public void setHealthCodeColor(String healthCodeColor) {
        this.healthCodeColor = healthCodeColor;
    }

    public void setHealthCodeType(String healthCodeType) {
        this.healthCodeType = healthCodeType;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public void setLastInoculateTime(String lastInoculateTime) {
        this.lastInoculateTime = lastInoculateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRnaDetectionTime(String rnaDetectionTime) {
        this.rnaDetectionTime = rnaDetectionTime;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVaccineInoculateCount(String vaccineInoculateCount) {
        this.vaccineInoculateCount = vaccineInoculateCount;
    }
}

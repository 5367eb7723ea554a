/*
 * Holds user check data that Gson can fill from JSON, and that Java serialization can also copy
 * because the class implements Serializable. Two fields take snake_case JSON keys through
 * annotations, while the rest match JSON keys by their exact Java names.
 */
package com.jalderia.bxj.base.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    /**
     * The JSON keys are check_status and face_img_url, so these Java fields can be renamed without
     * breaking parsing, but the annotation values must match the incoming keys.
     */
    @SerializedName("check_status")
    public int checkStatus;
    @SerializedName("face_img_url")
    public String faceImgUrl;
    /**
     * This field and the ones below have no annotation, so the JSON key must equal the field name
     * exactly, for example faceCorrect.
     */
    public int faceCorrect;
    public int identificationCorrect;
    public String telephone;
    public String uid;
    public String userName;

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getFaceCorrect() {
        return faceCorrect;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public int getIdentificationCorrect() {
        return identificationCorrect;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setFaceCorrect(int faceCorrect) {
        this.faceCorrect = faceCorrect;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setIdentificationCorrect(int identificationCorrect) {
        this.identificationCorrect = identificationCorrect;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Holds one user's record as public fields with matching getters and setters, and implements
 * Serializable so an instance can go through Java serialization; Gson reads the two annotated
 * fields from snake_case JSON keys.
 */
package com.jalderia.bxj.find.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    /**
     * Gson fills this from the JSON key check_status, while unannotated fields use their own Java
     * field name as the key under Gson's default naming.
     */
    @SerializedName("check_status")
    public int checkStatus;
    public int faceCorrect;
    /**
     * Read from the key face_img_url, and stays null when no value is given for it.
     */
    @SerializedName("face_img_url")
    public String faceImgUrl;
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

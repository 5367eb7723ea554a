/*
 * Holds an image and face query options as a request object, filled through setters. Under Gson,
 * every field except image uses the snake_case key named in @SerializedName, for example imageType
 * becomes image_type. Each value, including the face count, is stored as a String, so numbers must
 * already be written as text.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class DetectFaceRequest {

    public String image;
    @SerializedName("image_type")
    public String imageType;
    /**
     * Stored as a String, not an int, so a count of one is passed as "1".
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;
    @SerializedName("face_field")
    public String faceField;
    @SerializedName("face_type")
    public String faceType;
    @SerializedName("liveness_control")
    public String livenessControl;


    public String getFaceField() {
        return faceField;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getImage() {
        return image;
    }

    public String getImageType() {
        return imageType;
    }

    public String getLivenessControl() {
        return livenessControl;
    }

    public String getMaxFaceNum() {
        return maxFaceNum;
    }

    public void setFaceField(String faceField) {
        this.faceField = faceField;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setLivenessControl(String livenessControl) {
        this.livenessControl = livenessControl;
    }

    public void setMaxFaceNum(String maxFaceNum) {
        this.maxFaceNum = maxFaceNum;
    }
}

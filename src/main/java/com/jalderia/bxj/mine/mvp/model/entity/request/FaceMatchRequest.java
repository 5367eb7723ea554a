/*
 * Request object carrying an image and face matching options, filled through setters. Under Gson,
 * each camelCase field is written under the snake_case key named in its @SerializedName.
 * quality_control is the one field without an annotation: it is serialized under its own name, and
 * its accessors keep the underscore.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class FaceMatchRequest {

    public String image;
    @SerializedName("image_type")
    public String imageType;
    public String quality_control;
    @SerializedName("liveness_control")
    public String livenessControl;
    /**
     * Held as text, like every other option here, so numeric limits are passed as strings.
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;
    @SerializedName("face_field")
    public String faceField;
    @SerializedName("face_type")
    public String faceType;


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

    public String getQuality_control() {
        return quality_control;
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

    public void setQuality_control(String quality_control) {
        this.quality_control = quality_control;
    }

}

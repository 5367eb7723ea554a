/*
 * Holds the parameters for a face detection request. Five fields carry Gson's SerializedName, so
 * Gson writes them under the snake_case keys given, such as image_type. The image field has no
 * annotation, so its key is its own name. All values are strings, including the face count, and
 * the accessors only read or assign them.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 人脸检测请求数据。
 */

public class DetectFaceRequest {
    /**
     * 图像base64编码，每次仅支持单张图片处理
     */
    public String image;

    /**
     * 图片的类型：
     * BASE64:图片的base64值；
     * URL:图片的 URL地址( 可能由于网络等原因导致下载图片时间过长)；
     * FACE_TOKEN: 人脸图片的唯一标识。(注：不评估图片质量)
     */
    @SerializedName("image_type")
    public String imageType;

    /**
     * 活体检测控制：
     * 排序方式，取值none ：不进行控制，默认取值；
     * normal：普通质量的活体检测要求，推荐阈值0.3；
     * high：高质量的活体检测要求，推荐阈值0.5；
     */
    @SerializedName("liveness_control")
    public String livenessControl;

    /**
     * 人脸字段：
     * 多个用逗号分隔，非必须字段，不返回face_token
     * 可选值： angle, beauty, expression ,gender, race, qualities, glasses等
     */
    @SerializedName("face_field")
    public String faceField;

    /**
     * 最多处理人脸的数目 默认值为1：仅检测图片中面积最大的那个人脸；
     * 最大值10：检测图片中面积最大的10张人脸；
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;

    /**
     * 人脸的类型
     * 可选值：LIVE，IDCARD，WATERMARK，默认值为LIVE：
     * 用于判断是真人人脸还是换了人；身份证 人脸；带水印人脸 ；生活照 。
     */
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

    /**
     * maxFaceNum is a String, not an int, so a count must be passed as text, for example "1";
     * nothing here parses or checks it.
     */
    public String getMaxFaceNum() {
        return maxFaceNum;
    }

    public void setFaceField(String faceField) {
        this.faceField = faceField;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    /**
     * Stores the given string unchanged; any encoding of the image has to happen before this call.
     */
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

/*
 * Models a face-detection reply whose snake_case JSON keys are mapped by Gson's @SerializedName
 * onto camelCase fields. Unlike the BaseResponse types beside it, it carries its own error code,
 * message and log id. The detection payload sits in the nested FaceResult, which pairs a face
 * count with a list of FaceList entries.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.bxj.home.mvp.model.entity.face.FaceList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type Detect face response.
 */
public class DetectFaceResponse {

    /**
     * The annotation ties the JSON key to the field, so the Java name can be renamed freely, but
     * the key string must match the reply exactly.
     */
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("log_id")
    public long logId;
    public FaceResult result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public long getLogId() {
        return logId;
    }

    public FaceResult getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setResult(FaceResult result) {
        this.result = result;
    }

    /**
     * The type Result.
     */
    public static class FaceResult {
        /**
         * faceNum is stored on its own, and setFaceList does not update it, so it can differ from
         * faceList.size().
         */
        @SerializedName("face_num")
        public int faceNum;
        @SerializedName("face_list")
        public List<FaceList> faceList;

        public List<FaceList> getFaceList() {
            return faceList;
        }

        public int getFaceNum() {
            return faceNum;
        }

        public void setFaceList(List<FaceList> faceList) {
            this.faceList = faceList;
        }

        public void setFaceNum(int faceNum) {
            this.faceNum = faceNum;
        }


    }
}

/*
 * Response object in which the snake_case JSON keys error_code, error_msg and log_id map to
 * camelCase fields. result holds a FaceResult made of a face count and a list of FaceList entries.
 * The count and the list are separate fields, so nothing here keeps face_num equal to the list's
 * size.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalderia.bxj.home.mvp.model.entity.face.FaceList;

public class DetectFaceResponse {

    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    /**
     * Stored in a long, which leaves room for values beyond the int range.
     */
    @SerializedName("log_id")
    public long logId;
    /**
     * Starts null and stays null if the JSON has no result key.
     */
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

    public static class FaceResult {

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

/*
 * Holds the answer of the face-picture lookup with its own code, msg and data. It does not extend
 * BaseResponse, so its result code is read from here.
 */
package com.jalderia.common.module.entity.response;

/** Answer of POST /ownerapp/face/getFaceUrl: data.rows is a JSON array of {picName,picUrl}. */
public class GetFaceImgUrlResponse {
    public int code;
    public String msg;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The rows arrive as one JSON text, not a parsed list, so a caller has to parse this
         * string again to reach each picName and picUrl.
         */
        public String rows;

        public String getRows() {
            return rows;
        }
    }
}

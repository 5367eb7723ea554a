/*
 * Carries a face match reply: an error code and message, plus a result holding the match score.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

/** Answer of the Baidu face match call (face/v3/match). */
public class FaceMatchResponse {
    public int error_code;
    public String error_msg;
    /**
     * Null when absent, so check it before calling getScore.
     */
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public double score;

        public double getScore() {
            return score;
        }
    }
}

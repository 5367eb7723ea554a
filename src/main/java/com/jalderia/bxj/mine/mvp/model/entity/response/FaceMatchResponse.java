/*
 * Face match response: an error code and message, plus a nested Result whose score getScore
 * returns as a double.
 */
package com.jalderia.bxj.mine.mvp.model.entity.response;

/** Answer of the face "match" web call: result.score is the similarity 0..100. */
public class FaceMatchResponse {
    public int error_code;
    public String error_msg;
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

/*
 * Names one application by applyId to fetch its review details. The no-arg constructor leaves
 * applyId at 0 until it is set.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class ReviewDetailsRequest {
    public int applyId;
    public ReviewDetailsRequest() {}
    public ReviewDetailsRequest(int applyId) { this.applyId = applyId; }
    public int getApplyId() { return applyId; }
    public void setApplyId(int applyId) { this.applyId = applyId; }
}

/*
 * Two-int request body; the constructor fills both public fields and holds no other logic.
 */
package com.jalderia.bxj.mine.mvp.model.entity.request;

/** Body of POST /owner/visitor/queryMyInvite: the grants one owner issued, of one type (1 takeaway, 2 visitor). */
public class QueryMyInviteRequest {
    public int ownerId, type;

    public QueryMyInviteRequest(int ownerId, int type) {
        this.ownerId = ownerId;
        this.type = type;
    }
}

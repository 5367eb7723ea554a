/*
 * Bundles staff id, query type and residential id into one request object that only its
 * constructor fills; type follows the codes given in the class comment.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/** Query of the devices a staff member (ownerId) holds in a residential; type 0 keys, 1 for authorising. */
public class QueryPropertyDeviceBean {
    public int ownerId;
    public int type;
    public int residentialId;

    public QueryPropertyDeviceBean(int ownerId, int type, int residentialId) {
        this.ownerId = ownerId;
        this.type = type;
        this.residentialId = residentialId;
    }
}

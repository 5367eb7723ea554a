/*
 * Holds one residential id for a visitor type list query. The id can be passed to the constructor
 * or set later, and it stays 0 under the no-argument constructor.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class QueryVisitorTypeListToAppRequest {
	
	public int residentialId;

	public void setResidentialId(int residentialId) {
		this.residentialId = residentialId;
	}
	public QueryVisitorTypeListToAppRequest() {
		super();
	}
	
	public QueryVisitorTypeListToAppRequest(int residentialId) {
		super();
		this.residentialId = residentialId;
	}

}

/*
 * Carries a telephone string and an rid string, set through one of three constructors or through
 * the setters.
 */
package com.jalderia.bxj.key.mvp.model.entity.request;

public class CommunityRequest {
    /**
     * Both fields start as empty strings rather than null, so a no-arg instance returns "" from
     * each getter until it is set. Passing null to a constructor or setter still stores null.
     */
    public String telephone = "";
    //小区id
    public String rid = "";

    public CommunityRequest(){

    }

    public CommunityRequest(String telephone){
        this.telephone = telephone;
    }

    public CommunityRequest(String telephone, String rid){
        this.telephone = telephone;
        this.rid = rid;
    }
    public String getRid() {
        return rid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

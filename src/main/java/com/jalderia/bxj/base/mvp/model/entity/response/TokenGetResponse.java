/*
 * Models a token reply that mixes OAuth 2.0 style token fields (access_token, token_type,
 * expires_in, scope) with user and organisation details such as uid, username, phone and deptid.
 * It implements Serializable, so a whole instance can be written with Java object serialisation,
 * for example to keep the token between screens. Two message fields exist side by side, message
 * and msg, and the class never copies one into the other, so a reader showing a reply text should
 * check both. The getters and setters only pass values through.
 */
package com.jalderia.bxj.base.mvp.model.entity.response;

import java.io.Serializable;

/**
 * oauth2.0Token获取
 */

public class TokenGetResponse implements Serializable {

    public String access_token;
    public int code;
    public String deptid;
    /**
     * Under OAuth 2.0 expires_in is the token lifetime in seconds counted from when the reply was
     * issued; this class stores no issue time, so the expiry moment must be computed by the caller
     * when the reply arrives.
     */
    public int expires_in;
    public int id;
    public String message;
    /**
     * Separate from message; setting one leaves the other untouched.
     */
    public String msg;
    public String organizationid;
    public String phone;
    public String scope;
    /**
     * systemtype is an int code that defaults to 0 when unset; this class assigns it no meaning.
     */
    public int systemtype;
    public String token_type;
    public String uid;
    public String username;

    public String getAccess_token() {
        return access_token;
    }

    public int getCode() {
        return code;
    }

    public String getDeptid() {
        return deptid;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public String getPhone() {
        return phone;
    }

    public String getScope() {
        return scope;
    }

    public int getSystemtype() {
        return systemtype;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSystemtype(int systemtype) {
        this.systemtype = systemtype;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Holder for five string fields (security token, access key secret, access key ID, expiration and
 * request ID) with getters, setters and a toString. It has only the implicit no-argument
 * constructor, so values arrive through setters or direct field access.
 */
package com.jalderia.bxj.base.entity;

public class OSSCredentialsBean {
    public String securityToken;
    public String accessKeySecret;
    public String accessKeyId;
    public String expiration;
    /**
     * The capitalized name is kept as it stands; its accessors are getRequestId and setRequestId.
     */
    public String RequestId;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRequestId() {
        return RequestId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        // Joins all five fields in declaration order, each wrapped in single quotes; a null field
        // shows as 'null'.
        return "OSSCredentialsBean{" +
                "securityToken='" + securityToken + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", expiration='" + expiration + '\'' +
                ", RequestId='" + RequestId + '\'' +
                '}';
    }
}

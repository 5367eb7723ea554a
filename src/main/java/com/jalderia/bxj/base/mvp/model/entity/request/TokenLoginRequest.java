/*
 * Sign-in request whose three values are set once by the constructor and read back through
 * getters.
 */
package com.jalderia.bxj.base.mvp.model.entity.request;

/** OAuth password-grant sign-in: grant type, phone (username) and password. */
public class TokenLoginRequest {
    /**
     * Underscored field name, while the constructor parameter and getGrantType use the camel-case
     * form.
     */
    public String grant_type;
    public String username;
    public String password;

    public TokenLoginRequest(String grantType, String username, String password) {
        this.grant_type = grantType;
        this.username = username;
        this.password = password;
    }

    public String getGrantType() {
        return grant_type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}

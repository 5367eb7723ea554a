/*
 * Holds account, nickname, user id and role; only account has a getter.
 */
package com.jalderia.common.entity.live.bean;

public class AccountInfoBean {

    public String account;
    public String nickname;
    public String user_id;
    public int user_role;

    public String getAccount() {
        return account;
    }
}

/*
 * Plain data holder for a password change with the new password and its confirmation, exposed both
 * as public fields and through getters and setters.
 */
package com.jalderia.bxj.mine.entity;

public class UpdatePassWordEntity {

    public String passWord;

    public String confirmPassWord;

    public String getConfirmPassWord() {
        return confirmPassWord;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setConfirmPassWord(String confirmPassWord) {
        this.confirmPassWord = confirmPassWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public UpdatePassWordEntity() {
    }

    /**
     * Stores both values as given; no matching or emptiness check happens here, so comparing them
     * is left to the caller.
     */
    public UpdatePassWordEntity(String passWord, String confirmPassWord) {
        this.passWord = passWord;
        this.confirmPassWord = confirmPassWord;
    }

}

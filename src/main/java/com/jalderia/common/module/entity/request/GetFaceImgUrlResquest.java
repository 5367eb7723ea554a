/*
 * Carries an int owner id and a phone string as a request body; the class has setters only.
 */
package com.jalderia.common.module.entity.request;

/** Body of POST /ownerapp/face/getFaceUrl. */
public class GetFaceImgUrlResquest {
    public int ownerId;
    public String phone;

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

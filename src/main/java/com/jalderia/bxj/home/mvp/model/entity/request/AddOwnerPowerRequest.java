/*
 * Carries one resident to be added to a room, copied field by field from the constructor.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Body of POST /owner/ownerInfo/addOwnerPower: a resident added to a room. */
public class AddOwnerPowerRequest {
    public int residentialId;
    public int roomId;
    public String endTime;
    public String ownerName;
    public String telephone;
    public int ownerType;
    public String idCard;
    public String picName;
    public String faceUrl;

    /**
     * endTime is kept as a String and ownerType as a plain int, both copied without parsing or
     * checking, and picName and faceUrl are stored side by side as given.
     */
    public AddOwnerPowerRequest(int residentialId, int roomId, String endTime, String ownerName, String telephone,
                                int ownerType, String idCard, String picName, String faceUrl) {
        this.residentialId = residentialId;
        this.roomId = roomId;
        this.endTime = endTime;
        this.ownerName = ownerName;
        this.telephone = telephone;
        this.ownerType = ownerType;
        this.idCard = idCard;
        this.picName = picName;
        this.faceUrl = faceUrl;
    }
}

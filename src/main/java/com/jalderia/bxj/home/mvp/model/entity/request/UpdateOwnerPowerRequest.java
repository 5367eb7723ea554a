/*
 * Carries one owner's access settings for a room in a single call: an end time, the owner name,
 * five int fields, a String of device ids and a face URL. It has no accessors, so values are set
 * only through the constructor or by writing the public fields.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

/** Body of POST /owner/ownerInfo/updateOwnerPowerByProperty. */
public class UpdateOwnerPowerRequest {
    public int ownerId;
    public int roomId;
    public String endTime;
    public String ownerName;
    public int remoteOpenDoor;
    public int invitationStatus;
    public int visitorsStatus;
    public int oneButtonElevator;
    public int appointmentCallLadder;
    public String deviceIds;
    public String faceUrl;

    /**
     * The only constructor, with eleven positional arguments. The five ints from remoteOpenDoor to
     * appointmentCallLadder sit side by side, so a swap compiles and changes a different setting.
     * deviceIds is one String, not a list, and is stored as given.
     */
    public UpdateOwnerPowerRequest(int ownerId, int roomId, String endTime, String ownerName, int remoteOpenDoor,
                                   int invitationStatus, int visitorsStatus, int oneButtonElevator,
                                   int appointmentCallLadder, String deviceIds, String faceUrl) {
        this.ownerId = ownerId;
        this.roomId = roomId;
        this.endTime = endTime;
        this.ownerName = ownerName;
        this.remoteOpenDoor = remoteOpenDoor;
        this.invitationStatus = invitationStatus;
        this.visitorsStatus = visitorsStatus;
        this.oneButtonElevator = oneButtonElevator;
        this.appointmentCallLadder = appointmentCallLadder;
        this.deviceIds = deviceIds;
        this.faceUrl = faceUrl;
    }
}

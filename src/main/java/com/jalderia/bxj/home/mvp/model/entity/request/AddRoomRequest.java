/*
 * Builds the body for adding a room. The scalar fields are copied as given, and the building, room
 * number and auto-floor value are packed into a single RoomBuildBean inside buildingRoomList.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;

import java.util.ArrayList;
import java.util.List;

/** Body of POST /baseinfo/room/addRoom. */
public class AddRoomRequest {
    public int institutionId;
    public int residentialId;
    public String roomName;
    public int inviteNumber;
    public double houseArea;
    public List<RoomBuildBean> buildingRoomList;

    public AddRoomRequest(int institutionId, int residentialId, GetBuildingByUidResponse.DataBean building, String roomName,
                          int roomNumber, int autoFloor, int inviteNumber, double houseArea) {
        this.institutionId = institutionId;
        this.residentialId = residentialId;
        this.roomName = roomName;
        this.inviteNumber = inviteNumber;
        this.houseArea = houseArea;
        // The list always holds exactly one entry after construction. building must be non-null,
        // since its getId() and getBuildingName() are called directly.
        buildingRoomList = new ArrayList<>();
        RoomBuildBean roomBuild = new RoomBuildBean();
        // The int room number becomes text by concatenation; for example, 301 becomes "301".
        roomBuild.roomNumber = "" + roomNumber;
        roomBuild.autoFloor = autoFloor;
        roomBuild.buildingId = building.getId();
        roomBuild.buildingName = building.getBuildingName();
        buildingRoomList.add(roomBuild);
    }

    public static class RoomBuildBean {
        /**
         * The constructor never sets roomId, so it goes out as 0.
         */
        public int roomId;
        public String roomNumber;
        public int autoFloor;
        public int buildingId;
        public String buildingName;
    }
}

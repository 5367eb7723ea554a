/*
 * Builds a room update request whose building and room-number data go in a list of
 * AddRoomRequest.RoomBuildBean entries, while the remaining fields are plain values. The
 * constructor always creates that list with exactly one entry. unitStatus keeps its initial value
 * of 0 because no parameter sets it.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 修改房间请求参数
 */
public class UpdateRoomRequest {

    /**
     * institutionId	:0
     * residentialId	:0
     * roomId	:0
     * buildingRoomList :[
     *      {
     *              "buildingId":0,
     *              "roomNumber":"string",
     *              "autoFloor":0
     *              }
     *      ]
     * inviteNumber	:0
     * roomName	:"string"
     * unitStatus	:0
     * houseArea	:0
     */

    //房间id
    public int roomId;
    //楼栋房间列表
    public List<AddRoomRequest.RoomBuildBean> buildingRoomList;
    //物业id
    public int institutionId;
    //住宅区ID
    public int residentialId;
    public int inviteNumber;
    //房间名称
    public String roomName;
    //单元状态
    public int unitStatus = 0;
    //房间面积
    public double houseArea;

    /**
     * buildRoomBean must be non-null, since its getId and getBuildingName are called here.
     * roomNumer is turned into text by string concatenation, so 302 becomes "302" and 5 becomes
     * "5", with no padding. roomId is written both to the request and to the single list entry.
     */
    public UpdateRoomRequest(int institutionId, int residentialId, int roomId, GetBuildingByUidResponse.DataBean buildRoomBean, String roomName, int roomNumer, int autoFloor, int inviteNumber, double houseArea) {
        this.roomId = roomId;
        this.residentialId = residentialId;
        this.institutionId = institutionId;
        this.roomName = roomName;
        this.inviteNumber = inviteNumber;
        this.houseArea = houseArea;

        buildingRoomList = new ArrayList<>();
        AddRoomRequest.RoomBuildBean roomBuild = new AddRoomRequest.RoomBuildBean();
        roomBuild.roomId = roomId;
        roomBuild.roomNumber = "" + roomNumer;
        roomBuild.autoFloor = autoFloor;
        roomBuild.buildingId = buildRoomBean.getId();
        roomBuild.buildingName = buildRoomBean.getBuildingName();
        buildingRoomList.add(roomBuild);
    }
}

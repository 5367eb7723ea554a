/*
 * Parses the floors a control panel serves. A picker can mark floors in place through the one
 * setter, so the parsed list also holds the selection.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

/** The floors an elevator control panel serves (data: panel code + public floors). */
public class QueryElevatorFloorsResponse extends BaseResponse {
    public ElevatorFloorData data;

    public ElevatorFloorData getData() { return data; }

    public static class ElevatorFloorData {
        public String controlPanelCode;
        public List<FloorList> publicFloors;

        public String getControlPanelCode() { return controlPanelCode; }
        public List<FloorList> getPublicFloors() { return publicFloors; }
    }

    public static class FloorList {
        /**
         * level is the numeric floor and floorName the label shown; the two are independent
         * strings and ints from the server.
         */
        public int level;
        public String floorName;
        public boolean selectedFloor;

        public int getLevel() { return level; }
        public String getFloorName() { return floorName; }
        public boolean isSelectedFloor() { return selectedFloor; }
        /**
         * The only mutator in this class; a floor's selection survives only as long as this parsed
         * object is kept.
         */
        public void setSelectedFloor(boolean selectedFloor) { this.selectedFloor = selectedFloor; }
    }
}

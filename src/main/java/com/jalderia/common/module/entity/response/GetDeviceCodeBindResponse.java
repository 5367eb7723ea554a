/*
 * Holds the server's answer on whether a door device is bound to an elevator control panel. The
 * nested data carries the bind status, the call-lift switch and the panel's code, each read
 * through a plain getter.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

/** Whether a door device is bound to an elevator control panel and may call the lift. */
public class GetDeviceCodeBindResponse extends BaseResponse {
    /**
     * Null when the answer has no data object, so callers check it before reading any of the three
     * values.
     */
    public BindData data;

    public BindData getData() { return data; }

    public static class BindData {
        /**
         * An int field left at 0 when its key is absent from the answer, so a missing value reads
         * as 0 in both this field and callElevatorSwitch.
         */
        public int bindStatus;
        public int callElevatorSwitch;
        public String controlPanelCode;

        public int getBindStatus() { return bindStatus; }
        public int getCallElevatorSwitch() { return callElevatorSwitch; }
        public String getControlPanelCode() { return controlPanelCode; }
    }
}

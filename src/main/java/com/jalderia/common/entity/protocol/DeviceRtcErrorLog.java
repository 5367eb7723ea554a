/*
 * Pairs the command that failed with a message; both are set in the constructor and the class
 * offers only getters.
 */
package com.jalderia.common.entity.protocol;

/** An error report the app publishes about a call command it could not handle. */
public class DeviceRtcErrorLog {
    public String cmd;
    public String msg;

    public DeviceRtcErrorLog(String cmd, String msg) {
        this.cmd = cmd;
        this.msg = msg;
    }

    public String getCmd() { return cmd; }
    public String getMsg() { return msg; }
}

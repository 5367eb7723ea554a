/*
 * Keeps the status and message of the reply. Only status has an accessor; msg is read as a field.
 */
package com.jalderia.common.module.mvp.model.entity.response;

/** Answer to a barrier command: status 0 when the barrier took it. */
public class OpenCloseBrakeBean {
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }
}

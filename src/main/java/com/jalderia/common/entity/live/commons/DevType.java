/*
 * Defines integer codes for device kinds: NVR is 0, IPC is 1 and CHANNEL is 2.
 */
package com.jalderia.common.entity.live.commons;

public class DevType {

    /**
     * NVR
     */
    public static final int NVR = 0;
    /**
     * IPC
     */
    public static final int IPC = 1;
    /**
     * CHANNEL
     */
    public static final int CHANNEL = 2;
}

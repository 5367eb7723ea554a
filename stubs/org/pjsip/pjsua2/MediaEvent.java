// Stand-in for pjsua2 org.pjsip.pjsua2.MediaEvent (type, and the new size of a format change).
package org.pjsip.pjsua2;

public class MediaEvent {
    public static final int REMOTE_WIDTH = 640, REMOTE_HEIGHT = 480;
    private final int type;

    public MediaEvent(int type) { this.type = type; }

    public int getType() { return type; }
    /**
     * Fixed at 640x480, not the stream's new size.
     */
    public int getNewWidth() { return REMOTE_WIDTH; }
    public int getNewHeight() { return REMOTE_HEIGHT; }
}

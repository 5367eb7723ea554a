/*
 * Holds the state of one player window: a type fixed at construction, plus a channel, position,
 * check mark and play helper that callers set and read through plain accessors. glassNo starts at
 * -1, so a window that has not been placed yet can be told apart from the first place, 0.
 */
package com.jalderia.common.module.live;

/**
 * One window (glass) of the multi-window player: type 17 plays a channel, -2 is the empty "add"
 * window. glassNo is its place in the whole list, windowNo the page it is on.
 */
public class WindowItem {
    public final int type;
    public PlayChannel channel;
    public int glassNo = -1;
    public int windowNo;
    public boolean checked;
    /**
     * Typed as Object, so whoever stores a helper here must cast it back when reading it.
     */
    public Object playHelper;

    public WindowItem(int type) {
        this.type = type;
    }

    public int getType() { return type; }
    public PlayChannel getChannel() { return channel; }
    public void setChannel(PlayChannel channel) { this.channel = channel; }
    /** The navigation panels' name for getChannel. */
    public PlayChannel getDevice() { return channel; }
    public int getGlassNo() { return glassNo; }
    public void setGlassNo(int glassNo) { this.glassNo = glassNo; }
    public int getWindowNo() { return windowNo; }
    public void setWindowNo(int windowNo) { this.windowNo = windowNo; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public Object getPlayHelper() { return playHelper; }
    public void setPlayHelper(Object playHelper) { this.playHelper = playHelper; }
}

/*
 * Holds one button of the player's function grid: its icon and its selected and disabled flags. A
 * grid adapter reads these to draw each button.
 */
package com.jalderia.common.module.live;

/** One button of the player's function grid (snapshot, record, call, PTZ, playback). */
public class FunctionItem {
    public int imageRes;
    public boolean selected;
    /**
     * Plain flag; nothing here stops a selected item from being disabled at the same time.
     */
    public boolean disabled;

    public int getImageRes() { return imageRes; }
    public void setImageRes(int imageRes) { this.imageRes = imageRes; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }
}

/*
 * Pairs a WindowItem with the type of window it fills. The nested Size carries the pixel size
 * given to the window's layout params.
 */
package com.jalderia.common.module.live;

/** What a player window shows (type 17 a channel, -2 the add window) and its size in pixels. */
public class GlassData {
    public final int type;
    public final WindowItem item;

    public GlassData(WindowItem item) {
        this.item = item;
        // The type is copied once in the constructor, so a later change to the item's type is not
        // reflected here.
        this.type = item.getType();
    }

    public int getType() { return type; }
    public WindowItem getItem() { return item; }

    /**
     * Mutable width and height, in pixels, written straight into layout params by changeGlassSize.
     */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}

/*
 * Holds one int image value with a getter and setter; a new instance starts at 0.
 */
package com.jalderia.common.entity;

/** One page of a help topic: a drawable resource id (0 = none). */
public class UseHelpImageEntity {
    public int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

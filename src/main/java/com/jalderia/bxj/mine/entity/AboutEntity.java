/*
 * Plain data holder for one about-screen row: a display name and the upgrad flag, exposed as
 * public fields and through accessors.
 */
package com.jalderia.bxj.mine.entity;

public class AboutEntity {

    public String itemName;

    public boolean upgrad;

    public String getItemName() {
        return itemName;
    }

    public boolean isUpgrad() {
        return upgrad;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUpgrad(boolean upgrad) {
        this.upgrad = upgrad;
    }

    public AboutEntity() {
    }

    /**
     * Sets both fields; the no-argument constructor leaves itemName null and upgrad false.
     */
    public AboutEntity(String itemName, boolean upgrad) {
        this.itemName = itemName;
        this.upgrad = upgrad;
    }

}

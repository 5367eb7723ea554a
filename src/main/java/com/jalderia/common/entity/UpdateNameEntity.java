/*
 * Pairs an old name with the current one. Build it empty and set both, or pass oldName first and
 * currentName second to the constructor; nothing compares or checks the two.
 */
package com.jalderia.common.entity;

public class UpdateNameEntity {

    public String oldName;

    public String currentName;

    public UpdateNameEntity(){}

    public String getCurrentName() {
        return currentName;
    }

    public String getOldName() {
        return oldName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public UpdateNameEntity(String oldName, String currentName) {
        this.oldName = oldName;
        this.currentName = currentName;
    }
}

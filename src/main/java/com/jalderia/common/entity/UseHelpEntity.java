/*
 * Wraps a single help-topic name, set once in the constructor and read through its getter.
 */
package com.jalderia.common.entity;

/** One topic of the usage help list. */
public class UseHelpEntity {
    public String useHelpItemName;

    public UseHelpEntity(String useHelpItemName) {
        this.useHelpItemName = useHelpItemName;
    }

    public String getUseHelpItemName() {
        return useHelpItemName;
    }
}

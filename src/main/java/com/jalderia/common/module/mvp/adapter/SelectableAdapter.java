/*
 * A single setter lets the showing screen choose which row kind responds to selection.
 */
package com.jalderia.common.module.mvp.adapter;

/** A list whose rows of one kind can be selected: the kind is set by the screen that shows it. */
public interface SelectableAdapter {
    void setSelectedType(int selectedType);
}

/*
 * A row tap reported only by its position.
 */
package com.jalderia.common.module.listener;

/** A tap on a row (camera, channel or player window) at a position. */
public interface GateControlCallback extends app.core.common.widget.listener.OnItemClickListener {
    void onItemClick(int position);
}

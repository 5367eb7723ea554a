/*
 * A screen that handles back presses on its own.
 */
package com.jalderia.common.module.live;

/** A screen with its own back action. */
public interface BackHandler {
    void onBack();
}

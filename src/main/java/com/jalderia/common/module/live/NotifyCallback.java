/*
 * Callback for the video SDK's notices, passed as a code, two ints and an object.
 */
package com.jalderia.common.module.live;

/** Hears the video SDK's notices (what, two numbers and an object), as the player screen does. */
public interface NotifyCallback {
    void onNotify(int what, int arg1, int arg2, Object obj);
}

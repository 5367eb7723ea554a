/*
 * Two null-tolerant helpers switch a view between visible and gone. Neither runs an animation, so
 * the change is immediate, and a null view is ignored rather than throwing.
 */
package com.jalderia.common.module.live;

import android.view.View;

/** Shows or hides a panel (the player's edit bar). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void animateShow(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void animateHide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

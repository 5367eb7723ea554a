/*
 * The player screen's view, which receives state changes from its presenter.
 */
package com.jalderia.common.module.live;

import com.jess.arms.mvp.IView;

/** The multi-window player screen, as its presenter sees it. */
public interface PlayView extends IView {
    void onStateChanged(int state);
}

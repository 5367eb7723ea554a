// Stand-in for MVPArms com.jess.arms.mvp.IView: what a presenter may ask of its screen.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** The app's busy indicator with a text: on or off. */
    default void showLoading(boolean show, String message) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }

    /** The tree's other names for showLoading(boolean, String). */
    default void showProgress(boolean show, String message) {
        showLoading(show, message);
    }

    default void setLoading(boolean show, String message) {
        showLoading(show, message);
    }

    /** The screen as a Context (an activity is one; a fragment answers its own). */
    default android.content.Context getContext() {
        return this instanceof android.content.Context ? (android.content.Context) this : null;
    }
}

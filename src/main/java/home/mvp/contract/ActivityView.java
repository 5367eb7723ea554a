/*
 * Lets a presenter reach the Android Activity behind an IView.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
}

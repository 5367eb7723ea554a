package home.mvp.contract;

import android.app.Activity;

import common.mvp.BaseView;

/**
 * Minimal view that only hands the presenter its host Activity.
 */
public interface ActivityView extends BaseView {
    Activity getActivity();
}

package home.mvp.contract;

import app.core.common.mvp.BaseView;

/**
 * Adds no methods beyond those inherited from BaseView.
 */
public interface HomeView extends BaseView {
}

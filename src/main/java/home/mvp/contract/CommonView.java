package home.mvp.contract;

import common.mvp.BaseView;

/**
 * Adds no methods to BaseView.
 */
public interface CommonView extends BaseView {
}

package app.mvp.contract2;

import core.mvp.BaseView;

/**
 * 描述：所有的view
 */
public interface PropertyViewBase extends BaseView {

}

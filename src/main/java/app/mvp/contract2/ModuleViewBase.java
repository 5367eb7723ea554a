package app.mvp.contract2;

import core.mvp.BaseView;

/**
 * 描述：模块
 */
public interface ModuleViewBase extends BaseView {

}

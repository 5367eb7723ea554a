package app.mvp.contract2;

import com.jess.arms.mvp.IView;

/**
 * 描述：模块
 */
public interface ModuleViewBase extends IView {

}

package app.mvp.contract2;

import com.jess.arms.mvp.IView;

/**
 * 描述：所有的view
 */
public interface PropertyViewBase extends IView {

}

package home.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds no methods to IView.
 */
public interface CommonView extends IView {
}

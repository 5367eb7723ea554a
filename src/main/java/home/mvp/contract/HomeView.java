package home.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds no methods beyond those inherited from IView.
 */
public interface HomeView extends IView {
}

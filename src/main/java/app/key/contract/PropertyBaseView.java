package app.key.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds no methods; everything a caller gets comes from IView.
 */
public interface PropertyBaseView extends IView {
}

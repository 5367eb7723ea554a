package app.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds nothing to IModel; no help-specific requests are declared here.
 */
public interface UseHelpModel2 extends IModel{
}

package app.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds nothing to IModel; no image-specific requests are declared here.
 */
public interface UseHelpImageModel extends IModel {
}

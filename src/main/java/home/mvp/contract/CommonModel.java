package home.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Adds no methods to IModel.
 */
public interface CommonModel extends IModel {
}

package app.key.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing of its own; every member comes from IModel.
 */
public interface PropertyBaseModel extends IModel {
}

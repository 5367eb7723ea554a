package home.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares no calls of its own; every method comes from IModel.
 */
public interface HomeModel2 extends IModel {
}

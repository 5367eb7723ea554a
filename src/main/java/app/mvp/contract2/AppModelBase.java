package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

/**
 * 描述：所有的model
 */
public interface AppModelBase extends IModel {

}

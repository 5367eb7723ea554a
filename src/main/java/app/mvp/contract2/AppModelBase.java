package app.mvp.contract2;

import core.mvp.BaseModel2;

/**
 * 描述：所有的model
 */
public interface AppModelBase extends BaseModel2 {

}

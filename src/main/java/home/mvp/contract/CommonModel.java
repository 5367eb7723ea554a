package home.mvp.contract;

import common.mvp.BaseModel2;

/**
 * Adds no methods to BaseModel2.
 */
public interface CommonModel extends BaseModel2 {
}

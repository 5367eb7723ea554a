package home.mvp.contract;

import app.core.common.mvp.BaseModel2;

/**
 * Declares no calls of its own; every method comes from BaseModel2.
 */
public interface HomeModel2 extends BaseModel2 {
}

package app.mine.contract;

import app.main.common.mvp.BaseModel2;

/**
 * Adds nothing to BaseModel2; no help-specific requests are declared here.
 */
public interface UseHelpModel2 extends BaseModel2{
}

package app.mine.contract;

import app.main.common.mvp.BaseModel2;

/**
 * Adds nothing to BaseModel2; no image-specific requests are declared here.
 */
public interface UseHelpImageModel extends BaseModel2 {
}

package home.mvp.contract;

import common.data.RepositoryManager;
import common.mvp.BaseModel2;

/**
 * Exposes the repository manager directly instead of typed request methods.
 */
public interface ConfigModel extends BaseModel2 {
    RepositoryManager getDataManager();
}

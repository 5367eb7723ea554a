/*
 * Base of the models: keeps the repository manager under two names, both set in the constructor
 * and both cleared by onDestroy, so either name is null after destroy.
 */
package com.jalderia.common.mvp;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IModel;

/** Base of the app's models: reaches the server through the repository manager (two field names in the tree). */
public class BaseModel implements IModel {
    public IRepositoryManager mRepositoryManager;
    public IRepositoryManager repositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        this.mRepositoryManager = this.repositoryManager = null;
    }
}

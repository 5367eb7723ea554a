/*
 * Builds SelImageModel objects from a single repository-manager provider. get passes that provider
 * to newInstance, which reads it and calls the model's constructor, so each get returns a new
 * model. Unlike the other model factories here, it sets no Gson or Application after construction.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.SelImageModel;

public final class SelImageModelFactory implements dagger.internal.Factory<SelImageModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;

    public SelImageModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static SelImageModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider) {
        return new SelImageModelFactory(managerProvider);
    }

    public static SelImageModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider) {
        // The provider is read once per model; its value is the constructor's only argument.
        return new SelImageModel(managerProvider.get());
    }

    @Override
    public SelImageModel get() {
        return newInstance(managerProvider);
    }
}

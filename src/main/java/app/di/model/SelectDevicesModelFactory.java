/*
 * Builds SelectDevicesModel objects from one repository-manager provider. get delegates to
 * newInstance, which reads the provider and passes the manager to the constructor, so every get
 * yields a new model with no fields set afterwards.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.SelectDevicesModel;

public final class SelectDevicesModelFactory implements dagger.internal.Factory<SelectDevicesModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;

    public SelectDevicesModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static SelectDevicesModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider) {
        return new SelectDevicesModelFactory(managerProvider);
    }

    public static SelectDevicesModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider) {
        // Nothing is set after construction, so the constructor alone has to leave the model ready
        // for use.
        return new SelectDevicesModel(managerProvider.get());
    }

    @Override
    public SelectDevicesModel get() {
        return newInstance(managerProvider);
    }
}

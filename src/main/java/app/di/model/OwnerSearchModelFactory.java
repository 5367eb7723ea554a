/*
 * Produces OwnerSearchModel objects for the dependency graph. get forwards the stored providers to
 * newInstance, which constructs the model with the repository manager and then writes gson and
 * application via OwnerSearchModelMembersInjector. Nothing is cached, so each get call returns a
 * distinct model.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.OwnerSearchModel;
import com.google.gson.Gson;

public final class OwnerSearchModelFactory implements dagger.internal.Factory<OwnerSearchModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public OwnerSearchModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnerSearchModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new OwnerSearchModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each provider is read exactly once per model, in the order manager, Gson, Application.
     */
    public static OwnerSearchModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        OwnerSearchModel model = new OwnerSearchModel(managerProvider.get());
        OwnerSearchModelMembersInjector.injectGson(model, gsonProvider.get());
        OwnerSearchModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public OwnerSearchModel get() {
        // Rebuilds on every call; sharing one model has to be arranged outside this factory.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

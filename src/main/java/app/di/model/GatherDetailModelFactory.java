/*
 * Makes GatherDetailModel objects for the dependency graph. get calls newInstance with the stored
 * providers; newInstance passes the repository manager to the constructor and then sets gson and
 * application through GatherDetailModelMembersInjector. Every get returns a distinct model, wired
 * with the current values of the providers.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.GatherDetailModel;
import com.google.gson.Gson;

public final class GatherDetailModelFactory implements dagger.internal.Factory<GatherDetailModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public GatherDetailModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GatherDetailModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new GatherDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Order is construct, then gson, then application; a throwing provider aborts the build before
     * the model escapes.
     */
    public static GatherDetailModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        GatherDetailModel model = new GatherDetailModel(managerProvider.get());
        GatherDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        GatherDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public GatherDetailModel get() {
        // Each call goes through the full construction again; no result is kept on the factory.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

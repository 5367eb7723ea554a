/*
 * Builds ResidentAuditDetailActivityModel objects. The factory keeps providers for the repository
 * manager, Gson and Application; get passes them to newInstance, which constructs the model from
 * the manager and then writes the other two values through
 * ResidentAuditDetailActivityModelMembersInjector. Every get creates a new model, and the values
 * it receives are whatever the providers return at that call.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.ResidentAuditDetailActivityModel;
import com.google.gson.Gson;

public final class ResidentAuditDetailActivityModelFactory implements dagger.internal.Factory<ResidentAuditDetailActivityModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ResidentAuditDetailActivityModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ResidentAuditDetailActivityModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ResidentAuditDetailActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static so it can be called with providers alone; get is a thin wrapper around it.
     */
    public static ResidentAuditDetailActivityModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ResidentAuditDetailActivityModel model = new ResidentAuditDetailActivityModel(managerProvider.get());
        // Fields are set only after construction, so nothing in the model's constructor may use
        // gson or application.
        ResidentAuditDetailActivityModelMembersInjector.injectGson(model, gsonProvider.get());
        ResidentAuditDetailActivityModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ResidentAuditDetailActivityModel get() {
        // No result is stored on the factory, so repeated calls construct repeatedly.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

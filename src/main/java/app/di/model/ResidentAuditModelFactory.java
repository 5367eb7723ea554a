/*
 * Creates ResidentAuditModel objects on demand. get calls newInstance with the stored providers;
 * newInstance passes the repository manager to the constructor and then sets gson and application
 * through ResidentAuditModelMembersInjector. A separate model comes back from each get call.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.ResidentAuditModel;
import com.google.gson.Gson;

public final class ResidentAuditModelFactory implements dagger.internal.Factory<ResidentAuditModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ResidentAuditModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ResidentAuditModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ResidentAuditModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Trace: managerProvider.get() goes into the constructor, then gsonProvider.get() and
     * applicationProvider.get() are written before the model is returned.
     */
    public static ResidentAuditModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ResidentAuditModel model = new ResidentAuditModel(managerProvider.get());
        ResidentAuditModelMembersInjector.injectGson(model, gsonProvider.get());
        ResidentAuditModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ResidentAuditModel get() {
        // Shares the static build path, so both entry points produce identically wired models.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

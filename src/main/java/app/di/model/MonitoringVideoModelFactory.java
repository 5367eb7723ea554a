/*
 * Creates MonitoringVideoModel objects on demand. get passes the stored providers to newInstance,
 * which builds the model from the repository manager and then writes Gson and Application through
 * MonitoringVideoModelMembersInjector. No instance is cached here, so every get yields a separate
 * model, and each of the three providers is read once per model.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.MonitoringVideoModel;
import com.google.gson.Gson;

public final class MonitoringVideoModelFactory implements dagger.internal.Factory<MonitoringVideoModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public MonitoringVideoModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MonitoringVideoModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new MonitoringVideoModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Trace: newInstance reads managerProvider for the constructor, then gsonProvider, then
     * applicationProvider, and returns the model only after both setters have run.
     */
    public static MonitoringVideoModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        MonitoringVideoModel model = new MonitoringVideoModel(managerProvider.get());
        MonitoringVideoModelMembersInjector.injectGson(model, gsonProvider.get());
        MonitoringVideoModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public MonitoringVideoModel get() {
        // Delegates to the static builder so both entry points build the model the same way.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

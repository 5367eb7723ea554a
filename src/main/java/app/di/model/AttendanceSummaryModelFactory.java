/*
 * Builds AttendanceSummaryModel objects for the dependency graph. get passes the three stored
 * providers to newInstance, which constructs the model from the repository manager and then writes
 * its Gson and Application fields through AttendanceSummaryModelMembersInjector. Every get call
 * runs the constructor again, so each caller receives a new model; whether the manager, Gson and
 * Application objects are shared depends on the providers passed to create.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.AttendanceSummaryModel;
import com.google.gson.Gson;

public final class AttendanceSummaryModelFactory implements dagger.internal.Factory<AttendanceSummaryModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public AttendanceSummaryModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AttendanceSummaryModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new AttendanceSummaryModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static so a caller holding providers can build a model without a factory object; each
     * provider is read once per model built.
     */
    public static AttendanceSummaryModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        AttendanceSummaryModel model = new AttendanceSummaryModel(managerProvider.get());
        // Both setters run only after the constructor returns, so the model's constructor cannot
        // rely on gson or application being set.
        AttendanceSummaryModelMembersInjector.injectGson(model, gsonProvider.get());
        AttendanceSummaryModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public AttendanceSummaryModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Builds HistoryRecordModel objects. The factory stores providers for the repository manager, Gson
 * and Application; get forwards them to newInstance, which calls the constructor with the manager
 * and then uses HistoryRecordModelMembersInjector to set the other two fields. A new model is
 * created on every get.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.HistoryRecordModel;
import com.google.gson.Gson;

public final class HistoryRecordModelFactory implements dagger.internal.Factory<HistoryRecordModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public HistoryRecordModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HistoryRecordModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new HistoryRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static twin of get, so a caller holding providers can build without creating a factory.
     */
    public static HistoryRecordModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        HistoryRecordModel model = new HistoryRecordModel(managerProvider.get());
        // Done after construction, so the model's constructor must not depend on gson or
        // application.
        HistoryRecordModelMembersInjector.injectGson(model, gsonProvider.get());
        HistoryRecordModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public HistoryRecordModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

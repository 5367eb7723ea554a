/*
 * Supplies OwnerDetailModel objects. get hands the three stored providers to newInstance, which
 * passes the repository manager to the constructor and then sets gson and application through
 * OwnerDetailModelOwnerDetailModelMembersInjector's static methods. Each get builds and returns a
 * brand-new model.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.OwnerDetailModel;
import com.google.gson.Gson;

public final class OwnerDetailModelFactory implements dagger.internal.Factory<OwnerDetailModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public OwnerDetailModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnerDetailModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new OwnerDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * If a provider throws, the partly wired model stays local and is discarded.
     */
    public static OwnerDetailModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        OwnerDetailModel model = new OwnerDetailModel(managerProvider.get());
        // Runs after the constructor returns, so the model's constructor cannot see this Gson.
        OwnerDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        OwnerDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public OwnerDetailModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Supplies DecorationReviewModel objects to the dependency graph. get hands the stored providers
 * to newInstance, which passes the repository manager to the constructor and afterwards uses
 * DecorationReviewModelMembersInjector to set gson and application. Every get builds a fresh model
 * instead of reusing one, and the three providers are queried anew each time.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.DecorationReviewModel;
import com.google.gson.Gson;

public final class DecorationReviewModelFactory implements dagger.internal.Factory<DecorationReviewModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public DecorationReviewModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DecorationReviewModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new DecorationReviewModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model is handed out only after both fields are set, so callers of get never see it
     * without gson and application assigned.
     */
    public static DecorationReviewModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        DecorationReviewModel model = new DecorationReviewModel(managerProvider.get());
        // Runs after the constructor, so code inside the model's constructor cannot use gson.
        DecorationReviewModelMembersInjector.injectGson(model, gsonProvider.get());
        DecorationReviewModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public DecorationReviewModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Constructs ForeignPersonnelQueryModel objects. get passes the three stored providers to
 * newInstance, which builds the model from the repository manager and then has
 * ForeignPersonnelQueryModelMembersInjector write the Gson and Application it reads from the other
 * two providers. Each get call produces a new model, and each provider is read once per model in a
 * fixed order: manager, Gson, Application.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.ForeignPersonnelQueryModel;
import com.google.gson.Gson;

public final class ForeignPersonnelQueryModelFactory implements dagger.internal.Factory<ForeignPersonnelQueryModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ForeignPersonnelQueryModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ForeignPersonnelQueryModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ForeignPersonnelQueryModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Usable without a factory object; create followed by get reaches the same code.
     */
    public static ForeignPersonnelQueryModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ForeignPersonnelQueryModel model = new ForeignPersonnelQueryModel(managerProvider.get());
        ForeignPersonnelQueryModelMembersInjector.injectGson(model, gsonProvider.get());
        // Set last; until this line runs the model's application field holds whatever its own
        // declaration gives it.
        ForeignPersonnelQueryModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ForeignPersonnelQueryModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Produces ComplaintAdviceModel objects. The factory keeps one provider each for the repository
 * manager, Gson and Application. On get, newInstance pulls the manager into the constructor, then
 * pulls Gson and Application and hands them to ComplaintAdviceModelMembersInjector to write into
 * the model. Each call yields a separate model.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.ComplaintAdviceModel;
import com.google.gson.Gson;

public final class ComplaintAdviceModelFactory implements dagger.internal.Factory<ComplaintAdviceModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ComplaintAdviceModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ComplaintAdviceModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ComplaintAdviceModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Example trace: get() calls newInstance(managerProvider, gsonProvider, applicationProvider);
     * managerProvider.get() feeds the constructor, then gsonProvider.get() and
     * applicationProvider.get() are written, in that order.
     */
    public static ComplaintAdviceModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ComplaintAdviceModel model = new ComplaintAdviceModel(managerProvider.get());
        ComplaintAdviceModelMembersInjector.injectGson(model, gsonProvider.get());
        ComplaintAdviceModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ComplaintAdviceModel get() {
        // Nothing is memoized here, so scoping, if any, must come from the providers or from a
        // wrapper around this factory.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Creates ComplaintAdviceDetailModel instances on demand. get forwards the stored providers to
 * newInstance, which calls the model's constructor with the repository manager and then sets gson
 * and application through ComplaintAdviceDetailModelMembersInjector. No instance is cached, so two
 * get calls give two distinct models, each wired with whatever the providers return at that
 * moment.
 */
package app.di.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jalderia.bxj.home.mvp.model.ComplaintAdviceDetailModel;
import com.google.gson.Gson;

public final class ComplaintAdviceDetailModelFactory implements dagger.internal.Factory<ComplaintAdviceDetailModel> {
    public final javax.inject.Provider<IRepositoryManager> managerProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<Application> applicationProvider;

    public ComplaintAdviceDetailModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ComplaintAdviceDetailModelFactory create(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ComplaintAdviceDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Steps run in a fixed order: construct, set gson, set application. If any provider throws,
     * the partly built model is dropped because it is only held in a local variable.
     */
    public static ComplaintAdviceDetailModel newInstance(javax.inject.Provider<IRepositoryManager> managerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ComplaintAdviceDetailModel model = new ComplaintAdviceDetailModel(managerProvider.get());
        ComplaintAdviceDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        ComplaintAdviceDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ComplaintAdviceDetailModel get() {
        // Delegates to the static builder so the instance and static paths share one construction
        // sequence.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

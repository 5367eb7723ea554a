package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.OwnerSearchModel;
import com.google.gson.Gson;

/**
 * Providers are held, not models; each get() builds a new OwnerSearchModel.
 */
public final class OwnerSearchModelFactory implements d.c.b_2<OwnerSearchModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * No null checks; a missing provider shows up only at the first get().
     */
    public OwnerSearchModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnerSearchModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new OwnerSearchModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Order is manager, gson, application; a throw from the gson or application provider discards
     * the model just constructed.
     */
    public static OwnerSearchModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        OwnerSearchModel model = new OwnerSearchModel(managerProvider.get());
        OwnerSearchModelMembersInjector.injectGson(model, gsonProvider.get());
        OwnerSearchModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public OwnerSearchModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

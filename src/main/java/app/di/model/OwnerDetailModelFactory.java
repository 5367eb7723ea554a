package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.OwnerDetailModel;
import com.google.gson.Gson;

/**
 * Stores providers, never a model; every get() call returns a distinct OwnerDetailModel.
 */
public final class OwnerDetailModelFactory implements d.c.b_2<OwnerDetailModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Arguments are kept unchecked; a null provider only fails when newInstance calls get() on it.
     */
    public OwnerDetailModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OwnerDetailModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new OwnerDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static OwnerDetailModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // The constructor sees only the manager; gson and application are assigned after it
        // returns.
        OwnerDetailModel model = new OwnerDetailModel(managerProvider.get());
        OwnerDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        OwnerDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public OwnerDetailModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

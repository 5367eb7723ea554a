package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.GatherDetailModel;
import com.google.gson.Gson;

/**
 * Holds providers, not a model; each get() yields a separate GatherDetailModel.
 */
public final class GatherDetailModelFactory implements d.c.b_2<GatherDetailModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * A null provider is stored silently and fails only once get() uses it.
     */
    public GatherDetailModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GatherDetailModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new GatherDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static GatherDetailModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // The manager goes to the constructor; gson and application are assigned after, so
        // construction cannot see them.
        GatherDetailModel model = new GatherDetailModel(managerProvider.get());
        GatherDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        GatherDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public GatherDetailModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

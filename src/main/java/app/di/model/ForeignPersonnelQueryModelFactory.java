package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.ForeignPersonnelQueryModel;
import com.google.gson.Gson;

/**
 * Keeps three providers and no cached model, so each get() returns a new
 * ForeignPersonnelQueryModel.
 */
public final class ForeignPersonnelQueryModelFactory implements d.c.b_2<ForeignPersonnelQueryModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Stored without checks; a null provider fails only when get() reaches it.
     */
    public ForeignPersonnelQueryModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ForeignPersonnelQueryModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new ForeignPersonnelQueryModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static ForeignPersonnelQueryModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // The constructor receives only the manager; gson and application are assigned afterwards
        // and are not available during construction.
        ForeignPersonnelQueryModel model = new ForeignPersonnelQueryModel(managerProvider.get());
        ForeignPersonnelQueryModelMembersInjector.injectGson(model, gsonProvider.get());
        ForeignPersonnelQueryModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ForeignPersonnelQueryModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

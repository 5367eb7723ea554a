package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.ComplaintAdviceDetailModel;
import com.google.gson.Gson;

public final class ComplaintAdviceDetailModelFactory implements d.c.b_2<ComplaintAdviceDetailModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Providers are stored as given; a null one is not caught until get() runs.
     */
    public ComplaintAdviceDetailModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ComplaintAdviceDetailModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new ComplaintAdviceDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Providers are queried in the order manager, gson, application; if a later one throws, the
     * model already built is dropped.
     */
    public static ComplaintAdviceDetailModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        ComplaintAdviceDetailModel model = new ComplaintAdviceDetailModel(managerProvider.get());
        ComplaintAdviceDetailModelMembersInjector.injectGson(model, gsonProvider.get());
        ComplaintAdviceDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ComplaintAdviceDetailModel get() {
        // No caching: each call queries the providers again and yields a new model.
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

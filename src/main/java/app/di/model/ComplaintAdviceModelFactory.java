package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.ComplaintAdviceModel;
import com.google.gson.Gson;

/**
 * Holds the providers only; a new ComplaintAdviceModel is built on every get().
 */
public final class ComplaintAdviceModelFactory implements d.c.b_2<ComplaintAdviceModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Nothing is validated, so a null provider surfaces later as a failure inside get().
     */
    public ComplaintAdviceModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ComplaintAdviceModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new ComplaintAdviceModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static ComplaintAdviceModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // Construction happens before gson and application are set, so the constructor must not
        // rely on either.
        ComplaintAdviceModel model = new ComplaintAdviceModel(managerProvider.get());
        ComplaintAdviceModelMembersInjector.injectGson(model, gsonProvider.get());
        ComplaintAdviceModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ComplaintAdviceModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

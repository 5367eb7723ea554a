package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.DecorationReviewModel;
import com.google.gson.Gson;

/**
 * No instance is retained, so two get() calls give two separate DecorationReviewModel objects.
 */
public final class DecorationReviewModelFactory implements d.c.b_2<DecorationReviewModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * A null provider is accepted here and throws only when the model is requested.
     */
    public DecorationReviewModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DecorationReviewModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new DecorationReviewModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static DecorationReviewModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // Gson and application are set after construction, so code in the constructor cannot use
        // them.
        DecorationReviewModel model = new DecorationReviewModel(managerProvider.get());
        DecorationReviewModelMembersInjector.injectGson(model, gsonProvider.get());
        DecorationReviewModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public DecorationReviewModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.ResidentAuditDetailActivityModel;
import com.google.gson.Gson;

/**
 * Holds providers only; every get() call constructs a fresh ResidentAuditDetailActivityModel and
 * queries each provider again.
 */
public final class ResidentAuditDetailActivityModelFactory implements d.c.b_2<ResidentAuditDetailActivityModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * No argument is validated here, so a null provider throws only later, inside newInstance.
     */
    public ResidentAuditDetailActivityModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ResidentAuditDetailActivityModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new ResidentAuditDetailActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static ResidentAuditDetailActivityModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // Gson and application are injected after the constructor returns, so the constructor must
        // not depend on them.
        ResidentAuditDetailActivityModel model = new ResidentAuditDetailActivityModel(managerProvider.get());
        ResidentAuditDetailActivityModelMembersInjector.injectGson(model, gsonProvider.get());
        ResidentAuditDetailActivityModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ResidentAuditDetailActivityModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

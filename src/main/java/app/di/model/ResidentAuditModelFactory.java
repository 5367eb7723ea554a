package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.ResidentAuditModel;
import com.google.gson.Gson;

/**
 * No model is cached; every get() builds a new ResidentAuditModel from current provider values.
 */
public final class ResidentAuditModelFactory implements d.c.b_2<ResidentAuditModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Providers are taken unchecked, so a null one is only noticed inside get().
     */
    public ResidentAuditModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ResidentAuditModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new ResidentAuditModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static ResidentAuditModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // If the gson or application provider throws, the model constructed here is discarded
        // without being returned.
        ResidentAuditModel model = new ResidentAuditModel(managerProvider.get());
        ResidentAuditModelMembersInjector.injectGson(model, gsonProvider.get());
        ResidentAuditModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public ResidentAuditModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

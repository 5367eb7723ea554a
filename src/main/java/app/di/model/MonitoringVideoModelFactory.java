package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.MonitoringVideoModel;
import com.google.gson.Gson;

/**
 * Keeps only the providers; each get() produces a separate MonitoringVideoModel.
 */
public final class MonitoringVideoModelFactory implements d.c.b_2<MonitoringVideoModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * No argument is checked here, so a null provider throws only once get() calls it.
     */
    public MonitoringVideoModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MonitoringVideoModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new MonitoringVideoModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static MonitoringVideoModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // The manager is fetched and the model constructed first; gson and application arrive
        // afterwards, outside the constructor.
        MonitoringVideoModel model = new MonitoringVideoModel(managerProvider.get());
        MonitoringVideoModelMembersInjector.injectGson(model, gsonProvider.get());
        MonitoringVideoModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public MonitoringVideoModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

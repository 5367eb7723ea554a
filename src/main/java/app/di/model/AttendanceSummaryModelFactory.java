package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.AttendanceSummaryModel;
import com.google.gson.Gson;

/**
 * Holds three providers and no model, so nothing is shared between calls to get().
 */
public final class AttendanceSummaryModelFactory implements d.c.b_2<AttendanceSummaryModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * Providers are stored unchecked; a null one fails only when get() reaches it.
     */
    public AttendanceSummaryModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AttendanceSummaryModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new AttendanceSummaryModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static AttendanceSummaryModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // The constructor runs before gson and application are assigned below, so it cannot depend
        // on them.
        AttendanceSummaryModel model = new AttendanceSummaryModel(managerProvider.get());
        AttendanceSummaryModelMembersInjector.injectGson(model, gsonProvider.get());
        AttendanceSummaryModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public AttendanceSummaryModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

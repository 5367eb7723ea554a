package app.di.model;

import android.app.Application;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.HistoryRecordModel;
import com.google.gson.Gson;

/**
 * Retains only providers; two get() calls return two distinct HistoryRecordModel objects.
 */
public final class HistoryRecordModelFactory implements d.c.b_2<HistoryRecordModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;
    public final f.a.a_2<Gson> gsonProvider;
    public final f.a.a_2<Application> applicationProvider;

    /**
     * No null checks; a null provider fails later, when newInstance calls get() on it.
     */
    public HistoryRecordModelFactory(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HistoryRecordModelFactory create(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new HistoryRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static HistoryRecordModel newInstance(f.a.a_2<RepositoryManager> managerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        // Gson and application are set after this constructor call, so the constructor runs
        // without them.
        HistoryRecordModel model = new HistoryRecordModel(managerProvider.get());
        HistoryRecordModelMembersInjector.injectGson(model, gsonProvider.get());
        HistoryRecordModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public HistoryRecordModel get() {
        return newInstance(managerProvider, gsonProvider, applicationProvider);
    }
}

package app.di.model;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.SelImageModel;

public final class SelImageModelFactory implements d.c.b_2<SelImageModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;

    public SelImageModelFactory(f.a.a_2<RepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static SelImageModelFactory create(f.a.a_2<RepositoryManager> managerProvider) {
        return new SelImageModelFactory(managerProvider);
    }

    /**
     * Only the manager is supplied; no gson or application is assigned, unlike the other models
     * here.
     */
    public static SelImageModel newInstance(f.a.a_2<RepositoryManager> managerProvider) {
        return new SelImageModel(managerProvider.get());
    }

    /**
     * Each call returns a new SelImageModel.
     */
    @Override
    public SelImageModel get() {
        return newInstance(managerProvider);
    }
}

package app.di.model;

import app.common.integration.RepositoryManager;
import com.jalderia.bxj.home.mvp.model.SelectDevicesModel;

public final class SelectDevicesModelFactory implements d.c.b_2<SelectDevicesModel> {
    public final f.a.a_2<RepositoryManager> managerProvider;

    /**
     * Stored unchecked; a null provider fails only once get() is called.
     */
    public SelectDevicesModelFactory(f.a.a_2<RepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static SelectDevicesModelFactory create(f.a.a_2<RepositoryManager> managerProvider) {
        return new SelectDevicesModelFactory(managerProvider);
    }

    /**
     * Takes the manager alone and builds a new model per call; nothing is assigned afterwards.
     */
    public static SelectDevicesModel newInstance(f.a.a_2<RepositoryManager> managerProvider) {
        return new SelectDevicesModel(managerProvider.get());
    }

    @Override
    public SelectDevicesModel get() {
        return newInstance(managerProvider);
    }
}

package app.elevator.call.model;

import app.elevator.call.data.RepositoryManager;

import com.jalderia.common.module.mvp.model.SelImageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other model factories, only the repository is supplied; SelImageModel receives no
 * Gson or Application here.
 */
public final class SelImageModel_Factory implements Factory<SelImageModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public SelImageModel_Factory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelImageModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static SelImageModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SelImageModel_Factory(repositoryManagerProvider);
  }

  public static SelImageModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
    // Every call constructs a new model and resolves the repository provider again.
    return new SelImageModel(repositoryManagerProvider.get());
  }
}

package app.inject.model;

import com.jalderia.bxj.base.mvp.model.MineModel;

import app.integration.RepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Depends on the repository alone and sets no further fields on MineModel. Each get() returns a
 * new instance, with nothing cached.
 */
public final class MineModelFactory implements Factory<MineModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public MineModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static MineModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new MineModelFactory(repositoryManagerProvider);
  }

  public static MineModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
    return new MineModel(repositoryManagerProvider.get());
  }
}

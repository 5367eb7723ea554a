/*
 * Builds MineModel objects for Dagger from a single dependency, the repository manager, passed to
 * the constructor. No fields are set afterwards, and every get() creates a separate model.
 */
package app.inject.model;

import com.jalderia.bxj.base.mvp.model.MineModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(repositoryManagerProvider);
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get() is called.
   */
  public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModelFactory(repositoryManagerProvider);
  }

  public static MineModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModel(repositoryManagerProvider.get());
  }
}

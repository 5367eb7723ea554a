/*
 * Supplies HomeModel objects to Dagger by passing the repository manager from the held provider to
 * the constructor. No field injection follows and nothing is cached, so each get() yields a new
 * model.
 */
package app.inject.model;

import com.jalderia.bxj.base.mvp.model.HomeModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModelFactory(repositoryManagerProvider);
  }

  public static HomeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is queried once per model built.
    return new HomeModel(repositoryManagerProvider.get());
  }
}

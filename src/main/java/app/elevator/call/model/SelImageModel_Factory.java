/*
 * Supplies SelImageModel instances by reading the repository-manager provider and passing its
 * value to the constructor. Unlike the other model factories here, it injects no Gson or
 * Application. Each get() goes through newInstance and yields a new model.
 */
package app.elevator.call.model;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.SelImageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelImageModel_Factory implements Factory<SelImageModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelImageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelImageModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static SelImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelImageModel_Factory(repositoryManagerProvider);
  }

  /**
   * No member injection follows, so the object is complete once constructed.
   */
  public static SelImageModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelImageModel(repositoryManagerProvider.get());
  }
}

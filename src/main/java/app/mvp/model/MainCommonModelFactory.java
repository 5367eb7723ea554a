/*
 * Builds a MainCommonModel around the repository manager taken from the given provider.
 */
package app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.app.mvp.model.MainCommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCommonModelFactory implements Factory<MainCommonModel> {
  public final Provider<IRepositoryManager> provider;

  public MainCommonModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public MainCommonModel get() {
    return newInstance(provider);
  }

  public static MainCommonModelFactory create(Provider<IRepositoryManager> provider) {
    return new MainCommonModelFactory(provider);
  }

  /**
   * Each call, and so each get, fetches the manager anew and creates a separate model, because the
   * factory holds no model of its own.
   */
  public static MainCommonModel newInstance(Provider<IRepositoryManager> provider) {
    return new MainCommonModel(provider.get());
  }
}

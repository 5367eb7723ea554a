/*
 * Builds a LoginModel from a repository-manager provider.
 */
package app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.app.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  public final Provider<IRepositoryManager> provider;

  public LoginModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public LoginModel get() {
    return newInstance(provider);
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> provider) {
    return new LoginModelFactory(provider);
  }

  /**
   * Reads the repository manager from the provider at the moment of the call, so get returns a
   * fresh LoginModel each time unless the caller caches it.
   */
  public static LoginModel newInstance(Provider<IRepositoryManager> provider) {
    return new LoginModel(provider.get());
  }
}

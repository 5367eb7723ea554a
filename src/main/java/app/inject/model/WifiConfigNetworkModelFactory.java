/*
 * Produces WifiConfigNetworkModel objects for Dagger. get() forwards the three held providers to
 * newInstance, which creates the model from the repository manager and then sets its gson and
 * application fields through WifiConfigNetworkModelMembersInjector. Nothing is kept between calls,
 * so each get() makes a new model and pulls one value from every provider.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.WifiConfigNetworkModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WifiConfigNetworkModelFactory implements Factory<WifiConfigNetworkModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Stored unresolved; the Application is obtained only when a model is built.
   */
  public final Provider<Application> applicationProvider;

  public WifiConfigNetworkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiConfigNetworkModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WifiConfigNetworkModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WifiConfigNetworkModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WifiConfigNetworkModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    WifiConfigNetworkModel instance = new WifiConfigNetworkModel(repositoryManagerProvider.get());
    // Runs after the constructor returns, so the constructor never sees the injected Gson or
    // Application.
    WifiConfigNetworkModelMembersInjector.injectGson(instance, gsonProvider.get());
    WifiConfigNetworkModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

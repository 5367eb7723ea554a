/*
 * Produces CloudKeyModel objects for Dagger. get() forwards the held providers to newInstance,
 * which passes the repository manager to the constructor and then assigns gson and application
 * through CloudKeyModelMembersInjector. The factory keeps no instance, so each call yields a new
 * object.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.CloudKeyModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudKeyModelFactory implements Factory<CloudKeyModel> {
  /**
   * Providers are held rather than values, so each built model gets whatever the provider returns
   * at that moment.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CloudKeyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CloudKeyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CloudKeyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CloudKeyModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CloudKeyModel instance = new CloudKeyModel(repositoryManagerProvider.get());
    CloudKeyModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Both setters run before the model is returned, so callers of newInstance receive it with
    // both fields already set.
    CloudKeyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public CloudKeyModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds ScanOpenDoorModel objects for Dagger. get() passes the held providers to newInstance,
 * which constructs the model from the repository manager and then fills gson and application using
 * ScanOpenDoorModelMembersInjector. No instance is cached, so each get() makes a fresh model and
 * draws once from each provider.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ScanOpenDoorModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanOpenDoorModelFactory implements Factory<ScanOpenDoorModel> {
  /**
   * Resolved only inside newInstance, once per model, never when the factory is built.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ScanOpenDoorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScanOpenDoorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScanOpenDoorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanOpenDoorModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    ScanOpenDoorModel instance = new ScanOpenDoorModel(repositoryManagerProvider.get());
    // Runs after construction, so the constructor cannot use the injected Gson or Application.
    ScanOpenDoorModelMembersInjector.injectGson(instance, gsonProvider.get());
    ScanOpenDoorModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public ScanOpenDoorModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

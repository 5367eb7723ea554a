/*
 * Supplies ScanerCodeModel objects to Dagger. newInstance, called from get() with the stored
 * providers, constructs the model with the repository manager and then assigns gson and
 * application through ScanerCodeModelMembersInjector. This factory holds no instance, so every
 * get() call returns a new model.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanerCodeModelFactory implements Factory<ScanerCodeModel> {
  /**
   * Kept as a provider so the repository manager is fetched per model rather than once.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScanerCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScanerCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanerCodeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    ScanerCodeModel instance = new ScanerCodeModel(repositoryManagerProvider.get());
    ScanerCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Both fields are set before return, so any caller of newInstance gets them already assigned.
    ScanerCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public ScanerCodeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

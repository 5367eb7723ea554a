/*
 * Creates ScanerCodeModel objects by passing the repository manager to the constructor and then
 * setting Gson and the Application through ScanerCodeModel_MembersInjector. get() and newInstance
 * share that path, so each call reads the three providers once and returns a separate model.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanerCodeModel_Factory implements Factory<ScanerCodeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodeModel get() {
    // Delegates without caching, so two get() calls give two models.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanerCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanerCodeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the setters need an existing object; gson and application
    // stay unset until the next two lines run.
    ScanerCodeModel instance = new ScanerCodeModel(repositoryManagerProvider.get());
    ScanerCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ScanerCodeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

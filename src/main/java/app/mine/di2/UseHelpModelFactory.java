/*
 * Produces UseHelpModel objects for a Dagger graph. get() sends the providers to newInstance,
 * which creates the model with the repository manager and then injects gson and application via
 * UseHelpModelMembersInjector. Each get() builds a separate model and reads each provider once.
 */
package app.mine.di2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UseHelpModel;
import com.google.gson.Gson;

public final class UseHelpModelFactory implements dagger.internal.Factory<UseHelpModel> {
  public final javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public UseHelpModelFactory(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseHelpModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Stores the providers in a new factory; none are read here.
   */
  public static UseHelpModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new UseHelpModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UseHelpModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    // Built first because the setters need an instance; gson and application remain unset until
    // the next two lines finish.
    UseHelpModel instance = new UseHelpModel(repositoryProvider.get());
    UseHelpModelMembersInjector.injectGson(instance, gsonProvider.get());
    UseHelpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

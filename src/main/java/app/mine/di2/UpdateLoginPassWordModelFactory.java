/*
 * Builds UpdateLoginPassWordModel objects for a Dagger graph. get() hands the three stored
 * providers to newInstance, which constructs the model with the repository manager. It then sets
 * the model's gson and application fields through the members injector's static setters. Each
 * get() returns a new model and reads each provider once.
 */
package app.mine.di2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UpdateLoginPassWordModel;
import com.google.gson.Gson;

public final class UpdateLoginPassWordModelFactory implements dagger.internal.Factory<UpdateLoginPassWordModel> {
  public final javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public UpdateLoginPassWordModelFactory(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateLoginPassWordModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only stores the providers; nothing is read from them until get() is called.
   */
  public static UpdateLoginPassWordModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new UpdateLoginPassWordModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UpdateLoginPassWordModel newInstance(
      javax.inject.Provider<IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The constructor needs the repository manager, so construction comes before the two field
    // writes. The model is not fully set up until both writes have run.
    UpdateLoginPassWordModel instance = new UpdateLoginPassWordModel(repositoryProvider.get());
    UpdateLoginPassWordModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpdateLoginPassWordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

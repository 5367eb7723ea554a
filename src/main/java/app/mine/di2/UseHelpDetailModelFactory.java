/*
 * Supplies UseHelpDetailModel objects to a Dagger graph. get() forwards the three providers to
 * newInstance, which calls the model's constructor with the repository manager, then writes gson
 * and application through UseHelpDetailModelMembersInjector. Every call yields a fresh model,
 * taking one value from each provider.
 */
package app.mine.di2;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.mine.mvp.model.UseHelpDetailModel;
import com.google.gson.Gson;

public final class UseHelpDetailModelFactory implements dagger.internal.Factory<UseHelpDetailModel> {
  public final javax.inject.Provider<IRepositoryManager> repositoryProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public UseHelpDetailModelFactory(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseHelpDetailModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Just stores the three providers; no provider is read until get().
   */
  public static UseHelpDetailModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new UseHelpDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static UseHelpDetailModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    // The constructor is called before the setters since they work on an existing object; the
    // model is complete only after both setters have run.
    UseHelpDetailModel instance = new UseHelpDetailModel(repositoryProvider.get());
    UseHelpDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    UseHelpDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

/*
 * Makes FindModel objects for Dagger. get() delegates to newInstance with the stored providers,
 * and the model is built from the repository manager, then gets its gson and application fields
 * from FindModelMembersInjector. No object is reused, so two get() calls give two distinct models.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.FindModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindModelFactory implements Factory<FindModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public FindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FindModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Field injection comes after this call, so the constructor can rely only on the repository
    // manager.
    FindModel instance = new FindModel(repositoryManagerProvider.get());
    FindModelMembersInjector.injectGson(instance, gsonProvider.get());
    FindModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public FindModel get() {
    // Same path as calling the static newInstance directly with these three providers.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

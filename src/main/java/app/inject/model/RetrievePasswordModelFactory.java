/*
 * Supplies RetrievePasswordModel objects to Dagger. newInstance, which get() calls with the stored
 * providers, passes the repository manager to the constructor and then sets gson and application
 * through RetrievePasswordModelMembersInjector. The factory keeps no instance, so each get()
 * returns a new model and asks every provider for one value.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.RetrievePasswordModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrievePasswordModelFactory implements Factory<RetrievePasswordModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Held as a provider, so the Application is looked up only when a model is created.
   */
  public final Provider<Application> applicationProvider;

  public RetrievePasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RetrievePasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RetrievePasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RetrievePasswordModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    RetrievePasswordModel instance = new RetrievePasswordModel(repositoryManagerProvider.get());
    RetrievePasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Both writes follow construction and touch separate fields, so neither setter depends on the
    // other.
    RetrievePasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public RetrievePasswordModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds PushCallLadderModel instances from three providers. The repository manager goes to the
 * constructor, and Gson and the Application are then written into the new object by
 * PushCallLadderModel_MembersInjector. Both get() and the static newInstance take this same path,
 * reading each provider once per call.
 */
package app.elevator.call.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushCallLadderModel_Factory implements Factory<PushCallLadderModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public PushCallLadderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushCallLadderModel get() {
    // Nothing is cached here, so each get() returns a newly built model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry for wiring code that holds the providers; it only stores them and builds nothing
   * until get() is called.
   */
  public static PushCallLadderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PushCallLadderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PushCallLadderModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are set only after the constructor returns, so the constructor sees
    // them not yet injected.
    PushCallLadderModel instance = new PushCallLadderModel(repositoryManagerProvider.get());
    PushCallLadderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PushCallLadderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

/*
 * Creates DoorPasswordModel instances for dependency injection. The repository manager is handed
 * to the constructor, and Gson and the Application are written into fields afterwards through
 * DoorPasswordModelInjector. Every get() repeats the whole sequence, calling each stored provider
 * again, so two calls return two distinct models and nothing is cached here.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.DoorPasswordModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoorPasswordModelFactory implements Factory<DoorPasswordModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public DoorPasswordModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DoorPasswordModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DoorPasswordModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static DoorPasswordModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The two field writes below must follow construction, and the constructor runs before either
    // field has been set by this factory.
    DoorPasswordModel doorPasswordModel = new DoorPasswordModel(appManagerProvider.get());
    DoorPasswordModelInjector.injectGson(doorPasswordModel, gsonProvider.get());
    DoorPasswordModelInjector.injectApplication(doorPasswordModel, applicationProvider.get());
    return doorPasswordModel;
  }

  @Override
  public DoorPasswordModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Produces MineWorkOrderModel for dependency injection. The repository manager is handed to the
 * constructor, and Gson and the Application then go into fields through
 * MineWorkOrderModelInjector. Each get() reruns newInstance with the stored providers, so every
 * call asks all three again and returns a new model rather than a cached one.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.MineWorkOrderModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineWorkOrderModelFactory implements Factory<MineWorkOrderModel> {
  public final Provider<IRepositoryManager> appManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MineWorkOrderModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineWorkOrderModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineWorkOrderModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineWorkOrderModel newInstance(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is built before either field write, so its constructor runs without the gson or
    // application this factory supplies.
    MineWorkOrderModel mineWorkOrderModel = new MineWorkOrderModel(appManagerProvider.get());
    MineWorkOrderModelInjector.injectGson(mineWorkOrderModel, gsonProvider.get());
    MineWorkOrderModelInjector.injectApplication(mineWorkOrderModel, applicationProvider.get());
    return mineWorkOrderModel;
  }

  @Override
  public MineWorkOrderModel get() {
    return newInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}

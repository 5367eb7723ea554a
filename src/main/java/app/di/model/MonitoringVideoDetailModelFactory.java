/*
 * Creates MonitoringVideoDetailModel objects. On every get(), the stored providers for the
 * repository manager, Gson and Application reach provideInstance. It constructs the model around
 * the repository manager, then passes the model with the Gson value and then the Application value
 * to the injectGson and injectApplication methods of MonitoringVideoDetailModelMembersInjector.
 * Each call constructs a new model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.MonitoringVideoDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 安防监控
 */
public final class MonitoringVideoDetailModelFactory implements Factory<MonitoringVideoDetailModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MonitoringVideoDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonitoringVideoDetailModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Equivalent to the constructor; no provider is queried until a model is requested.
   */
  public static MonitoringVideoDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MonitoringVideoDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static MonitoringVideoDetailModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the sole constructor argument, and the other two values are handed
    // over only after construction.
    MonitoringVideoDetailModel instance = new MonitoringVideoDetailModel(managerProvider.get());
    MonitoringVideoDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    MonitoringVideoDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

/*
 * Produces InformationDetailModel objects. The constructor or create() keeps providers for the
 * repository manager, Gson and Application, and get() forwards them to provideInstance. That
 * method builds the model with the repository manager, then fills gson and application through
 * InformationDetailMembersInjector. A new model is returned on every call.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 信息发布
 */
public final class InformationDetailModelFactory implements Factory<InformationDetailModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public InformationDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationDetailModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static InformationDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so it can build a model straight from three providers; each provider is asked for one
   * value per call.
   */
  public static InformationDetailModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    InformationDetailModel instance = new InformationDetailModel(managerProvider.get());
    // Field injection follows construction, so the model's constructor runs before gson and
    // application are set.
    InformationDetailMembersInjector.injectGson(instance, gsonProvider.get());
    InformationDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

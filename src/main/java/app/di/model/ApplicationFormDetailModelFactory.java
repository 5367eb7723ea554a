/*
 * Builds ApplicationFormDetailModel objects for dependency injection. The three providers passed
 * in at construction are kept, and each get() passes them to provideInstance. That method
 * constructs the model with the repository manager, then sets its gson and application fields
 * through ApplicationFormDetailMembersInjector. Every call returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.ApplicationFormDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 申请审核
 */
public final class ApplicationFormDetailModelFactory implements Factory<ApplicationFormDetailModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ApplicationFormDetailModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationFormDetailModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static ApplicationFormDetailModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationFormDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a caller can build a model without a factory object; each provider is asked once
   * per call.
   */
  public static ApplicationFormDetailModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ApplicationFormDetailModel instance = new ApplicationFormDetailModel(managerProvider.get());
    // This runs after the constructor returns, so the model's constructor cannot rely on gson or
    // application being set.
    ApplicationFormDetailMembersInjector.injectGson(instance, gsonProvider.get());
    ApplicationFormDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

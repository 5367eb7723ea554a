/*
 * Builds InformationManagementModel instances. Providers for the repository manager, Gson and
 * Application are kept in final fields, and get() hands them to provideInstance. That method
 * constructs the model with the repository manager, then sets gson and application through
 * InformationManagementMembersInjector. Nothing is cached, so each get() yields a new model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationManagementModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 信息发布
 */
public final class InformationManagementModelFactory implements Factory<InformationManagementModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public InformationManagementModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationManagementModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static counterpart of the constructor: it only stores the providers and queries none of them.
   */
  public static InformationManagementModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationManagementModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static InformationManagementModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    InformationManagementModel instance = new InformationManagementModel(managerProvider.get());
    // Gson goes in before Application; if either provider throws, the exception propagates and no
    // model is returned.
    InformationManagementMembersInjector.injectGson(instance, gsonProvider.get());
    InformationManagementMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

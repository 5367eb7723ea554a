/*
 * Creates InformationDeliveryTargetModel instances. Three providers, for the repository manager,
 * Gson and Application, are held in public final fields, and get() passes them to provideInstance.
 * That method constructs the model from the repository manager, then sets gson and application
 * through InformationDeliveryTargetMembersInjector. Every call builds a separate model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryTargetModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 信息发布
 */
public final class InformationDeliveryTargetModelFactory implements Factory<InformationDeliveryTargetModel> {
  /**
   * Final, so the factory always draws managers from the provider set at construction.
   */
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public InformationDeliveryTargetModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationDeliveryTargetModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static InformationDeliveryTargetModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationDeliveryTargetModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static InformationDeliveryTargetModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the only constructor argument, and gson and application are
    // written on the next two lines, after the constructor has run.
    InformationDeliveryTargetModel instance = new InformationDeliveryTargetModel(managerProvider.get());
    InformationDeliveryTargetMembersInjector.injectGson(instance, gsonProvider.get());
    InformationDeliveryTargetMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

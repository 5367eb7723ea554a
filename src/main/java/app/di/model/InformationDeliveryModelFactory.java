/*
 * Builds InformationDeliveryModel objects. On every get(), the stored providers for the repository
 * manager, Gson and Application go to provideInstance. It constructs the model with the repository
 * manager, then sets gson and application through InformationDeliveryModelMembersInjector. Each
 * call returns a newly constructed model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.InformationDeliveryModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 信息发布
 */
public final class InformationDeliveryModelFactory implements Factory<InformationDeliveryModel> {
  public final Provider<IRepositoryManager> managerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public InformationDeliveryModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationDeliveryModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same as calling the constructor; no provider is queried until get() or provideInstance runs.
   */
  public static InformationDeliveryModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationDeliveryModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static InformationDeliveryModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    InformationDeliveryModel instance = new InformationDeliveryModel(managerProvider.get());
    InformationDeliveryModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Called after injectGson, so if the Gson provider throws, the Application provider is never
    // asked.
    InformationDeliveryModelMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}

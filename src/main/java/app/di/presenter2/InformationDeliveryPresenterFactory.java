/*
 * Builds InformationDeliveryPresenter objects for Dagger from six providers. The BroadcastModel
 * and BroadcastView become constructor arguments. The RxErrorHandler, Application, ImageLoader and
 * AppManager are then assigned through the static setters of
 * InformationDeliveryPresenterMembersInjector. get() uses the static provideInstance, so each call
 * yields a new presenter, and create is the static way to build the factory.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.BroadcastModel;
import home.mvp.contract.BroadcastView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryPresenterFactory implements Factory<InformationDeliveryPresenter> {
  public final Provider<BroadcastModel> modelProvider;

  /**
   * Provides the BroadcastView for the second constructor argument.
   */
  public final Provider<BroadcastView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Its ImageLoader goes to injectGate, which stores it in the presenter's appManager field.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Its AppManager goes to injectHelper, which stores it in dataManager.
   */
  public final Provider<AppManager> appManagerProvider;

  public InformationDeliveryPresenterFactory(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InformationDeliveryPresenter get() {
    // All six providers are passed on unchanged and unresolved.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static InformationDeliveryPresenterFactory create(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationDeliveryPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so it can be used with providers alone, without a factory object.
   */
  public static InformationDeliveryPresenter provideInstance(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are fetched left to right before the presenter exists. An exception there
    // means no instance is built and no later provider is called.
    InformationDeliveryPresenter instance =
        new InformationDeliveryPresenter(modelProvider.get(), userModelProvider.get());
    // The setters run strictly after construction, in the order error handler, application,
    // ImageLoader, AppManager, so this code has set none of these values while the constructor
    // runs.
    InformationDeliveryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDeliveryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationDeliveryPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InformationDeliveryPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}

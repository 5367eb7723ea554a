/*
 * Creates InformationDeliveryTargetPresenter objects for Dagger from six providers. A ConfigModel
 * and an ActivityView feed the constructor. InformationDeliveryTargetPresenterMembersInjector then
 * assigns the RxErrorHandler, Application, ImageLoader and AppManager through four static setters.
 * get() and the static provideInstance return a new presenter per call, and create is a static
 * constructor wrapper.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.ActivityView;
import home.mvp.contract.ConfigModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryTargetPresenterFactory implements Factory<InformationDeliveryTargetPresenter> {
  public final Provider<ConfigModel> modelProvider;

  /**
   * Provides the ActivityView, used as the second constructor argument.
   */
  public final Provider<ActivityView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Its ImageLoader is stored by injectGate in the presenter's appManager field.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Its AppManager is stored by injectHelper in dataManager.
   */
  public final Provider<AppManager> appManagerProvider;

  public InformationDeliveryTargetPresenterFactory(
      Provider<ConfigModel> modelProvider,
      Provider<ActivityView> userModelProvider,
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
  public InformationDeliveryTargetPresenter get() {
    // Passes the stored providers to provideInstance in declaration order; nothing is cached
    // between calls.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InformationDeliveryTargetPresenterFactory create(
      Provider<ConfigModel> modelProvider,
      Provider<ActivityView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationDeliveryTargetPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so callers holding the six providers need no factory object.
   */
  public static InformationDeliveryTargetPresenter provideInstance(
      Provider<ConfigModel> modelProvider,
      Provider<ActivityView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. If
    // either provider throws, no presenter is made and the providers below are not asked.
    InformationDeliveryTargetPresenter instance =
        new InformationDeliveryTargetPresenter(modelProvider.get(), userModelProvider.get());
    // The field setters follow construction in the order error handler, application, ImageLoader,
    // AppManager, so the constructor cannot see any value set here.
    InformationDeliveryTargetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InformationDeliveryTargetPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}

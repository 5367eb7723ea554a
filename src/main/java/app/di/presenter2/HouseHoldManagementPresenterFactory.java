/*
 * Builds HouseHoldManagementPresenter objects for Dagger from six providers. The
 * PropertyQueryModel and PropertyListView are passed to the constructor. After that,
 * HouseHoldManagementPresenterMembersInjector stores the RxErrorHandler, Application, ImageLoader
 * and AppManager in the presenter through four static setters. Both get() and the static
 * provideInstance yield a new presenter per call.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.PropertyListView;
import home.mvp.contract.PropertyQueryModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseHoldManagementPresenterFactory implements Factory<HouseHoldManagementPresenter> {
  public final Provider<PropertyQueryModel> modelProvider;

  /**
   * Provides the PropertyListView used as the second constructor argument.
   */
  public final Provider<PropertyListView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Its ImageLoader reaches the presenter through injectGate.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Its AppManager reaches the presenter through injectHelper.
   */
  public final Provider<AppManager> appManagerProvider;

  public HouseHoldManagementPresenterFactory(
      Provider<PropertyQueryModel> modelProvider,
      Provider<PropertyListView> userModelProvider,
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
  public HouseHoldManagementPresenter get() {
    // Forwards the stored providers in the same order that provideInstance declares them.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved, until get() runs.
   */
  public static HouseHoldManagementPresenterFactory create(
      Provider<PropertyQueryModel> modelProvider,
      Provider<PropertyListView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseHoldManagementPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static HouseHoldManagementPresenter provideInstance(
      Provider<PropertyQueryModel> modelProvider,
      Provider<PropertyListView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are queried left to right, model then view, before the presenter exists. If either
    // one throws, no presenter is created.
    HouseHoldManagementPresenter instance =
        new HouseHoldManagementPresenter(
            modelProvider.get(),
            userModelProvider.get());
    // The setters run after construction, so the constructor itself runs before this code assigns
    // errorHandler, application, helper and uiHelper.
    HouseHoldManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HouseHoldManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectGate takes the ImageLoader and injectHelper takes the AppManager; because the two
    // types differ, swapping these arguments would not compile.
    HouseHoldManagementPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    HouseHoldManagementPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}

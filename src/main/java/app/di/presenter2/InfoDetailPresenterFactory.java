/*
 * Constructs InfoDetailPresenter objects for Dagger from six providers. A BroadcastModel2 and a
 * BroadcastView2 go into the constructor. InfoDetailPresenterMembersInjector then sets the
 * RxErrorHandler, Application, ImageLoader and AppManager fields through four static methods.
 * get() and the static provideInstance produce a new presenter on each call, and create wraps the
 * constructor.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.BroadcastModel2;
import home.mvp.contract.BroadcastView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfoDetailPresenterFactory implements Factory<InfoDetailPresenter> {
  public final Provider<BroadcastModel2> modelProvider;

  /**
   * Provides the BroadcastView2, the second constructor argument.
   */
  public final Provider<BroadcastView2> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Passed through injectGate, which stores the ImageLoader in the presenter's helper field.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Passed through injectHelper, which stores the AppManager in uiHelper.
   */
  public final Provider<AppManager> appManagerProvider;

  public InfoDetailPresenterFactory(
      Provider<BroadcastModel2> modelProvider,
      Provider<BroadcastView2> userModelProvider,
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
  public InfoDetailPresenter get() {
    // Resolves nothing itself; provideInstance calls get() on every provider once per presenter.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InfoDetailPresenterFactory create(
      Provider<BroadcastModel2> modelProvider,
      Provider<BroadcastView2> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InfoDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from providers alone, with no factory object.
   */
  public static InfoDetailPresenter provideInstance(
      Provider<BroadcastModel2> modelProvider,
      Provider<BroadcastView2> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor arguments are evaluated model first, then view; the four setters run only
    // once the constructor has returned.
    InfoDetailPresenter instance =
        new InfoDetailPresenter(
            modelProvider.get(),
            userModelProvider.get());
    // The error handler and application are set before the ImageLoader and AppManager. An
    // exception from any provider stops the remaining setters, and no presenter is returned.
    InfoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InfoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InfoDetailPresenterMembersInjector.injectGate(instance, imageLoaderProvider.get());
    InfoDetailPresenterMembersInjector.injectHelper(instance, appManagerProvider.get());
    return instance;
  }
}

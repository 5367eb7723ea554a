/*
 * Produces InformationDetailPresenter objects for Dagger from six providers. The
 * BroadcastDetailsModel and BroadcastDetailsView are constructor arguments. The RxErrorHandler,
 * Application, ImageLoader and AppManager are then handed to the four static setters of
 * InformationDetailPresenterInjector. get() delegates to the static provideInstance, so each call
 * makes a new presenter, while create builds the factory statically.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import home.mvp.contract.BroadcastDetailsModel;
import home.mvp.contract.BroadcastDetailsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDetailPresenterFactory implements Factory<InformationDetailPresenter> {
  public final Provider<BroadcastDetailsModel> modelProvider;

  /**
   * Provides the BroadcastDetailsView, the second constructor argument.
   */
  public final Provider<BroadcastDetailsView> userModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader handed to injectImageLoader.
   */
  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Provides the AppManager handed to injectAppManager, the final setter.
   */
  public final Provider<AppManager> appManagerProvider;

  public InformationDetailPresenterFactory(
      Provider<BroadcastDetailsModel> modelProvider,
      Provider<BroadcastDetailsView> userModelProvider,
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
  public InformationDetailPresenter get() {
    // Hands over the six providers unresolved; provideInstance calls get() on each exactly once.
    return provideInstance(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InformationDetailPresenterFactory create(
      Provider<BroadcastDetailsModel> modelProvider,
      Provider<BroadcastDetailsView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationDetailPresenterFactory(
        modelProvider,
        userModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory object.
   */
  public static InformationDetailPresenter provideInstance(
      Provider<BroadcastDetailsModel> modelProvider,
      Provider<BroadcastDetailsView> userModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view, left to right. A throwing provider ends the build
    // before the presenter exists or the later providers are reached.
    InformationDetailPresenter instance =
        new InformationDetailPresenter(modelProvider.get(), userModelProvider.get());
    // The setters run only after the constructor returns, in the order error handler, application,
    // ImageLoader, AppManager, and each one needs the instance created above.
    InformationDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}

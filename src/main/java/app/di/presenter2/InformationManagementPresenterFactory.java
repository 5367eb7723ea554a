/*
 * Builds InformationManagementPresenter objects from six Providers kept in final fields. get()
 * passes them to newInstance, which constructs the presenter from a ResidentModel and a
 * BroadcastHandleView. It then sets the error handler, application, image loader and app manager
 * through InformationManagementPresenterInjector. Nothing is cached, so each get() gives a new
 * presenter and calls get() once on every Provider.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import home.mvp.contract.BroadcastHandleView;
import home.mvp.contract.ResidentModel;
import com.jalderia.bxj.home.mvp.presenter.InformationManagementPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationManagementPresenterFactory implements Factory<InformationManagementPresenter> {
  public final Provider<ResidentModel> modelProvider;

  /**
   * Holds the BroadcastHandleView provider whose value becomes the constructor's second argument.
   */
  public final Provider<BroadcastHandleView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public InformationManagementPresenterFactory(Provider<ResidentModel> modelProvider,
      Provider<BroadcastHandleView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor. No Provider is queried here, so building the factory cannot
   * fail on a dependency value.
   */
  public static InformationManagementPresenterFactory create(
      Provider<ResidentModel> modelProvider, Provider<BroadcastHandleView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InformationManagementPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InformationManagementPresenter newInstance(Provider<ResidentModel> modelProvider,
      Provider<BroadcastHandleView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first, in that order, and passed to the constructor. If either
    // Provider throws, no later Provider is asked for a value.
    InformationManagementPresenter instance = new InformationManagementPresenter(modelProvider.get(), dataProvider.get());
    InformationManagementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationManagementPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationManagementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // After this last write all four injected fields hold values from their Providers, whatever
    // those Providers returned, null included.
    InformationManagementPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public InformationManagementPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

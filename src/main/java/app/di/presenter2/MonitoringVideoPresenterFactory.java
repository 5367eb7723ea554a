/*
 * Produces MonitoringVideoPresenter objects from six stored Providers. get() forwards them to
 * newInstance, which builds the presenter from a VideoStatusModel and a VideoStatusView. It then
 * sets the error handler, application, image loader and app manager via
 * MonitoringVideoPresenterInjector's static setters. Each get() call returns a new presenter and
 * draws one value from every Provider; the factory caches nothing.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import home.mvp.contract.VideoStatusModel;
import home.mvp.contract.VideoStatusView;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringVideoPresenterFactory implements Factory<MonitoringVideoPresenter> {
  public final Provider<VideoStatusModel> modelProvider;

  /**
   * Supplies the VideoStatusView passed as the constructor's second argument.
   */
  public final Provider<VideoStatusView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MonitoringVideoPresenterFactory(Provider<VideoStatusModel> modelProvider,
      Provider<VideoStatusView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Wraps the Providers without resolving any, so a failing Provider only shows up when get() is
   * called.
   */
  public static MonitoringVideoPresenterFactory create(Provider<VideoStatusModel> modelProvider,
      Provider<VideoStatusView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonitoringVideoPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MonitoringVideoPresenter newInstance(Provider<VideoStatusModel> modelProvider,
      Provider<VideoStatusView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs with model and view only. The four injected fields are written after it
    // returns, so it cannot use them.
    MonitoringVideoPresenter instance = new MonitoringVideoPresenter(modelProvider.get(), dataProvider.get());
    MonitoringVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonitoringVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
    MonitoringVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager is written last. Once it is set, all four injected fields hold their
    // Providers' values, null included.
    MonitoringVideoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MonitoringVideoPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

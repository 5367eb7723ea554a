/*
 * Creates ComplaintAdviceDetailPresenter objects from six stored Providers. get() forwards them to
 * newInstance, which builds the presenter from a ComplaintAdviceModel2 and a ComplaintAdviceView.
 * It then hands the error handler, application, image loader and app manager to
 * ComplaintAdviceDetailPresenterInjector's static setters. No instance is cached, so each get()
 * call returns a new presenter and draws one value from every Provider.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import home.mvp.contract.ComplaintAdviceModel2;
import home.mvp.contract.ComplaintAdviceView;
import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintAdviceDetailPresenterFactory implements Factory<ComplaintAdviceDetailPresenter> {
  public final Provider<ComplaintAdviceModel2> modelProvider;

  /**
   * Yields the ComplaintAdviceView used as the constructor's second argument.
   */
  public final Provider<ComplaintAdviceView> dataProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ComplaintAdviceDetailPresenterFactory(Provider<ComplaintAdviceModel2> modelProvider,
      Provider<ComplaintAdviceView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Only wraps the Providers. None is queried until get() or newInstance runs, so a Provider that
   * would fail surfaces its error at that later point.
   */
  public static ComplaintAdviceDetailPresenterFactory create(
      Provider<ComplaintAdviceModel2> modelProvider, Provider<ComplaintAdviceView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ComplaintAdviceDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ComplaintAdviceDetailPresenter newInstance(
      Provider<ComplaintAdviceModel2> modelProvider, Provider<ComplaintAdviceView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor receives only model and view. The four values injected next are written
    // afterwards, so logic in the constructor runs without them.
    ComplaintAdviceDetailPresenter instance = new ComplaintAdviceDetailPresenter(modelProvider.get(), dataProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ComplaintAdviceDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Injection order is error handler, application, image loader, app manager. Each write is a
    // plain field assignment, so reordering changes nothing unless a Provider's get() has side
    // effects.
    ComplaintAdviceDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ComplaintAdviceDetailPresenter get() {
    return newInstance(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Builds SelImagePresenter objects. The data source and view go to the constructor, and only the
 * RxErrorHandler is injected afterwards, through SelImagePresenter_MembersInjector; no Application
 * provider is involved. get() routes through the static newInstance, so each call reads the three
 * providers once and returns a new presenter.
 */
package app.elevator.call.presenter;

import app.elevator.call.contract.SelImageDataSource;
import app.elevator.call.contract.SelImageView;

import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenter_Factory implements Factory<SelImagePresenter> {
  /**
   * Provides the SelImageDataSource, which adds nothing to HomeModel2.
   */
  public final Provider<SelImageDataSource> dataSourceProvider;

  public final Provider<SelImageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public SelImagePresenter_Factory(
      Provider<SelImageDataSource> dataSourceProvider,
      Provider<SelImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelImagePresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Holds the providers only; building waits for get().
   */
  public static SelImagePresenter_Factory create(
      Provider<SelImageDataSource> dataSourceProvider,
      Provider<SelImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SelImagePresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static SelImagePresenter newInstance(
      Provider<SelImageDataSource> dataSourceProvider,
      Provider<SelImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // errorHandler is unset while the constructor runs and is written by the next line.
    SelImagePresenter instance = new SelImagePresenter(dataSourceProvider.get(), viewProvider.get());
    SelImagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}

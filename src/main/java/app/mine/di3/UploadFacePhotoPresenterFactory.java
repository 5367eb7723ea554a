/*
 * Creates UploadFacePhotoPresenter objects for Dagger. The factory stores providers for an
 * access-token model and view, an error handler and the application. newPresenter constructs the
 * presenter from the model and view, then sets the error handler and application through
 * UploadFacePhotoPresenterInjector.
 */
package app.mine.di3;

import android.app.Application;

import app.mine.contract.BaiduAccessTokenModel;
import app.mine.contract.BaiduAccessTokenView;

import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterFactory implements Factory<UploadFacePhotoPresenter> {
  public final Provider<BaiduAccessTokenModel> modelProvider;

  public final Provider<BaiduAccessTokenView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public UploadFacePhotoPresenterFactory(Provider<BaiduAccessTokenModel> modelProvider,
      Provider<BaiduAccessTokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new factory bound to the four providers in the order given.
   */
  public static UploadFacePhotoPresenterFactory create(Provider<BaiduAccessTokenModel> modelProvider,
      Provider<BaiduAccessTokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider ,Provider<Application> applicationProvider) {
    return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Runs without a factory instance and asks each provider for a value on every call.
   */
  public static UploadFacePhotoPresenter newPresenter(Provider<BaiduAccessTokenModel> modelProvider,
      Provider<BaiduAccessTokenView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Only the model and view are constructor arguments; the constructor runs before any injected
    // field is set.
    UploadFacePhotoPresenter uploadFacePhotoPresenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler first, then application.
    UploadFacePhotoPresenterInjector.injectErrorHandler(uploadFacePhotoPresenter, errorHandlerProvider.get());
     UploadFacePhotoPresenterInjector.injectApplication(uploadFacePhotoPresenter, applicationProvider.get());
    return uploadFacePhotoPresenter;
  }

  /**
   * Each call returns a separate presenter built from the stored providers.
   */
  @Override
  public UploadFacePhotoPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}

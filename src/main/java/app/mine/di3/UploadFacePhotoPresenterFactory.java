package app.mine.di3;

import android.app.Application;

import app.mine.contract.BaiduAccessTokenModel;
import app.mine.contract.BaiduAccessTokenView;

import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UploadFacePhotoPresenter instances. No presenter is kept, so each get() yields a fresh
 * one wired to the current provider values.
 */
public final class UploadFacePhotoPresenterFactory implements b_2<UploadFacePhotoPresenter> {
  public final a_2<BaiduAccessTokenModel> modelProvider;

  public final a_2<BaiduAccessTokenView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Null providers are not rejected here. The failure surfaces as a NullPointerException in
   * newPresenter.
   */
  public UploadFacePhotoPresenterFactory(a_2<BaiduAccessTokenModel> modelProvider,
      a_2<BaiduAccessTokenView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UploadFacePhotoPresenterFactory create(a_2<BaiduAccessTokenModel> modelProvider,
      a_2<BaiduAccessTokenView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider ,a_2<Application> applicationProvider) {
    return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance. The error handler and
   * application are injected only after the constructor returns, so the constructor must not touch
   * them.
   */
  public static UploadFacePhotoPresenter newPresenter(a_2<BaiduAccessTokenModel> modelProvider,
      a_2<BaiduAccessTokenView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    UploadFacePhotoPresenter uploadFacePhotoPresenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
    UploadFacePhotoPresenterInjector.injectErrorHandler(uploadFacePhotoPresenter, errorHandlerProvider.get());
     UploadFacePhotoPresenterInjector.injectApplication(uploadFacePhotoPresenter, applicationProvider.get());
    return uploadFacePhotoPresenter;
  }

  @Override
  public UploadFacePhotoPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}

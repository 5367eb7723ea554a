/*
 * Builds FaceRecordingPresenter objects for Dagger from a face-recognition model, a view and an
 * error handler, each taken from a provider held in a final field. It takes no Application
 * provider, so after construction only the error handler is injected, through
 * FaceRecordingPresenterInjector.
 */
package app.mine.di3;

import app.mine.contract.FaceRecognitionModel;
import app.mine.contract.FaceRecognitionView;

import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterFactory implements Factory<FaceRecordingPresenter> {
  public final Provider<FaceRecognitionModel> modelProvider;

  public final Provider<FaceRecognitionView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public FaceRecordingPresenterFactory(Provider<FaceRecognitionModel> modelProvider,
                                       Provider<FaceRecognitionView> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FaceRecordingPresenterFactory create(Provider<FaceRecognitionModel> modelProvider,
                                                     Provider<FaceRecognitionView> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider) {
    return new FaceRecordingPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Three provider lookups happen per call, in the order model, view, error handler; the presenter
   * is new every time.
   */
  public static FaceRecordingPresenter newPresenter(Provider<FaceRecognitionModel> modelProvider,
                                                    Provider<FaceRecognitionView> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider) {
    FaceRecordingPresenter faceRecordingPresenter =
            new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
    // The only field write; it runs after the constructor, so the constructor cannot use
    // errorHandler.
    FaceRecordingPresenterInjector.injectErrorHandler(faceRecordingPresenter, errorHandlerProvider.get());
    return faceRecordingPresenter;
  }

  /**
   * Passes the stored providers to newPresenter, so repeated calls never return the same presenter
   * object.
   */
  @Override
  public FaceRecordingPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}

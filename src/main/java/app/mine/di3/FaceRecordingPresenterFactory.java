package app.mine.di3;

import app.mine.contract.FaceRecognitionModel;
import app.mine.contract.FaceRecognitionView;

import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;

import d.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds FaceRecordingPresenter instances from three providers. No Application provider is taken
 * or injected.
 */
public final class FaceRecordingPresenterFactory implements b_2<FaceRecordingPresenter> {
  public final a_2<FaceRecognitionModel> modelProvider;

  public final a_2<FaceRecognitionView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  /**
   * No null checks. A null provider fails later, in newPresenter.
   */
  public FaceRecordingPresenterFactory(a_2<FaceRecognitionModel> modelProvider,
                                       a_2<FaceRecognitionView> viewProvider,
                                       a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FaceRecordingPresenterFactory create(a_2<FaceRecognitionModel> modelProvider,
                                                     a_2<FaceRecognitionView> viewProvider,
                                                     a_2<RxErrorHandler> errorHandlerProvider) {
    return new FaceRecordingPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Model and view go to the constructor. Only the error handler is set afterwards, so it is unset
   * while the constructor runs. Each call builds a new presenter.
   */
  public static FaceRecordingPresenter newPresenter(a_2<FaceRecognitionModel> modelProvider,
                                                    a_2<FaceRecognitionView> viewProvider,
                                                    a_2<RxErrorHandler> errorHandlerProvider) {
    FaceRecordingPresenter faceRecordingPresenter =
            new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
    FaceRecordingPresenterInjector.injectErrorHandler(faceRecordingPresenter, errorHandlerProvider.get());
    return faceRecordingPresenter;
  }

  @Override
  public FaceRecordingPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}

package app.mine.di3;

import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only errorHandler is written. It must be a public, non-final field.
 */
public final class FaceRecordingPresenterInjector implements b_2<FaceRecordingPresenter> {
   public static void injectErrorHandler(FaceRecordingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

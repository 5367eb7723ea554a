/*
 * Provides the single static setter that FaceRecordingPresenterFactory uses to store an error
 * handler in a freshly built FaceRecordingPresenter; no application field is written here.
 */
package app.mine.di3;

import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterInjector implements MembersInjector<FaceRecordingPresenter> {
   public static void injectErrorHandler(FaceRecordingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

    @Override public void injectMembers(FaceRecordingPresenter instance) { } // the factory writes the fields through the static methods
}

/*
 * Static setters that UploadFacePhotoPresenterFactory invokes once an UploadFacePhotoPresenter is
 * built, storing the error handler in errorHandler and the application in application; values are
 * assigned as given, without null checks, overwriting any earlier value.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterInjector implements MembersInjector<UploadFacePhotoPresenter> {
   public static void injectErrorHandler(UploadFacePhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UploadFacePhotoPresenter instance,
      Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UploadFacePhotoPresenter instance) { } // the factory writes the fields through the static methods
}

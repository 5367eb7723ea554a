package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites one field without checks. A null argument is stored as is.
 */
public final class UploadFacePhotoPresenterInjector implements b_2<UploadFacePhotoPresenter> {
   public static void injectErrorHandler(UploadFacePhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UploadFacePhotoPresenter instance,
      Application application) {
    instance.application = application;
  }
}

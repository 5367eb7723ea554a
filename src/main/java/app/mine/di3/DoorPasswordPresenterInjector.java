package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns directly. errorHandler and application must be public, non-final fields of the
 * presenter.
 */
public final class DoorPasswordPresenterInjector implements b_2<DoorPasswordPresenter> {
   public static void injectErrorHandler(DoorPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(DoorPasswordPresenter instance, Application application) {
    instance.application = application;
  }
}

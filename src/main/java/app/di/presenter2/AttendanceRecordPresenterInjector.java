package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by AttendanceRecordPresenterFactory after construction. Each overwrites
 * its field and accepts null.
 */
public final class AttendanceRecordPresenterInjector implements b_2<AttendanceRecordPresenter> {
  public static void injectErrorHandler(AttendanceRecordPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(AttendanceRecordPresenter instance, Application param) {
    instance.application = param;
  }

  /**
   * The image-loader value is kept as appManager.
   */
  public static void injectImageLoader(AttendanceRecordPresenter instance, c.c.b.h.f.b_2 param) {
    instance.appManager = param;
  }

  public static void injectAppManager(AttendanceRecordPresenter instance, f_2 param) {
    instance.dataCache = param;
  }
}

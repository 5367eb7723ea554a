package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill AttendanceRecordDetailPresenter fields after it is built. Each one
 * overwrites its field unconditionally, so a null argument leaves the field null.
 */
public final class AttendanceRecordDetailPresenterInjector implements b_2<AttendanceRecordDetailPresenter> {
  public static void injectApplication(AttendanceRecordDetailPresenter instance,
      Application param) {
    instance.mApplication = param;
  }

  public static void injectErrorHandler(AttendanceRecordDetailPresenter instance,
      RxErrorHandler param) {
    instance.mErrorHandler = param;
  }

  /**
   * The value passed here is kept as recordHelper.
   */
  public static void injectImageLoader(AttendanceRecordDetailPresenter instance,
      c.c.b.h.f.b_2 param) {
    instance.recordHelper = param;
  }

  public static void injectAppManager(AttendanceRecordDetailPresenter instance,
      f_2 param) {
    instance.recordCache = param;
  }
}

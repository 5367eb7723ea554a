package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by AttendanceSummaryPresenterFactory after construction. A null simply
 * overwrites the field.
 */
public final class AttendanceSummaryPresenterInjector implements b_2<AttendanceSummaryPresenter> {
  public static void injectErrorHandler(AttendanceSummaryPresenter instance,
      RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(AttendanceSummaryPresenter instance, Application param) {
    instance.application = param;
  }
}

/*
 * Sets the error handler and application fields of an AttendanceSummaryPresenter by direct
 * assignment, one static method each. Because injectMembers is empty,
 * AttendanceSummaryPresenterFactory.newInstance calls these two after the constructor returns.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceSummaryPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceSummaryPresenterInjector implements MembersInjector<AttendanceSummaryPresenter> {
    @Override public void injectMembers(AttendanceSummaryPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(AttendanceSummaryPresenter instance,
      RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(AttendanceSummaryPresenter instance, Application param) {
    instance.application = param;
  }
}

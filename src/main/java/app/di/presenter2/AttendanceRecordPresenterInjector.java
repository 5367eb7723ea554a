/*
 * Writes the error handler, application, image loader and app manager into an
 * AttendanceRecordPresenter, one static method per field.
 * AttendanceRecordPresenterFactory.newInstance calls all four right after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceRecordPresenterInjector implements MembersInjector<AttendanceRecordPresenter> {
    @Override public void injectMembers(AttendanceRecordPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(AttendanceRecordPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(AttendanceRecordPresenter instance, Application param) {
    instance.application = param;
  }

  /**
   * The image loader is stored in the field appManager, and the AppManager below goes into
   * dataCache; go by these names when reading the values back.
   */
  public static void injectImageLoader(AttendanceRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader param) {
    instance.appManager = param;
  }

  public static void injectAppManager(AttendanceRecordPresenter instance, AppManager param) {
    instance.dataCache = param;
  }
}

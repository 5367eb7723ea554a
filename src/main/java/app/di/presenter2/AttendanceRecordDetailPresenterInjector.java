/*
 * Sets four dependencies on an AttendanceRecordDetailPresenter by plain field writes, one static
 * method per field. injectMembers does nothing, so each static method must be called for its field
 * to be filled. The calls are independent and may run in any order.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceRecordDetailPresenterInjector implements MembersInjector<AttendanceRecordDetailPresenter> {
    @Override public void injectMembers(AttendanceRecordDetailPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectApplication(AttendanceRecordDetailPresenter instance,
      Application param) {
    instance.mApplication = param;
  }

  public static void injectErrorHandler(AttendanceRecordDetailPresenter instance,
      RxErrorHandler param) {
    instance.mErrorHandler = param;
  }

  public static void injectImageLoader(AttendanceRecordDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader param) {
    // The image loader goes into recordHelper, replacing any earlier value, null included.
    instance.recordHelper = param;
  }

  public static void injectAppManager(AttendanceRecordDetailPresenter instance,
      AppManager param) {
    instance.recordCache = param;
  }
}

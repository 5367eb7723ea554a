/*
 * Assigns the RxErrorHandler and Application fields of an AttendanceManagementPresenter, one
 * static method per field, for its factory to call after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceManagementPresenterMembersInjector implements MembersInjector<AttendanceManagementPresenter> {
    @Override public void injectMembers(AttendanceManagementPresenter instance) { } // the factory writes the fields through the static methods
  /**
   * This is a plain field write from a different package, so mErrorHandler and mApplication must
   * remain public fields of the presenter.
   */
  public static void injectErrorHandler(AttendanceManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(AttendanceManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

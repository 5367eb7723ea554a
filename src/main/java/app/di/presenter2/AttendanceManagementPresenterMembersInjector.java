package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceManagementPresenterMembersInjector implements b_2<AttendanceManagementPresenter> {
  public static void injectErrorHandler(AttendanceManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(AttendanceManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

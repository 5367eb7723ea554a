/*
 * Sets the RxErrorHandler and Application fields of an ApplicationFormDetailPresenter by direct
 * assignment, for the factory to call right after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.ApplicationFormDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplicationFormDetailPresenterMembersInjector implements MembersInjector<ApplicationFormDetailPresenter> {

    @Override public void injectMembers(ApplicationFormDetailPresenter instance) { } // the factory writes the fields through the static methods
  /**
   * The presenter sits in another package, so this write compiles only while mErrorHandler, and
   * mApplication below, stay public.
   */
  public static void injectErrorHandler(ApplicationFormDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(ApplicationFormDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

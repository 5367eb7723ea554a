/*
 * Assigns FindPresenter's mErrorHandler and mApplication directly; FindPresenterFactory calls
 * these static setters right after constructing the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.FindPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FindPresenterMembersInjector implements MembersInjector<FindPresenter> {
  /**
   * Sets nothing; injection happens only through the static methods below.
   */
  @Override
  public void injectMembers(FindPresenter instance) {
  }

  public static void injectErrorHandler(FindPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(FindPresenter instance, Application application) {
    instance.mApplication = application;
  }
}

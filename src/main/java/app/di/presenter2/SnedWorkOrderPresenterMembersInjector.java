/*
 * Assigns the RxErrorHandler and Application fields of a SnedWorkOrderPresenter, one static method
 * each, for its factory to call after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.SnedWorkOrderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnedWorkOrderPresenterMembersInjector implements MembersInjector<SnedWorkOrderPresenter> {

    @Override public void injectMembers(SnedWorkOrderPresenter instance) { } // the factory writes the fields through the static methods
  /**
   * This is a direct assignment across packages, so errorHandler and application must remain
   * public; a second call simply overwrites the value.
   */
  public static void injectErrorHandler(SnedWorkOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SnedWorkOrderPresenter instance, Application application) {
    instance.application = application;
  }
}

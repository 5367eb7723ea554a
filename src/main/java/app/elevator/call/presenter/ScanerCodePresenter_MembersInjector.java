/*
 * Sets errorHandler and application on a ScanerCodePresenter through static methods that its
 * factory calls after construction. injectMembers is empty, so calling it alone leaves both fields
 * untouched. Each setter overwrites whatever value the field held.
 */
package app.elevator.call.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenter_MembersInjector implements MembersInjector<ScanerCodePresenter> {
  @Override
  public void injectMembers(ScanerCodePresenter instance) {
    // Fields are set by the factory through the static methods below.
  }

  public static void injectErrorHandler(ScanerCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }
}

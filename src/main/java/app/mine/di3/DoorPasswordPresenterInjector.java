/*
 * Writes the error handler and the application straight into a DoorPasswordPresenter's fields.
 * DoorPasswordPresenterFactory calls both methods, error handler first, right after building the
 * presenter, and each assignment replaces whatever the field held before.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorPasswordPresenterInjector implements MembersInjector<DoorPasswordPresenter> {
   public static void injectErrorHandler(DoorPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(DoorPasswordPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(DoorPasswordPresenter instance) { } // the factory writes the fields through the static methods
}

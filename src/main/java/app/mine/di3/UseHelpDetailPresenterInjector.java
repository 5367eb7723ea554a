/*
 * Writes the error handler and the application into a UseHelpDetailPresenter's fields for
 * UseHelpDetailPresenterFactory, which calls both right after construction; each method is a plain
 * assignment, accepts null, and replaces any value already there.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpDetailPresenterInjector implements MembersInjector<UseHelpDetailPresenter> {
   public static void injectErrorHandler(UseHelpDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UseHelpDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UseHelpDetailPresenter instance) { } // the factory writes the fields through the static methods
}

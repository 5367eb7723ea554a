/*
 * Holds the static setters that AboutAppPresenterFactory calls, once the presenter is built, to
 * store an error handler and the application directly into its fields; each setter assigns the
 * value as given, null included.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.AboutAppPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenterInjector implements MembersInjector<AboutAppPresenter> {
   public static void injectErrorHandler(AboutAppPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(AboutAppPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(AboutAppPresenter instance) { } // the factory writes the fields through the static methods
}

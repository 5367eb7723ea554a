/*
 * Supplies the two static field writers that AuthorizationHistoryPresenterFactory calls after
 * constructing the presenter: one stores the error handler, the other the application, each by
 * plain assignment with no null check, so a later call simply overwrites the earlier value.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.AuthorizationHistoryPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationHistoryPresenterInjector implements MembersInjector<AuthorizationHistoryPresenter> {
   public static void injectErrorHandler(AuthorizationHistoryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(AuthorizationHistoryPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(AuthorizationHistoryPresenter instance) { } // the factory writes the fields through the static methods
}

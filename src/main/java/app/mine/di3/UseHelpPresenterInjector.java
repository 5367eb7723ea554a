/*
 * Static setters that UseHelpPresenterFactory calls after building a UseHelpPresenter, assigning
 * the error handler and the application to its fields as given, with no null check; calling one
 * again overwrites the field.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UseHelpPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpPresenterInjector implements MembersInjector<UseHelpPresenter> {
   public static void injectErrorHandler(UseHelpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UseHelpPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UseHelpPresenter instance) { } // the factory writes the fields through the static methods
}

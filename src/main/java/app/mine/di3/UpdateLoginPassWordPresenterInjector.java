/*
 * Contains the static writers that UpdateLoginPassWordPresenterFactory calls right after
 * constructing an UpdateLoginPassWordPresenter: one assigns its errorHandler, the other its
 * application. Neither checks for null, and a second call replaces the value set by the first.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.UpdateLoginPassWordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateLoginPassWordPresenterInjector implements
    MembersInjector<UpdateLoginPassWordPresenter> {
   public static void injectErrorHandler(UpdateLoginPassWordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(UpdateLoginPassWordPresenter instance,
      Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UpdateLoginPassWordPresenter instance) { } // the factory writes the fields through the static methods
}

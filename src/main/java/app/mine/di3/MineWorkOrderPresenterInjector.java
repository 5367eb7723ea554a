/*
 * Holds the two static assignments that MineWorkOrderPresenterFactory uses after construction to
 * put an error handler and the application into a MineWorkOrderPresenter; values are stored
 * unchecked, and calling a method again overwrites the field.
 */
package app.mine.di3;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.presenter.MineWorkOrderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineWorkOrderPresenterInjector implements MembersInjector<MineWorkOrderPresenter> {
   public static void injectErrorHandler(MineWorkOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

   public static void injectApplication(MineWorkOrderPresenter instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(MineWorkOrderPresenter instance) { } // the factory writes the fields through the static methods
}

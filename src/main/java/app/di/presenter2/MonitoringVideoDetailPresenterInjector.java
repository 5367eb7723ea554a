/*
 * Sets the error handler and application on a MonitoringVideoDetailPresenter by direct field
 * assignment, one static method each. MonitoringVideoDetailPresenterFactory.newInstance calls both
 * once the constructor has returned.
 */
package app.di.presenter2;

import android.app.Application;

import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringVideoDetailPresenterInjector implements MembersInjector<MonitoringVideoDetailPresenter> {
    @Override public void injectMembers(MonitoringVideoDetailPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(MonitoringVideoDetailPresenter instance,
      RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(MonitoringVideoDetailPresenter instance, Application param) {
    // Any earlier value, null included, is overwritten.
    instance.application = param;
  }
}

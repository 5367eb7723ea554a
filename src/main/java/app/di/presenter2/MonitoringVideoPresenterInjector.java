/*
 * Writes application, error handler, image loader and app manager into a MonitoringVideoPresenter
 * through four static setters, each a single field assignment.
 * MonitoringVideoPresenterFactory.newInstance calls them after construction, and the empty
 * injectMembers sets nothing.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitoringVideoPresenterInjector implements MembersInjector<MonitoringVideoPresenter> {
    @Override public void injectMembers(MonitoringVideoPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectApplication(MonitoringVideoPresenter instance, Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(MonitoringVideoPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  /**
   * Each setter overwrites its field unconditionally, so calling one twice keeps only the second
   * value.
   */
  public static void injectImageLoader(MonitoringVideoPresenter instance, com.jess.arms.http.imageloader.ImageLoader param) {
    instance.imageLoader = param;
  }

  public static void injectAppManager(MonitoringVideoPresenter instance, AppManager param) {
    instance.appManager = param;
  }
}

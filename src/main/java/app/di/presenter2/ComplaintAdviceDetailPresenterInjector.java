/*
 * Assigns application, error handler, image loader and app manager to a
 * ComplaintAdviceDetailPresenter, one static method per field.
 * ComplaintAdviceDetailPresenterFactory.newInstance calls them after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintAdviceDetailPresenterInjector implements MembersInjector<ComplaintAdviceDetailPresenter> {

    @Override public void injectMembers(ComplaintAdviceDetailPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectApplication(ComplaintAdviceDetailPresenter instance,
      Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(ComplaintAdviceDetailPresenter instance,
      RxErrorHandler param) {
    instance.errorHandler = param;
  }

  /**
   * The image loader ends up in the field appManager, and the AppManager in the next method ends
   * up in dataCache. Each call overwrites its field unconditionally.
   */
  public static void injectImageLoader(ComplaintAdviceDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader param) {
    instance.appManager = param;
  }

  public static void injectAppManager(ComplaintAdviceDetailPresenter instance, AppManager param) {
    instance.dataCache = param;
  }
}

/*
 * Writes application, error handler, image loader and app manager into an
 * InformationDetailPresenter through four independent static setters. injectMembers does nothing,
 * so only explicit calls to these methods fill the fields.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDetailPresenterInjector implements MembersInjector<InformationDetailPresenter> {

    @Override public void injectMembers(InformationDetailPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectApplication(InformationDetailPresenter instance, Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(InformationDetailPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  /**
   * The image loader is kept in appManager, and the AppManager below goes into dataManager.
   */
  public static void injectImageLoader(InformationDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader param) {
    instance.appManager = param;
  }

  public static void injectAppManager(InformationDetailPresenter instance, AppManager param) {
    instance.dataManager = param;
  }
}

/*
 * Puts error handler, application, image loader and app manager into an
 * InformationManagementPresenter, one plain assignment per static method.
 * InformationManagementPresenterFactory.newInstance calls all four in that order after
 * constructing the presenter.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationManagementPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationManagementPresenterInjector implements MembersInjector<InformationManagementPresenter> {

    @Override public void injectMembers(InformationManagementPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(InformationManagementPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(InformationManagementPresenter instance, Application param) {
    instance.application = param;
  }

  /**
   * The image loader is stored in cacheHelper, and the AppManager in the method below goes to
   * userHelper.
   */
  public static void injectImageLoader(InformationManagementPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader param) {
    instance.cacheHelper = param;
  }

  public static void injectAppManager(InformationManagementPresenter instance, AppManager param) {
    instance.userHelper = param;
  }
}

/*
 * Assigns the four injected fields of an InfoDetailPresenter, one static method each, for the
 * factory to call after construction.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfoDetailPresenterMembersInjector implements MembersInjector<InfoDetailPresenter> {

    @Override public void injectMembers(InfoDetailPresenter instance) { } // the factory writes the fields through the static methods
  /**
   * These are direct writes from another package, so the fields must be public in the presenter.
   */
  public static void injectErrorHandler(InfoDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InfoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * injectGate stores the ImageLoader in helper, and injectHelper below stores the AppManager in
   * uiHelper.
   */
  public static void injectGate(InfoDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.helper = imageLoader;
  }

  public static void injectHelper(InfoDetailPresenter instance, AppManager appManager) {
    instance.uiHelper = appManager;
  }
}

package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InfoDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfoDetailPresenterMembersInjector implements b_2<InfoDetailPresenter> {
  public static void injectErrorHandler(InfoDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InfoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Sets imageLoader from the image-loader provider. The method name does not follow the field
   * name.
   */
  public static void injectGate(InfoDetailPresenter instance, c.c.b.h.f.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets appManager, which comes from the app-manager provider in the factory.
   */
  public static void injectHelper(InfoDetailPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}

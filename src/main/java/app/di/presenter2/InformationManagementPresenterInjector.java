package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationManagementPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by InformationManagementPresenterFactory once the presenter exists. Each
 * overwrites one field and accepts null.
 */
public final class InformationManagementPresenterInjector implements b_2<InformationManagementPresenter> {
  public static void injectErrorHandler(InformationManagementPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(InformationManagementPresenter instance, Application param) {
    instance.application = param;
  }

  /**
   * The image-loader value ends up in cacheHelper.
   */
  public static void injectImageLoader(InformationManagementPresenter instance,
      c.c.b.h.f.b_2 param) {
    instance.cacheHelper = param;
  }

  public static void injectAppManager(InformationManagementPresenter instance, f_2 param) {
    instance.userHelper = param;
  }
}

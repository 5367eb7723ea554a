package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.ComplaintAdviceDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by ComplaintAdviceDetailPresenterFactory, which sets the error handler
 * before the application despite the order declared here.
 */
public final class ComplaintAdviceDetailPresenterInjector implements b_2<ComplaintAdviceDetailPresenter> {
  public static void injectApplication(ComplaintAdviceDetailPresenter instance,
      Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(ComplaintAdviceDetailPresenter instance,
      RxErrorHandler param) {
    instance.errorHandler = param;
  }

  /**
   * The image-loader value is kept as appManager.
   */
  public static void injectImageLoader(ComplaintAdviceDetailPresenter instance, c.c.b.h.f.b_2 param) {
    instance.appManager = param;
  }

  public static void injectAppManager(ComplaintAdviceDetailPresenter instance, f_2 param) {
    instance.dataCache = param;
  }
}

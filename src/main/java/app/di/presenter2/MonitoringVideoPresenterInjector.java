package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by MonitoringVideoPresenterFactory, which sets the error handler first
 * despite the declaration order. Each assignment accepts null.
 */
public final class MonitoringVideoPresenterInjector implements b_2<MonitoringVideoPresenter> {
  public static void injectApplication(MonitoringVideoPresenter instance, Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(MonitoringVideoPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectImageLoader(MonitoringVideoPresenter instance, c.c.b.h.f.b_2 param) {
    instance.imageLoader = param;
  }

  public static void injectAppManager(MonitoringVideoPresenter instance, f_2 param) {
    instance.appManager = param;
  }
}

package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDetailPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for InformationDetailPresenter. Each overwrites one field with no null check, so
 * a null argument leaves that field null.
 */
public final class InformationDetailPresenterInjector implements b_2<InformationDetailPresenter> {
  public static void injectApplication(InformationDetailPresenter instance, Application param) {
    instance.application = param;
  }

  public static void injectErrorHandler(InformationDetailPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  /**
   * The value passed here is kept as appManager.
   */
  public static void injectImageLoader(InformationDetailPresenter instance, c.c.b.h.f.b_2 param) {
    instance.appManager = param;
  }

  public static void injectAppManager(InformationDetailPresenter instance, f_2 param) {
    instance.dataManager = param;
  }
}

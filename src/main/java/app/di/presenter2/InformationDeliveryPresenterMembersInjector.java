package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryPresenterMembersInjector implements b_2<InformationDeliveryPresenter> {
  public static void injectErrorHandler(InformationDeliveryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationDeliveryPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Fills the appManager field, yet the factory passes the image-loader provider's value here.
   */
  public static void injectGate(InformationDeliveryPresenter instance, c.c.b.h.f.b_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Fills dataManager with the value the factory takes from its app-manager provider.
   */
  public static void injectHelper(InformationDeliveryPresenter instance, f_2 dataManager) {
    instance.dataManager = dataManager;
  }
}

package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryTargetPresenterMembersInjector implements b_2<InformationDeliveryTargetPresenter> {
  public static void injectErrorHandler(InformationDeliveryTargetPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field write with no null check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationDeliveryTargetPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Fills appManager, though the factory supplies the image-loader provider's value.
   */
  public static void injectGate(InformationDeliveryTargetPresenter instance, c.c.b.h.f.b_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Fills dataManager from the factory's app-manager provider.
   */
  public static void injectHelper(InformationDeliveryTargetPresenter instance,
      f_2 dataManager) {
    instance.dataManager = dataManager;
  }
}

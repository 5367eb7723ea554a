package app.di.presenter2;

import android.app.Application;

import c.c.b.i.f_2;

import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseHoldManagementPresenterMembersInjector implements b_2<HouseHoldManagementPresenter> {
  public static void injectErrorHandler(HouseHoldManagementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HouseHoldManagementPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Despite the method name, this fills the helper field. Its parameter type matches the
   * image-loader provider in the factory.
   */
  public static void injectGate(HouseHoldManagementPresenter instance, c.c.b.h.f.b_2 helper) {
    instance.helper = helper;
  }

  /**
   * Fills uiHelper with the app-manager value. The value is stored without a null check.
   */
  public static void injectHelper(HouseHoldManagementPresenter instance, f_2 uiHelper) {
    instance.uiHelper = uiHelper;
  }
}

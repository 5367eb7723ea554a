/*
 * Writes four fields of a HouseHoldManagementPresenter through static methods: the RxErrorHandler,
 * the Application, the ImageLoader into helper and the AppManager into uiHelper.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.HouseHoldManagementPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseHoldManagementPresenterMembersInjector {
  public static void injectErrorHandler(HouseHoldManagementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HouseHoldManagementPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the field named helper.
   */
  public static void injectGate(HouseHoldManagementPresenter instance, com.jess.arms.http.imageloader.ImageLoader helper) {
    instance.helper = helper;
  }

  /**
   * The AppManager goes into uiHelper. All four fields must stay public because the presenter is
   * in another package.
   */
  public static void injectHelper(HouseHoldManagementPresenter instance, AppManager uiHelper) {
    instance.uiHelper = uiHelper;
  }
}

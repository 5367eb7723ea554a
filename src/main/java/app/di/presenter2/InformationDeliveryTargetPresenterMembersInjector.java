/*
 * Sets the four injected fields of an InformationDeliveryTargetPresenter through static methods
 * that its factory calls once the presenter is constructed.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryTargetPresenterMembersInjector implements MembersInjector<InformationDeliveryTargetPresenter> {

    @Override public void injectMembers(InformationDeliveryTargetPresenter instance) { } // the factory writes the fields through the static methods
  /**
   * Overwrites any earlier value, so calling it twice keeps the last handler.
   */
  public static void injectErrorHandler(InformationDeliveryTargetPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationDeliveryTargetPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in the presenter's appManager field.
   */
  public static void injectGate(InformationDeliveryTargetPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the AppManager in dataManager. All these assignments cross packages, so the fields must
   * remain public in the presenter.
   */
  public static void injectHelper(InformationDeliveryTargetPresenter instance,
      AppManager dataManager) {
    instance.dataManager = dataManager;
  }
}

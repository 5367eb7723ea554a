/*
 * Writes four fields of an InformationDeliveryPresenter through static methods that the factory
 * calls after construction: errorHandler, application, appManager and dataManager.
 */
package app.di.presenter2;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDeliveryPresenterMembersInjector implements MembersInjector<InformationDeliveryPresenter> {

    @Override public void injectMembers(InformationDeliveryPresenter instance) { } // the factory writes the fields through the static methods
  public static void injectErrorHandler(InformationDeliveryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InformationDeliveryPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader lands in the field named appManager.
   */
  public static void injectGate(InformationDeliveryPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager lands in dataManager. Here and above, the presenter's fields must stay public
   * because it lives in another package.
   */
  public static void injectHelper(InformationDeliveryPresenter instance, AppManager dataManager) {
    instance.dataManager = dataManager;
  }
}

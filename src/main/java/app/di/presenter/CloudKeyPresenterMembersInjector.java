/*
 * Writes dependencies straight into CloudKeyPresenter's errorHandler and application fields;
 * CloudKeyPresenterFactory calls both static setters right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.CloudKeyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CloudKeyPresenterMembersInjector implements MembersInjector<CloudKeyPresenter> {
  /**
   * Empty, so calling injectMembers sets nothing; the fields are filled only through the two
   * static methods below.
   */
  @Override
  public void injectMembers(CloudKeyPresenter instance) {
  }

  public static void injectErrorHandler(CloudKeyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CloudKeyPresenter instance, Application application) {
    instance.application = application;
  }
}

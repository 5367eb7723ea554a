/*
 * Sets errorHandler and application on an existing WifiConfigNetworkPresenter. injectMembers
 * obtains a new value from each provider per call and hands it to the static setters.
 * WifiConfigNetworkPresenterFactory also calls those setters directly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.WifiConfigNetworkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WifiConfigNetworkPresenterMembersInjector implements MembersInjector<WifiConfigNetworkPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public WifiConfigNetworkPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WifiConfigNetworkPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(WifiConfigNetworkPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment from this package needs the presenter's field to be public; null is stored
    // unchecked.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WifiConfigNetworkPresenter instance,
      Application application) {
    instance.application = application;
  }
}

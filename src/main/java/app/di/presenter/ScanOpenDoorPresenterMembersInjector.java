/*
 * Fills errorHandler and application on an already constructed ScanOpenDoorPresenter.
 * injectMembers asks each provider for a value on every call and delegates to the static setters,
 * which ScanOpenDoorPresenterFactory also uses directly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.ScanOpenDoorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorPresenterMembersInjector implements MembersInjector<ScanOpenDoorPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ScanOpenDoorPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ScanOpenDoorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ScanOpenDoorPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanOpenDoorPresenter instance, Application application) {
    // The field must be public for this cross-package assignment to compile.
    instance.application = application;
  }
}

/*
 * Creates WifiConfigNetworkPresenter instances. Each get() calls newPresenter, which constructs
 * the presenter from the RtcModelBase and PropertyViewBase values. It then injects the
 * RxErrorHandler and Application through WifiConfigNetworkPresenterMembersInjector. Providers are
 * held, not called, until get(). There is no caching, so every call builds a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.RtcModelBase;
import app.mvp.contract2.PropertyViewBase;

import com.jalderia.bxj.base.mvp.presenter.WifiConfigNetworkPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WifiConfigNetworkPresenterFactory implements Factory<WifiConfigNetworkPresenter> {
  private final Provider<RtcModelBase> modelProvider;

  /**
   * Supplies the PropertyViewBase passed as the presenter's second constructor argument.
   */
  private final Provider<PropertyViewBase> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public WifiConfigNetworkPresenterFactory(Provider<RtcModelBase> modelProvider, Provider<PropertyViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiConfigNetworkPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static WifiConfigNetworkPresenterFactory create(Provider<RtcModelBase> modelProvider, Provider<PropertyViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Equivalent to the constructor, taking the providers in the same order.
    return new WifiConfigNetworkPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static WifiConfigNetworkPresenter newPresenter(Provider<RtcModelBase> modelProvider, Provider<PropertyViewBase> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Providers are called in the order model, view, error handler, application; an exception from
    // any one stops creation before the presenter is returned.
    WifiConfigNetworkPresenter instance = new WifiConfigNetworkPresenter(modelProvider.get(), repositoryProvider.get());
    WifiConfigNetworkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WifiConfigNetworkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

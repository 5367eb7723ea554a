/*
 * Fills the errorHandler and application fields of an already constructed
 * ChannelRtcFullScreenPresenter. injectMembers calls both providers on every invocation and
 * delegates to the static setters. The matching Factory also calls those setters directly after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.bxj.base.mvp.presenter.ChannelRtcFullScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelRtcFullScreenPresenterMembersInjector implements MembersInjector<ChannelRtcFullScreenPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ChannelRtcFullScreenPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ChannelRtcFullScreenPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ChannelRtcFullScreenPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment from this package compiles only because the presenter's field is public; a
    // null argument is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChannelRtcFullScreenPresenter instance,
      Application application) {
    instance.application = application;
  }
}

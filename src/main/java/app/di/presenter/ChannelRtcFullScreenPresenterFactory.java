/*
 * Builds ChannelRtcFullScreenPresenter objects for Dagger. The four providers are only stored at
 * construction. Each get() goes through newPresenter, which fetches the model and
 * repositoryProvider values for the constructor. It then writes the RxErrorHandler and Application
 * into the new presenter's fields through the static setters of
 * ChannelRtcFullScreenPresenterMembersInjector. No instance is cached here, so every get() yields
 * a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.AppOpenDoorModel;
import app.mvp.contract2.AppOpenDoorView;

import com.jalderia.bxj.base.mvp.presenter.ChannelRtcFullScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelRtcFullScreenPresenterFactory implements Factory<ChannelRtcFullScreenPresenter> {
  private final Provider<AppOpenDoorModel> modelProvider;

  /**
   * Supplies the AppOpenDoorView value passed as the presenter's second constructor argument.
   */
  private final Provider<AppOpenDoorView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ChannelRtcFullScreenPresenterFactory(Provider<AppOpenDoorModel> modelProvider, Provider<AppOpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelRtcFullScreenPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ChannelRtcFullScreenPresenterFactory create(Provider<AppOpenDoorModel> modelProvider, Provider<AppOpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ChannelRtcFullScreenPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ChannelRtcFullScreenPresenter newPresenter(Provider<AppOpenDoorModel> modelProvider, Provider<AppOpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Arguments are evaluated left to right, so modelProvider.get() runs before
    // repositoryProvider.get(); if either throws, no presenter is created.
    ChannelRtcFullScreenPresenter instance = new ChannelRtcFullScreenPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction, so the presenter's constructor runs while errorHandler
    // and application are not yet set by this factory.
    ChannelRtcFullScreenPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChannelRtcFullScreenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}

/*
 * Creates a new ChannelVoicePresenter on each get(). newPresenter constructs the presenter from
 * the AppOpenDoorRemoteModel and AppOpenDoorCallbackView values. It then sets four fields through
 * ChannelVoicePresenterMembersInjector in a fixed order: errorHandler, application, callManager,
 * deviceManager. Providers are held, not called, until get(), so building this factory creates no
 * dependency. Nothing is cached, so every get() returns a new presenter and asks every provider
 * once more.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract2.AppOpenDoorRemoteModel;
import app.mvp.contract2.AppOpenDoorCallbackView;
import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.base.mvp.presenter.ChannelVoicePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelVoicePresenterFactory implements Factory<ChannelVoicePresenter> {
  private final Provider<AppOpenDoorRemoteModel> modelProvider;

  /**
   * Supplies the AppOpenDoorCallbackView given as the presenter's second constructor argument.
   */
  private final Provider<AppOpenDoorCallbackView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its ImageLoader value is written to the presenter's callManager field.
   */
  private final Provider<ImageLoader> audioPlayerProvider;

  /**
   * Its AppManager value is written to the presenter's deviceManager field.
   */
  private final Provider<AppManager> soundRecorderProvider;

  public ChannelVoicePresenterFactory(Provider<AppOpenDoorRemoteModel> modelProvider, Provider<AppOpenDoorCallbackView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> audioPlayerProvider, Provider<AppManager> soundRecorderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.soundRecorderProvider = soundRecorderProvider;
  }

  @Override
  public ChannelVoicePresenter get() {
    // Delegates to the static newPresenter so the construction steps exist once; being public and
    // static, newPresenter can also be called with providers directly.
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, audioPlayerProvider, soundRecorderProvider);
  }

  /**
   * Equivalent to calling the constructor; the parameter order must match it, since create passes
   * each provider straight through by position.
   */
  public static ChannelVoicePresenterFactory create(Provider<AppOpenDoorRemoteModel> modelProvider, Provider<AppOpenDoorCallbackView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> audioPlayerProvider, Provider<AppManager> soundRecorderProvider) {
    return new ChannelVoicePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, audioPlayerProvider, soundRecorderProvider);
  }

  public static ChannelVoicePresenter newPresenter(Provider<AppOpenDoorRemoteModel> modelProvider, Provider<AppOpenDoorCallbackView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> audioPlayerProvider, Provider<AppManager> soundRecorderProvider) {
    ChannelVoicePresenter instance = new ChannelVoicePresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run after the constructor returns, so none of these fields is set by this
    // factory while the constructor body executes; if any provider throws, the partly injected
    // instance is discarded.
    ChannelVoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChannelVoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChannelVoicePresenterMembersInjector.injectCallManager(instance, audioPlayerProvider.get());
    ChannelVoicePresenterMembersInjector.injectDeviceManager(instance, soundRecorderProvider.get());
    return instance;
  }
}

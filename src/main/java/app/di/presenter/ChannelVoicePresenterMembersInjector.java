/*
 * Injects four fields into an existing ChannelVoicePresenter. injectMembers pulls a value from
 * each stored provider and hands it to the matching static setter, in the order errorHandler,
 * application, callManager, deviceManager. The static setters do plain assignments.
 * ChannelVoicePresenterFactory shares them, calling them with values it fetched itself.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.jalderia.bxj.base.mvp.presenter.ChannelVoicePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelVoicePresenterMembersInjector implements MembersInjector<ChannelVoicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader value written to callManager.
   */
  private final Provider<ImageLoader> callManagerProvider;

  /**
   * Supplies the AppManager value written to deviceManager.
   */
  private final Provider<AppManager> deviceManagerProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, and each call
   * fetches fresh values.
   */
  public ChannelVoicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> callManagerProvider,
      Provider<AppManager> deviceManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.callManagerProvider = callManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(ChannelVoicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectErrorHandler(ChannelVoicePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChannelVoicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCallManager(ChannelVoicePresenter instance, ImageLoader callManager) {
    // Assigning from another package requires callManager to be public on the presenter; a null
    // ImageLoader is stored without a check.
    instance.callManager = callManager;
  }

  public static void injectDeviceManager(ChannelVoicePresenter instance,
      AppManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}

/*
 * Builds a new RtcChatVideoPresenter on each get(). The PropertyOpenDoorModel and MessageView
 * values go to its constructor. RtcChatVideoPresenterMembersInjector then writes the
 * RxErrorHandler into its errorHandler field. The three providers are stored at construction and
 * first called inside newPresenter.
 */
package app.di.presenter;

import app.mvp.contract2.PropertyOpenDoorModel;
import app.mvp.contract2.MessageView;

import com.jalderia.bxj.base.mvp.presenter.RtcChatVideoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterFactory implements Factory<RtcChatVideoPresenter> {
  private final Provider<PropertyOpenDoorModel> modelProvider;

  /**
   * Supplies the MessageView passed as the presenter's second constructor argument.
   */
  private final Provider<MessageView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcChatVideoPresenterFactory(Provider<PropertyOpenDoorModel> modelProvider, Provider<MessageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RtcChatVideoPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static RtcChatVideoPresenterFactory create(Provider<PropertyOpenDoorModel> modelProvider, Provider<MessageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Same as the constructor; nothing is fetched yet.
    return new RtcChatVideoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static RtcChatVideoPresenter newPresenter(Provider<PropertyOpenDoorModel> modelProvider, Provider<MessageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    RtcChatVideoPresenter instance = new RtcChatVideoPresenter(modelProvider.get(), repositoryProvider.get());
    // Must follow the constructor call, so the presenter's constructor sees errorHandler unset by
    // this factory.
    RtcChatVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}

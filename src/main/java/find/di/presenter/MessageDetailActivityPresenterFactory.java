/*
 * Supplies MessageDetailActivityPresenter instances from four providers. The model and the view go
 * to the constructor, and the error handler and Application are then set through
 * MessageDetailActivityPresenterInjector. Each get() builds a new presenter; reuse depends on
 * whoever wraps this factory.
 */
package find.di.presenter;

import android.app.Application;

import app.find.mvp.contract.BroadcastDetailModel;
import app.find.mvp.contract.BroadcastDetailView;

import com.jalderia.bxj.find.mvp.presenter.MessageDetailActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityPresenterFactory implements Factory<MessageDetailActivityPresenter> {
  public final Provider<BroadcastDetailModel> modelProvider;

  public final Provider<BroadcastDetailView> messageRepositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MessageDetailActivityPresenterFactory(Provider<BroadcastDetailModel> modelProvider,
      Provider<BroadcastDetailView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only keeps the providers; nothing is resolved until get() is called.
   */
  public static MessageDetailActivityPresenterFactory create(
      Provider<BroadcastDetailModel> modelProvider,
      Provider<BroadcastDetailView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageDetailActivityPresenterFactory(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Asks each provider once per presenter. errorHandler and application are set only after the
   * constructor has finished, so the constructor cannot use them.
   */
  public static MessageDetailActivityPresenter newMessageDetailActivityPresenter(
      Provider<BroadcastDetailModel> modelProvider,
      Provider<BroadcastDetailView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    MessageDetailActivityPresenter messageDetailActivityPresenter = new MessageDetailActivityPresenter(modelProvider.get(), messageRepositoryProvider.get());
    MessageDetailActivityPresenterInjector.injectErrorHandler(messageDetailActivityPresenter, errorHandlerProvider.get());
    MessageDetailActivityPresenterInjector.injectApplication(messageDetailActivityPresenter, applicationProvider.get());
    return messageDetailActivityPresenter;
  }

  @Override
  public MessageDetailActivityPresenter get() {
    return newMessageDetailActivityPresenter(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider);
  }
}

/*
 * Produces MessageNoticePresenter instances from four providers. The NewestMessageModel and
 * NewestMessageView are constructor arguments, and the RxErrorHandler and Application are assigned
 * afterwards through MessageNoticePresenterInjector. Every get() yields a separate presenter.
 */
package find.di.presenter;

import android.app.Application;

import app.find.mvp.contract.NewestMessageModel;
import app.find.mvp.contract.NewestMessageView;

import com.jalderia.bxj.find.mvp.presenter.MessageNoticePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterFactory implements Factory<MessageNoticePresenter> {
  public final Provider<NewestMessageModel> modelProvider;

  public final Provider<NewestMessageView> messageRepositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MessageNoticePresenterFactory(Provider<NewestMessageModel> modelProvider,
      Provider<NewestMessageView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Stores the providers without calling them; each provider is queried lazily inside get().
   */
  public static MessageNoticePresenterFactory create(Provider<NewestMessageModel> modelProvider,
      Provider<NewestMessageView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MessageNoticePresenterFactory(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Takes one value from each provider per presenter. The two injected fields are written after
   * construction, so they are not yet set while the constructor runs.
   */
  public static MessageNoticePresenter newMessageNoticePresenter(
      Provider<NewestMessageModel> modelProvider,
      Provider<NewestMessageView> messageRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    MessageNoticePresenter messageNoticePresenter = new MessageNoticePresenter(modelProvider.get(), messageRepositoryProvider.get());
    MessageNoticePresenterInjector.injectErrorHandler(messageNoticePresenter, errorHandlerProvider.get());
    MessageNoticePresenterInjector.injectApplication(messageNoticePresenter, applicationProvider.get());
    return messageNoticePresenter;
  }

  @Override
  public MessageNoticePresenter get() {
    return newMessageNoticePresenter(modelProvider, messageRepositoryProvider, errorHandlerProvider, applicationProvider);
  }
}

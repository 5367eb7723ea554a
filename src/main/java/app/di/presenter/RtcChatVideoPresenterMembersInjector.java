/*
 * Sets the errorHandler field on an existing RtcChatVideoPresenter. injectMembers fetches a new
 * value from the provider on every call, and the static setter is shared with
 * RtcChatVideoPresenterFactory.
 */
package app.di.presenter;

import com.jalderia.bxj.base.mvp.presenter.RtcChatVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterMembersInjector implements MembersInjector<RtcChatVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcChatVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RtcChatVideoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RtcChatVideoPresenter instance, RxErrorHandler errorHandler) {
    // Requires errorHandler to be public, since the presenter is in another package.
    instance.errorHandler = errorHandler;
  }
}

/*
 * Assigns the errorHandler field of an existing RtcCallPresenter. This happens either via
 * injectMembers, which asks the provider for a value on each call, or via the static setter used
 * by RtcCallPresenterFactory.
 */
package app.di.presenter;

import com.jalderia.bxj.base.mvp.presenter.RtcCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterMembersInjector implements MembersInjector<RtcCallPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcCallPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RtcCallPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment; a null handler is stored unchecked.
    instance.errorHandler = errorHandler;
  }
}
